/*
 * Static holder for the Application; JPushManager reads it while being built, so it must be set
 * first.
 */
package com.cytavel.push;

import android.app.Application;

public class PushContext {
    private static Application application;

    public static Application getApplication() {
        return application;
    }

    /**
     * The application's start hands itself over here.
     */
    public static void setApplication(Application application) {
        PushContext.application = application;
    }
}
