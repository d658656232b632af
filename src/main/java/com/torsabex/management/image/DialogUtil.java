/*
 * Builds three AlertDialogs: a confirm dialog, an amount-entry dialog and a quantity
 * re-confirmation dialog. The amount dialog's AmountConfirmListener reports quantities from 1 to
 * 50 itself. Larger quantities go to showQuantityDialog, whose QuantityConfirmListener reports the
 * same number only on confirm. Cancel buttons have no listener, so they just dismiss. Callbacks
 * run when the user clicks a button.
 */
package com.torsabex.management.image;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.torsabex.management.R;

public class DialogUtil {
    public static void showConfirmDialog(Context context, String title, String message, final ConfirmCallback callback) {
        AlertDialog.Builder ad = new AlertDialog.Builder(context);
        ad.setTitle(title);
        ad.setMessage(message);
        // Back and touches outside the dialog do not dismiss it, so the user must pick a button.
        ad.setCancelable(false);
        ad.setPositiveButton("确认", new ConfirmListener(callback));
        ad.setNegativeButton("取消", null);
        ad.create().show();
    }

    public static void showAmountDialog(Context context, final String goodsName, final String baseAmount, String value, boolean limit, final AmountCallback callback) {
        AlertDialog.Builder ad = new AlertDialog.Builder(context);
        ad.setTitle("请输入下单数量");
        View amountView = LayoutInflater.from(context).inflate(R.layout.dialog_amount, null, false);
        final EditText input = (EditText) amountView.findViewById(R.id.et_amount);
        ((TextView) amountView.findViewById(R.id.tv_base_amount)).setText(baseAmount);
        input.setText(value);
        // With limit set, input is capped at three characters, so the largest typed quantity is
        // 999.
        if (limit)
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        // Selecting the prefilled value means the first keystroke replaces it instead of appending
        // to it.
        input.selectAll();
        input.requestFocus();
        ad.setView(amountView);
        ad.setPositiveButton("确认", new AmountConfirmListener(input, callback, context, goodsName, baseAmount));

        ad.setNegativeButton("取消", null);
        AlertDialog dialog = ad.create();
        // getWindow is usable only after create. Setting SOFT_INPUT_STATE_VISIBLE asks for the
        // keyboard to show as soon as the dialog appears.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        dialog.show();
    }

    public static void showQuantityDialog(Context context, final String goodsName, final String baseAmount, final int quantity, final AmountCallback callback) {
        AlertDialog.Builder ad = new AlertDialog.Builder(context);
        ad.setTitle("确认下单数量");
        // Example: goods "A", baseAmount "10" and quantity 60 show "A，您当前的下单数量为：10*60，是否确认？".
        ad.setMessage(goodsName + "，您当前的下单数量为：" + baseAmount + "*" + quantity + "，是否确认？");
        ad.setPositiveButton("确认", new QuantityConfirmListener(callback, quantity));
        ad.setNegativeButton("取消", null);
        ad.create().show();
    }

    public interface ConfirmCallback {
        void onConfirm();
    }

    public interface AmountCallback {
        void onAmountEntered(int quantity);
    }
}
