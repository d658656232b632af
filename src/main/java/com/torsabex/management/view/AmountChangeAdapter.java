/*
 * Takes the number entered in AmountView's amount dialog and applies it the way the plus and minus
 * buttons do: it stores the count, shows it, then notifies any listener.
 */
package com.torsabex.management.view;

import com.torsabex.management.image.DialogUtil;

class AmountChangeAdapter implements DialogUtil.AmountCallback{

    final AmountView amountView;

    AmountChangeAdapter(AmountView amountView) {
        this.amountView = amountView;
    }

    @Override
    public void onAmountEntered(int data) {
        // The value is stored as given, without the 1 to goodsStorage range that the buttons keep.
        amountView.amount = data;
        amountView.amountText.setText(String.valueOf(data));
        if (amountView.changeListener == null) {
            return;
        }
        amountView.changeListener.onAmountChanged(amountView, amountView.amount);
    }
}
