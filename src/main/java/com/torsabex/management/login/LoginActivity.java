/*
 * Drives the login screen. Login and password recovery are gated behind a stored service-agreement
 * flag, and login asks for phone-state and storage permissions before it hands the username,
 * password and device serial to LoginPresenter. Saved credentials are restored on start. The
 * presenter reports the outcome through the navigate methods, each of which saves credentials
 * first and then opens PasswordActivity with a mode code or opens StoreActivity. Two text watchers
 * keep the login button disabled until both fields hold text.
 */
package com.torsabex.management.login;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torsabex.management.R;
import com.torsabex.management.base.BasePresenterActivity;
import com.torsabex.management.image.PrefUtil;
import com.torsabex.management.image.ViewUtils;
import com.torsabex.management.me.notice.NoticeDetailActivity;
import com.torsabex.management.view.CheckableImageView;
import com.torsabex.management.view.LoginEditText;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class LoginActivity extends BasePresenterActivity<LoginPresenter>
        implements LoginView {

    /**
     * These fields are assigned by LoginActivity_ViewBinding, which also routes clicks on the
     * login button, remember-password views, forgot-password link and both policy links to
     * onClick.
     */
    LoginEditText etName;
    LoginEditText etPassword;
    Button btLogin;
    CheckableImageView ivRememberPwd;
    TextView tvForgetPwd;
    TextView tvRememberPwd;
    TextView tvAppVersion;

    /**
     * Login and forgot-password both check the agreement flag first, so neither goes ahead until
     * the user has accepted; otherwise the agreement dialog is shown again.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                if (isServiceAgreed()) {
                    attemptLogin();
                } else {
                    showServiceDialog();
                }
                break;
            case R.id.iv_remember_pwd:
            case R.id.tv_remember_pwd:
                // The image and its label toggle the same checkbox, whose state is read only
                // later, in saveCredentials.
                ivRememberPwd.toggle();
                break;
            case R.id.tv_forget_pwd:
                if (isServiceAgreed()) {
                    // Mode "4" makes PasswordActivity use the forget_password title and show the
                    // name row, which the send-code button then requires.
                    PasswordActivity.start(this, "4");
                } else {
                    showServiceDialog();
                }
                break;
            case R.id.tv_secret:
                NoticeDetailActivity.start(this,
                        "http://portal.example:9880/app/PrivacyPolicy/PrivacyPolicy.html", true);
                break;
            case R.id.tv_service:
                NoticeDetailActivity.start(this,
                        "http://portal.example:9880/app/PrivacyPolicy/service.html", true);
                break;
            default:
                break;
        }
    }

    private boolean isServiceAgreed() {
        // A missing key reads as false, so a fresh install counts as not agreed.
        return PrefUtil.getBoolean(this, "SP_SERVICE_KEY", false);
    }

    private void showServiceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("服务协议和隐私政策");
        View view = LayoutInflater.from(this)
                .inflate(R.layout.dialog_service, null, false);
        TextView tvService = view.findViewById(R.id.tv_service);
        // The dialog layout is inflated on its own, so its policy links need their own listeners
        // even though they share ids with the activity's links.
        tvService.setOnClickListener(new ServiceAgreementClickListener(this));
        TextView tvSecret = view.findViewById(R.id.tv_secret);
        tvSecret.setOnClickListener(new PrivacyPolicyClickListener(this));
        builder.setView(view);
        // The negative button has no listener, so declining only dismisses the dialog and nothing
        // here writes the flag.
        builder.setPositiveButton("同意", new ServiceKeyDialogListener(this))
                .setNegativeButton("暂不使用", null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    // Called again by EasyPermissions once the requested permissions are granted.
    @AfterPermissionGranted(3)
    private void attemptLogin() {
        // Request code 3 passed below must equal the annotation value, or EasyPermissions cannot
        // match the grant to this method.
        String[] permissions = new String[]{
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        };
        if (EasyPermissions.hasPermissions(this, permissions)) {
            String username = etName.getText().toString();
            String password = etPassword.getText().toString();
            String serial = ViewUtils.getDeviceSerial(this);
            presenter.login(username, password, serial);
        } else {
            String notice = getString(R.string.permission_login_tip);
            // Shows the rationale text and requests both permissions; nothing reaches the
            // presenter on this path.
            EasyPermissions.requestPermissions(this, notice,
                    3, permissions);
        }
    }

    /**
     * Runs at the start of every navigate callback, so the stored username is always the one from
     * the last login that reached a next screen. With remember unchecked it overwrites "pwd" with
     * an empty string, for example unchecking and logging in leaves nothing for onCreate to
     * prefill.
     */
    private void saveCredentials() {
        String password;
        if (ivRememberPwd.isChecked()) {
            PrefUtil.putBoolean(this, "rememberPwd", true);
            byte[] bytes = etPassword.getText().toString().getBytes();
            // NO_WRAP keeps the encoding on one line, and onCreate decodes it with the same flag.
            password = Base64.encodeToString(bytes, Base64.NO_WRAP);
        } else {
            PrefUtil.putBoolean(this, "rememberPwd", false);
            password = "";
        }
        PrefUtil.putString(this, "pwd", password);
        String userName = etName.getText().toString();
        PrefUtil.putString(this, "username", userName);
    }

    @Override
    public void navigateToBindPhone() {
        saveCredentials();
        PasswordActivity.start(this, "1");
    }

    @Override
    public void navigateToStoreSelection() {
        saveCredentials();
        StoreActivity.start(this);
    }

    @Override
    public void navigateToChangeDevice() {
        saveCredentials();
        PasswordActivity.start(this, "2");
    }

    private class LoginTextWatcher implements TextWatcher {

        @Override public void beforeTextChanged(CharSequence s, int start,
                                                int count, int after) {

        }

        @Override public void onTextChanged(CharSequence s, int start,
                                            int before, int count) {
            // Both fields are read instead of s, so one watcher class serves both; for example,
            // name "abc" with an empty password leaves the button disabled.
            if (TextUtils.isEmpty(etName.getText().toString())
                    || TextUtils.isEmpty(etPassword.getText().toString())) {
                btLogin.setEnabled(false);
            } else {
                btLogin.setEnabled(true);
            }
        }

        @Override public void afterTextChanged(Editable s) {

        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the task, so Back from the login screen
        // cannot return to the screens it came from.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        tvAppVersion.setText("version 4.2.8.51");
        // Watchers are attached before the prefill below, so the setText calls also update the
        // button state.
        etName.addTextChangedListener(new LoginTextWatcher());
        etPassword.addTextChangedListener(new LoginTextWatcher());
        String name = PrefUtil.getString(this, "username");
        String password = PrefUtil.getString(this, "pwd");
        // Defaults to true, so on first launch the checkbox starts checked.
        boolean isRemember = PrefUtil.getBoolean(this, "rememberPwd", true);
        ivRememberPwd.setChecked(isRemember);
        etName.setText(name);
        // The password is restored only when remember was on and a non-empty value was stored,
        // which matches what saveCredentials writes.
        if (isRemember && !TextUtils.isEmpty(password)) {
            etPassword.setText(new String(Base64.decode(password, Base64.NO_WRAP)));
        }
        // Shown on every launch until the agreement flag is set.
        if (!isServiceAgreed()) {
            showServiceDialog();
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode,
                                                     @NonNull String[] permissions,
                                                     @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what lets it call attemptLogin again after a
        // grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
