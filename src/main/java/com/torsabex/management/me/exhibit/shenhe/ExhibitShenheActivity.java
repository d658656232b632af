/*
 * Review screen for one store's uploaded display images. The ExhibitListBean comes in through the
 * start intent. Its two store images and two standard images fill two 2-column grids. Each of the
 * two review buttons opens a confirm dialog. The dialog's callback calls presenter.submitReview,
 * and on success SubmitCallback calls onSubmitSuccess, which posts a CartBean on RxBus and closes
 * the screen. The view fields are filled by ExhibitShenheActivity_ViewBinding, and onCreate uses
 * them right after setContentView, so they must be bound by then.
 */
package com.torsabex.management.me.exhibit.shenhe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsabex.management.R;
import com.torsabex.management.base.BasePresenterActivity;
import com.torsabex.management.bean.ExhibitListBean;
import com.torsabex.management.image.DialogUtil;
import com.torsabex.management.image.RxBus;
import com.torsabex.management.model.CartBean;
import com.torsabex.management.view.ListDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class ExhibitShenheActivity extends BasePresenterActivity<ExhibitShenhePresenter> implements ExhibitShenheView {
    ImageView ivBack;
    TextView tvToolTitle;
    RecyclerView rvStandard;
    RecyclerView rvStore;
    EditText etExhibitReason;
    List<String> standardImages = new ArrayList<>();
    List<String> storeImages = new ArrayList<>();
    /**
     * Set in onCreate from the "bean" extra; both confirm actions read its project_store_id, so it
     * must be non-null before any review button is confirmed.
     */
    ExhibitListBean bean;

    /**
     * Puts the bean under key "bean", which onCreate reads back with getSerializableExtra.
     */
    public static void start(Context context, ExhibitListBean bean) {
        Intent intent = new Intent(context, ExhibitShenheActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    protected ExhibitShenhePresenter createPresenter() {
        return new ExhibitShenhePresenter(this);
    }

    /**
     * Shared handler for both review buttons: the view id picks the confirm callback and the
     * dialog texts, and any other id returns without a dialog. Nothing is submitted until the
     * dialog is confirmed.
     */
    public void onClick(View view) {
        DialogUtil.ConfirmCallback callback;
        String title;
        String content;
        switch (view.getId()) {
            case R.id.bt_tongguo:
                callback = new ConfirmPassAction(this);
                title = "\u786e\u8ba4\u901a\u8fc7";
                content = "\u786e\u8ba4\u95e8\u5e97\u4e0a\u4f20\u56fe\u7247\u5408\u89c4";
                break;

            case R.id.bt_reback:
                callback = new ConfirmRejectAction(this);
                title = "\u786e\u8ba4\u5ba1\u6838\u4e0d\u901a\u8fc7";
                content = "\u786e\u8ba4\u95e8\u5e97\u4e0a\u4f20\u56fe\u7247\u4e0d\u5408\u89c4";
                break;

            default:
                return;
        }
        DialogUtil.showConfirmDialog(this, title, content, callback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibit_shehe);
        // Without this extra, bean is null and the field reads below throw.
        bean = (ExhibitListBean) getIntent().getSerializableExtra("bean");

        // Null or empty paths are skipped, so each grid holds zero to two images; for example,
        // my01 set and my02 empty gives a one-item store grid.
        if (!TextUtils.isEmpty(bean.my01)) storeImages.add(bean.my01);
        if (!TextUtils.isEmpty(bean.my02)) storeImages.add(bean.my02);

        if (!TextUtils.isEmpty(bean.sl01)) standardImages.add(bean.sl01);
        if (!TextUtils.isEmpty(bean.sl02)) standardImages.add(bean.sl02);

        ivBack.setVisibility(View.VISIBLE);
        tvToolTitle.setText("\u95e8\u5e97\u4e0a\u4f20\u9648\u5217\u56fe");

        // Both grids use the same adapter class and layout; only the list of paths differs.
        rvStandard.setLayoutManager(new GridLayoutManager(this, 2));
        rvStandard.addItemDecoration(new ListDividerDecoration(this));
        rvStandard.setAdapter(new ExhibitStandardAdapter(standardImages));

        rvStore.setLayoutManager(new GridLayoutManager(this, 2));
        rvStore.addItemDecoration(new ListDividerDecoration(this));
        rvStore.setAdapter(new ExhibitStandardAdapter(storeImages));
    }

    /**
     * Back-arrow handler, reached through ToolbarBackListener.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * RxBus subscribers are notified before this screen finishes.
     */
    @Override
    public void onSubmitSuccess() {
        RxBus.getInstance().post(new CartBean());
        finish();
    }
}
