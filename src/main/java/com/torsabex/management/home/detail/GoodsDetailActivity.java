/*
 * Shows one GoodsBean passed in under the "extra" intent key and lets the user add packs of it to
 * the cart, edit its stock lower limit, upper limit and current stock, and print a label over
 * Bluetooth. onCreate fills the views from the bean. Click handling checks the input and hands
 * cart and stock requests to GoodsDetailPresenter, whose results come back through showOrderStatus
 * and showStockAdjustResult. Those callbacks write the new values into the shared goods field and
 * post an event on RxBus. Printing turns Bluetooth on, then checks location permission, then
 * either scans or uses the first listed device, then sends label bytes built from goods.
 */
package com.torsabex.management.home.detail;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.torsabex.management.R;
import com.torsabex.management.bean.GoodsBean;
import com.torsabex.management.bean.OrderStatusBean;
import com.torsabex.management.bean.StockAdjustBean;
import com.torsabex.management.image.AppState;
import com.torsabex.management.image.DialogUtil;
import com.torsabex.management.image.ImageLoader;
import com.torsabex.management.image.KeyboardObserver;
import com.torsabex.management.image.RxBus;
import com.torsabex.management.image.ToastUtil;
import com.torsabex.management.image.ViewUtils;
import com.torsabex.management.model.GoodsBean2;
import com.torsabex.management.model.GoodsListRefreshEvent;
import com.torsabex.management.base.BasePresenterActivity;
import c.b.a.a_2;
import c.b.a.c.c_2;
import c.b.a.e.h;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The click handlers, callbacks and label builder all read goods, so they rely on the launching
 * intent carrying the bean, as launch provides.
 */
public class GoodsDetailActivity extends BasePresenterActivity<GoodsDetailPresenter> implements GoodsDetailView {
    @BindView(R.id.iv_goods_detail) ImageView ivGoodsDetail;
    @BindView(R.id.tv_goods_detail_name) TextView tvGoodsDetailName;
    /**
     * Holds the chosen pack count as text; the get button parses it as an int.
     */
    @BindView(R.id.tv_goods_detail_count) TextView tvGoodsDetailCount;//选择的销售数量
    @BindView(R.id.tv_goods_detail_get) TextView tvGoodsDetailGet;//点击"获取"发送购物请求
    @BindView(R.id.tv_goods_detail_order_count) TextView tvGoodsDetailOrderCount;//订货量
    @BindView(R.id.tv_goods_detail_order_price) TextView tvGoodsDetailOrderPrice;
    @BindView(R.id.tv_goods_detail_all_count) TextView tvGoodsDetailAllCount;
    @BindView(R.id.tv_goods_detail_price) TextView tvGoodsDetailPrice;
    @BindView(R.id.tv_goods_detail_code) TextView tvGoodsDetailCode;//条码
    @BindView(R.id.tv_goods_detail_status) TextView tvGoodsDetailStatus;//可否退货
    @BindView(R.id.tv_goods_detail_cxdz) TextView tvGoodsDetailCxdz;//促销
    @BindView(R.id.tv_goods_detail_sales_seven) TextView tvGoodsDetailSalesSeven;//7天日均销量

    /*打印机打印标签布局*/
    @BindView(R.id.print_goods_name) TextView printGoodsName;
    @BindView(R.id.print_goods_size) TextView printGoodsSize;
    @BindView(R.id.print_goods_munit) TextView printGoodsMunit;
    @BindView(R.id.print_goods_eight_code) TextView printGoodsEightCode;
    @BindView(R.id.print_goods_code) TextView printGoodsCode;
    @BindView(R.id.print_goods_price) TextView printGoodsPrice;
    @BindView(R.id.print_goods_store_code) TextView printGoodsStoreCode;

    /*购物车数量*/
    @BindView(R.id.tv_goods_cart_count) TextSwitcher tsGoodsCartCount;
    /*商品详情界面返回按钮*/
    @BindView(R.id.iv_back) ImageView ivBack;

