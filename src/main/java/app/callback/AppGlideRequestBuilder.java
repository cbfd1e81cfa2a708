package app.callback;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import w2.l_2;

/**
 * Glide request builder subclass that keeps the fluent chain typed as AppGlideRequestBuilder.
 */
public final class AppGlideRequestBuilder<TranscodeType> extends RequestBuilder {

    public AppGlideRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final RequestBuilder load(Integer resourceId) {
        // The casts hold only because the superclass methods return this or a copy of this class.
        return (AppGlideRequestBuilder) super.load(resourceId);
    }

    @Override
    public final RequestBuilder load(String string) {
        // String loads go through F directly instead of super.load.
        return (AppGlideRequestBuilder) F(string);
    }

    @Override
    public final RequestBuilder E(t2.a_2 model) {
        // Custom model loads take the same F path as string loads.
        return (AppGlideRequestBuilder) F(model);
    }

    @Override
    public final AppGlideRequestBuilder<TranscodeType> e(l_2 transformation) {
        return (AppGlideRequestBuilder<TranscodeType>) super.e(transformation);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public final AppGlideRequestBuilder n() {
        return (AppGlideRequestBuilder) super.n();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public final AppGlideRequestBuilder s() {
        return (AppGlideRequestBuilder) super.s();
    }

    @Override
    public final BaseRequestOptions apply(BaseRequestOptions options) {
        // apply is routed to x_4 rather than to the option-level apply.
        return (AppGlideRequestBuilder) super.x_4(options);
    }

    @Override
    public final BaseRequestOptions c_5() {
        // Both c_5 and clone copy through z_3, so the copy includes builder state as well as
        // options.
        return (AppGlideRequestBuilder) super.z_3();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // clone has the same behaviour as c_5.
        return (AppGlideRequestBuilder) super.z_3();
    }

    @Override
    public final BaseRequestOptions decode(Class resourceClass) {
        return (AppGlideRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public final BaseRequestOptions f(d3.l_2 strategy) {
        return (AppGlideRequestBuilder) super.f(strategy);
    }

    @Override
    public final BaseRequestOptions h() {
        // Sets K directly and returns this, without delegating to super.
        K = true;
        return this;
    }

    @Override
    public final BaseRequestOptions i() {
        return (AppGlideRequestBuilder) super.i();
    }

    @Override
    public final BaseRequestOptions j() {
        return (AppGlideRequestBuilder) super.j();
    }

    @Override
    public final BaseRequestOptions k() {
        return (AppGlideRequestBuilder) super.k();
    }

    @Override
    public final BaseRequestOptions override(int width, int height) {
        return (AppGlideRequestBuilder) super.override(width, height);
    }

    @Override
    public final BaseRequestOptions o() {
        return (AppGlideRequestBuilder) super.o();
    }

    @Override
    public final BaseRequestOptions set(Option option, Object value) {
        return (AppGlideRequestBuilder) super.set(option, value);
    }

    @Override
    public final BaseRequestOptions r(u2.f_2 key) {
        return (AppGlideRequestBuilder) super.r(key);
    }

    @Override
    public final BaseRequestOptions v() {
        return (AppGlideRequestBuilder) super.v();
    }

    @Override
    public final RequestBuilder w(RequestListener listener) {
        // Adds a request listener and keeps the builder type.
        return (AppGlideRequestBuilder) super.w(listener);
    }

    @Override
    public final RequestBuilder x_4(BaseRequestOptions options) {
        return (AppGlideRequestBuilder) super.x_4(options);
    }

    @Override
    public final RequestBuilder z_3() {
        // z_3 makes the copy that c_5 and clone use.
        return (AppGlideRequestBuilder) super.z_3();
    }

}
