/*
 * Connects MeFragment to its inflated layout: the constructor puts two text views and the store
 * row into the fragment's fields and gives each of nine clickable views its own debounced listener
 * that calls MeFragment.onClick. Each clicked view is also kept here so unbind can detach its
 * listener after clearing the fragment's fields. Binding must happen before MeFragment.initView
 * reads those fields, and unbind can succeed only once.
 */
package com.torsabex.management.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;

public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * Each View field holds a clicked view only between construction and unbind, so unbind can
   * remove exactly the listener set on it.
   */
  private View myStoreView;

  private View myExhibitView;

  private View myBaobiaoView;

  private View serviceView;

  private View myNoticeView;

  private View myOrderView;

  private View myPasswordView;

  private View exitView;

  private View secretView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of the wrong class throws here, naming the
    // field or method in the message, instead of leaving a null for initView.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    // The store row is looked up once and serves both as the rvMyStore field and as a click
    // source, so when initView sets it to GONE its click target goes too.
    view = Utils.findRequiredView(source, R.id.rv_my_store, "field 'rvMyStore' and method 'onClick'");
    target.rvMyStore = Utils.castView(view, R.id.rv_my_store, "field 'rvMyStore'", RelativeLayout.class);
    myStoreView = view;
    view.setOnClickListener(new MyStoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rv_my_order, "method 'onClick'");
    myOrderView = view;
    view.setOnClickListener(new OrderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_exit, "method 'onClick'");
    exitView = view;
    view.setOnClickListener(new ExitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rv_my_password, "method 'onClick'");
    myPasswordView = view;
    view.setOnClickListener(new PasswordClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rv_my_baobiao, "method 'onClick'");
    myBaobiaoView = view;
    view.setOnClickListener(new BaobiaoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rv_my_notice, "method 'onClick'");
    myNoticeView = view;
    view.setOnClickListener(new NoticeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rv_my_exhibit, "method 'onClick'");
    myExhibitView = view;
    view.setOnClickListener(new ExhibitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_secret, "method 'onClick'");
    secretView = view;
    view.setOnClickListener(new SecretClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
    serviceView = view;
    view.setOnClickListener(new ServiceClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // target is cleared before anything else, so a second call throws instead of reaching the view
    // fields that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.tvUserPhone = null;
    target.rvMyStore = null;

    myStoreView.setOnClickListener(null);
    myStoreView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    myPasswordView.setOnClickListener(null);
    myPasswordView = null;
    myBaobiaoView.setOnClickListener(null);
    myBaobiaoView = null;
    myNoticeView.setOnClickListener(null);
    myNoticeView = null;
    myExhibitView.setOnClickListener(null);
    myExhibitView = null;
    secretView.setOnClickListener(null);
    secretView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
  }
}
