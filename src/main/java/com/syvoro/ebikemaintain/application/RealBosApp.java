/*
 * Application entry registered for Tinker; it names BosApp as the delegate application and
 * TinkerLoader as the loader that runs before it.
 */
package com.syvoro.ebikemaintain.application;

import com.tencent.tinker.loader.app.TinkerApplication;

public class RealBosApp extends TinkerApplication {
    public RealBosApp() {
        super(15, "com.syvoro.ebikemaintain.application.BosApp",
                "com.tencent.tinker.loader.TinkerLoader", false);
    }
}
