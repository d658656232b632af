/*
 * Displays one notice in a WebView, taking its text from the launching Intent as either a URL to
 * open or an HTML string to render. start packs the content and a flag into extras under fixed
 * keys that onCreate reads back, so the two must stay in step.
 */
package com.torsabex.management.me.notice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsabex.management.R;
import com.torsabex.management.base.BaseActivity;

public class NoticeDetailActivity extends BaseActivity {

    ImageView ivBack;
    TextView  tvToolTitle;
    WebView   wvDetail;

    public static void start(Context context, String content) {
        // The notice list uses this form, so its content is treated as HTML.
        start(context, content, false);
    }

    public static void start(Context context, String content, boolean isurl) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra("content_tag", content);
        intent.putExtra("isurl", isurl);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);

        ivBack.setVisibility(View.VISIBLE);
        // A missing flag defaults to false, so an Intent without it is rendered as HTML.
        boolean isUrl = getIntent().getBooleanExtra("isurl", false);
        String content = getIntent().getStringExtra("content_tag");
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        wvDetail.getSettings().setBuiltInZoomControls(true);
        wvDetail.getSettings().setDisplayZoomControls(false);
        wvDetail.getSettings().setDefaultTextEncodingName("UTF-8");
        // content is either a URL to open or inline HTML
        if (isUrl) {
            tvToolTitle.setText("");
            wvDetail.loadUrl(content);
        } else {
            tvToolTitle.setText("公告详情");
            // Loaded as a document, not as a data URL, so a '#' or '%' in the HTML stays as written.
            wvDetail.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }

    public void onViewClicked() {
        finish();
    }
}
