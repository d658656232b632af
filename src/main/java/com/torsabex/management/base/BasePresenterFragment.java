/*
 * Fragment base that creates a presenter for each view and detaches it when the view is destroyed.
 * In the fragment lifecycle onViewCreated runs after onCreateView but before onActivityCreated, so
 * initView cannot use the presenter, while loadData can.
 */
package com.torsabex.management.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.torsabex.management.image.ToastUtil;

public abstract class BasePresenterFragment<P extends BasePresenter> extends BaseFragment
    implements BaseView {

    public P presenter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    protected abstract P createPresenter();

    @Override
    public void showToast(String message) {
        ToastUtil.getInstance().show(message);
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }
}
