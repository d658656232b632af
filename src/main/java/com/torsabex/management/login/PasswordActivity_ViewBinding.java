/*
 * Connects PasswordActivity's widget fields to views found in a root view and hooks the back icon,
 * send-code text and submit button to click listeners. It keeps its own references to those three
 * views so unbind can detach their listeners after it clears the activity's fields. unbind may run
 * only once.
 */
package com.torsabex.management.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;
import com.torsabex.management.view.LoginEditText;

public class PasswordActivity_ViewBinding implements Unbinder {
  private PasswordActivity target;

  private View ivBackView;
  private View tvSentCodeView;
  private View btSubmitView;

  @UiThread
  public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
    this.target = target;

    View view;
    // Only ivBack, tvSentCode and btSubmit are clickable; each one is found, cast, remembered and
    // given a listener, in that order.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new IvBackClickListener(this, target));
    // Plain fields need no listener, so one call finds and casts the view, and nothing is kept for
    // unbind.
    target.tvToolTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_title, "field 'tvToolTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", LoginEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", LoginEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sent_code, "field 'tvSentCode' and method 'onClick'");
    target.tvSentCode = Utils.castView(view, R.id.tv_sent_code, "field 'tvSentCode'", TextView.class);
    tvSentCodeView = view;
    view.setOnClickListener(new TvSentCodeClickListener(this, target));
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", LoginEditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", LoginEditText.class);
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onClick'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    btSubmitView = view;
    view.setOnClickListener(new BtSubmitClickListener(this, target));
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", LoginEditText.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordActivity target = this.target;
    // A null target marks a finished unbind, so a second call throws instead of touching view
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvToolTitle = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvSentCode = null;
    target.etPassword = null;
    target.etConfirmPassword = null;
    target.btSubmit = null;
    target.llPassword = null;
    target.tvInfo = null;
    target.etName = null;
    target.llName = null;

    // Listeners are removed from the kept views so they stop sending clicks into an activity whose
    // fields are now null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSentCodeView.setOnClickListener(null);
    tvSentCodeView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
