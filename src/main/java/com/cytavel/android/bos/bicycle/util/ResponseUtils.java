/*
 * Classifies API responses by their result code.
 */
package com.cytavel.android.bos.bicycle.util;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ResponseUtils {

  /**
   * 判断接口是否成功
   * @param response 接口返回
   * @param checkData 是否检查data必须不为null
   */
  public static boolean isSuccess(BaseApiResponse response, boolean checkData) {
    AppMethodBeat.i(96214);
    // A null response fails, and only code 0 succeeds. Code 0 with null data gives true when
    // checkData is false and false when it is true.
    boolean success = response != null && response.getCode() == 0 && (!checkData || response.getData() != null);
    AppMethodBeat.o(96214);
    return success;
  }

  public static boolean isLoginExpired(BaseApiResponse response) {
    AppMethodBeat.i(96215);
    // True only for a non-null response with code 103; any other code, 0 included, gives false.
    boolean loginExpired = response != null && response.getCode() == 103;
    AppMethodBeat.o(96215);
    return loginExpired;
  }

}
