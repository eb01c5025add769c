/*
 * App-wide static configuration for the service endpoints, paging, a shared number format and a
 * few mutable globals. Nearly every endpoint string is built once, at class initialization, by
 * appending a path to Base_url. Because these fields are plain static strings, changing Base_url
 * at runtime does not rebuild the URLs already derived from it. The only absolute URL is
 * update_check_url, which does not depend on Base_url.
 */
package com.welmelin.constance;

import java.text.DecimalFormat;

public class Constant {

    /**
     * Holds the build switch; DEVELOPER_MODE is a compile-time constant.
     */
    public static class Config {
        /**
         * Being static final with a literal value, it is inlined into code that reads it, so
         * changing it needs that code to be recompiled too.
         */
        public static final boolean DEVELOPER_MODE = false;
    }

    // //////////SD卡 存放目录///////////////
    public static String ENVIROMENT_DIR_CACHE = "com.example.cache";

    // 每页的条数
    public static String pageCount = "5";

    // //////////接口加密、解密 主要用于接口传输数据加密
    public static String EncrptKey = "YOUR_ENCRYPT_KEY";

    /**
     * Non-final and null until some code assigns it; as a static it is shared by the whole
     * process.
     */
    public static String random_numebr = null;
    /**
     * Mutable process-wide counter starting at 1, not a constant, so any class may change it.
     */
    public static int sum = 1;

    /**
     * Customer service phone number.
     */
    public static String telphone = "10086";// 客服电话


