/*
 * Feeds two tracking pipelines and the Umeng counter. HiUBT gets a basic-info provider whose
 * getters read preferences, the user database and the location manager afresh on every call. The
 * talrelia recorder gets a fixed global config from configUbt. In this file, configUbt is the only
 * method that creates and stores the install id, so HiUBT's ssid stays empty until it has run.
 * initUbtSdk starts the talrelia side in a fixed order: cipher manager, recorder, post scheduler,
 * config, then scheduler start. The legacy track methods turn parameter events into HiUBT click,
 * page-view or category events, while plain UBTEvents go to Umeng and the talrelia recorder.
 */
package com.cytavel.android.bos.moped.tracking;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.talrelia.ckubt.UBTEventRecorder;
import com.talrelia.ckubt.UBTGlobalInfoConfig;
import com.talrelia.ckubt.UBTNoCipherManager;
import com.talrelia.ckubt.UBTPostScheduler;
import com.talrelia.ckubt.UBTRecordHelper;
import com.talrelia.ckubt.event.UBTEvent;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.stats.event.code.ButtonClickEvent;
import com.cytavel.android.bos.component.platform.stats.event.code.PageViewParamEvent;
import com.cytavel.android.bos.component.platform.stats.event.code.ParamEvent;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.publicbundle.util.AppVersionUtils;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.StringPadUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.hiubt.BaseBasicInfoProvider;
import com.cytavel.hiubt.HiUBT;
import com.cytavel.hiubt.UBTConfig;
import com.cytavel.hiubt.event.ClickButtonEvent;
import com.cytavel.hiubt.event.PageViewEvent;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Bridges event tracking between the talrelia UBT recorder and HiUBT. Both read the install id
 * stored under "key_ubt_ssid".
 */
public class UbtUtil {
    /**
     * Only HiUBT is set up here, with debug turned on both in the config and again on the
     * instance. Each provider getter is queried by HiUBT rather than cached here, so location and
     * user changes show up without re-initialising.
     */
    public static void initUbt(final Context context) {
        AppMethodBeat.i(54658);
        HiUBT.init(UBTConfig.builder()
                .setContext(context)
                .setDebug(true)
                .setBasicInfoProvider(new BaseBasicInfoProvider(context) {
                    @Override
                    public String getSsid() {
                        AppMethodBeat.i(54650);
                        // Returns "" when configUbt has not yet generated and committed the id.
                        String string = PlatformManager.getPreferences(context).getString("key_ubt_ssid", "");
                        AppMethodBeat.o(54650);
                        return string;
                    }

                    @Override
                    public String getUserGuid() {
                        AppMethodBeat.i(54651);
                        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
                        // With no stored user this yields "" rather than null.
                        String guid = userInfo == null ? "" : userInfo.getGuid();
                        AppMethodBeat.o(54651);
                        return guid;
                    }

                    @Override
                    public String getAdCode() {
                        AppMethodBeat.i(54652);
                        String adCode = LocationManagerImpl.getInstance().getAdCode();
                        AppMethodBeat.o(54652);
                        return adCode;
                    }

                    @Override
                    public String getCityCode() {
                        AppMethodBeat.i(54653);
                        String cityCode = LocationManagerImpl.getInstance().getCityCode();
                        AppMethodBeat.o(54653);
                        return cityCode;
                    }

                    @Override
                    public String getCity() {
                        AppMethodBeat.i(54654);
                        String city = LocationManagerImpl.getInstance().getCity();
                        AppMethodBeat.o(54654);
                        return city;
                    }

                    @Override
                    public String getLatitude() {
                        AppMethodBeat.i(54655);
                        // The coordinate is passed as its decimal string, for example 31.23
                        // becomes "31.23".
                        String valueOf = String.valueOf(LocationManagerImpl.getInstance().getLatLng().latitude);
                        AppMethodBeat.o(54655);
                        return valueOf;
                    }

                    @Override
                    public String getLongitude() {
                        AppMethodBeat.i(54656);
                        String valueOf = String.valueOf(LocationManagerImpl.getInstance().getLatLng().longitude);
                        AppMethodBeat.o(54656);
                        return valueOf;
                    }

                    @Override
                    public String getChannel() {
                        AppMethodBeat.i(54657);
                        // A null channel name is normalised to "".
                        String emptyIfNull = StringPadUtils.emptyIfNull(AppVersionUtils.getChannelName(context));
                        AppMethodBeat.o(54657);
                        return emptyIfNull;
                    }
                }).build());
        HiUBT.getInstance().setDebugMode(true);
        AppMethodBeat.o(54658);
    }

    /**
     * 执行特定的事件日志埋点。
     *
     * @param event
     *            事件
     */
    @Deprecated
    public static void trackEvent(Context context, UBTEvent event) {
        AppMethodBeat.i(54659);
        // Sends the event id to the Umeng counter and records it with the talrelia recorder.
        // HiUBT is not involved here.
        MobclickAgent.onEvent(context, event.getEventID());
        UBTRecordHelper.recordEvent(event, 1.0);
        AppMethodBeat.o(54659);
    }

