package com.torsabex.management.network;

import com.torsabex.management.bean.ExhibitListBean;
import com.torsabex.management.bean.ExhibitStoreBean;
import com.torsabex.management.bean.GoodsBean;
import com.torsabex.management.bean.GoodsTypeBean;
import com.torsabex.management.bean.HttpResult;
import com.torsabex.management.bean.NoticeBean;
import com.torsabex.management.bean.OrderBean;
import com.torsabex.management.bean.OrderCollectionBean;
import com.torsabex.management.bean.OrderDetailBean;
import com.torsabex.management.bean.OrderStatusBean;
import com.torsabex.management.bean.QuehuoBean;
import com.torsabex.management.bean.RecentOrderBean;
import com.torsabex.management.bean.RewardGoodsBean;
import com.torsabex.management.bean.RewardTypeBean;
import com.torsabex.management.bean.ShoppingCartBean;
import com.torsabex.management.bean.StockAdjustBean;
import com.torsabex.management.bean.StoreBean;
import com.torsabex.management.bean.UserBean;

import e.a.b_2;
import e.a.d_2;
import e.a.l;

import java.util.List;

import rx.Observable;

public interface ApiService {
    // ========================================================================================
    // ========================================用户模块=========================================
    // ========================================================================================

    /**
     * 登陆接口
     *
     * @param phone    用户名
     * @param pwd      密码
     * @param deviceId 设备Id
     */
    @d_2
    @l("login")
    Observable<HttpResult<UserBean>> login(@b_2("username") String phone, @b_2("password") String pwd,
                                                   @b_2("imei") String deviceId);

    /**
     * 获取验证码
     *
     * @param phone    手机号
     * @param userName 用户名
     * @param type     验证码类型
     */
    @d_2
    @l("getSecurityKey")
    Observable<HttpResult> getSecurityKey(@b_2("phone") String phone, @b_2("username") String userName,
                                          @b_2("codeType") String type);

    /**
     * 重置密码接口
     *
     * @param phone    电话号码
     * @param userName 用户名
     * @param code     验证码
     * @param pwd      新密码
     */
    @d_2
    @l("resetPassword")
    Observable<HttpResult<UserBean>> resetPassword(@b_2("phone") String phone, @b_2("username") String userName,
                                                   @b_2("code") String code, @b_2("password") String pwd);

    /**
     * 绑定设备
     *
     * @param userId   用户Id
     * @param phone    手机号
     * @param deviceId 设备号
     * @param code     验证码
     * @param type     验证码类型
     */
    @d_2
    @l("deviceBind")
    Observable<HttpResult> bindDevice(@b_2("userid") String userId, @b_2("phone") String phone,
                                           @b_2("imei") String deviceId, @b_2("code") String code,
                                           @b_2("codeType") String type);

    /**
     * 获取门店列表接口
     */
    @d_2
    @l("getStoreList")
    Observable<HttpResult<List<StoreBean>>> getStoreList(@b_2("userid") String userId);

    /**
     * 获取通知列表
     *
     * @param userId  用户Id
     * @param storeId 门店Id
     */
    @d_2
    @l("getNoticeList")
    Observable<HttpResult<List<NoticeBean>>> getNoticeList(@b_2("userid") String userId,
                                                                   @b_2("storeId") String storeId);

    // ========================================================================================
    // ========================================订货模块=========================================
    // ========================================================================================

    /**
     * 获取推广项目列表
     *
     * @param userId 用户Id
     * @param term   季度
     */
    @d_2
    @l("getExhibitStore")
    Observable<HttpResult<List<ExhibitStoreBean>>> getExhibitStore(@b_2("userid") String userId,
                                                                   @b_2("settleno") String term);

    /**
     * 获取商品类型
     *
     * @param userId 用户Id
     * @param gid    门店Id
     */
    @d_2
    @l("goodsTypeTree")
    Observable<HttpResult<List<GoodsTypeBean>>> getGoodsTypeTree(@b_2("userid") String userId,
                                                                 @b_2("storeid") String gid);


    /**
     * 获取商品列表
     *
     * @param userId    用户Id
     * @param gid       门店Id
     * @param classNo   商品分组Id
     * @param sortType  排序方式
     * @param page      页码
     */
    @d_2
    @l("goodsListByType")
    Observable<HttpResult<List<GoodsBean>>> getGoodsByType(@b_2("userid") String userId,
                                                           @b_2("storeid") String gid,
                                                           @b_2("classNo") String classNo,
                                                           @b_2("sort") int sortType,
                                                           @b_2("page") int page);

