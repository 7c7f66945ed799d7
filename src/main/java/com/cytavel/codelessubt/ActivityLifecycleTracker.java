/*
 * Follows the activity lifecycle for the owning CodeLessTracker and registers itself with the
 * Application as soon as it is built. It keeps weak references to the resumed and pending
 * activities, so activities it holds can still be garbage collected. It also caches the hash of
 * the top-level activity's decor view, using -1 for unknown. Every resume passes the activity to
 * ClickTracker.trackActivity. A count of started activities, guarded by a lock, tells the owner
 * when the app has gone to the background.
 */
package com.cytavel.codelessubt;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    private static final SimpleDateFormat dateFormat;

    static {
        AppMethodBeat.i(69845);
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        AppMethodBeat.o(69845);
    }

    /**
     * The owner's getContext() must return an Application, or the cast in the constructor throws
     * ClassCastException.
     */
    private final CodeLessTracker owner;
    private WeakReference<Activity> resumedActivity;
    private WeakReference<Activity> pendingActivity;
    private boolean stateFlag = false;
    /**
     * Counts activities between onStart and onStop. It is changed only inside synchronized (lock).
     */
    private Integer startedCount = 0;
    private final Object lock = new Object();
    /**
     * Set on resume and reset to -1 on create and pause. Only activities that are not children
     * change it.
     */
    private int decorViewHash = -1;

    public ActivityLifecycleTracker(CodeLessTracker owner) {

        AppMethodBeat.i(69836);
        this.owner = owner;
        ((Application) this.owner.getContext()).registerActivityLifecycleCallbacks(this);
        AppMethodBeat.o(69836);
    }

    public int getDecorViewHash() {

        AppMethodBeat.i(69839);

        // Fills the cache lazily. After a pause, resumedActivity still points at the paused
        // activity, so the hash is recomputed from that activity's decor view. The result stays -1
        // only when there is no live referenced activity.
        if (decorViewHash == -1 && resumedActivity != null && resumedActivity.get() != null){
            decorViewHash = resumedActivity.get().getWindow().getDecorView().hashCode();
        }

        int hashCode = decorViewHash;
        AppMethodBeat.o(69839);
        return hashCode;
    }

    public void setResumedActivity(Activity activity) {

        AppMethodBeat.i(69837);
        resumedActivity = new WeakReference<>(activity);
        AppMethodBeat.o(69837);
    }

    public void setPendingActivity(Activity activity) {

        AppMethodBeat.i(69838);
        pendingActivity = new WeakReference<>(activity);
        AppMethodBeat.o(69838);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

        AppMethodBeat.i(69840);
        // Child activities embedded in a parent are skipped, so only top-level windows change the
        // cached hash.
        if (!activity.isChild()) {
            decorViewHash = -1;
        }
        AppMethodBeat.o(69840);
    }

    @Override
    public void onActivityStarted(Activity activity) {

        try {
            AppMethodBeat.i(69841);
            synchronized (lock) {
                try {
                    startedCount++;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            AppMethodBeat.o(69841);
        } catch (Throwable th) {
            AppMethodBeat.o(69841);
            throw th;
        }
    }


    @Override
    public void onActivityResumed(Activity activity) {

        AppMethodBeat.i(69842);
        if (!activity.isChild()){
            decorViewHash = activity.getWindow().getDecorView().hashCode();
        }

        // Both references point at the new activity before it is passed to ClickTracker.
        setResumedActivity(activity);
        setPendingActivity(activity);
        ClickTracker.trackActivity(activity);
        AppMethodBeat.o(69842);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AppMethodBeat.i(69843);

        if (!activity.isChild()){
            decorViewHash = -1;
        }

        // Only the pending reference is cleared. resumedActivity keeps the paused activity, and
        // getDecorViewHash relies on that.
        pendingActivity = null;
        AppMethodBeat.o(69843);
    }

    @Override
    public void onActivityStopped(Activity activity) {

        try {
            AppMethodBeat.i(69844);
            synchronized (lock) {
                try {
                    startedCount--;
                    // For example, when A opens B, Android starts B before it stops A, so the
                    // count goes 1, 2, 1 and never reaches zero. Only the last stop brings it to 0
                    // and triggers onAppEnterBackground.
                    if (startedCount == 0) {
                        owner.onAppEnterBackground();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            AppMethodBeat.o(69844);
        } catch (Throwable th) {
            AppMethodBeat.o(69844);
            throw th;
        }
    }


    @Override
    public void onActivityDestroyed(Activity activity) {

    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }
}
