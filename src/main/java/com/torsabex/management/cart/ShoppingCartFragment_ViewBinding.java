/*
 * ButterKnife binding for ShoppingCartFragment. The constructor finds each required view in source
 * and stores it in the fragment's fields. For the four clickable views (select-all icon and label,
 * delete-selected and commit) it also keeps the view and attaches that view's own listener class.
 * unbind clears the target, nulls the fields, then detaches and drops the four listeners; a second
 * call throws.
 */
package com.torsabex.management.cart;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;
import com.torsabex.management.view.CheckableImageView;

public class ShoppingCartFragment_ViewBinding implements Unbinder {
  private ShoppingCartFragment target;

  /**
   * Kept apart from the fragment's fields because unbind nulls those first but still needs these
   * views to remove their listeners.
   */
  private View ivSelectAllClickView;
  private View tvSelectAllClickView;
  private View tvDeleteSelectedClickView;
  private View tvCommitOrderClickView;

  @UiThread
  public ShoppingCartFragment_ViewBinding(ShoppingCartFragment target, View source) {
    this.target = target;

    View view;
    target.tvToolTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_title, "field 'tvToolTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvCart = Utils.findRequiredViewAsType(source, R.id.rv_cart, "field 'rvCart'", RecyclerView.class);
    // findRequiredView throws with the description text if the id is missing, and castView then
    // checks the class, so iv_select_all must be a CheckableImageView.
    view = Utils.findRequiredView(source, R.id.iv_select_all, "field 'ivSelectAll' and method 'onClick'");
    target.ivSelectAll = Utils.castView(view, R.id.iv_select_all, "field 'ivSelectAll'", CheckableImageView.class);
    ivSelectAllClickView = view;
    view.setOnClickListener(new IvSelectAllClickListener(this, target));
    // The label gets its own listener object, but in ShoppingCartFragment.onClick both ids fall
    // into the same select-all case.
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onClick'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    tvSelectAllClickView = view;
    view.setOnClickListener(new TvSelectAllClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_delete_selected, "field 'tvDeleteSelected' and method 'onClick'");
    target.tvDeleteSelected = Utils.castView(view, R.id.tv_delete_selected, "field 'tvDeleteSelected'", TextView.class);
    tvDeleteSelectedClickView = view;
    view.setOnClickListener(new TvDeleteSelectedClickListener(this, target));
    target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tvAllPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tvCommitOrder' and method 'onClick'");
    target.tvCommitOrder = Utils.castView(view, R.id.tv_commit_order, "field 'tvCommitOrder'", TextView.class);
    tvCommitOrderClickView = view;
    view.setOnClickListener(new TvCommitOrderClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    ShoppingCartFragment target = this.target;
    // target is cleared on the first call, so repeating unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolTitle = null;
    target.toolbar = null;
    target.rvCart = null;
    target.ivSelectAll = null;
    target.tvSelectAll = null;
    target.tvDeleteSelected = null;
    target.tvAllPrice = null;
    target.tvCommitOrder = null;

    // Listeners are removed before the views are dropped, so the views stop holding this binding
    // and the fragment.
    ivSelectAllClickView.setOnClickListener(null);
    ivSelectAllClickView = null;
    tvSelectAllClickView.setOnClickListener(null);
    tvSelectAllClickView = null;
    tvDeleteSelectedClickView.setOnClickListener(null);
    tvDeleteSelectedClickView = null;
    tvCommitOrderClickView.setOnClickListener(null);
    tvCommitOrderClickView = null;
  }
}
