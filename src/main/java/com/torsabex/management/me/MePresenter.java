/*
 * Presenter for MeFragment that adds nothing to BasePresenter beyond its constructor.
 */
package com.torsabex.management.me;

import com.torsabex.management.base.BasePresenter;

public class MePresenter extends BasePresenter<MeView> {
  protected MePresenter(MeView view) {
    super(view);
  }
}
