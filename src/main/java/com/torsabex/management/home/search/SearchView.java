/*
 * Declares nothing beyond BaseView; SearchActivity implements it for SearchPresenter.
 */
package com.torsabex.management.home.search;

import com.torsabex.management.base.BaseView;

public interface SearchView extends BaseView {
}
