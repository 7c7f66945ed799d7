/*
 * Reports mock location as enabled when the secure ALLOW_MOCK_LOCATION setting holds a non-zero
 * value.
 */
package com.cytavel.android.bos.moped.checkcheat.detector;

import android.content.Context;
import android.provider.Settings;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 模拟位置检测
 */
public class MockLocationChecker {

    /**
     * 是否开启了模拟位置功能
     *
     * @return true：开启 false:未开启
     */
    public static boolean isMockLocationEnabled(Context context) {
        AppMethodBeat.i(51197);
        // A missing setting reads as the default 0, so it counts as disabled.
        boolean isMockLocation = Settings.Secure.getInt(context.getContentResolver(),
                Settings.Secure.ALLOW_MOCK_LOCATION, 0) != 0; //打开true
        AppMethodBeat.o(51197);
        return isMockLocation;
    }
}
