/*
 * Passes the full current text to StoreActivity's filter on every change, including a change that
 * leaves the text empty. beforeTextChanged and afterTextChanged are empty, so only onTextChanged
 * acts.
 */
package com.torsabex.management.login;

import android.text.Editable;
import android.text.TextWatcher;

class StoreSearchWatcher implements TextWatcher {
    final StoreActivity activity;

    StoreSearchWatcher(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.getFilter().filter(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
