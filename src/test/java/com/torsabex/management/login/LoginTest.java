/*
 * Robolectric tests for the path from app start to an open store, against the stub BackendServer:
 * the agreement dialog, how login routes on the server's answer, password reset and phone binding
 * by SMS code, and choosing a store. start launches StartActivity and returns the LoginActivity it
 * opens. logIn accepts the agreement only while it shows, fills the fields and submits. Each test
 * then names the screen it expects through AppRun.next. SMS codes are read from the server's own
 * data, so tests enter whatever code it issued. Effects are checked on screens and toasts, and
 * also on server data and AppState.
 */
package com.torsabex.management.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torsabex.management.AppRun;
import com.torsabex.management.MainActivity;
import com.torsabex.management.R;
import com.torsabex.management.StartActivity;
import com.torsabex.management.image.AppState;
import com.torsabex.management.me.notice.NoticeDetailActivity;
import com.torsabex.stub.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private BackendServer server;
    private Application app;

    @Before
    public void setUp() {
        server = AppRun.server();
        app = RuntimeEnvironment.getApplication();
        // Granted before every launch, so each test starts with phone-state and storage access
        // already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private LoginActivity start() {
        // StartActivity hands off to LoginActivity, and that login screen is what start returns.
        return AppRun.next(AppRun.launch(StartActivity.class, null), LoginActivity.class);
    }

    private AlertDialog agreement() {
        // Takes the most recent dialog of any kind, so it is the agreement only while no later
        // dialog has been shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Agrees once, then logs in with the name and password typed. */
    private LoginActivity logIn(String name, String password) {
        LoginActivity login = start();
        // The agreement shows only until accepted once, so the check lets logIn serve both a first
        // and a later start in one test. The instanceof test is also false when no dialog has
        // appeared yet.
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog && agreement().isShowing()) {
            agreement().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppRun.await(() -> !agreement().isShowing());
        }
        login.etName.setText(name);
        login.etPassword.setText(password);
        login.btLogin.performClick();
        return login;
    }

    private void awaitScreenOrToast() {
        // A login can end in a new screen or in a toast, so the wait stops at whichever comes
        // first.
        AppRun.await(() -> shadowOf(app).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
    }

    private String sentCode(String phone) {
        // The stub keeps the latest code issued to each phone under smsCodes, keyed by the phone
        // number.
        return server.data.getAsJsonObject("smsCodes").getAsJsonObject(phone).get("code").getAsString();
    }

    private JsonObject user(String code) {
        return server.find("users", "usercode", code);
    }

    @Test
    public void theAppStartsAtTheLoginScreenWithTheAgreement() {
        LoginActivity login = start();
        assertTrue(agreement().isShowing());
        // The dialog's text includes the service agreement string.
        assertTrue(AppRun.texts(agreement().getWindow().getDecorView()).contains(login.getString(R.string.service_agreement)));
    }

    @Test
    public void theAgreementIsKeptAndItsLinksOpenThePolicies() {
        start();
        AlertDialog dialog = agreement();
        dialog.findViewById(R.id.tv_service).performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), page.getComponent().getClassName());
        // Each link starts NoticeDetailActivity with a content_tag ending in that policy's page
        // name.
        assertTrue(page.getStringExtra("content_tag").endsWith("service.html"));
        dialog.findViewById(R.id.tv_secret).performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("content_tag").endsWith("PrivacyPolicy.html"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.await(() -> !dialog.isShowing());

        start();
        // After acceptance, a new start shows no dialog: the latest one is still the dialog
        // accepted above.
        assertSame("no second agreement", dialog, agreement());
    }

    @Test
    public void logInRoutesByTheServersAnswer() {
        // Account 1001 reaches the store list and leaves its session token in AppState.
        AppRun.next(logIn("1001", "123456"), StoreActivity.class);
        assertEquals("u1001", AppState.sessionToken);
        // Accounts 1002 and 1003 are sent to PasswordActivity with the code extras "1" and "2";
        // the later tests show what each screen asks for.
        assertEquals("1", AppRun.next(logIn("1002", "123456"), PasswordActivity.class).getIntent().getStringExtra("code"));
        assertEquals("2", AppRun.next(logIn("1003", "123456"), PasswordActivity.class).getIntent().getStringExtra("code"));

        // Cleared so the wait below reacts only to this login's toast.
        ShadowToast.reset();
        logIn("1004", "123456");
        AppRun.await(() -> ShadowToast.getLatestToast() != null);
        // A refused account starts no screen; only the server's message is shown.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("账号已停用，请联系管理员", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        ShadowToast.reset();
        logIn("1001", "654321");
        awaitScreenOrToast();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRememberedPasswordFillsTheNextStart() {
        LoginActivity login = logIn("1001", "123456");
        // Remember password is already checked after a login.
        assertTrue(login.ivRememberPwd.isChecked());
        AppRun.next(login, StoreActivity.class);
        LoginActivity again = start();
        assertEquals("1001", again.etName.getText().toString());
        assertEquals("123456", again.etPassword.getText().toString());

        // Logging in with it unchecked clears the saved password; the next start shows an empty
        // password field.
        again.ivRememberPwd.setChecked(false);
        again.btLogin.performClick();
        AppRun.next(again, StoreActivity.class);
        assertEquals("", start().etPassword.getText().toString());
    }

    private PasswordActivity forgotPassword() {
        LoginActivity login = start();
        agreement().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.await(() -> !agreement().isShowing());
        login.tvForgetPwd.performClick();
        // Forgot password opens the same PasswordActivity used for binding and changing.
        return AppRun.next(login, PasswordActivity.class);
    }

    private void requestCode(PasswordActivity screen, String phone) {
        screen.etPhone.setText(phone);
        ShadowToast.reset();
        screen.tvSentCode.performClick();
        // Waits for either the sent flag or an error toast, so callers can check either outcome.
        AppRun.await(() -> screen.codeSent || ShadowToast.getLatestToast() != null);
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() {
        PasswordActivity screen = forgotPassword();
        screen.etName.setText("1001");
        requestCode(screen, "13800000001");
        assertTrue(screen.codeSent);
        // Once a code is sent, the send button shows a countdown.
        assertTrue(screen.tvSentCode.getText().toString().endsWith("s后重新发送"));
        screen.etCode.setText(sentCode("13800000001"));
        screen.etPassword.setText("abc123");
        screen.etConfirmPassword.setText("abc123");
        screen.btSubmit.performClick();
        // A successful reset returns to login. After that the old password is refused and the new
        // one is accepted.
        AppRun.next(screen, LoginActivity.class);

        ShadowToast.reset();
        logIn("1001", "123456");
        awaitScreenOrToast();
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        AppRun.next(logIn("1001", "abc123"), StoreActivity.class);
    }

    @Test
    public void thePasswordIsModifiedFromTheMeTab() {
        MainActivity main = AppRun.logInToStore("A001");
        ((ViewPager) main.findViewById(R.id.vp_content)).setCurrentItem(2);
        main.findViewById(R.id.rv_my_password).performClick();
        PasswordActivity screen = AppRun.next(main, PasswordActivity.class);
        // The phone field comes filled with the logged-in user's number.
        assertEquals("13800000001", screen.etPhone.getText().toString());
        screen.tvSentCode.performClick();
        AppRun.await(() -> screen.codeSent);
        screen.etCode.setText(sentCode("13800000001"));
        screen.etPassword.setText("new456");
        screen.etConfirmPassword.setText("new456");
        screen.btSubmit.performClick();
        AppRun.next(screen, LoginActivity.class);
        // The new password is written to the user's record in the server data.
        assertEquals("new456", user("1001").get("password").getAsString());
    }

    @Test
    public void thePhoneFormatAndThePasswordConfirmationAreChecked() {
        PasswordActivity screen = forgotPassword();
        screen.etName.setText("1001");
        ShadowToast.reset();
        // A number starting with 2 is refused before any request; the server data never gains an
        // smsCodes entry.
        screen.etPhone.setText("23800000001");
        screen.tvSentCode.performClick();
        AppRun.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.getString(R.string.phone_error), ShadowToast.getTextOfLatestToast());
        assertFalse(server.data.has("smsCodes"));

        requestCode(screen, "13800000001");
        ShadowToast.reset();
        screen.etCode.setText(sentCode("13800000001"));
        screen.etPassword.setText("abc123");
        // The confirmation differs by one character, so the submit is refused and the stored
        // password stays 123456.
        screen.etConfirmPassword.setText("abc124");
        screen.btSubmit.performClick();
        AppRun.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(screen.getString(R.string.password_error), ShadowToast.getTextOfLatestToast());
        assertEquals("123456", user("1001").get("password").getAsString());
    }

    @Test
    public void aWrongSmsCodeFailsWithItsMessage() {
        PasswordActivity screen = forgotPassword();
        screen.etName.setText("1001");
        requestCode(screen, "13800000001");
        ShadowToast.reset();
        String code = sentCode("13800000001");
        // Picks a code that is sure to differ from the one issued.
        screen.etCode.setText(code.equals("000000") ? "111111" : "000000");
        screen.etPassword.setText("abc123");
        screen.etConfirmPassword.setText("abc123");
        screen.btSubmit.performClick();
        AppRun.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void bindingAPhoneLetsTheNextLogInThrough() {
        PasswordActivity screen = AppRun.next(logIn("1002", "123456"), PasswordActivity.class);
        // The binding screen hides the password inputs, so the phone and code alone complete it.
        assertEquals(View.GONE, screen.llPassword.getVisibility());
        requestCode(screen, "13900000002");
        screen.etCode.setText(sentCode("13900000002"));
        screen.btSubmit.performClick();
        AppRun.next(screen, StoreActivity.class);
        // Once bound, the same login goes straight to the store list.
        AppRun.next(logIn("1002", "123456"), StoreActivity.class);
    }

    @Test
    public void aChangedDeviceIsBoundWithTheSmsCode() {
        PasswordActivity screen = AppRun.next(logIn("1003", "123456"), PasswordActivity.class);
        assertEquals("13800000003", screen.etPhone.getText().toString());
        // For 1003 the number is filled in and locked, and the code goes to that number.
        assertFalse(screen.etPhone.isEnabled());
        screen.tvSentCode.performClick();
        AppRun.await(() -> screen.codeSent);
        screen.etCode.setText(sentCode("13800000003"));
        screen.btSubmit.performClick();
        AppRun.next(screen, StoreActivity.class);
        AppRun.next(logIn("1003", "123456"), StoreActivity.class);
    }

    @Test
    public void theStoreListFiltersAndOpensTheChosenStore() {
        StoreActivity stores = AppRun.next(logIn("1001", "123456"), StoreActivity.class);
        RecyclerView list = stores.rvStore;
        // The unfiltered list holds three stores; typing "B0" narrows it to one.
        AppRun.await(() -> list.getAdapter().getItemCount() == 3);
        stores.etSearch.setText("B0");
        AppRun.await(() -> list.getAdapter().getItemCount() == 1);
        // Measures and lays out the list by hand so getChildAt(0) returns a real row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View row = list.getChildAt(0);
        // A row joins the store's name, code and mode with " : ".
        assertEquals("中山路店 : B003 : 自动配货", ((TextView) row.findViewById(R.id.tv_store_name)).getText().toString());
        row.performClick();
        AppRun.next(stores, MainActivity.class);
        // Picking the row opens MainActivity with AppState.store set to that store, s03.
        assertEquals("s03", AppState.store.storeid);
    }
}
