package com.syvoro.ebikemaintain.cache;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.flutter.topic_center.TypedKeys;

/**
 * The session and app facts that the Flutter pages read: each value is published on the topic
 * center under its name (e.g. "string#token"), where a page observes it.
 */
public final class LoginInfoStore {

    private static Context context;

    private LoginInfoStore() {
    }

    private static void put(String key, String value) {
        TypedKeys.stringKey(key).setValue(value != null ? value : "");
    }

    public static void initContext(Context context) {
        LoginInfoStore.context = context.getApplicationContext();
    }

    /** Publishes the application's package, the one context value the pages use. */
    public static void initConfig() {
        put("packageName", context.getPackageName());
    }

    /** Keeps the application context the published values come from. */
    public static void initServices(Context context) {
        initContext(context);
    }

    public static void setLoginInfo(LoginInfo loginInfo) {
        put("token", loginInfo != null ? loginInfo.getToken() : null);
        put("guid", loginInfo != null ? loginInfo.getGuid() : null);
    }

    public static void setUserInfo(UserInfo userInfo) {
        put("userName", userInfo != null ? userInfo.getUserName() : null);
        put("userPhone", userInfo != null ? userInfo.getUserPhone() : null);
        put("userGuid", userInfo != null ? userInfo.getGuid() : null);
    }

    public static void bindUser(UserInfo userInfo) {
        setUserInfo(userInfo);
    }

    public static void updateUserProfile(UserInfo userInfo) {
        setUserInfo(userInfo);
    }

    public static void syncUser(UserInfo userInfo) {
        setUserInfo(userInfo);
    }

    public static void registerUser(UserInfo userInfo) {
        setUserInfo(userInfo);
    }

    public static void setVersionName(String versionName) {
        put("versionName", versionName);
    }

    public static void setChannel(String channel) {
        put("channel", channel);
    }

    public static void setChannelId(String channelId) {
        put("channelId", channelId);
    }

    public static void setEnvironmentName(String environmentName) {
        put("environmentName", environmentName);
    }

    /** The system code the pages send with their requests. */
    public static void setEnvironmentFlag(String systemCode) {
        put("systemCode", systemCode);
    }

    /** 1 bicycle, 2 moped: the business line the home screen shows. */
    public static void setAppType(int appType) {
        TypedKeys.intKey("appType").setValue(appType);
    }

    public static void updateLocation(double latitude, double longitude) {
        TypedKeys.doubleKey("latitude").setValue(latitude);
        TypedKeys.doubleKey("longitude").setValue(longitude);
    }

    /** Tells the pages that every value above is published. */
    public static void finishSetup() {
        TypedKeys.booleanKey("ready").setValue(true);
    }
}
