/*
 * When the confirm dialog is accepted, submits a review for the bean's store with pass value 1 and
 * an empty reason.
 */
package com.torsabex.management.me.exhibit.shenhe;

import com.torsabex.management.image.DialogUtil;

class ConfirmPassAction implements DialogUtil.ConfirmCallback {
    final ExhibitShenheActivity activity;

    ConfirmPassAction(ExhibitShenheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.presenter.submitReview(activity.bean.project_store_id, 1, "");
    }
}
