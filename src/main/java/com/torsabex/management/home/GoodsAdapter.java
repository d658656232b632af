/*
 * Shows goods as RecyclerView rows, filling in name, image, prices, promotion, purchase limit and
 * stock figures from each GoodsBean. onCreateViewHolder inflates either the normal row or the scan
 * row. The scan row is used only when scan mode is on and the list holds exactly one item.
 * ButterKnife then fills the holder's views, and bindClickListeners attaches click handlers once
 * per holder, not once per bind. onBindViewHolder only passes the bean at the given position to
 * GoodsHolder.bind. The caller's list is read on every count and every bind.
 */
package com.torsabex.management.home;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.torsabex.management.R;
import com.torsabex.management.bean.GoodsBean;
import com.torsabex.management.image.ImageLoader;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsHolder> {

  /**
   * This is the caller's list itself, not a copy. Changes made to it elsewhere show up on the next
   * count or bind.
   */
  final List<GoodsBean> goodsList;

  OnGoodsActionListener listener;
  /**
   * Fixed at construction and read only by getItemViewType.
   */
  private final boolean scanMode;

  /**
   * With this constructor scan mode is off, so every row uses the normal layout.
   */
  public GoodsAdapter(List<GoodsBean> goodsList, OnGoodsActionListener listener) {
    this.goodsList = goodsList;
    this.listener = listener;
    scanMode = false;
  }

  public GoodsAdapter(List<GoodsBean> goodsList, OnGoodsActionListener listener, boolean scanMode) {
    this.goodsList = goodsList;
    this.listener = listener;
    this.scanMode = scanMode;
  }

  /**
   * One ConfirmCountClickListener instance handles both the status text and the get-goods text, so
   * taps on either go through the same handler.
   */
  private void bindClickListeners(View itemView, GoodsHolder holder) {
    ConfirmCountClickListener confirmCountClickListener = new ConfirmCountClickListener(this, holder);
    holder.tvGoodsOrderStatus.setOnClickListener(confirmCountClickListener);
    holder.tvGetGoods.setOnClickListener(confirmCountClickListener);
    holder.rlGoods.setOnClickListener(new GoodsDetailClickListener(this, holder));
    holder.tvGoodsCount.setOnClickListener(new GoodsCountClickListener(this, holder));
    // btStockAdjust is null in layouts without bt_stock_adjust, so the call throws and the catch
    // swallows it. Rows without the button are then created normally.
    try {
      holder.btStockAdjust.setOnClickListener(new StockAdjustClickListener(this, holder));
    } catch (Exception e) {
      // ignore
    }
  }

  @Override public void onBindViewHolder(GoodsHolder holder, int position) {
    holder.bind(goodsList.get(position));
  }

  @Override public int getItemCount() {
    return goodsList.size();
  }

  // 1 for the scan layout, so holders of the two layouts are not recycled into each other.
  @Override public int getItemViewType(int position) {
    // For example, scanMode true with one item gives 1; two items give 0 at every position;
    // scanMode false always gives 0.
    return goodsList.size() == 1 && scanMode ? 1 : 0;
  }

  @Override public GoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The layout is picked from viewType, i.e. from the list size when the rows are bound.
    View itemView;
    // A single item in scan mode uses the scan layout
    if (viewType == 1) {
      itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_scan, parent, false);
    } else {
      itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false);
    }
    // The holder constructor runs the ButterKnife binding, so both item_goods and item_goods_scan
    // must contain every required view.
    GoodsHolder holder = new GoodsHolder(itemView);
    bindClickListeners(itemView, holder);
    return holder;
  }

  static class GoodsHolder extends RecyclerView.ViewHolder {

    ImageView ivGoods;
    TextView tvGoodsName;
    TextView tvGoodsOrderPrice;
    TextView tvGoodsOrderStatus;
    TextView tvGoodsBaseSize;
    TextView tvGoodsCount;
    TextView tvGetGoods;
    RelativeLayout rlGoods;
    TextSwitcher tsGoodsCartCount;
    TextView tvGoodsSalesPrice;
    TextView tvGoodsPriceUnit;
    TextView tvGoodsLimit;
    TextView tvGoodsHigh;
    TextView tvGoodsLow;
    TextView tvGoodsKucun;
    TextView tvHouseKucun;

    /**
     * These stock-adjust widgets are found only when the inflated layout contains them, and are
     * null otherwise.
     */
    @Nullable TextView tvStockDown;
    @Nullable TextView tvStockDownState;
    @Nullable TextView tvStockUp;
    @Nullable TextView tvStockUpState;
    @Nullable TextView tvStockCurrent;
    @Nullable TextView tvStockCurrentState;
    @Nullable TextView tvStockSuggestion;
    @Nullable EditText etStockDown;
    @Nullable EditText etStockUp;
    @Nullable EditText etStockReal;
    @Nullable Button btStockAdjust;

    /**
     * The promotion views are found optionally as well.
     */
    @Nullable TextView tvCuxiaoInfo;
    @Nullable LinearLayout llCuxiao;

    /**
     * The bean last passed to bind, replaced whenever the holder is reused for another row.
     */
    GoodsBean goods;

    public GoodsHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * Rewrites every value the row shows, because a recycled holder still displays the previous
     * bean's data.
     */
    public void bind(GoodsBean goods) {
      this.goods = goods;
      ImageLoader.loadImage(goods.picture, ivGoods);
      tvGoodsName.setText(goods.name);

      // A salesPrice of 0 means there is no sale price, so the struck-through price and its unit
      // are hidden.
      tvGoodsSalesPrice.setVisibility(goods.salesPrice == 0 ? View.GONE : View.VISIBLE);
      tvGoodsPriceUnit.setVisibility(goods.salesPrice == 0 ? View.GONE : View.VISIBLE);
      // The limit is hidden when its value is 0, for example 0.0. A value of 5 is shown with the
      // limit prefix and 5.
      tvGoodsLimit.setVisibility(goods.limitedQty.doubleValue() == 0 ? View.GONE : View.VISIBLE);
      tvGoodsLimit.setText("限购:" + goods.limitedQty);

      if (goods.dzFlag == 0) {
        llCuxiao.setVisibility(View.GONE);
      } else {
        llCuxiao.setVisibility(View.VISIBLE);
        tvCuxiaoInfo.setText(goods.dzDetail);
      }

      // Without a sale price, the order price shows whsprc and munit through the item format. With
      // one, the order price shows salesPrice and the second view shows whsprc struck through.
      if (goods.salesPrice == 0) {
        tvGoodsOrderPrice.setText(tvGoodsOrderPrice.getContext().getString(R.string.item_goods_order_price, goods.whsprc, goods.munit));
      } else {
        tvGoodsOrderPrice.setText(tvGoodsOrderPrice.getContext().getString(R.string.price_format, goods.salesPrice));
        tvGoodsSalesPrice.setText(tvGoodsSalesPrice.getContext().getString(R.string.price_format, goods.whsprc));
        // setFlags replaces all paint flags, so anti-aliasing is set together with strike-through
        // to keep the text smoothed.
        tvGoodsSalesPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tvGoodsPriceUnit.setText("元/" + goods.munit);
      }
      tvGoodsHigh.setText("上限:" + goods.highinv);
      tvGoodsLow.setText("下限:" + goods.lowinv);
      tvGoodsKucun.setText("库存:" + goods.curKucun);
      tvHouseKucun.setText("仓库库存:" + goods.warahouseqty);
      tvGoodsOrderStatus.setText(tvGoodsOrderStatus.getContext().getString(goods.isrefund ? R.string.able_return : R.string.disable_return));
      // INVISIBLE rather than GONE keeps the switcher's space, so the row does not shift when qty
      // moves between 0 and nonzero.
      tsGoodsCartCount.setVisibility(goods.qty == 0 ? View.INVISIBLE : View.VISIBLE);
      tsGoodsCartCount.setCurrentText(goods.qty + goods.munit);
      tvGoodsBaseSize.setText(goods.stkoutqpc + "*");
      // The count text resets to 1 on every bind, whatever was shown there before.
      tvGoodsCount.setText("1");

      // Stock views exist only in some layouts and may be null
      try {
        // The first null view throws and ends the block. The stock views after it are left holding
        // whatever they showed before.
        tvStockDown.setText("库存下限：" + goods.lowinv);
        tvStockUp.setText("库存上限：" + goods.highinv);
        tvStockCurrent.setText("当前库存：" + goods.curKucun);
        etStockDown.setText(goods.lowinv + "");
        etStockUp.setText(goods.highinv + "");
        etStockReal.setText(goods.curKucun + "");
        tvStockSuggestion.setText("建议数量：" + goods.proposenum);

        // A flag of 0 hides the matching state label, and any other value shows it.
        tvStockDownState.setVisibility(goods.lowandhighshow == 0 ? View.GONE : View.VISIBLE);
        tvStockUpState.setVisibility(goods.lowandhighshow == 0 ? View.GONE : View.VISIBLE);
        tvStockCurrentState.setVisibility(goods.kucunshow == 0 ? View.GONE : View.VISIBLE);
      } catch (Exception ignore) {

      }
    }
  }

  public interface OnGoodsActionListener {
    void onGoodsClicked(GoodsBean goods);

    void onQtyChanged(int position, int qty);

    void onStockChanged(int position, int stockDown, int stockUp, int stockReal);
  }
}
