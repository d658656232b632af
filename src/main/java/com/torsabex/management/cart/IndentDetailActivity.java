/*
 * Order confirmation screen opened from the cart. It shows the total price text passed in and the
 * store name from AppState, and on confirm asks for an order type before the presenter submits.
 * The bt_confirm click opens a single-choice dialog whose listeners write orderType into this
 * activity. Its confirm listener then submits at once for type 1, or opens a second warning dialog
 * for type 2, whose own confirm submits. When the presenter reports success, onOrderSubmitted
 * posts an event, opens the order center and closes this screen.
 */
package com.torsabex.management.cart;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torsabex.management.R;
import com.torsabex.management.base.BasePresenterActivity;
import com.torsabex.management.image.AppState;
import com.torsabex.management.image.RxBus;
import com.torsabex.management.me.center.OrderCenterActivity;
import com.torsabex.management.model.OrderBean2;

public class IndentDetailActivity extends BasePresenterActivity<CartDetailPresenter> implements CartDetailView {

    ImageView ivBack;
    TextView tvToolTitle;
    TextView tvIndentAllPrice;
    Button btConfirm;
    TextView tvIndentStore;

    private String extraIds;
    private String extraPrice;

    // 1：需审核订单，2：无需审核订单
    int orderType = 1;

    @Override
    protected CartDetailPresenter createPresenter() {
        return new CartDetailPresenter(this);
    }

    /**
     * Both extras are plain strings: goodsIds is the quoted, comma-separated id list built by the
     * cart (e.g. 'a','b'), and goodsPrice is the already formatted total text, which onCreate
     * shows as is.
     */
    public static void start(Context context, String goodsIds, String goodsPrice) {
        Intent intent = new Intent(context, IndentDetailActivity.class);
        intent.putExtra("extra_ids", goodsIds);
        intent.putExtra("extra_price", goodsPrice);
        context.startActivity(intent);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_confirm:
                // The list preselects index 0 each time, so orderType goes back to 1 to match. The
                // choice listener sets orderType before confirm reads it.
                orderType = 1;
                new AlertDialog.Builder(this)
                        .setTitle("选择订单类型")
                        .setSingleChoiceItems(new String[]{"需审核订单：需要门店确认",
                                        "无需审核订单：无需门店确认，请谨慎操作"}, 0,
                                new OrderTypeChoiceListener(this))
                        .setPositiveButton("确认", new OrderTypeConfirmListener(this))
                        .setNegativeButton("取消", null)
                        .show();
                break;
        }
    }

    /**
     * Second step for orderType 2: its confirm submits through ApprovalConfirmListener, and cancel
     * closes the dialog with nothing sent.
     */
    final void showNoApprovalDialog() {
        new AlertDialog.Builder(this)
                .setTitle("无需审核订单")
                .setMessage("无需审核订单：无需门店确认，请谨慎操作")
                .setPositiveButton("确认", new ApprovalConfirmListener(this))
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    /**
     * Called by the presenter once submission succeeds; the empty OrderBean2 on RxBus notifies its
     * subscribers, then the order center opens and finish removes this screen so back does not
     * return to it.
     */
    @Override
    public void onOrderSubmitted() {
        RxBus.getInstance().post(new OrderBean2());
        OrderCenterActivity.start(this);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indent_detail);
        // Must run before the view fields below are touched, since binding is what fills ivBack
        // and the others.
        ButterKnife.bind(this);

        extraIds = getIntent().getStringExtra("extra_ids");
        extraPrice = getIntent().getStringExtra("extra_price");

        ivBack.setVisibility(View.VISIBLE);
        tvToolTitle.setText(getString(R.string.indent_detail_title));
        tvIndentAllPrice.setText(extraPrice);
        // Requires AppState.store to be set before this screen opens; a null store throws here.
        tvIndentStore.setText(AppState.store.storename);
    }
}
