/*
 * ButterKnife binding for IndentDetailActivity. The constructor finds each required view in source
 * and stores it in the activity's fields. For the back and confirm views it also keeps the view
 * and attaches IvBackClickListener or BtConfirmClickListener. unbind clears the target, nulls the
 * fields, then detaches both listeners; it can run only once.
 */
package com.torsabex.management.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;

public class IndentDetailActivity_ViewBinding implements Unbinder {
  private IndentDetailActivity target;

  private View ivBackView;
  private View btConfirmView;

  @UiThread
  public IndentDetailActivity_ViewBinding(IndentDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description text in the error, and
    // castView throws if the view is not the given class.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The raw view is kept here because unbind nulls target.ivBack first but still needs the view
    // to remove its listener.
    ivBackView = view;
    view.setOnClickListener(new IvBackClickListener(this, target));
    target.tvToolTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_title, "field 'tvToolTitle'", TextView.class);
    target.tvIndentAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_indent_all_price, "field 'tvIndentAllPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new BtConfirmClickListener(this, target));
    target.tvIndentStore = Utils.findRequiredViewAsType(source, R.id.tv_indent_store, "field 'tvIndentStore'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    IndentDetailActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails fast instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolTitle = null;
    target.tvIndentAllPrice = null;
    target.btConfirm = null;
    target.tvIndentStore = null;

    // Detaching the listeners drops their references to this binding and the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
