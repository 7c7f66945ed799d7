/*
 * Reads the secure setting "mock_location" and treats any non-zero value as mock locations being
 * enabled; if the setting is missing it defaults to 0, which gives false.
 */
package com.cytavel.bos.portal.cheatcheck;

import android.content.Context;
import android.provider.Settings;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class MockLocationChecker {
    public static boolean isMockLocationEnabled(Context context) {
        AppMethodBeat.i(81452);
        boolean isMockLocation = Settings.Secure.getInt(context.getContentResolver(), "mock_location", 0) != 0;
        AppMethodBeat.o(81452);
        return isMockLocation;
    }
}
