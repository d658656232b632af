/*
 * Shows one exhibit item's HTML content and its standard images in a WebView, with action buttons
 * chosen by the caller's type and, for type 0, by the item's enrol state. start passes the
 * ExhibitListBean and type through the Intent; onCreate reads them back, builds the page and sets
 * up the two buttons. Button actions go through listener classes given this activity. reloadDetail
 * and reloadList both post a CartBean on RxBus and close the screen. A CartBean subscription lives
 * from onCreate to onDestroy.
 */
package com.torsabex.management.me.exhibit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torsabex.management.R;
import com.torsabex.management.base.BasePresenterActivity;
import com.torsabex.management.bean.ExhibitListBean;
import com.torsabex.management.image.RxBus;
import com.torsabex.management.model.CartBean;

import rx.Subscription;

public class ExhibitDetailActivity extends BasePresenterActivity<ExhibitDetailPresenter> implements ExhibitDetailView {

    ImageView ivBack;
    TextView tvToolTitle;
    WebView wvDetail;
    Button btExhibitState;
    Button btExhibitCancle;
    /**
     * Read from the Intent in onCreate as a Serializable extra.
     */
    ExhibitListBean bean;

    /**
     * Values 0 to 3 pick a button setup in onCreate; any other value leaves both buttons as the
     * layout defines them.
     */
    private int type;
    private Subscription subscription;

    public static void start(Context context, ExhibitListBean bean, int type) {
        Intent starter = new Intent(context, ExhibitDetailActivity.class);
        // The bean travels under the key url; onCreate must read the same key.
        starter.putExtra("url", bean);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected ExhibitDetailPresenter createPresenter() {
        return new ExhibitDetailPresenter(this);
    }

    public void onClick() {
        onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibits_detail);
        ivBack.setVisibility(View.VISIBLE);
        tvToolTitle.setText("陈列详情");
        bean = (ExhibitListBean) getIntent().getSerializableExtra("url");
        // Defaults to 0 when the extra is absent, which selects the enrol-state buttons.
        type = getIntent().getIntExtra("type", 0);
        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        wvDetail.getSettings().setBuiltInZoomControls(true);
        wvDetail.getSettings().setDisplayZoomControls(false);
        wvDetail.getSettings().setDefaultTextEncodingName("UTF-8");

        String img = "<div>\n" +
                "  <h1>\n" +
                "  标准图：\n" +
                "  </h1>\n";

        // Each standard image is added only when its path is non-empty, appended to a fixed server
        // prefix; with neither path the block ends after its heading.
        if (!TextUtils.isEmpty(bean.sl01)) {
            img += "  <img src=\"http://exhibit.example:9880/manage/" + bean.sl01 + "\"/>\n";
        }

        if (!TextUtils.isEmpty(bean.sl02)) {
            img += "  <img src=\"http://exhibit.example:9880/manage/" + bean.sl02 + "\" style=\"margin-top:10px\"/>\n";
        }

        img += "</div>";
        // Loaded as a document, not as a data URL, so a '#' or '%' in the HTML stays as written.
        wvDetail.loadDataWithBaseURL(null, bean.project_content + img, "text/html", "UTF-8", null);
        switch (type) {
            case 0:
                // State 0 hides both buttons, states 1 and 3 keep only the state button, and state
                // 2 shows both with separate pass and ineligible listeners; any other state leaves
                // the buttons unchanged.
                switch (bean.isenroll) {
                    case 0:
                        btExhibitCancle.setVisibility(View.GONE);
                        btExhibitState.setVisibility(View.GONE);
                        break;
                    case 1:
                        btExhibitCancle.setVisibility(View.GONE);
                        btExhibitState.setText("取消门店报名通过");
                        btExhibitState.setOnClickListener(new ExhibitFailStateClickListener(this));
                        break;
                    case 2:
                        btExhibitCancle.setText("报名不通过");
                        btExhibitCancle.setOnClickListener(new ExhibitIneligibleClickListener(this));
                        btExhibitState.setText("报名通过");
                        btExhibitState.setOnClickListener(new ExhibitPassStateClickListener(this));
                        break;
                    case 3:
                        btExhibitCancle.setVisibility(View.GONE);
                        btExhibitState.setText("取消门店报名不通过");
                        btExhibitState.setOnClickListener(new ExhibitPendingStateClickListener(this));
                        break;
                }
                break;
            case 1:
                btExhibitCancle.setVisibility(View.GONE);
                btExhibitState.setVisibility(View.GONE);
                break;
            case 2:
                btExhibitCancle.setVisibility(View.GONE);
                btExhibitState.setText("去陈列图片审核");
                btExhibitState.setOnClickListener(new ExhibitShenheClickListener(this));
                break;
            case 3:
                btExhibitCancle.setVisibility(View.GONE);
                btExhibitState.setText("审核陈列图片不合格");
                btExhibitState.setOnClickListener(new ExhibitRejectStateClickListener(this));
                break;
        }
        // Kept for onDestroy; the callback is built with this activity.
        subscription = RxBus.getInstance().observe(CartBean.class).subscribe(new ExhibitDetailFinishCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the bus delivery started in onCreate.
        subscription.unsubscribe();
    }

    @Override
    public void reloadDetail() {
        // Reaches CartBean observers on RxBus, such as the subscription made in
        // ExhibitCenterActivity, before this screen closes.
        RxBus.getInstance().post(new CartBean());
        finish();
    }

    @Override
    public void reloadList() {
        // Same effect as reloadDetail: post a CartBean, then finish.
        RxBus.getInstance().post(new CartBean());
        finish();
    }
}
