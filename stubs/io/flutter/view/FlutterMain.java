// A plain stand-in for the Flutter engine's FlutterMain. There is no engine to load on this machine;
// it records that the application started it, which the stand-in FlutterView requires.
package io.flutter.view;

import android.content.Context;

public final class FlutterMain {
    private static boolean initialized;

    private FlutterMain() {
    }

    public static void startInitialization(Context applicationContext) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
