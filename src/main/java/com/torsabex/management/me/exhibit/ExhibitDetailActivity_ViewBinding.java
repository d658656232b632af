/*
 * Binds ExhibitDetailActivity's back arrow, title, WebView and two action buttons from the
 * inflated layout, and gives the back arrow a click listener whose named method is onClick. unbind
 * nulls the fields and removes that listener.
 */
package com.torsabex.management.me.exhibit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torsabex.management.R;

public class ExhibitDetailActivity_ViewBinding implements Unbinder {
  private ExhibitDetailActivity target;

  private View backView;

  @UiThread
  public ExhibitDetailActivity_ViewBinding(final ExhibitDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the layout lacks iv_back; the description names the field and the onClick method
    // for that message.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = butterknife.internal.Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Held so unbind can remove the listener after the activity's fields are nulled.
    backView = view;
    view.setOnClickListener(new ExhibitDetailViewClickListener(this, target));
    target.tvToolTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_tool_title, "field 'tvToolTitle'", TextView.class);
    target.wvDetail = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.wv_detail, "field 'wvDetail'", WebView.class);
    target.btExhibitState = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bt_exhibit_state, "field 'btExhibitState'", Button.class);
    // Only the back arrow gets a listener here; the two buttons receive theirs in onCreate.
    target.btExhibitCancle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bt_exhibit_cancle, "field 'btExhibitCancle'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExhibitDetailActivity target = this.target;
    // Nulling target before the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolTitle = null;
    target.wvDetail = null;
    target.btExhibitState = null;
    target.btExhibitCancle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
