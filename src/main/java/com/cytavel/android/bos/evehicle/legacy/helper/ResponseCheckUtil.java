/*
 * Sorts an ApiResponse by its code: code 103 counts as expired authorization, and code 0 counts as
 * success, optionally only when data is present.
 */
package com.cytavel.android.bos.evehicle.legacy.helper;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ResponseCheckUtil {

    public static boolean isAuthExpired(ApiResponse apiResponse) {
        AppMethodBeat.i(122747);
        boolean expired;
        // A null response is never reported as expired, and any code other than 103 is not
        // expired.
        if (apiResponse == null || apiResponse.getCode() != 103) {
            expired = false;
        } else {
            expired = true;
        }
        AppMethodBeat.o(122747);
        return expired;
    }

    public static boolean isSuccess(ApiResponse apiResponse, boolean requireData) {
        AppMethodBeat.i(122746);
        boolean success;
        // Example: code 0 with null data passes when requireData is false and fails when it is
        // true. A null response or a nonzero code always fails.
        if (apiResponse == null || apiResponse.getCode() != 0 || (requireData && apiResponse.getData() == null)) {
            success = false;
        } else {
            success = true;
        }
        AppMethodBeat.o(122746);
        return success;
    }
}
