/*
 * Defines one shared set of ButtonClickEvent constants for click tracking across the user screens:
 * login, phone verification, real-name check, bank card binding, personal centre, settings,
 * offline maps and feedback. Each constant is built once while the class initializes, so one
 * instance per event is shared by every reader of the field. Static blocks and field initializers
 * run in source order. The AppMethodBeat.i call at the top and the AppMethodBeat.o call at the
 * bottom, both with id 101951, therefore bracket the construction of all the fields.
 */
package com.cytavel.android.bos.user.analytics;

import com.cytavel.android.bos.component.platform.stats.event.code.ButtonClickEvent;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Declares only static final constants and the two marker blocks, with no instance state or
 * methods.
 */
public class UserClickTrackingEvents {
    // Matrix trace marker: start of static initialization
    static {
        // This block must stay above the first field declaration. If it moved lower, some
        // constructions would run before the start marker and fall outside the traced span.
        AppMethodBeat.i(101951);
    }

    /**
     * Outcome events come in pairs that pass the same first four strings and differ only in the
     * fifth. A success and a failure therefore share the event name, page and key, and only the
     * last string tells them apart. Choosing the constant chooses the outcome.
     */
    public static final ButtonClickEvent REAL_NAME_AUTH_SUCCESS = new ButtonClickEvent("BOS_实名认证_输入信息点击认证", "BOS_实名认证", "BOS_平台", "认证结果", "成功");
    public static final ButtonClickEvent REAL_NAME_AUTH_FAILURE = new ButtonClickEvent("BOS_实名认证_输入信息点击认证", "BOS_实名认证", "BOS_平台", "认证结果", "失败");
    /**
     * The three-argument form carries no extra pair of strings. It is used for plain entry and
     * action clicks that have no outcome attached.
     */
    public static final ButtonClickEvent GET_VERIFY_CODE = new ButtonClickEvent("BOS_获取验证码", "BOS_验证手机号", "BOS_平台");
    public static final ButtonClickEvent VERIFY_CODE_SUCCESS = new ButtonClickEvent("BOS_获取验证码_验证", "BOS_验证手机号", "BOS_平台", "验证结果", "成功");
    public static final ButtonClickEvent VERIFY_CODE_FAILURE = new ButtonClickEvent("BOS_获取验证码_验证", "BOS_验证手机号", "BOS_平台", "验证结果", "失败");
    public static final ButtonClickEvent BANK_CARD_INFO_NEXT_SUCCESS = new ButtonClickEvent("BOS_银行卡绑定_输入卡信息下一步", "BOS_银行卡绑定_卡信息", "BOS_平台", "验证结果", "成功");
    public static final ButtonClickEvent BANK_CARD_INFO_NEXT_FAILURE = new ButtonClickEvent("BOS_银行卡绑定_输入卡信息下一步", "BOS_银行卡绑定_卡信息", "BOS_平台", "验证结果", "失败");
    public static final ButtonClickEvent BANK_CARD_CONFIRM_BIND_SUCCESS = new ButtonClickEvent("BOS_银行卡绑定_确认开户信息确认绑定", "BOS_银行卡绑定_开户信息", "BOS_平台", "绑定结果", "成功");
    public static final ButtonClickEvent BANK_CARD_CONFIRM_BIND_FAILURE = new ButtonClickEvent("BOS_银行卡绑定_确认开户信息确认绑定", "BOS_银行卡绑定_开户信息", "BOS_平台", "绑定结果", "失败");
    /**
     * The second string groups events by page. For example, the four personal-centre entries below
     * all pass the same page string and differ only in the first argument.
     */
    public static final ButtonClickEvent BANK_CARD_CHANGE = new ButtonClickEvent("BOS_银行卡绑定_点击换绑银行卡", "BOS_银行卡绑定_银行卡已绑定信息", "BOS_平台");
    public static final ButtonClickEvent LOGIN_SEND_CODE = new ButtonClickEvent("BOS_登录_发送验证码", "BOS_登录", "BOS_平台");
    public static final ButtonClickEvent LOGIN_SEND_VOICE_CODE = new ButtonClickEvent("BOS_登录_发送语音验证码", "BOS_登录", "BOS_平台");
    public static final ButtonClickEvent LOGIN_SUCCESS = new ButtonClickEvent("BOS_登录_登录", "BOS_登录", "BOS_平台", "验证结果", "成功");
    public static final ButtonClickEvent LOGIN_FAILURE = new ButtonClickEvent("BOS_登录_登录", "BOS_登录", "BOS_平台", "验证结果", "失败");
    public static final ButtonClickEvent USER_CENTER_PERSONAL_INFO = new ButtonClickEvent("BOS_个人中心_个人信息入口", "BOS_个人中心", "BOS_平台");
    public static final ButtonClickEvent USER_CENTER_SETTINGS = new ButtonClickEvent("BOS_个人中心_设置入口", "BOS_个人中心", "BOS_平台");
    public static final ButtonClickEvent USER_CENTER_FEEDBACK = new ButtonClickEvent("BOS_个人中心_意见反馈入口", "BOS_个人中心", "BOS_平台");
    public static final ButtonClickEvent USER_CENTER_PROBLEM_FEEDBACK = new ButtonClickEvent("BOS_个人中心_问题反馈入口", "BOS_个人中心", "BOS_平台");
    public static final ButtonClickEvent PERSONAL_INFO_PHONE = new ButtonClickEvent("BOS_个人信息_手机号", "BOS_个人信息", "BOS_平台");
    public static final ButtonClickEvent PERSONAL_INFO_MY_VEHICLE = new ButtonClickEvent("BOS_个人信息_我的载具", "BOS_个人信息", "BOS_平台");
    public static final ButtonClickEvent PERSONAL_INFO_MY_CONTRACT = new ButtonClickEvent("BOS_个人信息_我的合同", "BOS_个人信息", "BOS_平台");
    public static final ButtonClickEvent PERSONAL_INFO_REAL_NAME_AUTH = new ButtonClickEvent("BOS_实名认证", "BOS_个人信息", "BOS_平台");
    public static final ButtonClickEvent PERSONAL_INFO_MY_BANK_CARD = new ButtonClickEvent("BOS_我的银行卡", "BOS_个人信息", "BOS_平台");
    public static final ButtonClickEvent CHANGE_PHONE = new ButtonClickEvent("BOS_个人信息_手机号_更换手机号", "BOS_修改手机号", "BOS_平台");
    public static final ButtonClickEvent CHANGE_PHONE_CONFIRM_SUCCESS = new ButtonClickEvent("BOS_个人信息_手机号_更换手机号_确认更换手机号", "BOS_修改手机号_输入新手机号", "BOS_平台", "更换结果", "成功");
    public static final ButtonClickEvent CHANGE_PHONE_CONFIRM_FAILURE = new ButtonClickEvent("BOS_个人信息_手机号_更换手机号_确认更换手机号", "BOS_修改手机号_输入新手机号", "BOS_平台", "更换结果", "失败");
    public static final ButtonClickEvent SETTINGS_CHANGE_GESTURE_PASSWORD = new ButtonClickEvent("BOS_设置_修改手势密码", "BOS_设置", "BOS_平台");
    public static final ButtonClickEvent SETTINGS_OFFLINE_MAP = new ButtonClickEvent("BOS_设置_离线地图", "BOS_设置", "BOS_平台");
    /**
     * A toggle switch is logged with two constants, one for each new state. The constant to use
     * follows the state the switch moved to, not the state it left.
     */
    public static final ButtonClickEvent SETTINGS_FOLLOW_LOCATION_ON = new ButtonClickEvent("BOS_设置_当前位置是否跟随", "BOS_设置", "BOS_平台", "开关状态", "切换为开");
    public static final ButtonClickEvent SETTINGS_FOLLOW_LOCATION_OFF = new ButtonClickEvent("BOS_设置_当前位置是否跟随", "BOS_设置", "BOS_平台", "开关状态", "切换为关");
    public static final ButtonClickEvent SETTINGS_SAVE_PATROL_RECORD_ON = new ButtonClickEvent("BOS_设置_巡查记录保存到本地", "BOS_设置", "BOS_平台", "开关状态", "切换为开");
    public static final ButtonClickEvent SETTINGS_SAVE_PATROL_RECORD_OFF = new ButtonClickEvent("BOS_设置_巡查记录保存到本地", "BOS_设置", "BOS_平台", "开关状态", "切换为关");
    /**
     * The four-argument form gives a fourth string with no fixed value beside it. The three
     * settings events here and the two offline-map download and delete events use this form. No
     * value for that string is fixed anywhere in this class.
     */
    public static final ButtonClickEvent SETTINGS_CLEAR_CACHE = new ButtonClickEvent("BOS_设置_清除缓存", "BOS_设置", "BOS_平台", "清理大小");
    public static final ButtonClickEvent SETTINGS_NETWORK_DIAGNOSIS = new ButtonClickEvent("BOS_设置_网络诊断", "BOS_设置", "BOS_平台", "诊断结果");
    public static final ButtonClickEvent SETTINGS_CHECK_UPDATE = new ButtonClickEvent("BOS_设置_检查更新", "BOS_设置", "BOS_平台", "检查结果");
    public static final ButtonClickEvent SETTINGS_LOGOUT = new ButtonClickEvent("BOS_设置_退出登录", "BOS_设置", "BOS_平台");
    public static final ButtonClickEvent OFFLINE_MAP_DOWNLOAD = new ButtonClickEvent("BOS_设置_离线地图_下载", "BOS_离线地图", "BOS_平台", "城市名称");
    public static final ButtonClickEvent OFFLINE_MAP_DELETE = new ButtonClickEvent("BOS_设置_离线地图_删除", "BOS_离线地图", "BOS_平台", "城市名称");
    /**
     * Expand and collapse share the event name and the fourth string, and differ only in the last
     * string, in the same way as the outcome pairs above.
     */
    public static final ButtonClickEvent OFFLINE_MAP_EXPAND = new ButtonClickEvent("BOS_设置_离线地图_下钻", "BOS_离线地图", "BOS_平台", "动作", "展开");
    public static final ButtonClickEvent OFFLINE_MAP_COLLAPSE = new ButtonClickEvent("BOS_设置_离线地图_下钻", "BOS_离线地图", "BOS_平台", "动作", "收起");
    /**
     * The page string here equals the event name of SETTINGS_LOGOUT. A follow-up click names its
     * page after the click that opened it.
     */
    public static final ButtonClickEvent LOGOUT_CONFIRM = new ButtonClickEvent("BOS_设置_退出登录_确定", "BOS_设置_退出登录", "BOS_平台");
    /**
     * Each feedback channel follows the same three-step chain. An entry click is logged on the
     * feedback page, then add-photo and confirm clicks are logged with a page string equal to the
     * entry's event name.
     */
    public static final ButtonClickEvent FEEDBACK_GENERAL = new ButtonClickEvent("BOS_意见反馈_意见反馈", "BOS_意见反馈", "BOS_平台");
    public static final ButtonClickEvent FEEDBACK_GENERAL_ADD_PHOTO = new ButtonClickEvent("BOS_意见反馈_意见反馈_添加照片", "BOS_意见反馈_意见反馈", "BOS_平台");
    public static final ButtonClickEvent FEEDBACK_GENERAL_CONFIRM = new ButtonClickEvent("BOS_意见反馈_意见反馈_确定", "BOS_意见反馈_意见反馈", "BOS_平台");
    public static final ButtonClickEvent FEEDBACK_VEHICLE_QUALITY = new ButtonClickEvent("BOS_意见反馈_车辆品质专线", "BOS_意见反馈", "BOS_平台");
    public static final ButtonClickEvent FEEDBACK_VEHICLE_QUALITY_ADD_PHOTO = new ButtonClickEvent("BOS_意见反馈_车辆品质专线_添加照片", "BOS_意见反馈_车辆品质专线", "BOS_平台");
    public static final ButtonClickEvent FEEDBACK_VEHICLE_QUALITY_CONFIRM = new ButtonClickEvent("BOS_意见反馈_车辆品质专线_确定", "BOS_意见反馈_车辆品质专线", "BOS_平台");
    public static final ButtonClickEvent FEEDBACK_INTEGRITY = new ButtonClickEvent("BOS_意见反馈_廉政专线", "BOS_意见反馈", "BOS_平台");
    public static final ButtonClickEvent FEEDBACK_INTEGRITY_ADD_PHOTO = new ButtonClickEvent("BOS_意见反馈_廉政专线_添加照片", "BOS_意见反馈_廉政专线", "BOS_平台");
    public static final ButtonClickEvent FEEDBACK_INTEGRITY_CONFIRM = new ButtonClickEvent("BOS_意见反馈_廉政专线_确定", "BOS_意见反馈_廉政专线", "BOS_平台");

    // Matrix trace marker: end of static initialization
    static {
        // The end marker must stay below the last field so that every construction falls inside
        // the span. Its id must match the one passed to the start marker.
        AppMethodBeat.o(101951);
    }
}
