/*
 * ButterKnife view binding that fills the store row holder's twelve TextView fields from the row
 * view and clears them again on unbind. ButterKnife.bind in the holder's constructor looks this
 * class up by the holder's binary name plus _ViewBinding, so renaming either the holder or this
 * class breaks that lookup.
 */
package com.torsabex.management.me.exhibit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;

public class ExhibitStoreAdapter$ExhibitDetailViewHolder_ViewBinding implements Unbinder {
  private ExhibitStoreAdapter.ExhibitDetailViewHolder target;

  /**
   * Each lookup throws IllegalStateException naming the field if the id is absent from the row
   * view or is not a TextView, so item_exhibit_detail must keep all twelve ids.
   */
  @UiThread
  public ExhibitStoreAdapter$ExhibitDetailViewHolder_ViewBinding(
      ExhibitStoreAdapter.ExhibitDetailViewHolder target, View source) {
    this.target = target;

    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvValueOne = Utils.findRequiredViewAsType(source, R.id.tv_value_one, "field 'tvValueOne'", TextView.class);
    target.tvValueOneInfo = Utils.findRequiredViewAsType(source, R.id.tv_value_one_info, "field 'tvValueOneInfo'",
        TextView.class);
    // The first separator field is tvValueSpace but its id is tv_value_space_one; keep the two in
    // step when renaming either.
    target.tvValueSpace = Utils.findRequiredViewAsType(source, R.id.tv_value_space_one, "field 'tvValueSpace'",
        TextView.class);
    target.tvValueTwo = Utils.findRequiredViewAsType(source, R.id.tv_value_two, "field 'tvValueTwo'", TextView.class);
    target.tvValueTwoInfo = Utils.findRequiredViewAsType(source, R.id.tv_value_two_info, "field 'tvValueTwoInfo'",
        TextView.class);
    target.tvValueSpaceTwo = Utils.findRequiredViewAsType(source, R.id.tv_value_space_two, "field 'tvValueSpaceTwo'",
        TextView.class);
    target.tvValueThree = Utils.findRequiredViewAsType(source, R.id.tv_value_three, "field 'tvValueThree'", TextView.class);
    target.tvValueThreeInfo = Utils.findRequiredViewAsType(source, R.id.tv_value_three_info, "field 'tvValueThreeInfo'",
        TextView.class);
    target.tvValueSpaceThree = Utils.findRequiredViewAsType(source, R.id.tv_value_space_three, "field 'tvValueSpaceThree'",
        TextView.class);
    target.tvValueFour = Utils.findRequiredViewAsType(source, R.id.tv_value_four, "field 'tvValueFour'", TextView.class);
    target.tvValueFourInfo = Utils.findRequiredViewAsType(source, R.id.tv_value_four_info, "field 'tvValueFourInfo'",
        TextView.class);
  }

  /**
   * A second call finds target null and throws, so each binding can be unbound once; nulling the
   * fields lets the holder let go of its views.
   */
  @Override @CallSuper public void unbind() {
    ExhibitStoreAdapter.ExhibitDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvValueOne = null;
    target.tvValueOneInfo = null;
    target.tvValueSpace = null;
    target.tvValueTwo = null;
    target.tvValueTwoInfo = null;
    target.tvValueSpaceTwo = null;
    target.tvValueThree = null;
    target.tvValueThreeInfo = null;
    target.tvValueSpaceThree = null;
    target.tvValueFour = null;
    target.tvValueFourInfo = null;
  }
}
