/*
 * Configures and starts the HiUBT analytics client for a named environment. initUbt picks a
 * metrics endpoint from the environment name and loads or creates a session id. It then registers
 * a basic-info provider whose getters read the app label, the manifest channel metadata, the
 * logged-in user's guid and location data each time they are called. The manifest lookup goes
 * through readMetaData, which wraps readMetaDataValue.
 */
package com.syvoro.ebikemaintain.cache;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.platform.PlatformManager;
import com.cytavel.hiubt.BaseBasicInfoProvider;
import com.cytavel.hiubt.HiUBT;
import com.cytavel.hiubt.UBTConfig;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.UUID;

public class UbtInitializer
{
  static String readMetaData(Context context, String key)
  {
    AppMethodBeat.i(134620);
    String value = readMetaDataValue(context, key);
    AppMethodBeat.o(134620);
    return value;
  }
  
  /**
   * env must be non-null, because its hashCode is taken first.
   */
  public static void initUbt(final Application application, String env)
  {
    AppMethodBeat.i(134618);
    int i = -1;
    // The hash switch followed by equals works like a switch on strings: "uat" maps to 2, "fat" to
    // 1 and "pro" to 0. Any other value keeps -1 and falls through to the default endpoint.
    switch (env.hashCode())
    {
    default: 
      break;
    case 115560: 
      if (env.equals("uat")) {
        i = 2;
      }
      break;
    case 101145: 
      if (env.equals("fat")) {
        i = 1;
      }
      break;
    case 111277: 
      if (env.equals("pro")) {
        i = 0;
      }
      break;
    }
    String str;
    switch (i)
    {
    // Unmatched names, including differently cased ones such as "PRO", use the dev endpoint.
    default: 
      str = "https://dev-apmgw.example/metrics";
      break;
    case 2: 
      str = "https://uat-apmgw.example/metrics";
      break;
    case 1: 
      str = "https://fat-apmgw.example/metrics";
      break;
    case 0: 
      str = "https://apmgw.example/metrics";
    }
    // Reads the stored session id under key_ubt_ssid. When none is stored, the default is a fresh
    // random UUID with its four dashes removed, which leaves 32 hex characters.
    final String ssid = PlatformManager.getPreferences(application).getString("key_ubt_ssid", UUID.randomUUID().toString().replace("-", ""));
    // Debug is off only for "pro" in any letter case: equalsIgnoreCase gives true, and XOR with
    // true turns that into false. For "fat" it gives false, so debug stays on. The chosen endpoint
    // URL is passed as the app key.
    HiUBT.init(UBTConfig.builder().setContext(application).setDebug("pro".equalsIgnoreCase(env) ^ true).setAppKey(str).setBasicInfoProvider(new BaseBasicInfoProvider(application)
    {
      @Override
      public String getAppName()
      {
        AppMethodBeat.i(134666);
        // Resolves the application's label resource id to its string.
        String str = application.getString(application.getApplicationInfo().labelRes);
        AppMethodBeat.o(134666);
        return str;
      }
      
      @Override
      public String getChannel()
      {
        AppMethodBeat.i(134673);
        String str = UbtInitializer.readMetaData(application, "UMENG_CHANNEL");
        AppMethodBeat.o(134673);
        return str;
      }
      
      @Override
      public String getUserGuid()
      {
        AppMethodBeat.i(134667);
        // Reads the user session store on every call, so the guid follows later logins.
        String str = DbUserSessionStore.getInstance().getUserInfo().getGuid();
        AppMethodBeat.o(134667);
        return str;
      }
      
      @Override
      public String getAdCode()
      {
        AppMethodBeat.i(134668);
        // Each location getter asks the location singleton afresh, so reported values track
        // location updates.
        String str = LocationManagerImpl.getInstance().getAdCode();
        AppMethodBeat.o(134668);
        return str;
      }
      
      @Override
      public String getCityCode()
      {
        AppMethodBeat.i(134669);
        String str = LocationManagerImpl.getInstance().getCityCode();
        AppMethodBeat.o(134669);
        return str;
      }
      
      @Override
      public String getCity()
      {
        AppMethodBeat.i(134670);
        String str = LocationManagerImpl.getInstance().getCity();
        AppMethodBeat.o(134670);
        return str;
      }
      
      @Override
      public String getLatitude()
      {
        AppMethodBeat.i(134671);
        String str = String.valueOf(LocationManagerImpl.getInstance().getLatLng().latitude);
        AppMethodBeat.o(134671);
        return str;
      }
      
      @Override
      public String getLongitude()
      {
        AppMethodBeat.i(134672);
        String str = String.valueOf(LocationManagerImpl.getInstance().getLatLng().longitude);
        AppMethodBeat.o(134672);
        return str;
      }
      
      @Override
      public String getSsid()
      {
        // Returns the ssid captured once in initUbt, so it is fixed for the life of this provider.
        return ssid;
      }
    }).build());
    HiUBT.getInstance().setDebugMode(true);
    AppMethodBeat.o(134618);
  }
  
  private static String readMetaDataValue(Context context, String key)
  {
    AppMethodBeat.i(134619);
    try
    {
      // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled in.
      ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
      if ((applicationInfo != null) && (applicationInfo.metaData != null))
      {
        String value = applicationInfo.metaData.getString(key);
        AppMethodBeat.o(134619);
        return value;
      }
    }
    catch (PackageManager.NameNotFoundException e)
    {
      e.printStackTrace();
    }
    AppMethodBeat.o(134619);
    // Returns an empty string when the package or its metadata bundle is missing. A key missing
    // from an existing bundle yields null from getString instead.
    return "";
  }
}
