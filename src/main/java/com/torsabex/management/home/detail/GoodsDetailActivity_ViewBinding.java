/*
 * Binds GoodsDetailActivity's fields to views found under a source view and wires five click
 * targets, each to a listener that calls the activity's onClick. The constructor fills the
 * activity's fields and keeps its own reference to each clickable view, and unbind reverses both
 * by nulling every activity field and detaching each stored listener. The two calls are a strict
 * pair: construct once after the layout exists, then unbind once, because a second unbind throws.
 */
package com.torsabex.management.home.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torsabex.management.R;

/**
 * The target reference also serves as the bound flag. It is non-null from construction until
 * unbind.
 */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
    private GoodsDetailActivity target;

    /**
     * These clickable views are kept only so unbind can clear their listeners. The activity has
     * typed fields for three of them, and for the two buttons it has no field at all.
     */
    private View ivBackView;
    private View tvGoodsDetailGetView;
    private View tvGoodsDetailCountView;
    private View stockAdjustView;
    private View printLabelView;

    /**
     * Each lookup uses ButterKnife's required-view helpers, which throw IllegalStateException with
     * the field description when the id is missing from source or the view has the wrong type. A
     * layout change that drops or retypes one of these ids therefore fails here, not later as a
     * NullPointerException.
     */
    @UiThread
    public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
        this.target = target;

        View view;
        // A view that has both a field and a click handler is fetched untyped first, so the same
        // View can be cast for the field, kept for unbind and given its listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Every listener gets this binding and the target, and each click ends in target.onClick
        // with the clicked view, which is how the activity tells the five sources apart.
        view.setOnClickListener(new IvBackClickListener(this, target));
        target.ivGoodsDetail = Utils.findRequiredViewAsType(source, R.id.iv_goods_detail, "field 'ivGoodsDetail'", ImageView.class);
        target.tvGoodsDetailName = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_name, "field 'tvGoodsDetailName'", TextView.class);
        target.tvGoodsDetailOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_order_count, "field 'tvGoodsDetailOrderCount'", TextView.class);
        target.tvGoodsDetailAllCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_all_count, "field 'tvGoodsDetailAllCount'", TextView.class);
        target.tvGoodsDetailOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_order_price, "field 'tvGoodsDetailOrderPrice'", TextView.class);
        target.tvGoodsDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_price, "field 'tvGoodsDetailPrice'", TextView.class);
        target.tvGoodsDetailCode = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_code, "field 'tvGoodsDetailCode'", TextView.class);
        target.tvGoodsDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_status, "field 'tvGoodsDetailStatus'", TextView.class);
        target.tvGoodsDetailBaseSize = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_base_size, "field 'tvGoodsDetailBaseSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_goods_detail_get, "field 'tvGoodsDetailGet' and method 'onClick'");
        target.tvGoodsDetailGet = Utils.castView(view, R.id.tv_goods_detail_get, "field 'tvGoodsDetailGet'", TextView.class);
        tvGoodsDetailGetView = view;
        view.setOnClickListener(new GetClickListener(this, target));
        target.tsGoodsCartCount = Utils.findRequiredViewAsType(source, R.id.ts_goods_cart_count, "field 'tsGoodsCartCount'", TextSwitcher.class);
        view = Utils.findRequiredView(source, R.id.tv_goods_detail_count, "field 'tvGoodsDetailCount' and method 'onClick'");
        target.tvGoodsDetailCount = Utils.castView(view, R.id.tv_goods_detail_count, "field 'tvGoodsDetailCount'", TextView.class);
        tvGoodsDetailCountView = view;
        view.setOnClickListener(new CountClickListener(this, target));
        target.tvStockDown = Utils.findRequiredViewAsType(source, R.id.tv_stock_down, "field 'tvStockDown'", TextView.class);
        target.tvStockUp = Utils.findRequiredViewAsType(source, R.id.tv_stock_up, "field 'tvStockUp'", TextView.class);
        target.tvStockCurrent = Utils.findRequiredViewAsType(source, R.id.tv_stock_current, "field 'tvStockCurrent'", TextView.class);
        target.tvStockSuggestion = Utils.findRequiredViewAsType(source, R.id.tv_stock_suggestion, "field 'tvStockSuggestion'", TextView.class);
        target.etStockDown = Utils.findRequiredViewAsType(source, R.id.et_stock_down, "field 'etStockDown'", EditText.class);
        target.etStockUp = Utils.findRequiredViewAsType(source, R.id.et_stock_up, "field 'etStockUp'", EditText.class);
        target.etStockReal = Utils.findRequiredViewAsType(source, R.id.et_stock_real, "field 'etStockReal'", EditText.class);
        target.scrollContent = Utils.findRequiredViewAsType(source, R.id.scroll_content, "field 'scrollContent'", ScrollView.class);
        target.tvStockDownState = Utils.findRequiredViewAsType(source, R.id.tv_stock_down_state, "field 'tvStockDownState'", TextView.class);
        target.tvStockUpState = Utils.findRequiredViewAsType(source, R.id.tv_stock_up_state, "field 'tvStockUpState'", TextView.class);
        target.tvStockCurrentState = Utils.findRequiredViewAsType(source, R.id.tv_stock_current_state, "field 'tvStockCurrentState'", TextView.class);
        target.llSingleAdjSub = Utils.findRequiredViewAsType(source, R.id.ll_SingleAdjSub, "field 'llSingleAdjSub'", LinearLayout.class);
        // spaceSingleView is stored as a plain View, so any view type under this id is accepted.
        target.spaceSingleView = Utils.findRequiredView(source, R.id.space_single, "field 'spaceSingleView'");
        target.tvGoodsDetailSalesSeven = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_sales_seven, "field 'tvGoodsDetailSalesSeven'", TextView.class);
        target.tvGoodsDetailCxdz = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_cxdz, "field 'tvGoodsDetailCxdz'", TextView.class);
        target.printGoodsName = Utils.findRequiredViewAsType(source, R.id.print_goods_name, "field 'printGoodsName'", TextView.class);
        target.printGoodsSize = Utils.findRequiredViewAsType(source, R.id.print_goods_size, "field 'printGoodsSize'", TextView.class);
        target.printGoodsMunit = Utils.findRequiredViewAsType(source, R.id.print_goods_munit, "field 'printGoodsMunit'", TextView.class);
        target.printGoodsEightCode = Utils.findRequiredViewAsType(source, R.id.print_goods_eight_code, "field 'printGoodsEightCode'", TextView.class);
        target.printGoodsStoreCode = Utils.findRequiredViewAsType(source, R.id.print_goods_store_code, "field 'printGoodsStoreCode'", TextView.class);
        target.printGoodsCode = Utils.findRequiredViewAsType(source, R.id.print_goods_code, "field 'printGoodsCode'", TextView.class);
        target.printGoodsPrice = Utils.findRequiredViewAsType(source, R.id.print_goods_price, "field 'printGoodsPrice'", TextView.class);

        // The stock-adjust and print-label buttons are bound for clicks only, so the binding holds
        // the only reference to them.
        view = Utils.findRequiredView(source, R.id.bt_stock_adjust, "method 'onClick'");
        stockAdjustView = view;
        view.setOnClickListener(new StockAdjustClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.bt_print_label, "method 'onClick'");
        printLabelView = view;
        view.setOnClickListener(new PrintLabelClickListener(this, target));
    }

    /**
     * The target is copied to a local and the field cleared before anything else, so a repeated
     * call fails at the null check instead of nulling fields twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        GoodsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block, any activity code that reads these fields gets null, so such code must
        // run only while bound.
        target.ivBack = null;
        target.ivGoodsDetail = null;
        target.tvGoodsDetailName = null;
        target.tvGoodsDetailOrderCount = null;
        target.tvGoodsDetailAllCount = null;
        target.tvGoodsDetailOrderPrice = null;
        target.tvGoodsDetailPrice = null;
        target.tvGoodsDetailCode = null;
        target.tvGoodsDetailStatus = null;
        target.tvGoodsDetailBaseSize = null;
        target.tvGoodsDetailGet = null;
        target.tsGoodsCartCount = null;
        target.tvGoodsDetailCount = null;
        target.tvStockDown = null;
        target.tvStockUp = null;
        target.tvStockCurrent = null;
        target.tvStockSuggestion = null;
        target.etStockDown = null;
        target.etStockUp = null;
        target.etStockReal = null;
        target.scrollContent = null;
        target.tvStockDownState = null;
        target.tvStockUpState = null;
        target.tvStockCurrentState = null;
        target.llSingleAdjSub = null;
        target.spaceSingleView = null;
        target.tvGoodsDetailSalesSeven = null;
        target.tvGoodsDetailCxdz = null;
        target.printGoodsName = null;
        target.printGoodsSize = null;
        target.printGoodsMunit = null;
        target.printGoodsEightCode = null;
        target.printGoodsStoreCode = null;
        target.printGoodsCode = null;
        target.printGoodsPrice = null;

        // Each listener holds the activity, so it is removed from its view before the view
        // reference is dropped.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvGoodsDetailGetView.setOnClickListener(null);
        tvGoodsDetailGetView = null;
        tvGoodsDetailCountView.setOnClickListener(null);
        tvGoodsDetailCountView = null;
        stockAdjustView.setOnClickListener(null);
        stockAdjustView = null;
        printLabelView.setOnClickListener(null);
        printLabelView = null;
    }
}
