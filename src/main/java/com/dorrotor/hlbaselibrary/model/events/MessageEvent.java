/*
 * Carries an int event code in what and an optional payload in obj, and the constants are the
 * codes a sender can put in what. Codes are plain ints with no enum or range check, so a receiver
 * can tell events apart only by numeric value, not by which constant name the sender used.
 */
package com.dorrotor.hlbaselibrary.model.events;

public class MessageEvent {
    public static final int GRAPHIC_VERIFICATION=1;
    /**
     * TOTAL_MONEY and COMBINATION_REFRESH are both 2. Pairs also share 3, 4, 5, 6, 7, 8, 9, 17,
     * 18, 23, 24 and 528, and three constants share 19, so a handler matching one of them also
     * matches the others.
     */
    public static final int TOTAL_MONEY=2;//发送的总金额
    public static final int COMBINATION_REFRESH=2;
    public static final int ADD_SHOPPING_CART=3;//添加购物车
    public static final int ADDRESS_SELECTED=3;
    public static final int ROLES_CHANGE=4;

    public static final int ALL_SELECT=4;
    public static final int MAKE_SURE_SELECTED=5;
    public static final int ADD_CONTACT=5;//添加联系人
    public static final int ADD_BILLING=6;//添加账单地址
    public static final int ADD_BANK_CARD_SUCCESS=7;
    public static final int ADD_BILLING_INFO_SUCCESS=9;
    public static final int BANK_CARD_SET_DEFAULT=6;
    public static final int BILLING_INFO_SET_DEFAULT=8;
    public static final int PRESS_DELETE=7;//是否按下退格键
    public static final int ERROR_COMMODITY_INFO=8;//未选择商品信息
    public static final int CERTIFICATION_SUCCESS=17;
    public static final int CERTIFICATION_FINISH=17;
    public static final int CERTIFICATION_FINISH_ALL=18;
    public static final int SUCCESS_COMMIT=9;
    public static final int BANK_CARD_MAKE_SURE_SELECTED=19;
    public static final int PAY_CLICK=18;
    public static final int REFRESH_MEMBER_TYPE=16;
    /**
     * This is the third constant with value 19, alongside BANK_CARD_MAKE_SURE_SELECTED and
     * POST_INVOICE_SUCCESS.
     */
    public static final int VIEW_CONTRACT=19;
    public static final int POST_INVOICE_SUCCESS=19;
    public static final int REFRESH_OIL_LIST=24;
    public static final int POST_RECEIPT_SUCCESS=20;
    public static final int AUTHORIZE_DRIVER_SUCCESS=21;
    public static final int CARGO_ADDRESS_SELECTED=22;
    public static final int TRUCK_OWNER_CARS_LIST_REFRESH=23;
    public static final int EDIT_PAY_PASSWORD=23;
    public static final int CARGO_PLATFORM_REFRESH=24;
    public static final int CARGO_PLATFORM_CARRIER_ADD=25;
    public static final int CARGO_PLATFORM_CARRIER_DEL=32;
    public static final int CARGO_PLATFORM_CARRIER_SELECT_DONE=33;
    public static final int SHIP_LIST_REFRESH=34;
    public static final int RELATED_SUCCESS_REFRESH=35;//关联成功，刷新列表
    public static final int CARGO_CONTRACT_LIST_REFRESH=36;//货物合同列表刷新
    public static final int CHANGE_NETWORK_ENVIRONMENT=37;//修改网络环境
    public static final int REFRESH_PLATFORM_SOURCE_LIST=38;//刷新平台货源列表
    public static final int REFRESH_MATCH_SOURCE_LIST =39;//刷新匹配货源列表
    public static final int FINISH_CAR_OWNER_PHONE =40;//结束车主的手机号

    //车品单
    public static final int REFRESH_PLATFORM_CHECK_LIST=517;


    /**
     * Codes from 513 to 529 form a block apart from the 1 to 40 range; REFRESH_PLATFORM_CHECK_LIST
     * above also sits in it at 517.
     */
    public static final int CHOOSE_VEHICLE_GROUP=513;
    public static final int CHOOSE_TERMINAL_MAKER=514;
    public static final int CHOOSE_ICC=515;
    public static final int IMAGE_CHOOSE_CALLBACK=516;
    public static final int REFRESH_CAR_LIST=518;
    public static final int REFRESH_TRANSFER_LIST=519;//刷新转交单列表
    public static final int REFRESH_SIM_LIST=520;
    public static final int ORGANIZATION_CARS_CHOSEN =521;//车队车辆选择了之后

    public static final int HISTORY_VIDEO_WEB_SOCKET_RESULT=528;
    public static final int SWITCH_MAP=528;
    public static final int HISTORY_VIDEO_WEB_SOCKET_ERROR=529;

    /**
     * Event code, compared against the constants above; it is public and can be changed after
     * construction.
     */
    public int what;
    /**
     * Payload of any type, or null when the one-argument constructor was used; the receiver must
     * know from what alone which type to expect.
     */
    public Object obj;

    public MessageEvent(int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }

    public MessageEvent(int what) {
        this.what = what;
    }
}
