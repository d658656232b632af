/*
 * Requests the notice list for the current session and store and routes the result through
 * NoticeListCallback back to the view.
 */
package com.torsabex.management.me.notice;

import com.torsabex.management.base.BasePresenter;
import com.torsabex.management.image.AppState;

public class NoticePresenter extends BasePresenter<NoticeView> {
    protected NoticePresenter(NoticeView view) { super(view); }

    public void loadNotices() {
        subscribe(BasePresenter.api.getNoticeList(AppState.sessionToken, AppState.store.storeid),
                new NoticeListCallback(this));
    }
}
