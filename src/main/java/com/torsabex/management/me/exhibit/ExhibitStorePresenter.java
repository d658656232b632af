package com.torsabex.management.me.exhibit;

import com.torsabex.management.base.BasePresenter;
import com.torsabex.management.image.AppState;

/**
 * @Description 陈列门店统计present
 */

public class ExhibitStorePresenter extends BasePresenter<ExhibitStoreView> {

  protected ExhibitStorePresenter(ExhibitStoreView view) {
    super(view);
  }

  /**
   * Queries by the logged-in user's id and the given period. Results arrive through
   * ExhibitStoreListCallback.
   */
  public void loadStoreList(String period) {
    subscribe(api.getExhibitStore(AppState.account.userId, period),
        new ExhibitStoreListCallback(this));
  }
}