    /**
     * 商品搜索
     *
     * @param userId    用户Id
     * @param gid       门店Id
     * @param query     搜索关键词
     * @param page      页码
     */
    @d_2
    @l("goodsListByQuery")
    Observable<HttpResult<List<GoodsBean>>> searchGoods(@b_2("userid") String userId,
                                                        @b_2("storeid") String gid,
                                                        @b_2("query") String query,
                                                        @b_2("page") int page);


    /**
     * 调整商品库存
     *
     * @param userId      用户Id
     * @param gid         门店全局Id
     * @param gds         商品Id
     * @param newLow      最小库存量
     * @param newHigh     最大库存量
     * @param newCur      当前库存量
     * @param low         旧最小库存量
     * @param high        旧最大库存量
     * @param cur         旧当前库存量
     */
    @d_2
    @l("adjustGoodsData")
    Observable<HttpResult<StockAdjustBean>> adjustGoodsStock(@b_2("userid") String userId,
                                                             @b_2("storeid") String gid,
                                                             @b_2("gid") String gds,
                                                             @b_2("newlow") int newLow,
                                                             @b_2("newhigh") int newHigh,
                                                             @b_2("newcur") int newCur,
                                                             @b_2("low") int low,
                                                             @b_2("high") int high,
                                                             @b_2("cur") int cur);


    /**
     * 添加商品到购物车
     *
     * @param userId    用户Id
     * @param gid       门店全局Id
     * @param storeCode 门店编码
     * @param goodsId   商品Id
     * @param goodsNum  订货数量
     */
    @d_2
    @l("addGoodsCart")
    Observable<HttpResult<OrderStatusBean>> addGoodsToCart(@b_2("userid") String userId,
                                                       @b_2("storeid") String gid,
                                                       @b_2("storeCode") String storeCode,
                                                       @b_2("gid") String goodsId,
                                                       @b_2("count") int goodsNum);

    /**
     * 获取草稿单商品
     *
     * @param userId    用户Id
     * @param gid       门店全局Id
     */
    @d_2
    @l("getDraftGoods")
    Observable<HttpResult<List<ShoppingCartBean>>> getDraftGoods(@b_2("userid") String userId,
                                                                 @b_2("storeid") String gid);


    /**
     * 删除草稿单中的商品
     *
     * @param userId    用户Id
     * @param gid       门店全局Id
     * @param goodsId   商品Id
     */
    @d_2
    @l("delDraftGoods")
    Observable<HttpResult> deleteDraftGoods(@b_2("userid") String userId,
                                            @b_2("storeid") String gid,
                                            @b_2("goodsid") String goodsId);


    /**
     * 提交草稿单
     *
     * @param userId    用户Id
     * @param gid       门店全局Id
     * @param isSave    提交类型
     */
    @d_2
    @l("orderSubmit")
    Observable<HttpResult> submitOrder(@b_2("userid") String userId,
                                            @b_2("storeid") String gid,
                                            @b_2("submittype") int isSave);

    /**
     * 设置购物车商品选中状态
     *
     * @param userId    用户Id
     * @param gid       门店全局Id
     * @param cartId    购物车Id
     * @param isChecked 是否选中
     */
    @d_2
    @l("changeCartGoodsChecked")
    Observable<HttpResult<String>> setCartGoodsChecked(@b_2("userid") String userId,
                                               @b_2("storeid") String gid,
                                               @b_2("gid") String cartId,
                                               @b_2("isChecked") int isChecked);

    /**
     * 编辑购物车
     *
     * @param userId    用户Id
     * @param gid       门店全局Id
     * @param cartId    购物车Id
     * @param goodsNum  商品订货数量
     */
    @d_2
    @l("updataCart")
    Observable<HttpResult<OrderStatusBean>> updateCart(@b_2("userid") String userId,
                                               @b_2("storeid") String gid,
                                               @b_2("gid") String cartId,
                                               @b_2("count") int goodsNum);


    /**
     * 获取缺货单
     *
     * @param diffDate  缺货天数
     * @param pageindex 页码
     */
    @d_2
    @l("AppTeachGoodsDateDiff.ashx")
    Observable<HttpResult<List<QuehuoBean>>> getQuehuoList(@b_2("st") String st,
                                                           @b_2("diffDate") String diffDate,
                                                           @b_2("pageindex") int pageindex);

