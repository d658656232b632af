/*
 * When the confirm dialog is accepted, reads the reason box and submits a review for the bean's
 * store with pass value -1.
 */
package com.torsabex.management.me.exhibit.shenhe;

import android.text.TextUtils;

import com.torsabex.management.image.DialogUtil;

class ConfirmRejectAction implements DialogUtil.ConfirmCallback {
    final ExhibitShenheActivity activity;

    ConfirmRejectAction(ExhibitShenheActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        final String reason;
        // The text is read when the dialog is confirmed, not when it opens, and it is trimmed, so
        // whitespace-only input is sent as an empty reason.
        if (TextUtils.isEmpty(activity.etExhibitReason.getText().toString().trim()))
            reason = "";
        else reason = activity.etExhibitReason.getText().toString().trim();
        activity.presenter.submitReview(activity.bean.project_store_id, -1, reason);
    }
}
