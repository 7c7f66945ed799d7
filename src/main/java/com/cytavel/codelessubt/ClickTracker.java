package com.cytavel.codelessubt;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * 无痕埋点: the callbacks marked {@link com.cytavel.codelessubt.annoation.Instrumented} hand their
 * views here, and each click or page view becomes an event of {@link CodeLessTracker}.
 */
public class ClickTracker {

    private static final String TAG = "ClickTracker";

    /**
     * Two reports of one view within this time are one click (a callback and its binding both
     * report it).
     */
    private static final long SAME_CLICK_MS = 500;

    public static void trackActivity(Activity activity) {
        CodeLessTracker tracker = tracker();
        if (tracker == null || activity == null || tracker.isPageViewIgnored(activity.getClass())) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("screen_name", activity.getClass().getCanonicalName());
            properties.put("title", String.valueOf(activity.getTitle()));
            tracker.trackPageView(properties);
        } catch (Exception e) {
            UbtRecorder.recordException(TAG, e);
        }
    }

    public static void trackClick(View view) {
        CodeLessTracker tracker = tracker();
        if (tracker == null || view == null || isIgnored(tracker, view)) {
            return;
        }
        try {
            tracker.trackButtonClick(viewProperties(view));
        } catch (Exception e) {
            UbtRecorder.recordException(TAG, e);
        }
    }

    public static void trackClick(DialogInterface dialog, int which) {
        CodeLessTracker tracker = tracker();
        if (tracker == null || !(dialog instanceof Dialog)) {
            return;
        }
        try {
            Dialog window = (Dialog) dialog;
            Button button = null;
            if (dialog instanceof AlertDialog) {
                button = ((AlertDialog) dialog).getButton(which);
            } else if (dialog instanceof android.support.v7.app.AlertDialog) {
                button = ((android.support.v7.app.AlertDialog) dialog).getButton(which);
            }
            JSONObject properties = new JSONObject();
            properties.put("element_type", dialog.getClass().getSimpleName());
            properties.put("element_position", which);
            if (button != null) {
                properties.put("element_content", String.valueOf(button.getText()));
            }
            Activity activity = window.getOwnerActivity() != null ? window.getOwnerActivity() : activityOf(window.getContext());
            if (activity != null) {
                if (tracker.shouldIgnoreClick(activity.getClass())) {
                    return;
                }
                properties.put("screen_name", activity.getClass().getCanonicalName());
                properties.put("title", String.valueOf(activity.getTitle()));
            }
            tracker.trackButtonClick(properties);
        } catch (Exception e) {
            UbtRecorder.recordException(TAG, e);
        }
    }

    public static void trackItemClick(AdapterView<?> parent, View view, int position) {
        trackPositionClick(view != null ? view : parent, String.valueOf(position));
    }

    public static void trackChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition) {
        trackPositionClick(view != null ? view : parent, groupPosition + ":" + childPosition);
    }

    public static void trackMenuItemClick(Object host, MenuItem item) {
        CodeLessTracker tracker = tracker();
        if (tracker == null || host == null || item == null || tracker.shouldIgnoreClick(host.getClass())) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("element_type", "MenuItem");
            properties.put("element_content", String.valueOf(item.getTitle()));
            properties.put("screen_name", host.getClass().getCanonicalName());
            if (host instanceof Activity) {
                properties.put("element_id", idName(((Activity) host), item.getItemId()));
                properties.put("title", String.valueOf(((Activity) host).getTitle()));
            }
            tracker.trackButtonClick(properties);
        } catch (Exception e) {
            UbtRecorder.recordException(TAG, e);
        }
    }

    public static void trackViewClick(View view) {
        trackClick(view);
    }

    public static void trackViewOnClick(View view) {
        trackClick(view);
    }

    public static void trackView(View view) {
        trackClick(view);
    }

    public static void trackCheckedChanged(View view) {
        trackClick(view);
    }

    public static void track(View view) {
        trackClick(view);
    }

    public static void track(AdapterView<?> parent, View view, int position) {
        trackItemClick(parent, view, position);
    }

    public static void trackDialogClick(DialogInterface dialog, int which) {
        trackClick(dialog, which);
    }

    /**
     * Tags the fragment's root view, so that clicks inside it carry the fragment's name.
     */
    public static void trackViewCreated(Object fragment, View root, Bundle savedInstanceState) {
        if (fragment != null && root != null) {
            root.setTag(ResourceIds.TagIds.ubt_tag_fragment_name, fragment.getClass().getCanonicalName());
        }
    }

    public static void trackResume(Object fragment) {
        if (isFragmentVisible(fragment)) {
            trackFragment(fragment);
        }
    }

    public static void trackHiddenChanged(Object fragment, boolean hidden) {
        if (!hidden && isFragmentResumed(fragment) && isFragmentVisible(fragment)) {
            trackFragment(fragment);
        }
    }

    public static void trackUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        if (isVisibleToUser && isFragmentResumed(fragment) && isFragmentVisible(fragment)) {
            trackFragment(fragment);
        }
    }

    private static CodeLessTracker tracker() {
        try {
            CodeLessTracker tracker = CodeLessTracker.getInstance();
            return tracker.isAutoTrackEnabled() ? tracker : null;
        } catch (RuntimeException notInitialized) {
            return null;
        }
    }

    private static void trackPositionClick(View view, String position) {
        CodeLessTracker tracker = tracker();
        if (tracker == null || view == null || isIgnored(tracker, view)) {
            return;
        }
        try {
            JSONObject properties = viewProperties(view);
            properties.put("element_position", position);
            tracker.trackButtonClick(properties);
        } catch (Exception e) {
            UbtRecorder.recordException(TAG, e);
        }
    }

    private static boolean isIgnored(CodeLessTracker tracker, View view) {
        if (Boolean.TRUE.equals(view.getTag(ResourceIds.TagIds.ubt_tag_view_ignore))) {
            return true;
        }
        Activity activity = activityOf(view.getContext());
        if (activity != null && (tracker.shouldIgnoreClick(activity.getClass())
                || Boolean.TRUE.equals(activity.getWindow().getDecorView().getTag(ResourceIds.TagIds.ubt_tag_page_click_ignore)))) {
            return true;
        }
        long now = System.currentTimeMillis();
        Object last = view.getTag(ResourceIds.TagIds.sensors_analytics_tag_view_onclick_timestamp);
        view.setTag(ResourceIds.TagIds.sensors_analytics_tag_view_onclick_timestamp, now);
        return last instanceof Long && now - (Long) last < SAME_CLICK_MS;
    }

    private static JSONObject viewProperties(View view) throws JSONException {
        JSONObject properties = new JSONObject();
        Object idName = view.getTag(ResourceIds.TagIds.ubt_tag_view_id_name);
        properties.put("element_id", idName != null ? idName : idName(view.getContext(), view.getId()));
        properties.put("element_type", view.getClass().getSimpleName());
        Object content = view.getTag(ResourceIds.TagIds.ubt_tag_view_content);
        if (content == null && view instanceof TextView) {
            content = ((TextView) view).getText();
        }
        if (content == null) {
            content = view.getContentDescription();
        }
        if (content != null) {
            properties.put("element_content", content.toString());
        }
        Activity activity = activityOf(view.getContext());
        if (activity != null) {
            properties.put("screen_name", activity.getClass().getCanonicalName());
            properties.put("title", String.valueOf(activity.getTitle()));
        }
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object fragmentName = ((View) v).getTag(ResourceIds.TagIds.ubt_tag_fragment_name);
            if (fragmentName != null) {
                properties.put("fragment_name", fragmentName);
                break;
            }
        }
        Object extra = view.getTag(ResourceIds.TagIds.sensors_analytics_tag_view_properties);
        if (extra instanceof JSONObject) {
            JSONObject more = (JSONObject) extra;
            for (Iterator<String> keys = more.keys(); keys.hasNext(); ) {
                String key = keys.next();
                properties.put(key, more.get(key));
            }
        }
        return properties;
    }

    private static void trackFragment(Object fragment) {
        CodeLessTracker tracker = tracker();
        if (tracker == null || tracker.isPageViewIgnored(fragment.getClass())) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            Activity activity = fragmentActivity(fragment);
            properties.put("screen_name", activity != null
                    ? activity.getClass().getCanonicalName() + "|" + fragment.getClass().getCanonicalName()
                    : fragment.getClass().getCanonicalName());
            properties.put("fragment_name", fragment.getClass().getCanonicalName());
            if (activity != null) {
                properties.put("title", String.valueOf(activity.getTitle()));
            }
            tracker.trackPageView(properties);
        } catch (Exception e) {
            UbtRecorder.recordException(TAG, e);
        }
    }

    private static boolean isFragmentVisible(Object fragment) {
        if (fragment instanceof android.support.v4.app.Fragment) {
            android.support.v4.app.Fragment f = (android.support.v4.app.Fragment) fragment;
            android.support.v4.app.Fragment parent = f.getParentFragment();
            return !f.isHidden() && f.getUserVisibleHint() && (parent == null || isFragmentVisible(parent));
        }
        if (fragment instanceof android.app.Fragment) {
            android.app.Fragment f = (android.app.Fragment) fragment;
            return !f.isHidden() && f.getUserVisibleHint();
        }
        return false;
    }

    private static boolean isFragmentResumed(Object fragment) {
        if (fragment instanceof android.support.v4.app.Fragment) {
            return ((android.support.v4.app.Fragment) fragment).isResumed();
        }
        return fragment instanceof android.app.Fragment && ((android.app.Fragment) fragment).isResumed();
    }

    private static Activity fragmentActivity(Object fragment) {
        if (fragment instanceof android.support.v4.app.Fragment) {
            return ((android.support.v4.app.Fragment) fragment).getActivity();
        }
        return fragment instanceof android.app.Fragment ? ((android.app.Fragment) fragment).getActivity() : null;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static String idName(Context context, int id) {
        if (id == View.NO_ID || context == null) {
            return "";
        }
        try {
            return context.getResources().getResourceEntryName(id);
        } catch (Exception notAResource) {
            return "";
        }
    }
}
