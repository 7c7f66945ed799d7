// A plain stand-in for flutter_boost's IPlatform (flutter_boost is not served by any registry): what
// the app tells the boost library about itself.
package com.taobao.idlefish.flutterboost.interfaces;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.Map;

public interface IPlatform {
    Application getApplication();

    Activity getMainActivity();

    boolean isDebug();

    /** Opens the native page that a Flutter page asked for by url. */
    boolean startActivity(Context context, String url, int requestCode);

    Map<String, String> getSettings();
}
