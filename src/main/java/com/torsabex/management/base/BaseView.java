/*
 * Calls a presenter makes to show messages and loading state.
 */
package com.torsabex.management.base;

public interface BaseView {

    void showToast(String message);
    void hideLoading();
    void showLoading();

}
