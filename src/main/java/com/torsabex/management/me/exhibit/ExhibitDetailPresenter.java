/*
 * Sends review-state changes for one store's project entry, with the session token read at call
 * time, and hands the reply to a callback that toasts the server message. A successful changeState
 * reply reloads the detail, while a successful revokeState reply reloads the list.
 */
package com.torsabex.management.me.exhibit;

import com.torsabex.management.base.BasePresenter;
import com.torsabex.management.image.AppState;

/**
 * @Description 活动详情presenter
 */

public class ExhibitDetailPresenter extends BasePresenter<ExhibitDetailView> {

  protected ExhibitDetailPresenter(ExhibitDetailView view) {
    super(view);
  }

  public void changeState(String id, int state) {
    subscribe(api.changeProjectEnrollAudit(AppState.sessionToken, id, state), new ExhibitStateReloadDetailCallback(this));
  }

  public void revokeState(String id, int state) {
    subscribe(api.changeProjectFirstState(AppState.sessionToken, id, state), new ExhibitStateReloadListCallback(this));
  }
}
