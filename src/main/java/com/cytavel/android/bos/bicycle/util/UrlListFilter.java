package com.cytavel.android.bos.bicycle.util;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class UrlListFilter {

  /**
   * @param excludeHttp true只保留非http的, false只保留http的
   */
  public static List<String> filterUrlsByScheme(List<String> urls, boolean excludeHttp) {
    // urls and each entry must be non-null. The input list is left unchanged, and kept URLs stay
    // in their original order.
    AppMethodBeat.i(96227);
    List<String> filterUrlList = new ArrayList<>();

    for (String url : urls) {
      boolean result = url.startsWith("https://") || url.startsWith("http://");

      if (excludeHttp && result) {//排除http
        continue;
      }

      if (!excludeHttp && !result) {//只要http
        continue;
      }

      filterUrlList.add(url);
    }

    AppMethodBeat.o(96227);
    return filterUrlList;
  }

}
