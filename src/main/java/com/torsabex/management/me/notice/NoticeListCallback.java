/*
 * Turns the notice-list response into view calls: success hands the list to showNotices, while
 * failure shows the message as a toast and stops the refresh spinner.
 */
package com.torsabex.management.me.notice;

import com.torsabex.management.bean.NoticeBean;
import com.torsabex.management.network.ResultSubscriber;

import java.util.List;

class NoticeListCallback extends ResultSubscriber<List<NoticeBean>> {
  final NoticePresenter presenter;

  NoticeListCallback(NoticePresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Nothing to do here, because both outcomes already end the refresh themselves.
   */
  @Override
  public void onFinish() {

  }

  @Override
  public void onFailure(String code, String message) {
    presenter.view.showToast(message);
    presenter.view.hideRefreshing();
  }

  @Override
  public void onSuccess(String code, String message, List<NoticeBean> notices) {
    presenter.view.showNotices(notices);
  }
}