    /*
    * 库存调整布局
    * */
    @BindView(R.id.view_space_single) View spaceSingleView;    //库存调整
    @BindView(R.id.tv_goods_detail_base_size) TextView tvGoodsDetailBaseSize; //基础订货量
    @BindView(R.id.tv_stock_down) TextView tvStockDown;
    @BindView(R.id.tv_stock_up) TextView tvStockUp;
    @BindView(R.id.tv_stock_current) TextView tvStockCurrent;
    @BindView(R.id.et_stock_down) EditText etStockDown;
    @BindView(R.id.et_stock_up) EditText etStockUp;
    @BindView(R.id.et_stock_real) EditText etStockReal;
    @BindView(R.id.tv_stock_suggestion) TextView tvStockSuggestion;
    @BindView(R.id.tv_stock_down_state) TextView tvStockDownState;
    @BindView(R.id.tv_stock_up_state) TextView tvStockUpState;
    @BindView(R.id.tv_stock_current_state) TextView tvStockCurrentState;
    @BindView(R.id.ll_single_adj_sub) LinearLayout llSingleAdjSub;

    /**
     * Scroll container for the page; onCreate posts SingleAdjTopRecorder on it when the stock
     * section is shown.
     */
    @BindView(R.id.scroll_content) ScrollView scrollContent;


    /**
     * The bean on display. showOrderStatus and showStockAdjustResult update its fields in place,
     * so later purchase limit checks and stock adjust requests use current numbers.
     */
    GoodsBean goods;
    /**
     * Package-visible int that none of the methods here read or write; SingleAdjTopRecorder,
     * posted in onCreate, receives this activity.
     */
    int singleAdjTop;

    @Override
    protected GoodsDetailPresenter createPresenter() {
        return new GoodsDetailPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);

        Intent intent = getIntent();
        // This is null when the activity starts without the extra; the view filling below is then
        // skipped.
        goods = (GoodsBean) intent.getSerializableExtra("extra");

        // A store isshow of 0 hides the stock adjust section and attaches no keyboard listener.
        // Any other value keeps the section and queues SingleAdjTopRecorder on the scroll view, so
        // it runs after the current layout work.
        if (AppState.store.isshow == 0) {
            llSingleAdjSub.setVisibility(View.GONE);
            spaceSingleView.setVisibility(View.GONE);
        } else {
            scrollContent.post(new SingleAdjTopRecorder(this));

            // 监听键盘弹起隐藏
            KeyboardObserver keyboardObserver = new KeyboardObserver();
            keyboardObserver.attach(this);
            keyboardObserver.setListener(new SoftKeyboardListener(this));
        }