    /**
     * 设置加盟方式
     *
     * @param userId       用户Id
     * @param storeId      门店Id
     * @param projectValue 项目设置的值
     */
    @d_2
    @l("changeStoreAlcmethod")
    Observable<HttpResult> changeStoreAlcMethod(@b_2("userid") String userId,
                                                @b_2("storegid") String storeId,
                                                @b_2("alcmethod") String projectValue);

    /**
     * 修改项目一级审核结果
     *
     * @param userId    用户Id
     * @param storeId   门店全局Id
     * @param type      申请提报类型
     * @param remark    一级审核备注
     */
    @d_2
    @l("setFirstAudit")
    Observable<HttpResult> setFirstAudit(@b_2("userid") String userId,
                                         @b_2("project_store_id") String storeId,
                                         @b_2("type") int type,
                                         @b_2("firstRemark") String remark);

    /**
     * 修改项目一级审核状态
     *
     * @param userId  用户Id
     * @param storeId 门店全局Id
     * @param state   申请的状态
     */
    @d_2
    @l("projectFirstStateChange")
    Observable<HttpResult> changeProjectFirstState(@b_2("userid") String userId,
                                            @b_2("projectstoreid") String storeId,
                                            @b_2("state") int state);

    /**
     * 修改项目报名审核状态
     *
     * @param userId  用户Id
     * @param storeId 门店全局Id
     * @param state   申请的状态
     */
    @d_2
    @l("projectEnrollAudit")
    Observable<HttpResult> changeProjectEnrollAudit(@b_2("userid") String userId,
                                              @b_2("projectstoreid") String storeId,
                                              @b_2("state") int state);

    /**
     * 获取项目列表
     *
     * @param userId  用户Id
     * @param storeId 门店全局Id
     * @param termNo  季度
     */
    @d_2
    @l("getExhibitProjectByStore")
    Observable<HttpResult<List<ExhibitListBean>>> getExhibitProjects(@b_2("userid") String userId,
                                                                     @b_2("storeid") String storeId,
                                                                     @b_2("settleno") String termNo);

    /**
     * 获取兑奖商品分类
     *
     * @param userId  用户Id
     * @param gid     门店全局Id
     */
    @d_2
    @l("getClaimPrizeSort")
    Observable<HttpResult<List<RewardTypeBean>>> getRewardSorts(@b_2("userid") String userId,
                                                @b_2("storeid") String gid);

    /**
     * 获取兑奖商品
     *
     * @param userId     用户Id
     * @param gid        门店全局Id
     * @param gds        商品分类
     * @param goodsName  商品名称
     */
    @d_2
    @l("getClaimPrizeGoods")
    Observable<HttpResult<List<RewardGoodsBean>>> getRewardGoods(@b_2("userid") String userId,
                                                @b_2("storeid") String gid,
                                                @b_2("sortCode") int gds,
                                                @b_2("goodsName") String goodsName);

    // ========================================================================================
    // ========================================订单模块=========================================
    // ========================================================================================

    /**
     * 获取订单统计
     *
     * @param userId    用户Id
     * @param gid       门店Id
     * @param dateStart 开始时间
     * @param dateEnd   结束时间
     */
    @d_2
    @l("getStoreCycelAndStkAmount")
    Observable<HttpResult<List<OrderCollectionBean>>> getStoreCycleStock(@b_2("userid") String userId,
                                                             @b_2("storeid") String gid,
                                                             @b_2("startDate") long dateStart,
                                                             @b_2("endDate") long dateEnd);

    /**
     * 获取订单列表
     *
     * @param userId    用户Id
     * @param gid       门店Id
     * @param dateStart 开始时间
     * @param dateEnd   结束时间
     */
    @d_2
    @l("getOrderList")
    Observable<HttpResult<List<OrderBean>>> getOrderList(@b_2("userid") String userId,
                                                     @b_2("storeid") String gid,
                                                     @b_2("startDate") long dateStart,
                                                     @b_2("endDate") long dateEnd);

    /**
     * 获取订单详情
     *
     * @param userId    用户Id
     * @param gid       门店Id
     * @param orderId   订单Id
     */
    @d_2
    @l("getOrderDetail")
    Observable<HttpResult<List<OrderDetailBean>>> getOrderDetail(@b_2("userid") String userId,
                                                                 @b_2("storeid") String gid,
                                                                 @b_2("uuid") String orderId);

    /**
     * 获取最近订单
     *
     * @param userId    用户Id
     * @param gid       门店Id
     */
    @d_2
    @l("getRecentOrder")
    Observable<HttpResult<List<RecentOrderBean>>> getRecentOrders(@b_2("userid") String userId,
                                                                  @b_2("storeid") String gid);
}
