/*
 * Holds two shared API debug events, one for successful and one for failed responses, created once
 * when the class first loads and reused by reference.
 */
package com.cytavel.android.bos.component.platform.ubt;

import com.talrelia.ckubt.event.UBTApiDebug;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UbtApiEvents {
    public static final UBTApiDebug API_RESPONSE_SUCCESS;
    public static final UBTApiDebug API_RESPONSE_FAILED;

    static {
        AppMethodBeat.i(64404);
        API_RESPONSE_SUCCESS = new UBTApiDebug("cknw_api_response_success_bos", "");
        API_RESPONSE_FAILED = new UBTApiDebug("cknw_api_response_failed_bos", "");
        AppMethodBeat.o(64404);
    }
}
