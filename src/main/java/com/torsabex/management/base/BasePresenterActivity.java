/*
 * Activity base that creates its presenter after BaseActivity has restored session state and
 * detaches it on destroy. BaseView loading calls map to the progress dialog, and showToast is
 * inherited from BaseActivity.
 */
package com.torsabex.management.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

public abstract class BasePresenterActivity<P extends BasePresenter> extends BaseActivity
    implements BaseView {

    public P presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    protected abstract P createPresenter();

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }


}
