/*
 * Joins two strings, putting the separator in only when both are non-empty. The second argument
 * comes first in the result. For example, joinWithSlash("a", "b") gives "b/a", and
 * joinWithSlash("a", null) gives "a".
 */
package com.cytavel.android.bos.bicycle.helper;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class TextJoiner {

  /**
   * Returns "" for null or empty input, and the input itself otherwise.
   */
  private static String nullToEmpty(String paramString) {
    AppMethodBeat.i(87762);
    if (TextUtils.isEmpty(paramString)) {
      AppMethodBeat.o(87762);
      return "";
    }
    AppMethodBeat.o(87762);
    return paramString;
  }


  public static String joinWithSlash(String paramString1, String paramString2) {
    AppMethodBeat.i(87760);
    String separator = "";
    if (!TextUtils.isEmpty(paramString1)) {
      if (!TextUtils.isEmpty(paramString2)) {
        separator = "/";
      }
    }

    paramString1 = nullToEmpty(paramString2) + separator + nullToEmpty(paramString1);
    AppMethodBeat.o(87760);
    return paramString1;
  }

  public static String joinWithNewline(String paramString1,
      String paramString2) {
    AppMethodBeat.i(87761);
    String separator = "";
    if (!TextUtils.isEmpty(paramString1)) {
      if (!TextUtils.isEmpty(paramString2)) {
        separator = "\n";
      }
    }

    paramString1 = nullToEmpty(paramString2) + separator + nullToEmpty(paramString1);
    AppMethodBeat.o(87761);
    return paramString1;
  }
}
