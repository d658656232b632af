/*
 * Quantity picker with minus and plus buttons around a count. Button taps move the count by one
 * between 1 and the storage limit, and tapping the count opens a dialog whose result comes back
 * through AmountChangeAdapter. Each change made by a button or by the dialog is written to the
 * text and then reported to the optional OnAmountChangeListener; setAmount only updates the text.
 */
package com.torsabex.management.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torsabex.management.R;
import com.torsabex.management.bean.ShoppingCartBean;
import com.torsabex.management.image.DialogUtil;

/**
 * 商品选择的View
 */

public class AmountView extends LinearLayout implements View.OnClickListener {

    private ImageButton decreaseButton;
    private ImageButton increaseButton;

    /**
     * Starts at 1, and the minus button never takes it below 1.
     */
    int amount = 1;
    TextView amountText;
    /**
     * Upper bound for the plus button. The default leaves the count effectively unbounded and
     * keeps amount++ from overflowing.
     */
    private int goodsStorage = Integer.MAX_VALUE;
    private ShoppingCartBean goods;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        amountText = (TextView) findViewById(R.id.tvAmount);
        decreaseButton = (ImageButton) findViewById(R.id.btnDecrease);
        increaseButton = (ImageButton) findViewById(R.id.btnIncrease);
        decreaseButton.setOnClickListener(this);
        increaseButton.setOnClickListener(this);
        amountText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDecrease:
                // At 1 the tap is ignored and the listener is not called.
                if (amount <= 1) {
                    return;
                }
                amount--;
                amountText.setText(String.valueOf(amount));
                if (changeListener == null) {
                    return;
                }
                changeListener.onAmountChanged(this, amount);
                break;
            case R.id.btnIncrease:
                // Example: with storage 5 and amount 5, the tap returns without any change.
                if (amount >= goodsStorage) {
                    return;
                }
                amount++;
                amountText.setText(String.valueOf(amount));
                if (changeListener == null) {
                    return;
                }
                changeListener.onAmountChanged(this, amount);
                break;
            case R.id.tvAmount:
                // setGoods must have been called first, because the dialog title and pack quantity
                // come from goods.
                DialogUtil.showAmountDialog(getContext(), goods.gdname, String.valueOf(goods.goodsqpc),
                        String.valueOf(amount), false, new AmountChangeAdapter(this));
                break;
        }
    }

    /**
     * Sets the count without notifying the listener and without checking the 1 to goodsStorage
     * range.
     */
    public void setAmount(int amount) {
        this.amount = amount;
        amountText.setText(String.valueOf(amount));
    }

    public void setGoods(ShoppingCartBean goods) {
        this.goods = goods;
    }

    public void setGoods_storage(int goodsStorage) {
        this.goodsStorage = goodsStorage;
    }


    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.changeListener = listener;
    }

    /**
     * Package-private so AmountChangeAdapter can notify it after a dialog entry.
     */
    OnAmountChangeListener changeListener;

    public interface OnAmountChangeListener {
        void onAmountChanged(View view, int amount);
    }
}
