package com.torsabex.management.image;

import android.widget.ImageView;

import com.torsabex.management.R;

public class ImageLoader {

    public static void loadImage(String remoteFile, ImageView imageView) {
        String url = "http://server.example:9880/app/" + remoteFile;
        f.a.b_2.a(url, new Object[0]);
        c.a.a.f_2 request = c.a.a.k.b(imageView.getContext()).a(url);
        request.f();
        request.b_5(R.drawable.defualt_picture);
        request.a_5(R.drawable.defualt_picture);
        request.c_5();
        request.a(imageView);
    }
}