        if (goods != null) {
            ImageLoader.loadImage(goods.picture, ivGoodsDetail);
            tvGoodsDetailName.setText(goods.name);
            tvGoodsDetailOrderCount.setText(getString(R.string.detail_order_count, goods.stkoutqpc + ""));
            tvGoodsDetailAllCount.setText(getString(R.string.detail_order_all_count, goods.wholeqpc));
            // A salesPrice of exactly 0 falls back to the wholesale price; e.g. salesPrice 0 and
            // whsprc 3.5 show 3.5 per munit.
            tvGoodsDetailOrderPrice.setText(goods.salesPrice == 0 ?
                    getString(R.string.detail_order_price, goods.whsprc, goods.munit) :
                    getString(R.string.detail_order_price, goods.salesPrice, goods.munit));
            tvGoodsDetailPrice.setText(getString(R.string.detail_price, goods.price, goods.munit));
            tvGoodsDetailCode.setText(getString(R.string.detail_code, goods.code));
            tvGoodsDetailStatus.setText(goods.isrefund ?
                    getString(R.string.able_return) :
                    getString(R.string.disable_return));
            tvGoodsDetailSalesSeven.setText("七天日均销量：" + goods.qrSaleqty);

            // INVISIBLE rather than GONE keeps the badge's space when the cart quantity is 0;
            // setCurrentText sets the text without the switcher's animation.
            tsGoodsCartCount.setVisibility(goods.qty == 0 ? View.INVISIBLE : View.VISIBLE);
            tsGoodsCartCount.setCurrentText(goods.qty + goods.munit);
            /*库存调整*/
            tvGoodsDetailBaseSize.setText(goods.stkoutqpc + " * ");
            tvStockDown.setText("库存下限：" + goods.lowinv);
            tvStockUp.setText("库存上限：" + goods.highinv);
            tvStockCurrent.setText("当前库存：" + goods.curKucun);
            etStockDown.setText(goods.lowinv + "");
            etStockUp.setText(goods.highinv + "");
            etStockReal.setText(goods.curKucun + "");
            tvStockSuggestion.setText("建议数量：" + goods.proposenum);
            // Each state label shows only when its flag is non-zero; the lower and upper labels
            // share lowandhighshow.
            tvStockDownState.setVisibility(goods.lowandhighshow == 0 ? View.GONE : View.VISIBLE);
            tvStockUpState.setVisibility(goods.lowandhighshow == 0 ? View.GONE : View.VISIBLE);
            tvStockCurrentState.setVisibility(goods.kucunshow == 0 ? View.GONE : View.VISIBLE);

            if (goods.dzFlag == 0) {//无促销活动
                tvGoodsDetailCxdz.setVisibility(View.GONE);
            } else {
                tvGoodsDetailCxdz.setVisibility(View.VISIBLE);
                tvGoodsDetailCxdz.setText(goods.dzDetail);
            }

            /*打印机打印标签布局*/
            printGoodsName.setText(goods.name);
            // An empty or null spec or munit leaves just the prefix instead of appending "null".
            printGoodsSize.setText(TextUtils.isEmpty(goods.spec) ? "规格：" : "规格：" + goods.spec);
            printGoodsMunit.setText(TextUtils.isEmpty(goods.munit) ? "单位：" : "单位：" + goods.munit);
            printGoodsEightCode.setText("编码：" + goods.eightCode);
            printGoodsStoreCode.setText("门店编码：" + AppState.store.storecode);
            printGoodsCode.setText(goods.code);
            printGoodsPrice.setText(goods.bdPrice + "");
        }
    }

    @Override
    public void showOrderStatus(OrderStatusBean statusBean) {
        tsGoodsCartCount.setVisibility(View.VISIBLE);
        tsGoodsCartCount.setText(statusBean.qty + goods.munit);
        goods.qty = statusBean.qty;
        RxBus.getInstance().post(new GoodsBean2(goods.gid, goods.qty));
    }

    @Override
    public void showStockAdjustResult(StockAdjustBean stockAdjustBean) {
        /*库存调整*/
        tvStockDown.setText("库存下限：" + stockAdjustBean.low);
        tvStockUp.setText("库存上限：" + stockAdjustBean.high);
        tvStockCurrent.setText("当前库存：" + stockAdjustBean.cur);
        etStockDown.setText(stockAdjustBean.low + "");
        etStockUp.setText(stockAdjustBean.high + "");
        etStockReal.setText(stockAdjustBean.cur + "");
        tvStockSuggestion.setText("建议数量：" + stockAdjustBean.proposenum);
        tvStockDownState.setVisibility(stockAdjustBean.lowandhighshow == 0 ? View.GONE : View.VISIBLE);
        tvStockUpState.setVisibility(stockAdjustBean.lowandhighshow == 0 ? View.GONE : View.VISIBLE);
        tvStockCurrentState.setVisibility(stockAdjustBean.curshow == 0 ? View.GONE : View.VISIBLE);

        // Copying the result back into goods matters, because the next adjustStock call sends
        // goods.lowinv, highinv and curKucun as the previous values.
        goods.lowinv = stockAdjustBean.low;
        goods.highinv = stockAdjustBean.high;
        goods.curKucun = stockAdjustBean.cur;
        goods.proposenum = stockAdjustBean.proposenum;
        goods.lowandhighshow = stockAdjustBean.lowandhighshow;
        goods.kucunshow = stockAdjustBean.curshow;

        // 库存调整之后，返回商品列表要刷新状态
        RxBus.getInstance().post(new GoodsListRefreshEvent(
                goods.gid, stockAdjustBean.low, stockAdjustBean.high, stockAdjustBean.cur,
                stockAdjustBean.proposenum, stockAdjustBean.lowandhighshow, stockAdjustBean.curshow));

        // Hides the keyboard and drops focus from all three inputs once their text has been
        // replaced.
        ViewUtils.hideSoftInput(this, tvGoodsDetailName);
        etStockDown.clearFocus();
        etStockUp.clearFocus();
        etStockReal.clearFocus();

    }

    /**
     * One handler for the five buttons, picked by view id.
     */
    @OnClick({R.id.tv_goods_detail_count, R.id.tv_goods_detail_get, R.id.iv_back, R.id.bt_print_label, R.id.bt_stock_adjust})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_goods_detail_count:
                // Opens the amount dialog for this goods; StockCountListener, holding this
                // activity, receives the result.
                DialogUtil.showAmountDialog(tvGoodsDetailCount.getContext(), goods.name,
                        goods.stkoutqpc + "", "1", true, new StockCountListener(this));
                break;
            case R.id.tv_goods_detail_get:
                // Empty or non-numeric text makes parseInt throw, which lands in the catch and
                // shows goods_count_error; a count of 0 or less does nothing.
                String countInput = tvGoodsDetailCount.getText().toString();
                try {
                    int count = Integer.parseInt(countInput);

                    if (count > 0) {
                        // The new total is the current cart quantity plus count packs. For
                        // example, qty 10, count 2 and stkoutqpc 6 give 22, which a limitedQty of
                        // 20 rejects.
                        double curCount = goods.qty + count * goods.stkoutqpc;
                        // A limitedQty of 0 skips the limit check.
                        if (goods.limitedQty != 0d && curCount > goods.limitedQty) {
                            showToast("超过限购数量");
                        } else {
                            presenter.addToCart(goods.gid, count);
                        }
                    }
                } catch (Exception e) {
                    ToastUtil.getInstance().show(R.string.goods_count_error);
                }

                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_print_label:
                // The setup block runs only while a_2.g().d() returns null, so later taps skip it.
                if (a_2.g().d() == null) {
                    //初始化SDK
                    a_2.g().a(getApplication());

                    //设置初始化配置
                    a_2 manager = a_2.g();
                    manager.a(true);
                    manager.a(1, 5 * 1000L);
                    manager.a(5 * 1000L);
                    manager.a(5 * 1000);
                }

                // 如果没有打开蓝牙，去请求打开蓝牙。
                BluetoothAdapter adapter = a_2.g().c();
                // With Bluetooth on, the flow goes straight to the permission check. Otherwise the
                // system enable dialog starts with request code 1, which onActivityResult handles.
                if (adapter != null && adapter.isEnabled()) {
                    checkPermissionAndConnect();
                } else {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, 1);
                }
                break;
            case R.id.bt_stock_adjust:
                // All three inputs must be non-empty before any of them is parsed.
                if (TextUtils.isEmpty(etStockDown.getText()) || TextUtils.isEmpty(etStockUp.getText())
                        || TextUtils.isEmpty(etStockReal.getText())) {
                    showToast("库存调整内容不能为空");
                } else {
                    // 库存上限与下限之差至少为半个进货规格
                    if (Double.parseDouble(etStockDown.getText().toString()) > Double.parseDouble(etStockUp.getText().toString())) {
                        showToast("库存下限不能大于库存上限");
                    } else if ((goods.stkoutqpc > 1) && Double.parseDouble(etStockUp.getText().toString()) != 0 && (Double.parseDouble(etStockUp.getText().toString()) - Double.parseDouble(etStockDown.getText().toString())) < goods.stkoutqpc / 2.0) {
                        showToast("上限减下限必须大于等于半个进货规格");
                    } else {
                        // Sends the new lower, upper and current values as ints, along with the
                        // old values held in goods.
                        presenter.adjustStock(goods.gid, Integer.parseInt(etStockDown.getText().toString()), Integer.parseInt(etStockUp.getText().toString()), Integer.parseInt(etStockReal.getText().toString()), goods.lowinv, goods.highinv, goods.curKucun);
                    }
                }
                break;
            default:
                break;
        }
    }


    // 核对、请求相关权限
    @pub.devrel.easypermissions.AfterPermissionGranted(3)
    private void checkPermissionAndConnect() {
        // Both location permissions are required. Request code 3 matches the
        // AfterPermissionGranted(3) annotation, so EasyPermissions calls this method again once
        // both are granted.
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // 动态请求权限
        if (pub.devrel.easypermissions.EasyPermissions.hasPermissions(this, perms)) {
            // 已经有请求的权限，去连接

            // 如果列表里面没有数据，先扫描，拿到数据后使用
            if (a_2.g().b().size() == 0) {
                // 开启扫描
                startScan();

                //注册扫描结果监听器
                setScanStateListener();
            } else {
                printLabel(a_2.g().b().get(0));
            }


        } else {
            // 动态授权
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(this, "连接打印机需要定位权限", 3, perms);
        }
    }

    // 开始扫描
    private void startScan() {
        //创建蓝牙请求数据封装对象
        h.a_2 builder = new h.a_2();

        // The scan filter holds one service UUID, the same service string printLabel writes to.
        UUID serviceUuid = UUID.fromString("000018F0-0000-1000-8000-00805f9b34fb");
        UUID[] serviceUUIDs = {serviceUuid};
        builder.a(serviceUUIDs);

        //设置扫描时长
        builder.a(5 * 1000L);

        h bleRequest = builder.a();

        //开始扫描
        a_2.g().a(bleRequest);
    }

    //设置扫描状态监听器
    private void setScanStateListener() {
        a_2.g().a(new PrinterSearchCallback(this));
    }

    /**
     * Stores goods under "extra", the key onCreate reads back with getSerializableExtra and casts
     * to GoodsBean.
     */
    public static void launch(Activity activity, GoodsBean goods) {
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        intent.putExtra("extra", goods);
        activity.startActivity(intent);
    }

    /**
     * 连接打印机的方法
     *
     * @param printerDevice 打印机
     */
    void connectDevice(c_2 printerDevice) {
        // PrinterConnectCallback, holding this activity, receives the connection result.
        a_2.g().a(printerDevice, new PrinterConnectCallback(this));
    }

    /**
     * 向打印机发送标签打印指令
     *
     * @param printerDevice 打印机
     */
    void printLabel(c_2 printerDevice) {
        // Writes the bytes from buildLabelCommands to the device under the scanned service string
        // and a second UUID string; PrinterCallback gets the outcome.
        a_2.g().a(printerDevice, "000018F0-0000-1000-8000-00805f9b34fb", "00002AF1-0000-1000-8000-00805f9b34fb", buildLabelCommands(), new PrinterCallback(this));
    }

    // 打印指令
    private byte[] buildLabelCommands() {
        // Builds the label as text lines ending in CRLF, inserting goods values after fixed layout
        // fields.
        String labelCommands = "";
        labelCommands += "! 0 200 200 240 1\r\n";
        labelCommands += "PW 384\r\n";// 纸张宽度
        labelCommands += "SETBOLD 1\r\n";
        labelCommands += "TEXT 32 0 25 55 " + goods.name + "\r\n";
        labelCommands += "SETBOLD 0\r\n";

        labelCommands += "TEXT 16 0 25 100 " + "规格:" + (TextUtils.isEmpty(goods.spec) ? "" : goods.spec) + "\r\n";
        labelCommands += "TEXT 16 0 250 100 " + "单位:" + goods.munit + "\r\n";
        labelCommands += "TEXT 16 0 25 140 " + "编码:" + goods.eightCode + "\r\n";
        labelCommands += "TEXT 16 0 250 140 " + "门店编码:" + AppState.store.storecode + "\r\n";
        labelCommands += "BARCODE-TEXT 7 0 0\r\n";
        labelCommands += "BARCODE EAN13 1 1 28 25 175 " + goods.code + "\r\n";
        labelCommands += "BARCODE-TEXT OFF\r\n";
        labelCommands += "SETBOLD 1\r\n";
        // The price's x position moves left as goods.price grows, so wider numbers still fit:
        // price 5 uses 280, 25 uses 260, 150 uses 240. The text printed is goods.bdPrice.
        if (goods.price < 10) {
            labelCommands += "TEXT 48 0 280 175 " + goods.bdPrice + "\r\n";
        } else if (goods.price < 100) {
            labelCommands += "TEXT 48 0 260 175 " + goods.bdPrice + "\r\n";
        } else {
            labelCommands += "TEXT 48 0 240 175 " + goods.bdPrice + "\r\n";
        }
        labelCommands += "SETBOLD 0\r\n";
        labelCommands += "TEXT 24 0 350 189 元\r\n";
        labelCommands += "DIRECTION 1\r\n";
        labelCommands += "FROM\r\n";
        labelCommands += "PRINT\r\n";

        // If GBK is unavailable, the toast shows and an empty array is returned, which printLabel
        // still passes on.
        byte[] bytes = new byte[0];
        try {
            // GBK turns the Chinese labels and goods names into the bytes sent.
            bytes = labelCommands.getBytes("gbk");
        } catch (UnsupportedEncodingException e) {
            showToast("编码错误");
        }
        return bytes;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding to EasyPermissions is what triggers the AfterPermissionGranted(3) rerun of
        // checkPermissionAndConnect.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 确认打开蓝牙回调。resultCode：如果蓝牙开启成功，则为-1，否则则为 0
        // 用户不允许开启蓝牙，给予提示。并且不继续操作
        if (requestCode == 1 && resultCode == RESULT_CANCELED) {
            showToast("请允许开启蓝牙");
            return;
        }
        // Every other result, including any request code other than 1, goes on to
        // checkPermissionAndConnect before the super call.
        checkPermissionAndConnect();
        super.onActivityResult(requestCode, resultCode, data);
    }

}
