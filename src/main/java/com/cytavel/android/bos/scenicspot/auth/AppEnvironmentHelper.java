/*
 * Resolves a key through the environment object held by the ScenicspotApp component, and wraps the
 * lookup in AppMethodBeat enter and exit markers that use the same id.
 */
package com.cytavel.android.bos.scenicspot.auth;

import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**********************************************************
 * 包      名： com.cytavel.android.bos.scenicspot.auth
 ***************************************************************/

public class AppEnvironmentHelper {
    public static String resolveEnvironmentValue(String key) {
        AppMethodBeat.i(3724);
        String str = ScenicspotApp.component().getAppEnvironment().resolvePath(key);
        AppMethodBeat.o(3724);
        return str;
    }
}