    /**
     * 向事件日志上报中添加参数
     *
     * @param event
     *            要添加参数的事件
     * @param params
     *            添加的参数
     */
    @Deprecated
    public static void trackEventWithParams(Context context, UBTEvent event, String... params) {
        AppMethodBeat.i(54663);
        // Routes by event type. ButtonClickEvent and PageViewParamEvent become HiUBT click and
        // page-view events, and anything else is sent by event id with a category. A null params
        // map only logs and sends nothing.
        Map<String, Object> map = event.getParams();

        if (map == null) {
            Logger.logDebug("埋点map为空");
            // This exit must close the trace bracket itself, because it returns before the normal
            // closing call at the end.
            AppMethodBeat.o(54663);
            return;
        }

        try {
            if (!CollectionUtils.isEmpty(params)) {
                // An odd count throws here, and the catch below logs it. Routing then still runs
                // on the event's own map without the extra pairs, so the event is sent rather than
                // dropped.
                if (params.length % 2 != 0) {
                    throw new IllegalArgumentException("params must be: \"key,value,key,value...\"");
                }
                for (int i = 0; i < params.length; i += 2) {
                    // A repeated key overwrites the earlier one: "k","1","k","2" leaves k mapped
                    // to "2".
                    map.put(params[i], params[i + 1]);
                }
            }
        } catch (Exception e) {
            Logger.logThrowableWithTag("MobUbtUtil", "ubtevent add params error!", e);
        }

        if (event instanceof ButtonClickEvent) {//如果是动作type，调用UBT
            try {
                // These casts need String values, and a non-String value throws into the catch
                // below, so the click is not sent.
                String categoryId = (String) map.get("categoryId");
                String pageId = (String) map.get("pageId");
                String buttonName = (String) map.get("buttonName");
                ClickButtonEvent clickButtonEvent = new ClickButtonEvent(categoryId, pageId, buttonName);

                // Every map entry, including categoryId, pageId and buttonName, is also copied
                // into the detail properties as a string, with null values stored as "".
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    clickButtonEvent.getDetailProperties().put(entry.getKey(),
                            entry.getValue() == null ? "" : entry.getValue().toString());
                }
                // The default category is written only into the detail properties. The constructor
                // argument read above stays null or empty in that case.
                if (!clickButtonEvent.getDetailProperties().containsKey("categoryId") ||
                        TextUtils.isEmpty((CharSequence)clickButtonEvent.getDetailProperties().get("categoryId"))){
                    clickButtonEvent.getDetailProperties().put("categoryId", "车辆基础模块");
                }
                HiUBT.getInstance().trackEvent(clickButtonEvent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (event instanceof PageViewParamEvent) {
            try {
                String categoryId = (String) map.get("categoryId");
                String pageId = (String) map.get("pageId");
                PageViewEvent pageViewEvent = new PageViewEvent(categoryId, pageId);

                // Same copy-and-default steps as the click branch, but with no button name.
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    pageViewEvent.getDetailProperties().put(entry.getKey(),
                            entry.getValue() == null ? "" : entry.getValue().toString());
                }
                if (!pageViewEvent.getDetailProperties().containsKey("categoryId") ||
                        TextUtils.isEmpty((CharSequence)pageViewEvent.getDetailProperties().get("categoryId"))){
                    pageViewEvent.getDetailProperties().put("categoryId", "车辆基础模块");
                }
                HiUBT.getInstance().trackEvent(pageViewEvent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else { //其他事件按 eventId 和 categoryId 上报
            // This branch has no try/catch of its own, so an exception from trackWithCategory
            // reaches the caller.
            HashMap<String, String> props = new HashMap<>();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                props.put(entry.getKey(), entry.getValue() == null ? "" : entry.getValue().toString());
            }
            if (!props.containsKey("categoryId") ||
                    TextUtils.isEmpty((CharSequence)props.get("categoryId"))){
                props.put("categoryId", "车辆基础模块");
            }
            // The category, defaulted if missing, is passed both as the category argument and
            // inside props.
            HiUBT.getInstance().trackWithCategory(event.getEventID(), (String)props.get("categoryId"), props);
        }
        AppMethodBeat.o(54663);
    }


    /**
     * 上报按钮点击埋点
     */
    @Deprecated
    public static void trackClickButton(Context context, ButtonClickEvent event) {
        AppMethodBeat.i(54661);
        // getParamArray supplies the key,value pairs. An odd length means none of them are added.
        trackEventWithParams(context, event, event.getParamArray());
        AppMethodBeat.o(54661);
    }

    /**
     * 上报按钮点击埋点，追加额外参数
     */
    @Deprecated
    public static void trackClickButton(Context context, ButtonClickEvent event, String... extraParams) {
        // No trace bracket here, because trackWithParams opens its own.
        trackWithParams(context, event, extraParams);
    }

    /**
     * 上报按钮点击埋点（按事件 ID 计数的事件）
     */
    public static void trackClickButton(Context context, UBTEvent event) {
        // Overload resolution picks the ButtonClickEvent version for any argument statically typed
        // as ButtonClickEvent. This one is chosen only for other UBTEvent types, and it sends the
        // event id with no parameters.
        trackEvent(context, event);
    }

    /**
     * 上报页面浏览埋点
     */
    @Deprecated
    public static void trackPageView(Context context, PageViewParamEvent event) {
        AppMethodBeat.i(54660);
        // Like the click overload, the event's own key,value array becomes params, and the
        // PageViewParamEvent branch turns it into a HiUBT page view.
        trackEventWithParams(context, event, event.getParamArray());
        AppMethodBeat.o(54660);
    }

    /**
     * 上报页面浏览埋点（按事件 ID 计数的事件）
     */
    public static void trackPageView(Context context, UBTEvent event) {
        // As with trackClickButton, a PageViewParamEvent-typed argument goes to the overload
        // above. This one counts the event id only.
        trackEvent(context, event);
    }

    /**
     * 追加额外参数后上报埋点
     * @param extraParams 额外参数
     */
    @Deprecated
    public static void trackWithParams(Context context, ParamEvent event, String... extraParams) {
        AppMethodBeat.i(54662);
        // Whatever array appendParams returns is treated as the full key,value list, so it must
        // hold an even number of entries to be added.
        trackEventWithParams(context, event, event.appendParams(extraParams));
        AppMethodBeat.o(54662);
    }


    public static void setUserGuid(Context context, String userGuid) {
        AppMethodBeat.i(54665);
        // A null systemcode means systemCode is not set in the new config.
        configUbt(context, userGuid, null);
        AppMethodBeat.o(54665);
    }

    /**
     * Builds the global fields for the talrelia recorder. Location and city values are read once
     * here and stay as of this call until it runs again.
     */
    public static void configUbt(Context context, String userGuid, String systemcode) {
        AppMethodBeat.i(54664);
        UBTGlobalInfoConfig config = new UBTGlobalInfoConfig();
        // An empty or null guid leaves the user guid unset on the fresh config.
        if (!TextUtils.isEmpty(userGuid)) {
            config.setUserGuid(userGuid);
        }
        String ssid = PlatformManager.getPreferences(context).getString("key_ubt_ssid", "");
        if (TextUtils.isEmpty(ssid)) {
            // 全局唯一ID,一次安装周期内唯一,如果App被卸载，数据被清除，则数据删除
            ssid = UUID.randomUUID().toString().replace("-", "");
            PlatformManager.getPreferencesEditor(context).putString("key_ubt_ssid", ssid).commit();

        }
        config.setSsid(ssid)
                .setUtmSource(StringPadUtils.emptyIfNull(AppVersionUtils.getChannelName(context)))
                .setGlobalConfig("$platform", "Android");

        //定位权限, 最后城市code, 来自定位的citycode, 来自定位的adcode
        String lastCityCode = PlatformManager.getPreferences(context).getString("key_last_choose_city_code", "");
        config.setGlobalConfig("isLocationAccurate", isLocationAccurate(context));
        config.setGlobalConfig("chooseCityCode", lastCityCode);
        config.setGlobalConfig("cityCode", LocationManagerImpl.getInstance().getCityCode());
        config.setGlobalConfig("adCode", LocationManagerImpl.getInstance().getAdCode());
        config.setGlobalConfig("$appType", "BOS");

        // Only null skips the field, while an empty string is still written.
        if (systemcode != null) {
            config.setGlobalConfig("systemCode", systemcode);
        }

        // Each call replaces the recorder's config with a new object, so any field not set in this
        // call is absent afterwards.
        UBTEventRecorder.getInstance().config(config);
        AppMethodBeat.o(54664);
    }

    public static void initUbtSdk(Context context, boolean onBackground, String appKey, String systemCode) {
        AppMethodBeat.i(54666);
        UBTNoCipherManager.getInstance().init(context);
        UBTEventRecorder.getInstance().init(context, onBackground);
        UBTPostScheduler.getInstance().init(appKey, context);
        setUserGuid(context, systemCode);
        // The scheduler starts only after the recorder is initialised and configured.
        UBTPostScheduler.getInstance().start();
        AppMethodBeat.o(54666);
    }

    /**
     * Returns "Y" only when fine-location permission is granted and both coordinates are non-zero.
     * A latitude of exactly 0, or a missing permission, gives "N".
     */
    public static String isLocationAccurate(Context context) {
        String yOrN = "N";
        AppMethodBeat.i(54668);
        if (SystemUtils.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")) {
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            if (latLng.latitude != 0 && latLng.longitude != 0) {
                yOrN = "Y";
            }
        }
        AppMethodBeat.o(54668);
        return yOrN;
    }

    public static void saveLastCityCode(Context context, String lastCityCode) {
        AppMethodBeat.i(54667);
        // Saved with commit, and read back by configUbt's next run as chooseCityCode.
        PlatformManager.getPreferencesEditor(context).putString("key_last_choose_city_code", lastCityCode).commit();
        AppMethodBeat.o(54667);
    }

}
