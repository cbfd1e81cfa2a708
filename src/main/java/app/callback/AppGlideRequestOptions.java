package app.callback;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import w2.l_2;

/**
 * Glide options subclass whose overrides keep the fluent return type as AppGlideRequestOptions.
 */
public final class AppGlideRequestOptions extends RequestOptions {


    public AppGlideRequestOptions(){
    }

    @Override
    public final BaseRequestOptions b() {
        // Each override only delegates to the superclass and casts the result, so the chain keeps
        // this type.
        return (AppGlideRequestOptions) super.b();
    }

    @Override
    public final BaseRequestOptions c_5() {
        return (AppGlideRequestOptions) super.c_5();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // clone delegates to c_5, so it relies on c_5 returning a copy.
        return (AppGlideRequestOptions) super.c_5();
    }

    @Override
    public final BaseRequestOptions decode(Class resourceClass) {
        return (AppGlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    public final BaseRequestOptions e(l_2 transformation) {
        return (AppGlideRequestOptions) super.e(transformation);
    }

    @Override
    public final BaseRequestOptions f(d3.l_2 strategy) {
        return (AppGlideRequestOptions) super.f(strategy);
    }

    @Override
    public final BaseRequestOptions h() {
        // Sets K directly and returns this without calling super, unlike the other overrides.
        K = true;
        return this;
    }

    @Override
    public final BaseRequestOptions i() {
        return (AppGlideRequestOptions) super.i();
    }

    @Override
    public final BaseRequestOptions j() {
        return (AppGlideRequestOptions) super.j();
    }

    @Override
    public final BaseRequestOptions k() {
        return (AppGlideRequestOptions) super.k();
    }

    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (AppGlideRequestOptions) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions n() {
        return (AppGlideRequestOptions) super.n();
    }

    @Override
    public final BaseRequestOptions o() {
        return (AppGlideRequestOptions) super.o();
    }

    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (AppGlideRequestOptions) super.set(option, value);
    }

    @Override
    public final BaseRequestOptions r(u2.f_2 key) {
        return (AppGlideRequestOptions) super.r(key);
    }

    @Override
    public final BaseRequestOptions s() {
        return (AppGlideRequestOptions) super.s();
    }

    @Override
    public final BaseRequestOptions v() {
        return (AppGlideRequestOptions) super.v();
    }

    @Override
    public final AppGlideRequestOptions apply(BaseRequestOptions<?> options) {
        // apply merges the given options into this object and returns the same type for chaining.
        return (AppGlideRequestOptions) super.apply(options);
    }



}
