/*
 * Cart tab that lists cart items, lets the user check, re-quantify and delete them, and starts
 * order confirmation. User actions go to CartPresenter, whose replies arrive through the CartView
 * methods. Those methods change cartItems, which the adapter shares, and then notify the adapter.
 * updateTotalPrice recomputes the total and the select-all state from cartItems. selectedPosition
 * remembers the row of the quantity change in flight, so showOrderStatus and resetOrderStatus know
 * which row to update.
 */
package com.torsabex.management.cart;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.torsabex.management.R;
import com.torsabex.management.base.BasePresenterFragment;
import com.torsabex.management.bean.OrderStatusBean;
import com.torsabex.management.bean.ShoppingCartBean;
import com.torsabex.management.image.RxBus;
import com.torsabex.management.model.GoodsBean2;
import com.torsabex.management.view.CheckableImageView;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartFragment extends BasePresenterFragment<CartPresenter> implements
        CartView, ShoppingCartAdapter.CartListener {

    TextView tvToolTitle;
    Toolbar toolbar;
    RecyclerView rvCart;
    CheckableImageView ivSelectAll;
    TextView tvSelectAll;
    TextView tvDeleteSelected;
    TextView tvAllPrice;
    TextView tvCommitOrder;

    ShoppingCartAdapter adapter;

    /**
     * Shared by reference with the adapter and only ever cleared and refilled in place, never
     * reassigned, so the adapter always reads current data.
     */
    List<ShoppingCartBean> cartItems = new ArrayList<>();

    /**
     * Row of the last quantity change sent to the presenter; this is separate from
     * ShoppingCartAdapter.selectedPosition, which tracks check taps.
     */
    private int selectedPosition;

    public static ShoppingCartFragment newInstance() {
        return new ShoppingCartFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    protected CartPresenter createPresenter() {
        return new CartPresenter(this);
    }

    @Override
    public void initView(View rootView) {
        tvToolTitle.setText(getString(R.string.shopping_cart_title));

        rvCart.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter = new ShoppingCartAdapter(getContext(), cartItems);
        // The observer is registered before setAdapter, so it also sees the notifications from the
        // first load.
        adapter.registerAdapterDataObserver(new CartAdapterObserver(this));
        adapter.setCartListener(this);
        rvCart.setAdapter(adapter);
    }

    @Override
    public void loadData() {
        presenter.loadCartList();
        dataLoaded = false;
    }

    @Override
    public void showCartList(List<ShoppingCartBean> data) {
        cartItems.clear();
        cartItems.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only while this fragment is the visible page, so coming back to it shows fresh
        // data.
        if (getUserVisibleHint()) {
            presenter.loadCartList();
        }
    }

    /**
     * 刷新界面
     *
     * @param state 是否所有商品都被选中
     */
    @Override
    public void showCheckAllResult(String state) {
        // Flips the box instead of setting it from state; this relies on the request having asked
        // for the opposite of the box's state, as onClick does.
        ivSelectAll.toggle();

        for (int i = 0; i < cartItems.size(); i++) {
            // Every item takes the same value, and a non-numeric state throws
            // NumberFormatException.
            cartItems.get(i).ischecked = Integer.parseInt(state);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadError() {
        // A failed load empties the list so no stale rows stay on screen.
        cartItems.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void resetOrderStatus() {
        // Rebinds the last changed row from its unchanged bean, which puts the stepper back to the
        // stored qty after a rejected change.
        adapter.notifyItemChanged(selectedPosition, 2);
    }

    /**
     * 请求还是否能添加商品？
     *
     * @param position 位置
     * @param amount   数量
     */
    @Override
    public void onQtyChanged(int position, int amount) {
        // A row tapped while it has no position (-1), e.g. right after a refresh, does nothing.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Saved before the request so the reply handlers can find the row again.
        selectedPosition = position;
        presenter.updateCartQty(cartItems.get(position).gdgid, amount);
    }

    @Override
    public void showOrderStatus(OrderStatusBean bean) {
        // bean.qty is divided by goodsqpc to give packs, e.g. 36 / 12 = 3, and the int cast drops
        // any fraction.
        cartItems.get(selectedPosition).qty = (int) (bean.qty / cartItems.get(selectedPosition).goodsqpc);
        adapter.notifyItemChanged(selectedPosition, 2);

        // The goods id is posted with the undivided bean.qty so RxBus subscribers get the same
        // figure the reply carried.
        RxBus.getInstance().post(new GoodsBean2(cartItems.get(selectedPosition).gdgid, bean.qty));
    }

    @Override
    public void showItemCheckResult(String state) {
        // Relies on ShoppingCartAdapter.selectedPosition still holding the row tapped for this
        // request.
        adapter.setCheckedState(state);
    }

    /**
     * 切换是否选中
     *
     * @param position  位置
     * @param ischecked 是否选中
     */
    @Override
    public void onCheckChangeRequest(int position, int ischecked) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // ischecked is already the requested new state, computed by the adapter from the box's
        // current state.
        presenter.checkItem(cartItems.get(position).gdgid, ischecked);
    }

    @Override
    public void confirmDelete(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // A single row passes its own gdgid, while the delete-selected button passes "-1" for all
        // checked items; the confirm listener receives whichever was given.
        showDeleteConfirm(cartItems.get(position).gdgid, "确认删除该商品？");
    }

    /**
     * 删除购物车中的商品后回调
     */
    @Override
    public void onDeleteSuccess() {
        // The list is reloaded as a whole instead of rows being removed locally, so positions
        // match the fresh data.
        presenter.loadCartList();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_select_all:
            case R.id.tv_select_all:
                // Nothing is sent for an empty cart; otherwise the request is for the opposite of
                // the box's state, which showCheckAllResult then toggles.
                if (cartItems.size() != 0) {
                    presenter.checkAll(ivSelectAll.isChecked() ? 0 : 1);
                }
                break;
            case R.id.tv_delete_selected:
                if (!getCheckedGoodsIds().isEmpty()) {
                    showDeleteConfirm("-1", "确认删除购物车里选中的商品？");
                } else {
                    showToastRes(R.string.empty_delete_hint);
                }
                break;
            case R.id.tv_commit_order:
                if (!getCheckedGoodsIds().isEmpty()) {
                    // The displayed total text is passed as is, so the next screen shows exactly
                    // what tvAllPrice showed.
                    IndentDetailActivity.start(getContext(), getCheckedGoodsIds(),
                            tvAllPrice.getText().toString());
                } else {
                    showToastRes(R.string.empty_delete_hint);
                }
                break;
        }
    }

    /**
     * 展示删除提示
     *
     * @param gdgid   商品id
     * @param message 提示语
     */
    private void showDeleteConfirm(String gdgid, String message) {
        new AlertDialog.Builder(getContext())
                .setTitle("确认删除")
                .setMessage(message)
                .setPositiveButton("确认", new CartDeleteConfirmListener(this, gdgid))
                .setNegativeButton("取消", null)
                .create()
                .show();
    }

    /**
     * 更新全选状态和合计价格
     */
    final void updateTotalPrice() {
        // Select-all starts checked and is cleared by any unchecked item, so an empty cart shows
        // it checked with a total of 0. For example, checked items 2.5×12×3 and 1×6×1 add up to
        // 96.0.
        double totalPrice = 0;

        ivSelectAll.setChecked(true);
        for (int i = 0; i < cartItems.size(); i++) {
            if (cartItems.get(i).ischecked == 1) {
                totalPrice += cartItems.get(i).whsprc * cartItems.get(i).goodsqpc
                        * cartItems.get(i).qty;
            } else {
                ivSelectAll.setChecked(false);
            }
        }
        tvAllPrice.setText(getContext().getString(R.string.price, totalPrice));
    }

    /**
     * 获取购物车里被选中的所有商品 id
     *
     * @return 所有商品id
     */
    private String getCheckedGoodsIds() {
        // Appends 'id', for each checked item whose gdgid is not empty, then drops the trailing
        // comma, e.g. 'a','b'. With none checked it returns "", which both callers treat as
        // nothing selected.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < cartItems.size(); i++) {
            if (cartItems.get(i).ischecked == 1 && !TextUtils.isEmpty(cartItems.get(i).gdgid)) {
                stringBuilder.append("'" + cartItems.get(i).gdgid + "',");
            }
        }

        if (!stringBuilder.toString().isEmpty()) {
            return stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
        } else {
            return stringBuilder.toString();
        }
    }
}
