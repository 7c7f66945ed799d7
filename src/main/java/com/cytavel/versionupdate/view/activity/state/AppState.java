/*
 * Holds app-wide UI state in one eagerly built shared instance: whether the app is in the
 * background, which starts as true, and the name of the top activity, which starts as null.
 * Callers read and write these fields through the accessors without any locking.
 */
package com.cytavel.versionupdate.view.activity.state;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class AppState {
    private boolean backGround = true;
    private String topActivity;
    private static AppState appStateInstance;

    static {
        AppMethodBeat.i(28535);
        // Created in the static initializer, so getInstance never returns null and needs no lazy
        // check.
        appStateInstance = new AppState();
        AppMethodBeat.o(28535);
    }

    private AppState() {
    }

    public static AppState getInstance() {
        return appStateInstance;
    }

    public String getTopActivity() {
        return topActivity;
    }

    public boolean isBackGround() {
        return backGround;
    }

    public void setBackGround(boolean backGround) {
        this.backGround = backGround;
    }

    public void setTopActivity(String topActivity) {
        this.topActivity = topActivity;

    }

}
