package com.torsabex.management.me.exhibit.shenhe;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

/**
 * Receives the loaded preview bitmap. It hides the loading dialog first, then hands the bitmap to
 * the zoomable view. A failed load hides the loading dialog too.
 */
class PreviewBitmapTarget extends SimpleTarget<Bitmap> {
    final SinglePreviewActivity activity;

    PreviewBitmapTarget(SinglePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
        activity.dismissProgressDialog();
        activity.photoView.setImageBitmap(resource);
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        activity.dismissProgressDialog();
    }
}
