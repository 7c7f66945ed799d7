package com.cytavel.android.bos.user.analytics;

import com.talrelia.ckubt.event.UBTEvent;
import com.cytavel.android.bos.component.platform.stats.event.code.PageViewEvent2;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * A static holder of tracking events. UBTEvent fields count clicks and views under snake-case
 * identifiers. PageViewEvent2 fields are page events. All fields are final, so each one must be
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
    public static final PageViewEvent2 settingsPageEvent;
    /**
     * 绑定银行卡
     */
    public static final PageViewEvent2 settingsBindBankCardEvent;
    /**
     * 登录页面
     */
    public static final PageViewEvent2 loginPageEvent;
    /**
     * 实名认证
     */
    public static final PageViewEvent2 realNameAuthEvent;
    /**
     * 实名认证结果
     */
    public static final PageViewEvent2 realNameAuthResultEvent;
    
    /**
     * 验证手机号
     */
    public static final PageViewEvent2 verifyPhoneEvent;
    /**
     * 银行卡绑定_卡信息
     */
    public static final PageViewEvent2 bankCardBindCardInfoEvent;
    /**
     * 银行卡绑定_开户信息
     */
    public static final PageViewEvent2 bankCardBindAccountInfoEvent;
    /**
     * 银行卡绑定_银行卡已绑定信息
     */
    public static final PageViewEvent2 bankCardBoundInfoEvent;
    /**
     * 登录
     */
    public static final PageViewEvent2 loginEvent;
    
    /**
     * 设置_退出登录
     */
    public static final PageViewEvent2 settingsLogoutEvent;
    
    /**
     * 个人中心
     */
    public static final PageViewEvent2 personalCenterEvent;
    /**
     * 个人信息
     */
    public static final PageViewEvent2 personalInfoEvent;
    /**
     * 设置
     */
    public static final PageViewEvent2 settingsEvent;
    /**
     * 修改手机号
     */
    public static final PageViewEvent2 changePhoneEvent;
    /**
     * 修改手机号_输入新手机号
     */
    public static final PageViewEvent2 changePhoneInputNewEvent;
    /**
     * 我的载具
     */
    public static final PageViewEvent2 myVehiclesEvent;
    /**
     * 离线地图
     */
    public static final PageViewEvent2 offlineMapEvent;
    
    static {
        AppMethodBeat.i(101950);
        logoutClickEvent = new UBTEvent("bos_click_setting_logou", "退出登录按钮点击量");
        smsCodeClickEvent = new UBTEvent("bos_click_loginpage_verificationcode_message", "短信验证码按钮点击量");
        loginClickEvent = new UBTEvent("bos_click_loginpage_login", "登录按钮点击量");
        voiceCodeClickEvent = new UBTEvent("bos_click_loginpage_verificationcode_voice", "语音验证码按钮点击量");
        loginPageViewEvent = new UBTEvent("bos_pv_loginpage", "登录页面访问量");
        // settingsPageEvent and settingsEvent are both titled 设置 but carry different identifiers,
        // so they are not interchangeable.
        settingsPageEvent = new PageViewEvent2("BOS_P_设置", "设置");
        settingsBindBankCardEvent = new PageViewEvent2("BOS_设置_绑定银行卡", "绑定银行卡");
        // loginPageEvent and loginEvent differ in both identifier and second argument, so choose
        // by identifier.
        loginPageEvent = new PageViewEvent2("BOS_登录页面", "登录");
        // From here through myVehiclesEvent, every page event shares "BOS_平台" as its second
        // argument.
        realNameAuthEvent = new PageViewEvent2("BOS_实名认证", "BOS_平台");
        // VerificationResultActivity.init records this each time the result page initialises.
        realNameAuthResultEvent = new PageViewEvent2("BOS_实名认证结果", "BOS_平台");
        verifyPhoneEvent = new PageViewEvent2("BOS_验证手机号", "BOS_平台");
        bankCardBindCardInfoEvent = new PageViewEvent2("BOS_银行卡绑定_卡信息", "BOS_平台");
        bankCardBindAccountInfoEvent = new PageViewEvent2("BOS_银行卡绑定_开户信息", "BOS_平台");
        bankCardBoundInfoEvent = new PageViewEvent2("BOS_银行卡绑定_银行卡已绑定信息", "BOS_平台");
        loginEvent = new PageViewEvent2("BOS_登录", "BOS_平台");
        settingsLogoutEvent = new PageViewEvent2("BOS_设置_退出登录", "BOS_平台");
        personalCenterEvent = new PageViewEvent2("BOS_个人中心", "BOS_平台");
        personalInfoEvent = new PageViewEvent2("BOS_个人信息", "BOS_平台");
        settingsEvent = new PageViewEvent2("BOS_设置", "BOS_平台");
        changePhoneEvent = new PageViewEvent2("BOS_修改手机号", "BOS_平台");
        changePhoneInputNewEvent = new PageViewEvent2("BOS_修改手机号_输入新手机号", "BOS_平台");
        myVehiclesEvent = new PageViewEvent2("BOS_我的载具", "BOS_平台");
        offlineMapEvent = new PageViewEvent2("BOS_离线地图", "离线地图");
        AppMethodBeat.o(101950);
    }
}
