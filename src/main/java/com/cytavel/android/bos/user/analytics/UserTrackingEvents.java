/*
 * Builds every tracking event the user module reports, once, when the class is first loaded. Click
 * and view counters are UBTEvent objects built from a snake-case identifier and a label. Page
 * events are PageViewParamEvent objects built from a page name and a second string. Callers such
 * as VerificationResultActivity pass these shared instances to UbtReporter.
 */
package com.cytavel.android.bos.user.analytics;

import com.talrelia.ckubt.event.UBTEvent;
import com.cytavel.android.bos.component.platform.stats.event.code.PageViewParamEvent;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * A static holder of tracking events. UBTEvent fields count clicks and views under snake-case
 * identifiers. PageViewParamEvent fields are page events. All fields are final, so each one must be
 * assigned exactly once in the static block, and every caller shares those instances.
 */
public class UserTrackingEvents {
    
    /**
     * 登录页面访问量
     */
    public static final UBTEvent loginPageViewEvent;
    
    /**
     * 语音验证码按钮点击量
     */
    public static final UBTEvent voiceCodeClickEvent;
    /**
     * 登录按钮点击量
     */
    public static final UBTEvent loginClickEvent;
    /**
     * 短信验证码按钮点击量
     */
    public static final UBTEvent smsCodeClickEvent;
    /**
     * 退出登录按钮点击量
     */
    public static final UBTEvent logoutClickEvent;
    
    /**
     * 设置
     */
    public static final PageViewParamEvent settingsPageEvent;
    /**
     * 绑定银行卡
     */
    public static final PageViewParamEvent settingsBindBankCardEvent;
    /**
     * 登录页面
     */
    public static final PageViewParamEvent loginPageEvent;
    /**
     * 实名认证
     */
    public static final PageViewParamEvent realNameAuthEvent;
    /**
     * 实名认证结果
     */
    public static final PageViewParamEvent realNameAuthResultEvent;
    
    /**
     * 验证手机号
     */
    public static final PageViewParamEvent verifyPhoneEvent;
    /**
     * 银行卡绑定_卡信息
     */
    public static final PageViewParamEvent bankCardBindCardInfoEvent;
    /**
     * 银行卡绑定_开户信息
     */
    public static final PageViewParamEvent bankCardBindAccountInfoEvent;
    /**
     * 银行卡绑定_银行卡已绑定信息
     */
    public static final PageViewParamEvent bankCardBoundInfoEvent;
    /**
     * 登录
     */
    public static final PageViewParamEvent loginEvent;
    
    /**
     * 设置_退出登录
     */
    public static final PageViewParamEvent settingsLogoutEvent;
    
    /**
     * 个人中心
     */
    public static final PageViewParamEvent personalCenterEvent;
    /**
     * 个人信息
     */
    public static final PageViewParamEvent personalInfoEvent;
    /**
     * 设置
     */
    public static final PageViewParamEvent settingsEvent;
    /**
     * 修改手机号
     */
    public static final PageViewParamEvent changePhoneEvent;
    /**
     * 修改手机号_输入新手机号
     */
    public static final PageViewParamEvent changePhoneInputNewEvent;
    /**
     * 我的载具
     */
    public static final PageViewParamEvent myVehiclesEvent;
    /**
     * 离线地图
     */
    public static final PageViewParamEvent offlineMapEvent;
    
    static {
        // Marks entry to the static initializer for Matrix tracing. It is paired with the
        // AppMethodBeat.o call with the same id, 101950, at the end of the block.
        AppMethodBeat.i(101950);
        // The assignments do not follow the declaration order. None of them reads another field,
        // so their order has no effect.
        logoutClickEvent = new UBTEvent("bos_click_setting_logou", "退出登录按钮点击量");
        // Each UBTEvent gets an identifier (first argument) and a label (second argument). The
        // label repeats the Chinese comment on the field.
        smsCodeClickEvent = new UBTEvent("bos_click_loginpage_verificationcode_message", "短信验证码按钮点击量");
        loginClickEvent = new UBTEvent("bos_click_loginpage_login", "登录按钮点击量");
        voiceCodeClickEvent = new UBTEvent("bos_click_loginpage_verificationcode_voice", "语音验证码按钮点击量");
        loginPageViewEvent = new UBTEvent("bos_pv_loginpage", "登录页面访问量");
        // settingsPageEvent ("BOS_P_设置") and settingsEvent ("BOS_设置") are separate events with
        // different names. Reporting one does not count toward the other.
        settingsPageEvent = new PageViewParamEvent("BOS_P_设置", "设置");
        settingsBindBankCardEvent = new PageViewParamEvent("BOS_设置_绑定银行卡", "绑定银行卡");
        // The first three page events carry their own second argument: "设置", "绑定银行卡" and "登录".
        // They do not use the shared "BOS_平台" value used below.
        loginPageEvent = new PageViewParamEvent("BOS_登录页面", "登录");
        // From here through myVehiclesEvent, every page event takes "BOS_平台" as its second
        // argument. Only the first argument tells these events apart.
        realNameAuthEvent = new PageViewParamEvent("BOS_实名认证", "BOS_平台");
        realNameAuthResultEvent = new PageViewParamEvent("BOS_实名认证结果", "BOS_平台");
        verifyPhoneEvent = new PageViewParamEvent("BOS_验证手机号", "BOS_平台");
        bankCardBindCardInfoEvent = new PageViewParamEvent("BOS_银行卡绑定_卡信息", "BOS_平台");
        bankCardBindAccountInfoEvent = new PageViewParamEvent("BOS_银行卡绑定_开户信息", "BOS_平台");
        bankCardBoundInfoEvent = new PageViewParamEvent("BOS_银行卡绑定_银行卡已绑定信息", "BOS_平台");
        loginEvent = new PageViewParamEvent("BOS_登录", "BOS_平台");
        settingsLogoutEvent = new PageViewParamEvent("BOS_设置_退出登录", "BOS_平台");
        personalCenterEvent = new PageViewParamEvent("BOS_个人中心", "BOS_平台");
        personalInfoEvent = new PageViewParamEvent("BOS_个人信息", "BOS_平台");
        settingsEvent = new PageViewParamEvent("BOS_设置", "BOS_平台");
        changePhoneEvent = new PageViewParamEvent("BOS_修改手机号", "BOS_平台");
        changePhoneInputNewEvent = new PageViewParamEvent("BOS_修改手机号_输入新手机号", "BOS_平台");
        myVehiclesEvent = new PageViewParamEvent("BOS_我的载具", "BOS_平台");
        // offlineMapEvent again has its own second argument, "离线地图", instead of "BOS_平台".
        offlineMapEvent = new PageViewParamEvent("BOS_离线地图", "离线地图");
        // This trace exit is reached only if every constructor above returns. If any constructor
        // throws, class initialization fails with ExceptionInInitializerError, and every later use
        // of this class fails too.
        AppMethodBeat.o(101950);
    }
}
