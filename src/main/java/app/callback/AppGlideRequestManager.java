/*
 * Glide request manager that hands out AppGlideRequestBuilder instances and keeps its default
 * options as AppGlideRequestOptions. Requests from asBitmap, asGif and asDrawable are all created
 * by as. loadFromString chains asDrawable with load to give a Drawable builder for a string model.
 */
package app.callback;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public final class AppGlideRequestManager extends RequestManager {

    public AppGlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public final RequestBuilder as(Class resourceType) {
        // Every typed request is built here, which is why the casts in asBitmap, asGif and asDrawable hold.
        return new AppGlideRequestBuilder<>(glide, this, resourceType, context);
    }

    @Override
    public final RequestBuilder asBitmap() {
        return (AppGlideRequestBuilder) super.asBitmap();
    }

    @Override
    public final RequestBuilder asGif() {
        return (AppGlideRequestBuilder) super.asGif();
    }


    /**
     * Plain options are applied onto a fresh AppGlideRequestOptions before being stored, so the
     * stored options always have the app's options type. Options already of that type are stored
     * as given.
     */
    @Override
    public final void setRequestOptions(RequestOptions options) {
        if (options instanceof AppGlideRequestOptions ) {
           super.setRequestOptions(options);
        } else {
            super.
                    setRequestOptions(new AppGlideRequestOptions().apply(options));
        }
    }

    public final RequestBuilder asDrawable() {
        return (AppGlideRequestBuilder)as(Drawable.class);
    }


    @SuppressWarnings({"unchecked", "NullableProblems"})
    public final AppGlideRequestBuilder<Drawable> loadFromString(
            String string) {
        return (AppGlideRequestBuilder)
                this.asDrawable().load(string);
    }

}
