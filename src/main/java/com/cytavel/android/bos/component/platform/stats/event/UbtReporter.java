/*
 * Sends analytics events to two sinks at once, the Umeng agent and the UBT recorder, and sets up
 * the UBT pipeline. initialize prepares the UBT singletons and calls configure to set global
 * fields such as a persisted session id and location codes, then starts the upload scheduler. The
 * typed recordClickEvent and recordPageView overloads, and record with its many aliases, all end
 * in the varargs recordEvent. That method turns key/value strings into a map for Umeng and passes
 * the raw array to UBT.
 */
package com.cytavel.android.bos.component.platform.stats.event;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.talrelia.ckubt.UBTEventRecorder;
import com.talrelia.ckubt.UBTGlobalInfoConfig;
import com.talrelia.ckubt.UBTNoCipherManager;
import com.talrelia.ckubt.UBTPostScheduler;
import com.talrelia.ckubt.UBTRecordHelper;
import com.talrelia.ckubt.event.UBTEvent;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.android.bos.component.platform.stats.event.code.ButtonClickEvent;
import com.cytavel.android.bos.component.platform.stats.event.code.PageViewParamEvent;
import com.cytavel.android.bos.component.platform.stats.event.code.ParamEvent;
import com.cytavel.android.bos.publicbundle.util.AppVersionUtils;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.StringPadUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UbtReporter {

    /**
     * Coordinates are read only when fine-location permission is granted; a zero latitude or
     * longitude takes the empty-result branch.
     */
    public static String getLocationAccuracy(Context context) {
        AppMethodBeat.i(64414);
        String locationAccuracy = "";
        if (!SystemUtils.hasPermission(context, "android.permission.ACCESS_FINE_LOCATION")) {
            locationAccuracy = "";
        } else {
            LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
            if (latLng.latitude == 0 || latLng.longitude == 0) {
                locationAccuracy = "";
            }
        }
        AppMethodBeat.o(64414);
        return locationAccuracy;
    }

    public static void recordEvent(Context context, UBTEvent event) {
        AppMethodBeat.i(64405);
        // Without parameters, Umeng gets only the event id and UBT records the event with the
        // fixed value 1.0.
        MobclickAgent.onEvent(context, event.getEventID());
        UBTRecordHelper.recordEvent(event, 1.0);
        AppMethodBeat.o(64405);
    }

    /**
     * Params come as alternating keys and values, so ("city", "010", "type", "bike") becomes the
     * map {city=010, type=bike}; a repeated key keeps its last value.
     */
    public static void recordEvent(Context context, UBTEvent event, String... params) {
        AppMethodBeat.i(64409);
        Map<String, String> map = new HashMap<>();
        try {
            if (!CollectionUtils.isEmpty(params)) {
                // An odd count is thrown here but caught below and only logged, so the caller
                // never sees it. Umeng then gets an empty map, while UBT still receives the raw
                // array.
                if (params.length % 2 != 0) {
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException("params must be: \"key,value,key,value...\"");
                    AppMethodBeat.o(64409);
                    throw illegalArgumentException;
                }

                for (int i = 0, len = params.length; i < len; i += 2) {
                    map.put(params[i], params[i + 1]);
                }
            }
        } catch (Exception e) {
            Logger.logThrowableWithTag("", "ubtevent add params error!", e);
        }

        MobclickAgent.onEvent(context, event.getEventID(), map);
        UBTRecordHelper.recordEvent(event, 1.0, params);
        AppMethodBeat.o(64409);
    }

    public static void recordClickEvent(Context context, ButtonClickEvent buttonClickEvent) {
        AppMethodBeat.i(64407);
        // The cast selects the UBTEvent varargs overload. Without it, the more specific ParamEvent
        // overload would be chosen and append the event's own parameters to themselves, sending
        // each pair twice.
        recordEvent(context, (UBTEvent) buttonClickEvent, buttonClickEvent.getParamArray());
        AppMethodBeat.o(64407);
    }

    public static void recordPageView(Context context, PageViewParamEvent pageViewEvent) {
        AppMethodBeat.i(64406);
        recordEvent(context, (UBTEvent) pageViewEvent, pageViewEvent.getParamArray());
        AppMethodBeat.o(64406);
    }

    public static void recordEvent(Context context, ParamEvent paramEvent, String... params) {
        AppMethodBeat.i(64408);
        // Casting to UBTEvent routes to the varargs recorder instead of back into this overload.
        // For example, an event holding a=1 plus an appended b=2 is sent with both pairs.
        recordEvent(context, (UBTEvent) paramEvent, paramEvent.appendParams(params));
        AppMethodBeat.o(64408);
    }

    public static void configure(Context context, String uid) {
        AppMethodBeat.i(64411);
        configure(context, uid, null);
        AppMethodBeat.o(64411);
    }

    public static void configure(Context context, String uid, String systemCode) {
        AppMethodBeat.i(64410);
        UBTGlobalInfoConfig config = new UBTGlobalInfoConfig();
        // A null or empty uid skips setting the user id.
        if (!TextUtils.isEmpty(uid)) {
            config.setUserGuid(uid);
        }

        String ssid = PlatformManager.getPreferences(context).getString("key_ubt_ssid", "");
        // A session id is created only when none is stored: a UUID with its four dashes removed,
        // leaving 32 hex characters. It is saved with a synchronous commit and reused by every
        // later configure call.
        if (TextUtils.isEmpty(ssid)) {
            ssid = UUID.randomUUID().toString().replace("-", "");
            PlatformManager.getPreferencesEditor(context).putString("key_ubt_ssid", ssid).commit();
        }
        config.setSsid(ssid).setUtmSource(StringPadUtils.emptyIfNull(AppVersionUtils.getChannelName(context)))
            .setGlobalConfig("$platform", "Android");
        // Written by saveLastChooseCityCode; empty until a city has been saved.
        String lastChooseCityCode = PlatformManager.getPreferences(context).getString("key_last_choose_city_code", "");

        config.setGlobalConfig("isLocationAccurate", getLocationAccuracy(context));
        config.setGlobalConfig("chooseCityCode", lastChooseCityCode);
        config.setGlobalConfig("cityCode", LocationManagerImpl.getInstance().getCityCode());
        config.setGlobalConfig("adCode", LocationManagerImpl.getInstance().getAdCode());
        config.setGlobalConfig("$appType", "");
        // The two-argument configure passes null, which leaves systemCode out of the global
        // config.
        if (systemCode != null) {
            config.setGlobalConfig("systemCode", systemCode);
        }
        UBTEventRecorder.getInstance().config(config);
        AppMethodBeat.o(64410);
    }

    public static void initialize(Context context, boolean debug, String appKey, String uid) {
        AppMethodBeat.i(64412);
        UBTNoCipherManager.getInstance().init(context);
        UBTEventRecorder.getInstance().init(context, debug);
        UBTPostScheduler.getInstance().init(appKey, context);
        configure(context, uid);
        // The scheduler is started only after the recorder is initialised and configured.
        UBTPostScheduler.getInstance().start();
        AppMethodBeat.o(64412);
    }

    public static void saveLastChooseCityCode(Context context, String cityCode) {
        AppMethodBeat.i(64413);
        // Saved with commit, so the next configure call reads this code as chooseCityCode.
        PlatformManager.getPreferencesEditor(context).putString("key_last_choose_city_code", cityCode).commit();
        AppMethodBeat.o(64413);
    }

    /**
     * The forms the bicycle screens call with an event of any kind: a ParamEvent is recorded with
     * its own parameters, any other event as it is.
     */
    public static void record(Context context, UBTEvent event) {
        // The static type here is UBTEvent. The call below therefore goes to the UBTEvent varargs
        // overload with the event's own parameters, not to the ParamEvent overload that appends.
        if (event instanceof ParamEvent) {
            recordEvent(context, event, ((ParamEvent) event).getParamArray());
        } else {
            recordEvent(context, event);
        }
    }

    public static void recordClickEvent(Context context, UBTEvent event) {
        record(context, event);
    }

    public static void recordPageView(Context context, UBTEvent event) {
        record(context, event);
    }

    public static void recordPageEvent(Context context, UBTEvent event) {
        record(context, event);
    }

    public static void onEvent(Context context, UBTEvent event) {
        record(context, event);
    }

    public static void report(Context context, UBTEvent event) {
        record(context, event);
    }

    public static void trackPage(Context context, UBTEvent event) {
        record(context, event);
    }

    public static void trackPageView(Context context, UBTEvent event) {
        record(context, event);
    }
}
