/*
 * RequestOptions subclass whose setters return GlideRequestOptions, so option chains keep the
 * subtype. Every override delegates to RequestOptions and casts the result. Each cast relies on
 * the base returning this object or a copy of the same class. GlideRequestManager converts the
 * options it stores into this type.
 */
package com.melvevio.ui.common.widget.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    @Override
    public GlideRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequestOptions downsample(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    @Override
    public GlideRequestOptions error(final int resourceId) {
        return (GlideRequestOptions) super.error(resourceId);
    }
    
    @Override
    public GlideRequestOptions optionalCenterCrop() {
        // The optional transformations apply only when the resource type has a matching
        // transformation, and are skipped otherwise instead of failing.
        return (GlideRequestOptions) super.optionalCenterCrop();
    }
    
    @Override
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }
    
    @Override
    public GlideRequestOptions optionalCircleCrop() {
        return (GlideRequestOptions) super.optionalCircleCrop();
    }

    @Override
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    @Override
    public GlideRequestOptions override(final int width, final int height) {
        // Pixel width and height override the target's size when decoding.
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    public GlideRequestOptions placeholder(final int size) {
        // The parameter named size is passed on as a drawable resource ID, just as in error.
        return (GlideRequestOptions) super.placeholder(size);
    }

    @Override
    public GlideRequestOptions priority(final Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> GlideRequestOptions set(final Option<Y> option, final Y value) {
        // The value's type is tied to the Option's type parameter at compile time.
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    public GlideRequestOptions signature(final Key key) {
        return (GlideRequestOptions) super.signature(key);
    }

    @Override
    public GlideRequestOptions sizeMultiplier(final float sizeMultiplier) {
        // Uses the same 0-to-1 range as GlideRequestBuilder.sizeMultiplier, and throws for values
        // outside it.
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequestOptions skipMemoryCache(final boolean skipMemoryCache) {
        return (GlideRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public GlideRequestOptions transform(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    public GlideRequestOptions useAnimationPool(boolean isTransitionEnabled) {
        return (GlideRequestOptions) super.useAnimationPool(isTransitionEnabled);
    }

    @Override
    public GlideRequestOptions apply(BaseRequestOptions<?> requestOptions) {
        // Copies every option that requestOptions sets explicitly onto this object, overwriting
        // values that both define.
        return (GlideRequestOptions) super.apply(requestOptions);
    }

    @Override
    public GlideRequestOptions autoClone() {
        // After autoClone, later changes are made on a copy instead of this object, so callers
        // must keep the returned reference.
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    public GlideRequestOptions clone() {
        // The Object.clone underneath keeps the runtime class, which is why this cast succeeds.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions decode(Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }
}
