/*
 * Declares the remote service's endpoints for Retrofit; every method is a form-encoded POST whose
 * arguments become form fields named by @Field, and each returns an RxJava Observable of
 * HttpResult carrying the typed payload. Paths are relative and resolve against the base URL of
 * the Retrofit instance that builds the implementation, which callers obtain from
 * ApiManager.getInstance(). As with any Retrofit Observable, nothing is sent until subscription,
 * and callers usually subscribe with a ResultSubscriber that sorts the HttpResult code into
 * success or failure. When SignInterceptor processes these requests, it signs the field values in
 * declared order. Reordering @Field parameters, or passing null Strings (Retrofit omits null
 * fields), therefore changes the signed string.
 */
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

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;

import rx.Observable;

/**
 * Field names must match the server exactly, and they differ between endpoints for similar values,
 * for example storeid, storegid, project_store_id and projectstoreid. Methods returning a raw
 * HttpResult expect no typed payload. The int and long arguments, including page numbers, sort,
 * state and the date range sent as long startDate and endDate, go out as their decimal text. The
 * AppTeachGoodsDateDiff.ashx endpoint follows a different path style and takes st and pageindex
 * instead of userid and page. The comment headers group the endpoints into user, ordering and
 * order sections.
 */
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
    @FormUrlEncoded
    @POST("login")
    Observable<HttpResult<UserBean>> login(@Field("username") String phone, @Field("password") String pwd,
                                                   @Field("imei") String deviceId);

    /**
     * 获取验证码
     *
     * @param phone    手机号
     * @param userName 用户名
     * @param type     验证码类型
     */
    @FormUrlEncoded
    @POST("getSecurityKey")
    Observable<HttpResult> getSecurityKey(@Field("phone") String phone, @Field("username") String userName,
                                          @Field("codeType") String type);

    /**
     * 重置密码接口
     *
     * @param phone    电话号码
     * @param userName 用户名
     * @param code     验证码
     * @param pwd      新密码
     */
    @FormUrlEncoded
    @POST("resetPassword")
    Observable<HttpResult<UserBean>> resetPassword(@Field("phone") String phone, @Field("username") String userName,
                                                   @Field("code") String code, @Field("password") String pwd);

    /**
     * 绑定设备
     *
     * @param userId   用户Id
     * @param phone    手机号
     * @param deviceId 设备号
     * @param code     验证码
     * @param type     验证码类型
     */
    @FormUrlEncoded
    @POST("deviceBind")
    Observable<HttpResult> bindDevice(@Field("userid") String userId, @Field("phone") String phone,
                                           @Field("imei") String deviceId, @Field("code") String code,
                                           @Field("codeType") String type);

    /**
     * 获取门店列表接口
     */
    @FormUrlEncoded
    @POST("getStoreList")
    Observable<HttpResult<List<StoreBean>>> getStoreList(@Field("userid") String userId);

    /**
     * 获取通知列表
     *
     * @param userId  用户Id
     * @param storeId 门店Id
     */
    @FormUrlEncoded
    @POST("getNoticeList")
    Observable<HttpResult<List<NoticeBean>>> getNoticeList(@Field("userid") String userId,
                                                                   @Field("storeId") String storeId);

    // ========================================================================================
    // ========================================订货模块=========================================
    // ========================================================================================

    /**
     * 获取推广项目列表
     *
     * @param userId 用户Id
     * @param term   季度
     */
    @FormUrlEncoded
    @POST("getExhibitStore")
    Observable<HttpResult<List<ExhibitStoreBean>>> getExhibitStore(@Field("userid") String userId,
                                                                   @Field("settleno") String term);

    /**
     * 获取商品类型
     *
     * @param userId 用户Id
     * @param gid    门店Id
     */
    @FormUrlEncoded
    @POST("goodsTypeTree")
    Observable<HttpResult<List<GoodsTypeBean>>> getGoodsTypeTree(@Field("userid") String userId,
                                                                 @Field("storeid") String gid);


    /**
     * 获取商品列表
     *
     * @param userId    用户Id
     * @param gid       门店Id
     * @param classNo   商品分组Id
     * @param sortType  排序方式
     * @param page      页码
     */
    @FormUrlEncoded
    @POST("goodsListByType")
    Observable<HttpResult<List<GoodsBean>>> getGoodsByType(@Field("userid") String userId,
                                                           @Field("storeid") String gid,
                                                           @Field("classNo") String classNo,
                                                           @Field("sort") int sortType,
                                                           @Field("page") int page);

    /**
     * 商品搜索
     *
     * @param userId    用户Id
     * @param gid       门店Id
     * @param query     搜索关键词
     * @param page      页码
     */
    @FormUrlEncoded
    @POST("goodsListByQuery")
    Observable<HttpResult<List<GoodsBean>>> searchGoods(@Field("userid") String userId,
                                                        @Field("storeid") String gid,
                                                        @Field("query") String query,
                                                        @Field("page") int page);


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
    @FormUrlEncoded
    @POST("adjustGoodsData")
    Observable<HttpResult<StockAdjustBean>> adjustGoodsStock(@Field("userid") String userId,
                                                             @Field("storeid") String gid,
                                                             @Field("gid") String gds,
                                                             @Field("newlow") int newLow,
                                                             @Field("newhigh") int newHigh,
                                                             @Field("newcur") int newCur,
                                                             @Field("low") int low,
                                                             @Field("high") int high,
                                                             @Field("cur") int cur);


    /**
     * 添加商品到购物车
     *
     * @param userId    用户Id
     * @param gid       门店全局Id
     * @param storeCode 门店编码
     * @param goodsId   商品Id
     * @param goodsNum  订货数量
     */
    @FormUrlEncoded
    @POST("addGoodsCart")
    Observable<HttpResult<OrderStatusBean>> addGoodsToCart(@Field("userid") String userId,
                                                       @Field("storeid") String gid,
                                                       @Field("storeCode") String storeCode,
                                                       @Field("gid") String goodsId,
                                                       @Field("count") int goodsNum);

    /**
     * 获取草稿单商品
     *
     * @param userId    用户Id
     * @param gid       门店全局Id
     */
    @FormUrlEncoded
    @POST("getDraftGoods")
    Observable<HttpResult<List<ShoppingCartBean>>> getDraftGoods(@Field("userid") String userId,
                                                                 @Field("storeid") String gid);


    /**
     * 删除草稿单中的商品
     *
     * @param userId    用户Id
     * @param gid       门店全局Id
     * @param goodsId   商品Id
     */
    @FormUrlEncoded
    @POST("delDraftGoods")
    Observable<HttpResult> deleteDraftGoods(@Field("userid") String userId,
                                            @Field("storeid") String gid,
                                            @Field("goodsid") String goodsId);


    /**
     * 提交草稿单
     *
     * @param userId    用户Id
     * @param gid       门店全局Id
     * @param isSave    提交类型
     */
    @FormUrlEncoded
    @POST("orderSubmit")
    Observable<HttpResult> submitOrder(@Field("userid") String userId,
                                            @Field("storeid") String gid,
                                            @Field("submittype") int isSave);

    /**
     * 设置购物车商品选中状态
     *
     * @param userId    用户Id
     * @param gid       门店全局Id
     * @param cartId    购物车Id
     * @param isChecked 是否选中
     */
    @FormUrlEncoded
    @POST("changeCartGoodsChecked")
    Observable<HttpResult<String>> setCartGoodsChecked(@Field("userid") String userId,
                                               @Field("storeid") String gid,
                                               @Field("gid") String cartId,
                                               @Field("isChecked") int isChecked);

    /**
     * 编辑购物车
     *
     * @param userId    用户Id
     * @param gid       门店全局Id
     * @param cartId    购物车Id
     * @param goodsNum  商品订货数量
     */
    @FormUrlEncoded
    @POST("updataCart")
    Observable<HttpResult<OrderStatusBean>> updateCart(@Field("userid") String userId,
                                               @Field("storeid") String gid,
                                               @Field("gid") String cartId,
                                               @Field("count") int goodsNum);


    /**
     * 获取缺货单
     *
     * @param diffDate  缺货天数
     * @param pageindex 页码
     */
    @FormUrlEncoded
    @POST("AppTeachGoodsDateDiff.ashx")
    Observable<HttpResult<List<QuehuoBean>>> getQuehuoList(@Field("st") String st,
                                                           @Field("diffDate") String diffDate,
                                                           @Field("pageindex") int pageindex);

    /**
     * 设置加盟方式
     *
     * @param userId       用户Id
     * @param storeId      门店Id
     * @param projectValue 项目设置的值
     */
    @FormUrlEncoded
    @POST("changeStoreAlcmethod")
    Observable<HttpResult> changeStoreAlcMethod(@Field("userid") String userId,
                                                @Field("storegid") String storeId,
                                                @Field("alcmethod") String projectValue);

    /**
     * 修改项目一级审核结果
     *
     * @param userId    用户Id
     * @param storeId   门店全局Id
     * @param type      申请提报类型
     * @param remark    一级审核备注
     */
    @FormUrlEncoded
    @POST("setFirstAudit")
    Observable<HttpResult> setFirstAudit(@Field("userid") String userId,
                                         @Field("project_store_id") String storeId,
                                         @Field("type") int type,
                                         @Field("firstRemark") String remark);

    /**
     * 修改项目一级审核状态
     *
     * @param userId  用户Id
     * @param storeId 门店全局Id
     * @param state   申请的状态
     */
    @FormUrlEncoded
    @POST("projectFirstStateChange")
    Observable<HttpResult> changeProjectFirstState(@Field("userid") String userId,
                                            @Field("projectstoreid") String storeId,
                                            @Field("state") int state);

    /**
     * 修改项目报名审核状态
     *
     * @param userId  用户Id
     * @param storeId 门店全局Id
     * @param state   申请的状态
     */
    @FormUrlEncoded
    @POST("projectEnrollAudit")
    Observable<HttpResult> changeProjectEnrollAudit(@Field("userid") String userId,
                                              @Field("projectstoreid") String storeId,
                                              @Field("state") int state);

    /**
     * 获取项目列表
     *
     * @param userId  用户Id
     * @param storeId 门店全局Id
     * @param termNo  季度
     */
    @FormUrlEncoded
    @POST("getExhibitProjectByStore")
    Observable<HttpResult<List<ExhibitListBean>>> getExhibitProjects(@Field("userid") String userId,
                                                                     @Field("storeid") String storeId,
                                                                     @Field("settleno") String termNo);

    /**
     * 获取兑奖商品分类
     *
     * @param userId  用户Id
     * @param gid     门店全局Id
     */
    @FormUrlEncoded
    @POST("getClaimPrizeSort")
    Observable<HttpResult<List<RewardTypeBean>>> getRewardSorts(@Field("userid") String userId,
                                                @Field("storeid") String gid);

    /**
     * 获取兑奖商品
     *
     * @param userId     用户Id
     * @param gid        门店全局Id
     * @param gds        商品分类
     * @param goodsName  商品名称
     */
    @FormUrlEncoded
    @POST("getClaimPrizeGoods")
    Observable<HttpResult<List<RewardGoodsBean>>> getRewardGoods(@Field("userid") String userId,
                                                @Field("storeid") String gid,
                                                @Field("sortCode") int gds,
                                                @Field("goodsName") String goodsName);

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
    @FormUrlEncoded
    @POST("getStoreCycelAndStkAmount")
    Observable<HttpResult<List<OrderCollectionBean>>> getStoreCycleStock(@Field("userid") String userId,
                                                             @Field("storeid") String gid,
                                                             @Field("startDate") long dateStart,
                                                             @Field("endDate") long dateEnd);

    /**
     * 获取订单列表
     *
     * @param userId    用户Id
     * @param gid       门店Id
     * @param dateStart 开始时间
     * @param dateEnd   结束时间
     */
    @FormUrlEncoded
    @POST("getOrderList")
    Observable<HttpResult<List<OrderBean>>> getOrderList(@Field("userid") String userId,
                                                     @Field("storeid") String gid,
                                                     @Field("startDate") long dateStart,
                                                     @Field("endDate") long dateEnd);

    /**
     * 获取订单详情
     *
     * @param userId    用户Id
     * @param gid       门店Id
     * @param orderId   订单Id
     */
    @FormUrlEncoded
    @POST("getOrderDetail")
    Observable<HttpResult<List<OrderDetailBean>>> getOrderDetail(@Field("userid") String userId,
                                                                 @Field("storeid") String gid,
                                                                 @Field("uuid") String orderId);

    /**
     * 获取最近订单
     *
     * @param userId    用户Id
     * @param gid       门店Id
     */
    @FormUrlEncoded
    @POST("getRecentOrder")
    Observable<HttpResult<List<RecentOrderBean>>> getRecentOrders(@Field("userid") String userId,
                                                                  @Field("storeid") String gid);
}
