package com.torsabex.management.me.exhibit;

import com.torsabex.management.base.BasePresenter;
import com.torsabex.management.image.AppState;

public class ExhibitListPresenter extends BasePresenter<ExhibitListView> {

    protected ExhibitListPresenter(ExhibitListView view) {
        super(view);
    }

    /**
     * Requests the current user's exhibits filtered by key and value. The result arrives through
     * ExhibitListCallback.
     */
    public void loadExhibits(String key, String value) {
        subscribe(api.getExhibitProjects(AppState.account.userId, key, value),
                new ExhibitListCallback(this));
    }
}
