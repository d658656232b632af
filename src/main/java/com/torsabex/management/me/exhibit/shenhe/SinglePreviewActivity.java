package com.torsabex.management.me.exhibit.shenhe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.torsabex.management.R;
import com.torsabex.management.base.BaseActivity;
import com.torsabex.management.network.ApiClientFactory;

/**
 * Full-screen zoomable preview of one image, opened from a grid cell.
 */
public class SinglePreviewActivity extends BaseActivity {
    ImageView ivBack;
    TextView tvToolTitle;
    PhotoView photoView;

    /**
     * The url extra is stored as given. onCreate later appends it to the server address.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, SinglePreviewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_preview);
        ivBack.setVisibility(View.VISIBLE);
        tvToolTitle.setText("\u56fe\u7247\u6d4f\u89c8");
        // The loading dialog stays up until PreviewBitmapTarget receives the bitmap or the load fails.
        showLoadingDialog();

        // The extra is appended to the server address setting, so callers must pass a path, not a
        // full URL.
        String url = ApiClientFactory.serverAddress() + getIntent().getStringExtra("url");

        Glide.with(this).load(url).asBitmap().into(new PreviewBitmapTarget(this));
    }
}
