/*
 * Presenter for the search screen; only passes its view to BasePresenter.
 */
package com.torsabex.management.home.search;

import com.torsabex.management.base.BasePresenter;

public class SearchPresenter extends BasePresenter<SearchView> {

    protected SearchPresenter(SearchView view) {
        super(view);
    }
}
