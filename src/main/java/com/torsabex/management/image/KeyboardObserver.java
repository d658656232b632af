/*
 * Holds the visibility flag and listener that GlobalLayoutListener reads and updates. attach
 * registers that listener on the activity's content view. Each attach call adds another layout
 * listener, and none is ever removed. The listener may be set before or after attaching. Until one
 * is set, state changes are tracked without notification.
 */
package com.torsabex.management.image;

import android.app.Activity;
import android.view.View;

public class KeyboardObserver {

    VisibilityListener listener;
    boolean keyboardVisible = false;

    public KeyboardObserver attach(Activity activity) {
        View contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return attachView(contentView);
    }

    public KeyboardObserver attachView(View rootView) {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, rootView));
        return this;
    }

    public KeyboardObserver setListener(VisibilityListener listener) {
        this.listener = listener;
        return this;
    }

    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);

    }
}
