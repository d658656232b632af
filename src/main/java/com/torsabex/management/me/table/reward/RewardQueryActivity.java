/*
 * Searches reward goods by keyword and reward type and shows the results in a pull-to-refresh list
 * with load-more turned off. On creation only the reward types are requested. Goods are fetched
 * only from onRefresh, using the sortCode and searchKeyword stored at that moment. The search
 * button stores the keyword and starts a refresh, while the type dialog, through
 * RewardTypeChoiceListener, sets sortCode for the next refresh. A failure to load types closes the
 * screen, and a failure to load goods empties the list.
 */
package com.torsabex.management.me.table.reward;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torsabex.management.R;
import com.torsabex.management.base.BasePresenterActivity;
import com.torsabex.management.bean.RewardGoodsBean;
import com.torsabex.management.bean.RewardTypeBean;
import com.torsabex.management.image.ViewUtils;
import com.torsabex.management.view.LoginEditText;

import java.util.ArrayList;
import java.util.List;

public class RewardQueryActivity extends BasePresenterActivity<RewardPresenter>
  implements RewardView, OnRefreshListener {

  ImageView ivBack;
  TextView tvToolTitle;
  RecyclerView swipeTarget;
  SwipeToLoadLayout swipeToLoadLayout;
  LoginEditText etSearch;
  TextView tvRewardType;

  /**
   * Starts empty, so a refresh before any search sends an empty keyword.
   */
  private String searchKeyword = "";

  /**
   * Sort code of the chosen reward type; it stays 0 until a type is picked.
   */
  int sortCode;
  int selectedTypeIndex = 0;
  private RewardQueryAdapter adapter;
  private List<RewardGoodsBean> goods = new ArrayList<>();
  /**
   * Empty until the types arrive, and until then the type dialog has no rows.
   */
  List<RewardTypeBean> rewardTypes = new ArrayList<>();

  public static void start(Context context) {
    Intent intent = new Intent(context, RewardQueryActivity.class);
    context.startActivity(intent);
  }

  @Override protected RewardPresenter createPresenter() {
    return new RewardPresenter(this);
  }

  @Override public void showGoods(List<RewardGoodsBean> result) {
    // Each result replaces the whole list. The refresh spinner is stopped here and in
    // onGoodsLoadFailed, the two ways a goods request ends.
    swipeTarget.scrollToPosition(0);
    goods.clear();
    goods.addAll(result);
    adapter.notifyDataSetChanged();
    swipeToLoadLayout.setRefreshing(false);
  }

  @Override public void showTypes(List<RewardTypeBean> result) {
    rewardTypes.addAll(result);
  }

  @Override public void onTypesLoadFailed() {
    finish();
  }

  @Override public void onGoodsLoadFailed() {
    goods.clear();
    adapter.notifyDataSetChanged();
    swipeToLoadLayout.setRefreshing(false);
  }

  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_reward_type:
        String[] typeNames = new String[rewardTypes.size()];
        for (int i = 0; i < rewardTypes.size(); i++) {
          typeNames[i] = rewardTypes.get(i).sortName;
        }

        new AlertDialog.Builder(this)
          .setTitle("选择兑奖类别")
          .setSingleChoiceItems(typeNames,
            selectedTypeIndex, new RewardTypeChoiceListener(this, typeNames))
          .setNegativeButton("取消", null)
          .show();

        break;
      case R.id.tv_search:
        // If swipeToLoadLayout.g() returns true, the click is ignored and the stored keyword stays
        // unchanged.
        if (swipeToLoadLayout.g()) return;
        searchKeyword = etSearch.getText().toString();
        etSearch.clearFocus();
        // Goods are requested only in onRefresh, so the keyword must be stored before the refresh
        // begins.
        swipeToLoadLayout.setRefreshing(true);
        break;
      default:
        break;
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reward_query);

    ivBack.setVisibility(View.VISIBLE);
    tvToolTitle.setText("兑奖商品查询");

    swipeToLoadLayout.setOnRefreshListener(this);
    swipeToLoadLayout.setLoadMoreEnabled(false);
    swipeTarget.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
    adapter = new RewardQueryAdapter(goods);
    swipeTarget.setAdapter(adapter);
    presenter.loadRewardTypes();
  }

  @Override public void onRefresh() {
    ViewUtils.hideSoftInput(this, swipeTarget);
    presenter.loadRewardGoods(sortCode, searchKeyword);
  }
}
