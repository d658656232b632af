/*
 * Lets SubmitCallback tell the review screen that a submit succeeded.
 */
package com.torsabex.management.me.exhibit.shenhe;

import com.torsabex.management.base.BaseView;

public interface ExhibitShenheView extends BaseView {
    void onSubmitSuccess();
}
