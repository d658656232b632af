/*
 * Base fragment that inflates the subclass layout, binds ButterKnife to it, runs initView, and
 * loads data lazily. loadData runs once the fragment both has its view and is visible by hint,
 * either from onActivityCreated or from a later setUserVisibleHint. dataLoaded stops it running
 * twice and is protected so subclasses can clear it. Progress dialog and toast helpers match those
 * of BaseActivity.
 */
package com.torsabex.management.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torsabex.management.R;
import com.torsabex.management.image.ToastUtil;

public abstract class BaseFragment extends Fragment {

    private ProgressDialog progressDialog;
    private Unbinder unbinder;
    /**
     * Stays true once the first view has been created.
     */
    private boolean viewCreated;
    protected boolean dataLoaded;

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void loadData();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        // Set only after initView, so the visibility path calls loadData on views that are already
        // set up.
        viewCreated = true;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fragment whose hint was never changed reports true and loads here at once; an
        // off-screen page waits for setUserVisibleHint.
        if (getUserVisibleHint()) {
            dataLoaded = true;
            loadData();
        }
    }

    // Lazy loading: load data the first time the fragment becomes visible
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: the hint turns true before the view exists, so viewCreated is false and nothing
        // runs here; onActivityCreated then sees the hint and loads.
        if (isVisibleToUser && viewCreated && !dataLoaded) {
            dataLoaded = true;
            loadData();
        }
    }

    protected void showProgressDialog(int messageId) {
        // The dialog still showing is closed first, as the new one replaces its reference.
        dismissProgressDialog();
        // getContext gives the host activity's context while the fragment is attached.
        progressDialog = new ProgressDialog(BaseFragment.this.getContext());
        progressDialog.setMessage(getString(messageId));
        progressDialog.setCancelable(false);
        progressDialog.show();

    }

    protected void showLoadingDialog() {
        showProgressDialog(R.string.loading);
    }

    protected void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    protected void showToastRes(int strId) {
        ToastUtil.getInstance().show(strId);
    }

}
