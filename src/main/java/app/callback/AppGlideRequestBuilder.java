/*
 * Glide request builder whose overrides each call the Glide superclass method and cast the result
 * back to this class, so loads, transforms and option changes stay on the app's own builder type.
 * The casts hold because these Glide methods hand back either the same builder or a copy made by
 * clone, and a clone keeps its runtime class. AppGlideRequestManager creates instances through its
 * as method.
 */
package app.callback;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class AppGlideRequestBuilder<TranscodeType> extends RequestBuilder {

    public AppGlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * The three load overloads take a resource id, a string or any model and return the same
     * builder with that model set. They are declared as RequestBuilder, so callers must cast to
     * reach this class's narrower return types.
     */
    @Override
    public final RequestBuilder load(Integer resourceId) {
        return (AppGlideRequestBuilder) super.load(resourceId);
    }

    @Override
    public final RequestBuilder load(String string) {
        return (AppGlideRequestBuilder) super.load(string);
    }

    @Override
    public final RequestBuilder load(Object model) {
        return (AppGlideRequestBuilder) super.load(model);
    }

    /**
     * Of these overrides, only transform, circleCrop and centerCrop declare this class as their
     * return type, so a chain through them keeps it without a cast.
     */
    @Override
    public final AppGlideRequestBuilder<TranscodeType> transform(Transformation transformation) {
        return (AppGlideRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public final AppGlideRequestBuilder circleCrop() {
        return (AppGlideRequestBuilder) super.circleCrop();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public final AppGlideRequestBuilder centerCrop() {
        return (AppGlideRequestBuilder) super.centerCrop();
    }

    @Override
    public final RequestBuilder apply(BaseRequestOptions options) {
        return (AppGlideRequestBuilder) super.apply(options);
    }

    @Override
    public final RequestBuilder clone() {
        // The copy includes builder state as well as options.
        return (AppGlideRequestBuilder) super.clone();
    }

    /**
     * The methods from decode through dontAnimate declare BaseRequestOptions, so a chain that
     * continues past them sees only option methods unless the caller casts back.
     */
    @Override
    public final BaseRequestOptions decode(Class resourceClass) {
        return (AppGlideRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public final BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppGlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    /**
     * Glide locks these options, so later changes to this builder are refused unless auto-cloning
     * is on.
     */
    @Override
    public final BaseRequestOptions lock() {
        return (AppGlideRequestBuilder) super.lock();
    }

    @Override
    public final BaseRequestOptions optionalCenterCrop() {
        return (AppGlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public final BaseRequestOptions optionalCenterInside() {
        return (AppGlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public final BaseRequestOptions optionalFitCenter() {
        return (AppGlideRequestBuilder) super.optionalFitCenter();
    }

    /**
     * Fixes the target size in pixels, for example 200 by 100, instead of taking it from the
     * target view.
     */
    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (AppGlideRequestBuilder) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions dontTransform() {
        return (AppGlideRequestBuilder) super.dontTransform();
    }

    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (AppGlideRequestBuilder) super.set(option, value);
    }

    @Override
    public final BaseRequestOptions signature(Key key) {
        return (AppGlideRequestBuilder) super.signature(key);
    }

    @Override
    public final BaseRequestOptions dontAnimate() {
        return (AppGlideRequestBuilder) super.dontAnimate();
    }

    @Override
    public final RequestBuilder listener(RequestListener listener) {
        // Sets the request listener and keeps the builder type.
        return (AppGlideRequestBuilder) super.listener(listener);
    }

}
