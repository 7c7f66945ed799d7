/*
 * Registered through the router annotation as a singleton app initializer. It reads setup values
 * from the launch bundle, keeps the client-id storage root in a static field, and hands the system
 * code and environment tag to UserAppComponent.
 */
package com.cytavel.android.bos.user;

import android.app.Application;
import android.os.Bundle;

import com.cytavel.android.component.logger.core.LogDispatcher;
import com.cytavel.init.initializer.AppInitializer;
import com.sankuai.waimai.router.annotation.RouterService;
import com.tencent.matrix.trace.core.AppMethodBeat;

@RouterService(interfaces = AppInitializer.class, singleton = true)
public class UserAutoInit implements AppInitializer {

  private static String mAppClientIdStorageRoot;

  public static String getAppClientIdStorageRoot() {
    return mAppClientIdStorageRoot;
  }

  @Override
  public void initialize(Application application, Bundle bundle) {
    AppMethodBeat.i(101265);
    LogDispatcher.logDebug("UserAutoInit", ".initialize(),bundle == " + bundle);
    // Stays null when the bundle lacks the key. Readers of getAppClientIdStorageRoot see null
    // until initialize has run.
    mAppClientIdStorageRoot = bundle.getString("appClientIdStorageRoot", null);
    // Falls back to "72" when the bundle carries no system code.
    String systemCode = bundle.getString("systemCode", "72");
    UserAppComponent.getInstance().initSystem(application, systemCode, bundle.getString("envTag"));
    AppMethodBeat.o(101265);
  }
}
