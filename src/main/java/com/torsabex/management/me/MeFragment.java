/*
 * Shows the signed-in account's name and phone and routes taps on the profile screen's rows to
 * other screens. MeFragment_ViewBinding assigns the three view fields and gives each row a
 * debounced listener that calls onClick, which switches on the view id. loadData does nothing, so
 * everything shown comes from AppState.account in initView.
 */
package com.torsabex.management.me;

import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torsabex.management.R;
import com.torsabex.management.base.BasePresenterFragment;
import com.torsabex.management.image.AppState;
import com.torsabex.management.login.PasswordActivity;
import com.torsabex.management.me.center.OrderCenterActivity;
import com.torsabex.management.me.exhibit.ExhibitCenterActivity;
import com.torsabex.management.me.notice.NoticeActivity;
import com.torsabex.management.me.notice.NoticeDetailActivity;
import com.torsabex.management.me.store.MyStoreActivity;
import com.torsabex.management.me.table.TableCenterActivity;

public class MeFragment extends BasePresenterFragment<MePresenter>
    implements MeView {
  TextView tvUserName;
  TextView tvUserPhone;
  RelativeLayout rvMyStore;

  public static MeFragment newInstance() {
    return new MeFragment();
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_me;
  }

  @Override public void loadData() {

  }

  @Override protected MePresenter createPresenter() {
    return new MePresenter(this);
  }

  /**
   * Requires AppState.account to be set and the view fields already bound. The store row is hidden
   * unless isChangeStoreAlcmethod is exactly 1, so 0, 2 or any other value gives GONE, and nothing
   * here makes it visible again.
   */
  @Override public void initView(View view) {
    tvUserName.setText(AppState.account.name);
    tvUserPhone.setText(AppState.account.phone);
    if (AppState.account.isChangeStoreAlcmethod != 1) {
      rvMyStore.setVisibility(View.GONE);
    }
  }

  public void onClick(View view) {
    // Each case matches an id that MeFragment_ViewBinding attached a listener to; an id with no
    // case does nothing.
    switch (view.getId()) {
      case R.id.tv_exit:
        // Logout only happens from the positive button, through LogoutConfirmListener; the
        // negative button has no listener and just closes the dialog.
        new AlertDialog.Builder(getContext())
            .setTitle("确认退出")
            .setMessage("确认退出当前帐号吗？")
            .setPositiveButton("确认", new LogoutConfirmListener(this))
            .setNegativeButton("取消", null)
            .create()
            .show();
        break;
      case R.id.rv_my_store:
        MyStoreActivity.start(getContext());
        break;
      case R.id.rv_my_order:
        OrderCenterActivity.start(getContext());
        break;
      case R.id.rv_my_notice:
        NoticeActivity.start(getContext());
        break;
      case R.id.rv_my_password:
        PasswordActivity.start(getActivity(), "3");
        break;
      case R.id.rv_my_exhibit:
        ExhibitCenterActivity.start(getContext());
        break;
      case R.id.rv_my_baobiao:
        TableCenterActivity.start(getContext());
        break;
      case R.id.tv_secret:
        NoticeDetailActivity.start(getContext(), "http://app.example:9880/manage/PrivacyPolicy/PrivacyPolicy.html", true);
        break;
      case R.id.tv_service:
        NoticeDetailActivity.start(getContext(), "http://app.example:9880/manage/PrivacyPolicy/service.html", true);
        break;
    }
  }
}
