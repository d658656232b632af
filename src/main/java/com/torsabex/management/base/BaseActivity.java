/*
 * Base activity that rebuilds the shared AppState account, store and session token from DataStore
 * when the token is empty. It binds ButterKnife views each time a layout is set and unbinds them
 * in onDestroy, so subclasses are expected to set their layout through this override. It also
 * shows one non-cancelable progress dialog at a time and sends toasts through the ToastUtil
 * singleton.
 */
package com.torsabex.management.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torsabex.management.R;
import com.torsabex.management.image.AppState;
import com.torsabex.management.image.DataStore;
import com.torsabex.management.image.ToastUtil;

public class BaseActivity extends AppCompatActivity {

    private ProgressDialog progressDialog;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restore the cached account and store after the process was recreated
        if (TextUtils.isEmpty(AppState.sessionToken)) {
            AppState.account = DataStore.loadAccount(BaseActivity.this);
            AppState.store = DataStore.loadStore(BaseActivity.this);
            // The token comes from the stored account's userId, so an empty userId leaves the
            // token empty and the restore runs again in the next activity's onCreate.
            AppState.sessionToken = DataStore.loadAccount(BaseActivity.this).userId;
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Binding runs after super.setContentView so the views it looks up already exist.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Views are unbound before the framework tears the activity down.
        unbinder.unbind();
        super.onDestroy();
    }

    protected void showProgressDialog(int messageId) {
        // Each call builds a new dialog and replaces the reference, so the one still showing is
        // closed first; else dismissProgressDialog could never reach it.
        dismissProgressDialog();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(messageId));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    protected void showLoadingDialog() {
        showProgressDialog(R.string.loading);
    }

    /**
     * Does nothing if no dialog was shown yet or the current one is already closed.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Takes a string resource id, while showToast takes ready text.
     */
    protected void showToastRes(int strId) {
        ToastUtil.getInstance().show(strId);
    }

    public void showToast(String message) {
        ToastUtil.getInstance().show(message);
    }
}
