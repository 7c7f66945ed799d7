/*
 * Holds the user module's shared setup: server environment, own HTTP client, database stores,
 * system code and context. One instance is created lazily through InstanceHolder. initSystem or
 * initEnvironment fills it, and the static initialized flag turns every later environment setup
 * into a no-op. Getters return null until setup has run.
 */
package com.cytavel.android.bos.user;

import android.app.Application;
import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.user.db.SearchHistoryStore;
import com.cytavel.android.bos.component.datamanagement.user.db.UserSessionStore;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbSearchHistoryStore;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.platform.PlatformImpl;
import com.cytavel.android.bos.component.platform.net.ApiClient;
import com.cytavel.android.bos.component.platform.net.OkHttpApiClient;
import com.cytavel.android.bos.publicbundle.env.H5Environment;
import com.cytavel.android.bos.publicbundle.util.AppVersionUtils;
import com.cytavel.android.bos.user.business.environment.BosServerInfoProvider;
import com.cytavel.android.bos.user.session.UserSessionManager;
import com.cytavel.android.component.envrionment.ServerEnvironment;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class UserAppComponent implements Serializable {

  /**
   * Static rather than per instance, though only the single holder instance ever uses it.
   */
  private static boolean initialized;

  private String systemCode;

  private Context context;

  private String mEnvTag;

  private ApiClient iNetClient;

  private UserSessionStore userDBAccessor;

  private SearchHistoryStore searchDBAccessor;

  private ServerEnvironment appEnvironment;

  private UserAppComponent() {
  }

  /**
   * The holder class is initialised on first access, so the instance is built the first time this
   * runs.
   */
  public static synchronized UserAppComponent getInstance() {
    AppMethodBeat.i(101260);
    UserAppComponent component = InstanceHolder.INSTANCE;
    AppMethodBeat.o(101260);
    return component;
  }

  /**
   * Stamps the app version name on both this module's client and the platform's shared service.
   * Only when initAppComponent is true are both initialised, with a production flag set when
   * appEnv is "pro", ignoring case.
   */
  private void initBasicsConfig(Context context, String appEnv, boolean initAppComponent) {
    AppMethodBeat.i(101264);
    String version = AppVersionUtils.getVersionName(context);
    iNetClient.setVersion(version);

    ApiClient apiClient = PlatformImpl.getInstance().getService();
    apiClient.setVersion(version);

    if (initAppComponent) {
      iNetClient.init(context, appEnv.equalsIgnoreCase("pro"));
      apiClient.init(context, appEnv.equalsIgnoreCase("pro"));
    }
    AppMethodBeat.o(101264);
  }

  private void initConfig(Context context, String appEnv) {
    AppMethodBeat.i(101263);
    // For example, "dev" or "FAT" passes false, so versions are set but neither client is
    // initialised. "pro" initialises both with true, and "test" initialises both with false.
    initBasicsConfig(context, appEnv, !appEnv.equalsIgnoreCase("dev") && !appEnv.equalsIgnoreCase("fat"));
    AppMethodBeat.o(101263);
  }

  void initSystem(Application application, String systemCode, String envTag) {
    AppMethodBeat.i(101261);
    // The system code is stored before the guard in initEnvironment, so a repeated call still
    // replaces it.
    this.systemCode = systemCode;
    initEnvironment(application, envTag);
    AppMethodBeat.o(101261);
  }

  void initEnvironment(Context context, String envTag) {
    AppMethodBeat.i(101262);
    if (initialized) {
      AppMethodBeat.o(101262);
      return;
    }
    this.context = context;
    this.mEnvTag = envTag;

    appEnvironment = new BosServerInfoProvider("com.cytavel.android.bos.business.user", envTag, new H5Environment("com.cytavel.android.bos.business.user", envTag));

    userDBAccessor = new DbUserSessionStore();
    searchDBAccessor = new DbSearchHistoryStore();

    // This client must exist before initConfig, because initBasicsConfig calls setVersion on it.
    iNetClient = new OkHttpApiClient();

    initConfig(context, envTag);

    // Runs after the clients are configured, so the session refresh can use them.
    UserSessionManager.getInstance().refreshUserCenter(context);

    // The flag is set last, so if any earlier step throws, the next call runs the whole setup
    // again.
    initialized = true;
    AppMethodBeat.o(101262);
  }

  public ServerEnvironment getAppEnvironment() {
    return appEnvironment;
  }

  public Context getContext() {
    return context;
  }

  public String getEnvTag() {
    return mEnvTag;
  }

  public ApiClient getNetClient() {
    return iNetClient;
  }

  public SearchHistoryStore getSearchDBAccessor() {
    return searchDBAccessor;
  }

  public String getSystemCode() {
    return systemCode;
  }

  public UserSessionStore getUserDBAccessor() {
    return userDBAccessor;
  }

  /**
   * Holder-class idiom: the JVM builds INSTANCE once, when this class is first loaded.
   */
  public static class InstanceHolder {
    private static final UserAppComponent INSTANCE;

    static {
      AppMethodBeat.i(101259);
      INSTANCE = new UserAppComponent();
      AppMethodBeat.o(101259);
    }
  }
}
