/*
 * Butter Knife binding for ScanActivity. The constructor finds the back arrow, title and ZXingView
 * inside the source view, stores them in the activity's fields and attaches a debounced
 * ScanBackClickListener to the arrow. unbind undoes both steps, and a second call to unbind throws
 * IllegalStateException.
 */
package com.torsabex.management.home.scan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.torsabex.management.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View viewIvBack;

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if iv_back is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The view is kept here so unbind can still detach its listener after the activity's fields
    // are nulled.
    viewIvBack = view;
    view.setOnClickListener(new ScanBackClickListener(this, target));
    target.tvToolTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_title, "field 'tvToolTitle'", TextView.class);
    target.zxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'zxingview'", ZXingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanActivity target = this.target;
    // A null target means unbind already ran, so the bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolTitle = null;
    target.zxingview = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
