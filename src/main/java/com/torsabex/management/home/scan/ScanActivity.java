/*
 * Runs a camera scanner screen around a ZXingView. onCreate registers this activity as the view's
 * delegate, and each lifecycle callback forwards to a matching ZXingView call. A scanned text
 * result vibrates the device, opens SearchResultActivity with that text and closes this screen. A
 * tap on the back arrow arrives through ScanBackClickListener and finishes the activity.
 */
package com.torsabex.management.home.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a.a.a.j;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.torsabex.management.R;
import com.torsabex.management.base.BaseActivity;
import com.torsabex.management.home.searchresult.SearchResultActivity;

public class ScanActivity extends BaseActivity implements j.a_2 {

    ImageView    ivBack;
    TextView     tvToolTitle;
    ZXingView zxingview;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ScanActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        // The view fields are assigned by ScanActivity_ViewBinding and must be set before this
        // line runs. setDelegate hands over this j.a_2 implementation, whose overrides d and a are
        // below.
        zxingview.setDelegate(this);
        ivBack.setVisibility(View.VISIBLE);
        tvToolTitle.setText(getString(R.string.scan));
    }

    @Override
    protected void onStart() {
        super.onStart();
        zxingview.e();
    }

    @Override
    protected void onResume() {
        super.onResume();
        zxingview.g();
    }

    @Override
    protected void onPause() {
        // In pause, stop and destroy the ZXingView call runs before super. In start and resume it
        // runs after super.
        zxingview.j();
        super.onPause();
    }

    @Override
    protected void onStop() {
        zxingview.h();
        super.onStop();

    }

    @Override
    protected void onDestroy() {
        zxingview.c();
        super.onDestroy();
    }

    public void onClick() {
        finish();
    }

    @Override
    public void d(String result) {
        vibrateDevice();
        SearchResultActivity.start(this, result);
        finish();

    }

    @Override
    public void a() {
        showToastRes(R.string.camera_error);
    }

    private void vibrateDevice() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates once for 200 milliseconds; Android requires the VIBRATE permission for this
        // call.
        vibrator.vibrate(200L);
    }

}
