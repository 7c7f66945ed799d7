package com.syvoro.ebikemaintain.analytics;

import com.cytavel.android.bos.component.platform.stats.event.code.ButtonClickEvent;
import com.cytavel.android.bos.component.platform.stats.event.code.PageViewParamEvent;
import com.cytavel.android.bos.user.analytics.UserTrackingEvents;
import com.cytavel.android.bos.user.analytics.UserClickTrackingEvents;
import com.cytavel.bos.basic.api.tracking.BosEvents;
import com.talrelia.ckubt.event.UBTApiDebug;
import com.talrelia.ckubt.event.UBTEvent;

/**
 * The shell's names for the tracking events that the portal (BosEvents) and the user module
 * (UserTrackingEvents, UserClickTrackingEvents) define.
 */
public class AnalyticsEvents {
    public static final UBTApiDebug apiResponseSuccess = BosEvents.apiResponseSuccess;
    public static final UBTApiDebug apiResponseFailed = BosEvents.apiResponseFailed;
    public static final UBTEvent clickMessage = BosEvents.clickMessageCenterMessage;
    public static final PageViewParamEvent pvLoginPage = UserTrackingEvents.loginPageEvent;
    public static final ButtonClickEvent clickLoginSmsCode = UserClickTrackingEvents.LOGIN_SEND_CODE;
    public static final ButtonClickEvent clickLoginVoiceCode = UserClickTrackingEvents.LOGIN_SEND_VOICE_CODE;
    public static final ButtonClickEvent clickLoginButton = new ButtonClickEvent("BOS_登录_登录", "BOS_登录", "BOS_平台");
    public static final PageViewParamEvent settings = UserTrackingEvents.settingsEvent;
    public static final ButtonClickEvent showVersionUpdate = UserClickTrackingEvents.SETTINGS_CHECK_UPDATE;
}