    /**
     * Every URL below that starts with Base_url is concatenated once when the class loads, and
     * these fields must stay after this line, since a forward reference by simple name in a static
     * initializer does not compile. Paths are appended directly, so the trailing slash here is
     * what separates base and path.
     */
    public static String Base_url = "http://app.service.example/api/";
    /**
     * Formats with exactly two decimals and no grouping, for example 1234.5 to "1234.50"; the #
     * means a value under 1 drops its leading zero, so 0.5 gives ".50".
     */
    public static DecimalFormat df = new DecimalFormat("#.00");
    /**
     * Login endpoint.
     */
    public static String login_url = Base_url + "UserCenter/User/UserAccount/Login";//登陆
    public static String timeStamp = Base_url + "UserCenter/User/UserAccount/GetTimeStamp";//时间
    /**
     * Registration for individual members.
     */
    public static String reg = Base_url + "UserCenter/User/UserAccount/RegisterCustomer";//找会员注册
    /**
     * Registration for enterprise users.
     */
    public static String reg_reg = Base_url + "UserCenter/User/UserAccount/RegisterEnterprise";//找理财注册
    public static String type_url = Base_url + "BasicDataCenter/Dic/DicItem/GetProductTypeComboList";//产品专区产品
    public static String home_list = Base_url + "ProductCenter/Product/ProductInfo/PaggingMatureProduct";//首页产品
    public static String home_details = Base_url + "ProductCenter/Product/ProductInfo/GetByID";//产品详情
    /**
     * The same path as collect_manager_url.
     */
    public static String getHome_details_collection = Base_url + "ProductCenter/Product/ProductInfo/InshrineProduct";//产品收藏
    public static String home_details_comment = Base_url + "ProductCenter/Product/ProductComment/PaggingLarge";//产品评论列表
    public static String manager_list_url = Base_url + "UserCenter/UM/UMProductManager/PaggingLarge";//理财经理列表
    public static String manager_detail_url = Base_url + "UserCenter/UM/UMProductManager/GetLargeByID";//理财经理详情
    /**
     * The same path as GetOrderStatusList.
     */
    public static String order_list_url = Base_url + "BasicDataCenter/Dic/DicItem/GetOrderStatusList";//订单列表
    public static String product_collection_list = Base_url + "ProductCenter/Product/ProductInfo/GetInshrineProductList";//我的收藏详情
    public static String manager_url1 = Base_url + "UserCenter/UM/UMProductManager/IsInshrineProductManager";//是否被收藏
    /**
     * Checks whether a product is already in the user's favorites.
     */
    public static String IsInshrineProduct = Base_url + "ProductCenter/Product/ProductInfo/IsInshrineProduct";//是否被收藏
    public static String addbank_url = Base_url + "UserCenter/User/UserBankCard/AddBankCard";//我的银行卡
    public static String GetByBankCardNumber = Base_url + "UserCenter/User/UserBankCardType/GetByBankCardNumber";//银行名称
    public static String collect_manager_url = Base_url + "ProductCenter/Product/ProductInfo/InshrineProduct";//收藏经理
    public static String collect_manger_list = Base_url + "UserCenter/UM/UMProductManager/GetInshrineProductManagerList";//我的收藏经理
    public static String GetProductTypeComboList = Base_url + "BasicDataCenter/Dic/DicItem/ GetProductTypeComboList";//产品专区
    public static String collec_manger = Base_url + "/UserCenter/UM/UMProductManager/InshrineProductManager";//是否收藏理财经理
    public static String SkimProduct = Base_url + "ProductCenter/Product/ProductInfo/SkimProduct";//浏览产品
    /**
     * The same path as msg_url.
     */
    public static String NotificationReceiver = Base_url + "InformationCenter/Notification/NotificationReceiver/PaggingExtend";//消息提醒
    /**
     * The same path as update_msg_url.
     */
    public static String NotificationInfoDetail = Base_url + "InformationCenter/Notification/NotificationReceiver/NotificationInfoDetail";//消息提醒详情
    /**
     * Lists the user's appointments.
     */
    public static String PaggingUserAppointment = Base_url + "UserCenter/UM/UMAppointment/PaggingLarge";//热门咨询
    public static String AddUserAppointment = Base_url + "UserCenter/UM/UMAppointment/AddUMAppointment";//服务预约
    public static String GetOrderStatusList = Base_url + "BasicDataCenter/Dic/DicItem/GetOrderStatusList";//资产资源
    /**
     * Paged order list.
     */
    public static String Padding = Base_url + "ProductCenter/Order/OrderInfo/Pagging";//资产资源列表
    public static String GetOrderCouponLDTO = Base_url + "ProductCenter/Order/OrderCoupon/PaggingLarge";//优惠券
    /**
     * Coupon query; its path ends in GetOrderCouponLDTO while the field named GetOrderCouponLDTO
     * points at PaggingLarge, so pick these fields by their path, not their name.
     */
    public static String PaggingUserCoupon = Base_url + "ProductCenter/Order/OrderCoupon/GetOrderCouponLDTO";//查询所有未使用的和自己所有的
    public static String commont_url = Base_url + "ProductCenter/Product/ProductComment/AddComment";//新增评论
    /**
     * Adds a comment about a finance manager.
     */
    public static String anger_url = Base_url + "UserCenter/UM/UMProductManagerComment/AddComment";//新增经理评论
    public static String GetAppointmentStatusList = Base_url + "BasicDataCenter/Dic/DicItem/GetAppointmentStatusList";//预约状态列表
    /**
     * Paged list of the user's combined fund orders.
     */
    public static String fun_url = Base_url + "ProductCenter/Order/OrderInfo/PaggingCombine";//我的组合资金
    public static String fun_in_url = Base_url + "ProductCenter/Order/OrderAccountIn/PaggingComposite";// 转存/转让 资金记录
    public static String fun_out_url = Base_url + "ProductCenter/Order/OrderAccountOut/PaggingComposite";//赎回/付息 资金记录
    public static String pro_url = Base_url + "ProductCenter/Order/OrderInfo/PaggingExtend";//投资经历
    /**
     * The same path as userInfo_url.
     */
    public static String editeUserInfo = Base_url + "UserCenter/User/UserAccount/UpdateUserInfo";//修改用户信息
    public static String pro_type = Base_url + "BasicDataCenter/Dic/DicItem/GetProjectPhaseType";//企业用户信息下拉列表
    public static String GetUserInvitionList = Base_url + "UserCenter/User/UserAccount/GetUserInvitionList";//获取我的邀请码列表
    public static String GetUserInvitation = Base_url + "UserCenter/User/UserPersonal/GetUserInvitation";//获取我的邀请码信息
    public static String Pagging = Base_url + "ProductCenter/Product/ProductImage/Pagging";//图片大图等
    /**
     * The same path as mok_url.
     */
    public static String SelectLargeDTOByID = Base_url + "UserCenter/User/UserAccount/SelectLargeDTOByID";//用户个人信息
    public static String ChangePassword = Base_url + "UserCenter/User/UserAccount/ChangePassword";//修改密码
    public static String GetProductManagerAppointmentDateList = Base_url + "UserCenter/UM/UMAppointment/GetProductManagerAppointmentDateList";//我的理财经理
    public static String GetSkimProductList = Base_url + "ProductCenter/Product/ProductInfo/GetSkimProductList";//最近浏览
    public static String msg_url = Base_url + "InformationCenter/Notification/NotificationReceiver/PaggingExtend";//消息列表
    public static String chap_url = Base_url + "ProductCenter/Product/ProductComment/PaggingLarge";//产品评论
    public static String manger_url = Base_url + "UserCenter/UM/UMProductManagerComment/PaggingLarge";//理财经理评论
    /**
     * Fetches the OSS STS configuration.
     */
    public static String kiy_url = Base_url + "UserCenter/User/UserAccount/GetOSSSTSConfig";//key
    public static String modify_img_url = Base_url + "UserCenter/User/UserAccount/UpdateHeadPic";//修改头像
    public static String producet_url = Base_url + "ProductCenter/Order/OrderInfo/GetLargeByID";//我的组合投资详情
    public static String manger_url2 = Base_url + "UserCenter/User/UserProductManager/PaggingLarge";//根据客户ID和项目阶段获取能评论的理财经理列表分页
    public static String manger_url3 = Base_url + "ProductCenter/Order/OrderInfo/GetUserOrderProductManager";//根据客户ID获取理财经理中的理财经理列表分页
    public static String money_detail = Base_url + "ProductCenter/Order/OrderInfo/GetCombineLargeDTOByID";//我的组合资金详情
    /**
     * Updates the user's profile.
     */
    public static String userInfo_url = Base_url + "UserCenter/User/UserAccount/UpdateUserInfo";//用户修改信息
    /**
     * Sends an SMS verification code.
     */
    public static String SendSmsCode = Base_url + "InformationCenter/ShortMsg/ShortMsgVerifyCode/SendSmsCode";//验证码
    public static String findpassword = Base_url + "UserCenter/User/UserAccount/RetrievePassword";//找回密码
    /**
     * User details lookup.
     */
    public static String mok_url = Base_url + "UserCenter/User/UserAccount/SelectLargeDTOByID";//模块
    /**
     * Requests an Alipay order signature; air_url checks the payment afterwards.
     */
    public static String airPay_url = Base_url + "PaymentCenter/Ali/AliPay/GetOrderSign";//支付宝签名
    /**
     * Requests a WeChat Pay order signature; wech_url checks the payment afterwards.
     */
    public static String wechart_url = Base_url + "PaymentCenter/Wx/WxPay/GetOrderSign";//微信
    public static String get_diivdy_url = Base_url + "ProductCenter/Product/ProductInfo/GetPeriodRuleListByProductID";//分红方式列表
    /**
     * Creates an order.
     */
    public static String order_id_url = Base_url + "ProductCenter/Order/OrderInfo/AddOrderInfo";//下单
    public static String phone_url = Base_url + "UserCenter/User/UserAccount/GetCustomerPhone";//电话
    public static String air_url = Base_url + "PaymentCenter/Ali/AliPay/CheckOrderPay";//检查支付宝
    public static String wech_url = Base_url + "PaymentCenter/Wx/WxPay/CheckOrderPay";//检查微信
    /**
     * The same path as compus_url's neighbours GetOrderCouponLDTO, listing coupons valid for a
     * combination.
     */
    public static String compus_url = Base_url + "ProductCenter/Order/OrderCoupon/PaggingLarge";//组合有效优惠券
    public static String update_msg_url = Base_url + "InformationCenter/Notification/NotificationReceiver/NotificationInfoDetail";//消息详情
    /**
     * An absolute URL, independent of Base_url, so moving the API host does not move this file.
     */
    public static String update_check_url = "http://app.service.example/FileDirectory/version.json";//版本更新
    /**
     * Returns information about the latest app version.
     */
    public static String get_android_down = Base_url + "InformationCenter/Files/FilesInfo/GetLastVersion";//apk
}
