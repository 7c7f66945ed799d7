package com.cytavel.android.bos.business.changebattery.implement.util

import com.tencent.matrix.trace.core.AppMethodBeat

object UrlUtils {

    @JvmStatic
    fun filterUrls(urls: List<String>?, isImage: Boolean): List<String> {
        AppMethodBeat.i(120392);
        val filterList = ArrayList<String>()
        if (urls != null) {
            for (item in urls) {
                val isHttp =(item.startsWith("https://")
                        || item.startsWith("http://"))
                // With isImage true only entries without an http(s) prefix are kept, e.g. local
                // paths. With false only http(s) URLs are kept. A null list gives an empty list.
                if (isImage && !isHttp || !isImage&& isHttp ) {
                    filterList.add(item)
                }
            }
        }
        AppMethodBeat.o(120392);
        return filterList
    }

    fun isNotHttpUrl(url: String) : Boolean {
        AppMethodBeat.i(120393);
        val f = (!url.startsWith("https://") && !url.startsWith("http://"));
        AppMethodBeat.o(120393);
        return f
    }
    init {
        AppMethodBeat.i(120394);
        AppMethodBeat.o(120394);
    }
}
