/*
 * Sends the search screen's network requests for add-to-cart, stock adjustment and paged search
 * through the base class's subscribe. Each request gets its own callback object that reports back
 * to the view. User and store ids come from the shared AppState, which must already be filled in.
 */
package com.torsabex.management.home.searchresult;

import com.torsabex.management.base.BasePresenter;
import com.torsabex.management.image.AppState;

public class SearchResultPresenter extends BasePresenter<SearchResultView> {

    protected SearchResultPresenter(SearchResultView view) {
        super(view);
    }

    public void addToCart(String goodsId, int count) {
        // The count is sent unchanged, positive or negative; the limit check is done beforehand by
        // the activity.
        subscribe(api.addGoodsToCart(AppState.account.userId,
                AppState.store.storeid,
                AppState.store.storecode,
                goodsId,
                count), new OrderStatusCallback(this));
    }

    public void adjustStock(String goodsId, int stockDown, int stockUp, int stockReal, int lowInv, int highInv, int curKucun) {
        subscribe(api.adjustGoodsStock(AppState.account.userId,
                AppState.store.storeid,
                goodsId,
                stockDown,
                stockUp,
                stockReal,
                lowInv,
                highInv,
                curKucun), new StockAdjustCallback(this));
    }

    /**
     * The page index is passed through as is; the activity keeps track of which page comes next.
     */
    public void loadGoods(String keyword, int pageIndex) {
        subscribe(api.searchGoods(AppState.account.userId,
                AppState.store.storeid,
                keyword,
                pageIndex), new GoodsListCallback(this));
    }
}
