/*
 * On every layout pass, works out keyboard visibility from how much of the root view's height lies
 * outside the visible window frame. It updates the owner's flag and notifies the listener only
 * when the state changes, so repeated layouts send no duplicate events.
 */
package com.torsabex.management.image;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final KeyboardObserver owner;
    final View rootView;

    GlobalLayoutListener(KeyboardObserver owner, View rootView) {
        this.owner = owner;
        this.rootView = rootView;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        int screenHeight = rootView.getRootView().getHeight();
        // Example: a root view 1920 px tall with a visible frame of 1100 px gives 820, which is
        // above the 350 px threshold, so the keyboard counts as shown.
        int keyboardHeight = screenHeight - (r.bottom - r.top);

        if (keyboardHeight > 350) {
            // 在这里如果是true，说明之前弹出了
            if (owner.keyboardVisible) return;
            owner.keyboardVisible = true;
            if (owner.listener != null) {
                owner.listener.onVisibilityChanged(true);
            }
        } else {
            // 在这里如果是false，说明没有弹出
            if (!owner.keyboardVisible) return;
            owner.keyboardVisible = false;
            if (owner.listener != null) {
                owner.listener.onVisibilityChanged(false);
            }
        }
    }
}
