/*
 * Loads a server-relative image path into an ImageView with Glide. The path is appended to the
 * server address as is, with no separator added. The image is center-cropped and fades in. The
 * same default drawable shows while loading and on failure.
 */
package com.torsabex.management.image;

import android.widget.ImageView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.torsabex.management.R;
import com.torsabex.management.network.ApiClientFactory;

import timber.log.Timber;

public class ImageLoader {

    public static void loadImage(String remoteFile, ImageView imageView) {
        String url = ApiClientFactory.serverAddress() + remoteFile;
        Timber.d(url);
        DrawableTypeRequest<String> request = Glide.with(imageView.getContext()).load(url);
        request.centerCrop();
        request.placeholder(R.drawable.defualt_picture);
        request.error(R.drawable.defualt_picture);
        request.crossFade();
        request.into(imageView);
    }
}
