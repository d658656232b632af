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
   * Queries by the logged-in user's id and the given project. Results arrive through
   * ExhibitStoreListCallback.
   */
  public void loadStoreList(String projectId) {
    subscribe(api.getExhibitStore(AppState.account.userId, projectId),
        new ExhibitStoreListCallback(this));
  }
}
