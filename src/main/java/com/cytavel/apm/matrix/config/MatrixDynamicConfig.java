/*
 * Answers IDynamicConfig lookups with the caller's default except for a few keys matched by enum
 * name: the FPS report threshold and the FPS time slice become 5000, the resource detect interval
 * becomes 2000, and resource max detect times becomes 2. Float, String and boolean lookups always
 * return the default.
 */
package com.cytavel.apm.matrix.config;

import com.tencent.matrix.trace.core.AppMethodBeat;
import com.tencent.matrix.util.MatrixLog;
import com.tencent.mrs.plugin.IDynamicConfig;

public class MatrixDynamicConfig implements IDynamicConfig {
    static final String TAG = "MatrixDynamicConfig";


    public float get(String key, float defaultValue) {
        return defaultValue;
    }

    public long get(String key, long defValue) {
        AppMethodBeat.i(131217);
        long value = defValue;
        // A key matches only when it equals the enum constant's name() exactly, so a null or
        // differently cased key falls through to defValue. For example, the detect interval key
        // with 1000 returns 2000 and logs both values.
        if (MatrixEnum.clicfg_matrix_trace_fps_report_threshold.name().equals(key)) {
            value = 5000;
        } else if (MatrixEnum.clicfg_matrix_resource_detect_interval_millis.name().equals(key)) {
            value = 2000;
            MatrixLog.i(TAG, key + ", before change:" + defValue + ", after change, value:" + value);
        }

        AppMethodBeat.o(131217);
        return value;
    }

    @Override
    public String get(String s, String s1) {
        return s1;
    }

    @Override
    public int get(String key, int defaultValue) {
        AppMethodBeat.i(131216);
        // Every early return calls AppMethodBeat.o first, so each entry mark gets a matching exit
        // mark.
        if (MatrixEnum.clicfg_matrix_resource_max_detect_times.name().equals(key)) {
            MatrixLog.i(TAG, "key:" + key + ", before change:" + defaultValue + ", after change, value:" + 2);
            AppMethodBeat.o(131216);
            return 2;
        } else if (MatrixEnum.clicfg_matrix_trace_fps_report_threshold.name().equals(key)) {
            AppMethodBeat.o(131216);
            return 5000;
        } else if (ExptEnum.clicfg_matrix_trace_fps_time_slice.name().equals(key)) {
            AppMethodBeat.o(131216);
            return 5000;
        }

        AppMethodBeat.o(131216);
        return defaultValue;
    }

    public boolean get(String s, boolean b) {
        return b;
    }
}
