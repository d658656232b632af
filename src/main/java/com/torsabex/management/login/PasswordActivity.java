/*
 * Runs one verification screen in modes "1" to "4", taken from the "code" extra and titled by the
 * need_phone, change_device, modify_password and forget_password strings. The mode decides which
 * sections onCreate shows and which fields the two watchers require before they enable the
 * send-code and submit buttons. It also decides whether submit calls changePassword or updatePhone
 * on PasswordPresenter. Sending a code takes two steps: onClick disables the button and calls the
 * presenter, which answers through showSendCodeSuccess (starting a countdown) or
 * showSendCodeFailure (re-enabling the button).
 */
package com.torsabex.management.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsabex.management.R;
import com.torsabex.management.base.BasePresenterActivity;
import com.torsabex.management.image.AppState;
import com.torsabex.management.image.ViewUtils;
import com.torsabex.management.view.LoginEditText;

import java.util.regex.Pattern;

public class PasswordActivity extends BasePresenterActivity<PasswordPresenter> implements PasswordView {

    ImageView ivBack;
    TextView tvToolTitle;

    LoginEditText etPhone;
    LoginEditText etCode;
    TextView tvSentCode;

    LoginEditText etPassword;
    LoginEditText etConfirmPassword;
    Button btSubmit;

    LinearLayout llPassword;
    TextView tvInfo;

    LoginEditText etName;
    LinearLayout llName;


    /**
     * The mode from the intent. Both watchers and onClick read it, so it must be set before any
     * text change fires.
     */
    private String code;
    private CountDownTimer countDownTimer;
    /**
     * Set once a code has been sent; while it is true, SentCodeWatcher leaves the send button
     * alone.
     */
    boolean codeSent = false;

    public static void start(Activity activity, String code) {
        Intent intent = new Intent(activity, PasswordActivity.class);
        // LoginActivity passes "1" after bind-phone, "2" after change-device and "4" from
        // forgot-password.
        intent.putExtra("code", code);
        activity.startActivity(intent);
    }

    private class SentCodeWatcher implements TextWatcher {

        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only mode "4" shows the name row, so only then does sending also need a name; for
            // example, mode "4" with a phone but no name stays disabled.
            boolean nameNeeded = code.contentEquals("4");
            boolean phoneEmpty = TextUtils.isEmpty(etPhone.getText().toString());
            boolean phoneOrNameEmpty = TextUtils.isEmpty(etPhone.getText().toString()) || TextUtils.isEmpty(etName.getText().toString());

            if (codeSent) {
                // the countdown controls the button while it runs
            } else if (!nameNeeded && phoneEmpty) {
                tvSentCode.setEnabled(false);
            } else if (nameNeeded && phoneOrNameEmpty) {
                tvSentCode.setEnabled(false);
            } else {
                tvSentCode.setEnabled(true);
            }
        }

