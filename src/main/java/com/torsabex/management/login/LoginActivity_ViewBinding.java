/*
 * Connects LoginActivity's widget fields to views in a given root view and gives each clickable
 * view a listener. It keeps its own references to those views so unbind can detach them. The
 * constructor must run before the activity touches its fields, and unbind reverses everything
 * exactly once.
 */
package com.torsabex.management.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;
import com.torsabex.management.view.CheckableImageView;
import com.torsabex.management.view.LoginEditText;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target is how a second unbind call is detected.
     */
    private LoginActivity target;

    private View btLoginView;
    private View ivRememberPwdView;
    private View tvForgetPwdView;
    private View tvRememberPwdView;
    private View tvServiceView;
    private View tvSecretView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the description string in its message if the id is not
        // in the layout, so every id used here must exist in the bound root.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", LoginEditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", LoginEditText.class);
        // Each clickable view is found once and cast for the field. It is then kept in a binding
        // field so unbind can remove its listener without going through the activity.
        view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
        target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
        btLoginView = view;
        view.setOnClickListener(new BtLoginClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_remember_pwd, "field 'ivRememberPwd' and method 'onClick'");
        target.ivRememberPwd = Utils.castView(view, R.id.iv_remember_pwd, "field 'ivRememberPwd'", CheckableImageView.class);
        ivRememberPwdView = view;
        view.setOnClickListener(new IvRememberPwdClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onClick'");
        target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
        tvForgetPwdView = view;
        view.setOnClickListener(new TvForgetPwdClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_remember_pwd, "field 'tvRememberPwd' and method 'onClick'");
        target.tvRememberPwd = Utils.castView(view, R.id.tv_remember_pwd, "field 'tvRememberPwd'", TextView.class);
        tvRememberPwdView = view;
        view.setOnClickListener(new TvRememberPwdClickListener(this, target));
        target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
        // tv_service and tv_secret get only listeners; the activity has no fields for them, so
        // unbind has no target field to clear for these two.
        view = Utils.findRequiredView(source, R.id.tv_service, "method 'onClick'");
        tvServiceView = view;
        view.setOnClickListener(new TvServiceClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_secret, "method 'onClick'");
        tvSecretView = view;
        view.setOnClickListener(new TvSecretClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // The check stops a second unbind, which would otherwise call setOnClickListener on view
        // fields already set to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etName = null;
        target.etPassword = null;
        target.btLogin = null;
        target.ivRememberPwd = null;
        target.tvForgetPwd = null;
        target.tvRememberPwd = null;
        target.tvAppVersion = null;

        // Listeners are removed before the view references are dropped, so the views stop sending
        // clicks into an activity whose fields are now null.
        btLoginView.setOnClickListener(null);
        btLoginView = null;
        ivRememberPwdView.setOnClickListener(null);
        ivRememberPwdView = null;
        tvForgetPwdView.setOnClickListener(null);
        tvForgetPwdView = null;
        tvRememberPwdView.setOnClickListener(null);
        tvRememberPwdView = null;
        tvServiceView.setOnClickListener(null);
        tvServiceView = null;
        tvSecretView.setOnClickListener(null);
        tvSecretView = null;
    }
}
