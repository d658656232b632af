/*
 * Wires HomeFragment's views from the inflated layout. Each of six views is looked up by id and
 * stored in the fragment's field, and the scan, search and store-switch views get their own click
 * listeners, each built with this binding and the fragment. The three clickable views are also
 * kept here so that unbind can detach their listeners. unbind nulls the fragment's fields and
 * throws if it is called a second time.
 */
package com.torsabex.management.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;
import com.torsabex.management.view.DropDownMenu;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept apart from the fragment's fields so that unbind can still reach these views after it has
   * nulled those fields.
   */
  private View ivScanView;

  private View tvSearchView;

  private View llSwitchView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView then checks the type. The message
    // names the field and method for either error.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onClick'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new IvScanClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new TvSearchClickListener(this, target));
    target.rvGoodsBigType = Utils.findRequiredViewAsType(source, R.id.rv_goods_big_type, "field 'rvGoodsBigType'", RecyclerView.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.tvSwitchTitle = Utils.findRequiredViewAsType(source, R.id.tv_switch_title, "field 'tvSwitchTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_switch, "field 'llSwitch' and method 'onClick'");
    target.llSwitch = Utils.castView(view, R.id.ll_switch, "field 'llSwitch'", LinearLayout.class);
    llSwitchView = view;
    view.setOnClickListener(new LlSwitchClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind fails at the check
    // above.
    this.target = null;

    target.ivScan = null;
    target.tvSearch = null;
    target.rvGoodsBigType = null;
    target.dropDownMenu = null;
    target.tvSwitchTitle = null;
    target.llSwitch = null;

    // Listeners are detached before the view references are dropped, because afterwards the views
    // could not be reached.
    ivScanView.setOnClickListener(null);
    ivScanView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llSwitchView.setOnClickListener(null);
    llSwitchView = null;
  }
}
