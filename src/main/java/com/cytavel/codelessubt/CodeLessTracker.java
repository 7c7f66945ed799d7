/*
 * Singleton entry point for automatic event tracking. init must run before getInstance or
 * setConfiguration. It builds the one instance, whose lifecycle tracker registers for activity
 * callbacks at once. Tracking is gated by the configuration switch. Classes can be excluded
 * through the ignored list or the ignore annotations. trackPageView and trackButtonClick turn JSON
 * properties into a map and pass them to UbtRecorder.recordEvent with fixed event ids.
 */
package com.cytavel.codelessubt;

import android.content.Context;
import android.support.annotation.RestrictTo;

import com.cytavel.codelessubt.annoation.IgnoreAutoTrack;
import com.cytavel.codelessubt.annoation.IgnoreAutoTrackOnClick;
import com.cytavel.codelessubt.annoation.IgnoreAutoTrackPageView;
import com.cytavel.codelessubt.utils.JsonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 无痕埋点API
 */
public class CodeLessTracker {

    /**
     * Set only by init and never reset afterward.
     */
    private static CodeLessTracker instance;

    private Context context;
    private ActivityLifecycleTracker lifecycleTracker;

    /**
     * Nothing in this class writes this field, so isAutoTrackEnabled always equals
     * isEventTrackEnabled.
     */
    private boolean autoTrackEnabled = true;
    private CodeLessTrackConfiguration configuration = CodeLessTrackConfiguration.defaultConfig();

    private boolean inBackground = false;

    private List<Class> ignoredClasses = new ArrayList<>();

    private CodeLessTracker(Context context) {

        AppMethodBeat.i(69822);
        this.context = context;
        // The context must be assigned first, because the ActivityLifecycleTracker constructor
        // calls getContext() on this instance to register itself.
        this.lifecycleTracker = new ActivityLifecycleTracker(CodeLessTracker.this);
        AppMethodBeat.o(69822);
    }

    /**
     * Safety gets this config instance of the client.
     *
     * @return this instance
     * @throws RuntimeException if init is not called in advance
     */
    public static CodeLessTracker getInstance() {

        AppMethodBeat.i(69821);
        if (instance == null) {

            RuntimeException exception = new RuntimeException("please call init(Context context)  method at first");
            AppMethodBeat.o(69821);
            throw exception;
        }
        AppMethodBeat.o(69821);
        return instance;
    }

    public static void init(Context context) {

        AppMethodBeat.i(69823);
        // Later calls are ignored, and the Context they pass is discarded.
        if (instance == null) {

            instance = new CodeLessTracker(context);
        }
        AppMethodBeat.o(69823);
    }

    public static synchronized void setConfiguration(CodeLessTrackConfiguration configuration) {

        AppMethodBeat.i(69824);
        // The configuration must be non-null. It is stored before the log line below dereferences
        // it.
        instance.configuration = configuration;

        CodeLessLog.logDebug("CodeLessTrackAPI", "int track configuration ,switch is " + configuration.isEventTrackSwitch());
        AppMethodBeat.o(69824);
    }

    protected void onAppEnterBackground() {

        AppMethodBeat.i(69825);
        CodeLessLog.logDebug("CodeLessTrackAPI", "app EnterBackground");
        AppMethodBeat.o(69825);
    }

    public boolean isAutoTrackEnabled() {

        AppMethodBeat.i(69826);
        // With the default configuration the switch is false, so this returns false whatever the
        // flag is.
        boolean enabled = isEventTrackEnabled() && autoTrackEnabled;
        AppMethodBeat.o(69826);
        return enabled;
    }

    /**
     * 是否开启事件采集
     *
     * @return true/false
     */
    public boolean isEventTrackEnabled() {

        AppMethodBeat.i(69829);
        boolean eventTrackSwitch = configuration.isEventTrackSwitch();
        AppMethodBeat.o(69829);
        return eventTrackSwitch;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void trackPageView(JSONObject properties) {

        AppMethodBeat.i(69827);
        // properties must be non-null, since its toString is called before the event is recorded.
        CodeLessLog.logInfo("CodeLessTrackAPI", "autoTrackViewScreen :  properties:" + properties.toString());
        UbtRecorder.recordEvent("autoPageview", "页面浏览", JsonUtils.toMap(properties));
        AppMethodBeat.o(69827);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void trackButtonClick(JSONObject properties) {

        AppMethodBeat.i(69828);
        UbtRecorder.recordEvent("autoClickButton", "按钮点击", JsonUtils.toMap(properties));
        AppMethodBeat.o(69828);
    }

    public List<Class> getIgnoredClasses() {

        AppMethodBeat.i(69830);
        // The list itself is returned, not a copy, so classes that callers add to it take effect
        // in isAutoTrackIgnored.
        if (ignoredClasses == null) {
            ignoredClasses = new ArrayList<>();
        }

        List<Class> classes = ignoredClasses;
        AppMethodBeat.o(69830);
        return classes;
    }

    public boolean shouldIgnoreClick(Class<?> clazz) {

        AppMethodBeat.i(69831);
        // A click is ignored when the whole class is ignored or when it carries
        // IgnoreAutoTrackOnClick.
        boolean ignore = isAutoTrackIgnored(clazz) || clazz.getAnnotation(IgnoreAutoTrackOnClick.class) != null;
        AppMethodBeat.o(69831);
        return ignore;
    }

    /**
     * 判断 Class 对应的 Activity 是否被过滤
     *
     * @param aClass Activity Class
     * @return 是否被过滤
     */
    public boolean isAutoTrackIgnored(Class<?> aClass) {

        AppMethodBeat.i(69832);
        if (aClass == null) {
            AppMethodBeat.o(69832);
            return false;
        }

        // List.contains compares Class objects, so only the exact class listed matches, not its
        // subclasses.
        if (ignoredClasses != null && ignoredClasses.contains(aClass)) {
            AppMethodBeat.o(69832);
            return true;
        }

        boolean ignored = aClass.getAnnotation(IgnoreAutoTrack.class) != null;
        AppMethodBeat.o(69832);
        return ignored;
    }

    /**
     * Activity 中的 Fragment 是否被过滤
     *
     * @param fragmentClass Fragment Class
     * @return true:'fragmentClass' 被过滤；false:'fragmentClass' 没有被过滤
     */
    public boolean isPageViewIgnored(Class<?> fragmentClass) {

        AppMethodBeat.i(69833);
        // A page view is ignored when the class is ignored overall or when it carries
        // IgnoreAutoTrackPageView.
        if (isAutoTrackIgnored(fragmentClass)) {
            AppMethodBeat.o(69833);
            return true;
        }

        boolean ignored = fragmentClass.getAnnotation(IgnoreAutoTrackPageView.class) != null;
        AppMethodBeat.o(69833);
        return ignored;
    }

    public ActivityLifecycleTracker getLifecycleTracker() {
        return lifecycleTracker;
    }

    public Context getContext() {
        return context;
    }
}
