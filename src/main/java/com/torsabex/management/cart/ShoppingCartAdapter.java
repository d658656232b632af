/*
 * RecyclerView adapter that draws the fragment's cart list and forwards row actions to a
 * CartListener. Each holder gets its listeners once at creation, and they read the holder's
 * current adapter position at tap time, so recycled rows report the right item. Check and quantity
 * changes go to the listener, which hands them to its presenter. Results come back through
 * setCheckedState or a partial notifyItemChanged with payload 1 (checkbox) or 2 (quantity, count
 * and price), which avoids a full rebind. The static selectedPosition links a check tap to the
 * later setCheckedState call.
 */
package com.torsabex.management.cart;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torsabex.management.R;
import com.torsabex.management.bean.ShoppingCartBean;
import com.torsabex.management.view.AmountView;
import com.torsabex.management.view.CheckableImageView;

import java.util.List;

public class ShoppingCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * The same list object the fragment fills and clears, so notify calls always see the
     * fragment's current data.
     */
    private final List<ShoppingCartBean> items;

    /**
     * Must be set through setCartListener before any row is tapped; the lambdas call it without a
     * null check.
     */
    CartListener cartListener;
    // 最近一次切换选中状态的位置
    public static int selectedPosition;

    public ShoppingCartAdapter(Context context, List<ShoppingCartBean> items) {
        this.context = context;
        this.items = items;
    }

    private void bindListeners(CartHolder holder) {
        holder.ivCartGoodsSelect.setOnClickListener((view) -> {
            // Read at click time; NO_POSITION (-1) is passed through unchanged for the listener to
            // ignore.
            selectedPosition = holder.getAdapterPosition();
            // Requests the opposite of the shown state: a checked box asks for 0 and an unchecked
            // one for 1, and the box itself stays as it is until the result arrives.
            cartListener.onCheckChangeRequest(selectedPosition, holder.ivCartGoodsSelect.isChecked() ? 0 : 1);
        });

        // Only the holder's position and the new amount are sent; the bean's qty is updated later,
        // when the fragment handles the reply.
        holder.amountView.setOnAmountChangeListener((view, amount) ->
                cartListener.onQtyChanged(holder.getAdapterPosition(), amount));

        holder.tvDelete.setOnClickListener((view) ->
                cartListener.confirmDelete(holder.getAdapterPosition()));
    }

    public void setCartListener(CartListener cartListener) {
        this.cartListener = cartListener;
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type; the value is not read anywhere else in this adapter.
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CartHolder cartHolder = new CartHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_cart, parent, false));
        bindListeners(cartHolder);
        return cartHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CartHolder cartHolder = (CartHolder) holder;
        cartHolder.bind(items.get(position));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind; otherwise only the parts named by each flag
        // are refreshed.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else if (holder instanceof CartHolder) {
            final CartHolder cartHolder = (CartHolder) holder;

            for (Object o : payloads) {
                // Payloads must be Integer flags; any other object throws ClassCastException on
                // this cast.
                int payload = (int) o;

                if (payload == 1) {
                    cartHolder.ivCartGoodsSelect.setChecked(items.get(position).ischecked == 1);
                }

                if (payload == 2) {
                    cartHolder.amountView.setAmount(items.get(position).qty);

                    // Count is goodsqpc × qty, e.g. 12 per pack × 3 packs shows 36 with the unit.
                    cartHolder.tvCartGoodsCount.setText(cartHolder.tvCartGoodsCount.getContext()
                            .getString(R.string.item_cart_count, items.get(position).goodsqpc * items.get(position).qty,
                                    items.get(position).munit));

                    // Line price is whsprc × goodsqpc × qty, e.g. 2.5 × 12 × 3 gives 90.0.
                    cartHolder.tvCartGoodsPrice.setText(cartHolder.tvCartGoodsPrice.getContext()
                            .getString(R.string.price, items.get(position).whsprc * items.get(position).goodsqpc * items.get(position).qty));
                }
            }
        }
    }

    public void setCheckedState(String state) {
        // state must be a numeric string such as "0" or "1"; anything else throws
        // NumberFormatException. Only the row at the last tapped position is updated, and only its
        // checkbox is redrawn.
        items.get(selectedPosition).ischecked = Integer.parseInt(state);
        notifyItemChanged(selectedPosition, 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface CartListener {
        void onCheckChangeRequest(int position, int ischecked);

        void confirmDelete(int position);

        void onQtyChanged(int position, int amount);
    }

    static class CartHolder extends RecyclerView.ViewHolder {

        CheckableImageView ivCartGoodsSelect;
        TextView tvCartGoodsName;
        TextView tvCartGoodsBasePrice;
        TextView tvCartGoodsBaseCount;
        AmountView amountView;
        TextView tvCartGoodsCount;
        TextView tvCartGoodsPrice;
        TextView tvDelete;

        private ShoppingCartBean bean;

        public CartHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public ShoppingCartBean getBean() {
            return bean;
        }

        /**
         * The bean is kept for getBean and also handed to amountView through setGoods.
         */
        public void bind(ShoppingCartBean item) {
            bean = item;

            ivCartGoodsSelect.setChecked(item.ischecked == 1);

            tvCartGoodsName.setText(item.gdname);

            tvCartGoodsBasePrice.setText(tvCartGoodsBasePrice.getContext().getString(
                    R.string.item_goods_order_price, item.whsprc, item.munit));
            // Shows the pack size followed by "*", e.g. "12*".
            tvCartGoodsBaseCount.setText(item.goodsqpc + "*");
            amountView.setAmount(item.qty);
            amountView.setGoods(item);

            tvCartGoodsCount.setText(tvCartGoodsCount.getContext().getString(
                    R.string.item_cart_count, item.goodsqpc * item.qty, item.munit));
            tvCartGoodsPrice.setText(tvCartGoodsPrice.getContext().getString(
                    R.string.price, item.whsprc * item.goodsqpc * item.qty));
        }
    }
}
