/*
 * Sends a review result through api.setFirstAudit with the signed-in account's userId and passes
 * the response to SubmitCallback, which reports back to the view.
 */
package com.torsabex.management.me.exhibit.shenhe;

import com.torsabex.management.base.BasePresenter;
import com.torsabex.management.image.AppState;

public class ExhibitShenhePresenter extends BasePresenter<ExhibitShenheView> {
    protected ExhibitShenhePresenter(ExhibitShenheView view) {
        super(view);
    }

    /**
     * The confirm actions pass 1 for approval and -1 for rejection.
     */
    public void submitReview(String projectStoreId, int pass, String reason) {
        subscribe(api.setFirstAudit(AppState.account.userId, projectStoreId, pass, reason), new SubmitCallback(this));
    }
}
