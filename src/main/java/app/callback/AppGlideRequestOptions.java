/*
 * Glide RequestOptions subclass whose overrides each call the superclass and narrow the return
 * type to this class, so an option chain such as centerCrop then override keeps it without casts.
 * AppGlideRequestManager converts any other options into a new instance through apply. The casts
 * hold because the Glide methods return this object or a clone, and a clone keeps its runtime
 * class.
 */
package app.callback;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class AppGlideRequestOptions extends RequestOptions {


    /**
     * Starts with Glide's default options, which apply, the transforms and the other methods then
     * fill in.
     */
    public AppGlideRequestOptions(){
    }

    /**
     * With autoClone on, a change to locked options works on a copy instead of failing, so the
     * locked original stays as it is.
     */
    @Override
    public final AppGlideRequestOptions autoClone() {
        return (AppGlideRequestOptions) super.autoClone();
    }

    @Override
    public final AppGlideRequestOptions clone() {
        return (AppGlideRequestOptions) super.clone();
    }

    @Override
    public final AppGlideRequestOptions decode(Class resourceClass) {
        return (AppGlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final AppGlideRequestOptions transform(Transformation transformation) {
        return (AppGlideRequestOptions) super.transform(transformation);
    }

    @Override
    public final AppGlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppGlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public final AppGlideRequestOptions lock() {
        return (AppGlideRequestOptions) super.lock();
    }

    @Override
    public final AppGlideRequestOptions optionalCenterCrop() {
        return (AppGlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public final AppGlideRequestOptions optionalCenterInside() {
        return (AppGlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    public final AppGlideRequestOptions optionalFitCenter() {
        return (AppGlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    public final AppGlideRequestOptions override(int width, int height) {
        return (AppGlideRequestOptions) super.override(width, height);
    }

    @Override
    public final AppGlideRequestOptions circleCrop() {
        return (AppGlideRequestOptions) super.circleCrop();
    }

    @Override
    public final AppGlideRequestOptions dontTransform() {
        return (AppGlideRequestOptions) super.dontTransform();
    }

    @Override
    public final AppGlideRequestOptions set(Option option, Object value) {
        return (AppGlideRequestOptions) super.set(option, value);
    }

    @Override
    public final AppGlideRequestOptions signature(Key key) {
        return (AppGlideRequestOptions) super.signature(key);
    }

    @Override
    public final AppGlideRequestOptions centerCrop() {
        return (AppGlideRequestOptions) super.centerCrop();
    }

    @Override
    public final AppGlideRequestOptions dontAnimate() {
        return (AppGlideRequestOptions) super.dontAnimate();
    }

    /**
     * Copies the options set in the given object onto this one and replaces its own values for
     * those options. AppGlideRequestManager relies on this to convert plain options.
     */
    @Override
    public final AppGlideRequestOptions apply(BaseRequestOptions<?> options) {
        return (AppGlideRequestOptions) super.apply(options);
    }



}
