/*
 * RequestManager subclass that hands out GlideRequestBuilder instances by overriding as. Any
 * RequestOptions stored through setRequestOptions are made into GlideRequestOptions first.
 */
package com.melvevio.ui.common.widget.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        // The arguments go straight to RequestManager; lifecycle and treeNode come from whatever
        // creates this manager.
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        // The casts in asBitmap, asDrawable and load succeed only if the base creates its builders through as
        // below.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequestBuilder<Drawable> load(String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    protected void setRequestOptions(RequestOptions override) {
        // Options that are already GlideRequestOptions are stored as given; other RequestOptions
        // are applied onto a fresh GlideRequestOptions, so later chaining on them returns the
        // subtype.
        if (override instanceof GlideRequestOptions) {
            super.setRequestOptions(override);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(override));
        }
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // glide and context are fields of the base class; resourceClass becomes the new builder's
        // transcode class.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }
}