        @Override public void afterTextChanged(Editable s) {

        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bt_submit) {
            String phone = etPhone.getText().toString();
            String name = etName.getText().toString();
            String verifyCode = etCode.getText().toString();
            // Modes "3" and "4" set a password and need both entries to be equal. Other modes
            // submit the phone change and pass the mode on to the presenter.
            if (this.code.contentEquals("3") || this.code.contentEquals("4")) {
                String password = etPassword.getText().toString();
                String rePassword = etConfirmPassword.getText().toString();
                if (password.contentEquals(rePassword)) {
                    presenter.changePassword(name, phone, verifyCode, password);
                } else {
                    showToastRes(R.string.password_error);
                }
            } else {
                String serial = ViewUtils.getDeviceSerial(this);
                presenter.updatePhone(phone, serial, verifyCode, this.code);
            }
        } else if (id == R.id.iv_back) {
            this.finish();
        } else if (id == R.id.tv_sent_code) {
            String phone = etPhone.getText().toString();
            String name = etName.getText().toString();
            // The pattern needs 11 characters: a 1, one character from the class, then nine
            // digits. For example, "13812345678" matches, while "12812345678" fails on its second
            // digit.
            if (Pattern.compile("^1[3|4|5|7|8][0-9]\\d{8}$").matcher(phone).matches()) {
                presenter.sendVerifyCode(name, phone, code);
                // Stays disabled until the presenter answers through showSendCodeSuccess or
                // showSendCodeFailure.
                tvSentCode.setText(getString(R.string.is_sending));
                tvSentCode.setEnabled(false);
            } else {
                showToastRes(R.string.phone_error);
            }
        }
    }

    @Override public void showSendCodeSuccess() {
        etCode.requestFocus();
        // The timer is kept in a field so onDestroy can cancel it.
        countDownTimer = new CodeCountDownTimer(this, 60000, 1000).start();
        codeSent = true;
    }

    @Override public void showSendCodeFailure() {
        tvSentCode.setText("发送验证码");
        tvSentCode.setEnabled(true);
    }

    @Override public void finishAndChooseStore() {
        StoreActivity.start(this);
    }

    @Override public void showChangeSuccess() {
        LoginActivity.start(this);
    }

    private class SubmitWatcher implements TextWatcher {

        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Modes "3" and "4" need all five fields, and mode "3" meets the name requirement
            // through a prefilled, hidden name. Other modes need only phone and code; for example,
            // mode "1" enables submit once those two hold text.
            boolean passwordNeeded = code.contentEquals("4") || code.contentEquals("3");
            boolean phoneOrCodeEmpty = TextUtils.isEmpty(etPhone.getText().toString()) ||
                    TextUtils.isEmpty(etCode.getText().toString());
            boolean anyFieldEmpty = TextUtils.isEmpty(etPhone.getText().toString()) ||
                    TextUtils.isEmpty(etCode.getText().toString()) ||
                    TextUtils.isEmpty(etPassword.getText().toString()) ||
                    TextUtils.isEmpty(etConfirmPassword.getText().toString()) ||
                    TextUtils.isEmpty(etName.getText().toString());
            if (!passwordNeeded && phoneOrCodeEmpty) {
                btSubmit.setEnabled(false);
            } else if (passwordNeeded && anyFieldEmpty) {
                btSubmit.setEnabled(false);
            } else {
                btSubmit.setEnabled(true);
            }
        }

        @Override public void afterTextChanged(Editable s) {

        }
    }

    private void showTitle(String title, int visibility) {
        tvToolTitle.setText(title);
        // The info text is hidden, and the name row shows only when asked, which is VISIBLE for
        // mode "4" alone.
        tvInfo.setVisibility(View.INVISIBLE);
        llName.setVisibility(visibility);
    }

    private void showInfo(String title, String info) {
        // The password and name sections are hidden, leaving phone and code, which matches what
        // SubmitWatcher requires outside modes "3" and "4".
        llPassword.setVisibility(View.GONE);
        llName.setVisibility(View.GONE);
        tvToolTitle.setText(title);
        tvInfo.setText(info);
    }

    @Override protected PasswordPresenter createPresenter() {
        return new PasswordPresenter(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        ivBack.setVisibility(View.VISIBLE);
        // Watchers are attached before the mode is read, so code must be assigned before any
        // setText below triggers them.
        etPhone.addTextChangedListener(new SubmitWatcher());
        etCode.addTextChangedListener(new SubmitWatcher());
        etPassword.addTextChangedListener(new SubmitWatcher());
        etConfirmPassword.addTextChangedListener(new SubmitWatcher());
        etName.addTextChangedListener(new SubmitWatcher());
        etPhone.addTextChangedListener(new SentCodeWatcher());
        etName.addTextChangedListener(new SentCodeWatcher());
        code = getIntent().getStringExtra("code");
        // The extra must be present, because a switch on a null String throws
        // NullPointerException. Any value without a case falls through to the forgot-password
        // layout.
        switch (code) {
            case "1":
                etName.setText(AppState.account.usercode);
                // The phone is locked only when the account already has one; otherwise the user
                // types it in.
                if (!TextUtils.isEmpty(AppState.account.phone)) {
                    etPhone.setText(AppState.account.phone);
                    etPhone.setEnabled(false);
                }
                showInfo(getString(R.string.need_phone), getString(R.string.pwd_info_bind));
                break;
            case "2":
                etName.setText(AppState.account.usercode);
                etPhone.setText(AppState.account.phone);
                etPhone.setEnabled(false);
                showInfo(getString(R.string.change_device), getString(R.string.pwd_info_change));
                break;
            case "3":
                showTitle(getString(R.string.modify_password), View.GONE);
                etPhone.setText(AppState.account.phone);
                etPhone.setEnabled(false);
                etName.setText(AppState.account.usercode);
                // Phone and name are prefilled here, so focus goes straight to the code field.
                etCode.requestFocus();
                break;
            case "4":
            default:
                showTitle(getString(R.string.forget_password), View.VISIBLE);
                break;
        }
    }

    @Override protected void onDestroy() {
        // The timer is null if no code was ever sent; cancelling it stops ticks from reaching a
        // destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }
}
