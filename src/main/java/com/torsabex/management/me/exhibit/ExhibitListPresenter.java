package com.torsabex.management.me.exhibit;

import com.torsabex.management.base.BasePresenter;
import com.torsabex.management.image.AppState;

public class ExhibitListPresenter extends BasePresenter<ExhibitListView> {

    protected ExhibitListPresenter(ExhibitListView view) {
        super(view);
    }

    /**
     * Requests the current user's exhibits for one store and period. The result arrives through
     * ExhibitListCallback.
     */
    public void loadExhibits(String storeId, String period) {
        subscribe(api.getExhibitProjects(AppState.account.userId, storeId, period),
                new ExhibitListCallback(this));
    }
}
