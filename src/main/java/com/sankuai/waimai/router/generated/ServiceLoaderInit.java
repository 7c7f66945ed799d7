package com.sankuai.waimai.router.generated;

import android.util.Log;

/**
 * What WMRouter's build plugin generates for the app: runs every module's service registrations
 * (the classes in com.sankuai.waimai.router.generated.a) when the ServiceLoader is first used.
 * They are called by name, so that a module left out of the build only drops its own services.
 */
public class ServiceLoaderInit {
    private static final String[] SERVICE_INITS = {
            "a_2", "aa", "ab", "b_2", "c_2", "d_2", "e", "f", "g", "h", "i", "j", "k", "l",
            "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z",
    };

    public static void init() {
        for (String name : SERVICE_INITS) {
            try {
                Class.forName("com.sankuai.waimai.router.generated.a." + name).getMethod("init").invoke(null);
            } catch (ReflectiveOperationException e) {
                Log.w("WMRouter", "no service registrations " + name, e);
            }
        }
    }
}
