/*
 * Hands clicks on a view bound by IndentDetailActivity_ViewBinding to IndentDetailActivity, whose
 * onClick tells the clicked view apart itself. The binding field is stored but not read here.
 */
package com.torsabex.management.cart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

  /**
   * Debounced, so rapid repeat clicks are dropped before they reach the activity's onClick.
   */
  class IvBackClickListener extends DebouncingOnClickListener {
    final IndentDetailActivity_ViewBinding binding;

    final IndentDetailActivity activity;
    
    IvBackClickListener(IndentDetailActivity_ViewBinding binding, IndentDetailActivity activity) {
      this.binding = binding;

      this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
      activity.onClick(view);
    }
  }
