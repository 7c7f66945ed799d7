/*
 * Static checks on BasePlatformApiResponse codes; a null response fails both checks.
 */
package com.cytavel.android.bos.component.platform.util;

import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ResponseUtils {
    public static boolean isSuccess(BasePlatformApiResponse basePlatformApiResponse, boolean requireData) {
        AppMethodBeat.i(64451);
        // Code 0 counts as success, and with requireData a null payload also fails. For example,
        // code 0 with null data gives false when requireData is true and true when it is false.
        boolean success = basePlatformApiResponse != null && basePlatformApiResponse.getCode() == 0 && (!requireData || basePlatformApiResponse.getData() != null);
        AppMethodBeat.o(64451);
        return success;
    }

    public static boolean isLoginInvalid(BasePlatformApiResponse basePlatformApiResponse) {
        AppMethodBeat.i(64452);
        // True only for a non-null response whose code is exactly 103.
        boolean invalid = basePlatformApiResponse != null && basePlatformApiResponse.getCode() == 103;
        AppMethodBeat.o(64452);
        return invalid;
    }
}
