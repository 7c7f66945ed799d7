package com.cytavel.android.bos.moped.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The moped screens' photo lists hold both uploaded photos (http or https URLs) and local files
 * still to upload.
 */
public class ImageUrlUtil {

    /**
     * @param excludeHttp true keeps the local paths (the ones to upload), false keeps the URLs
     */
    public static List<String> toUploadPaths(List<String> urls, boolean excludeHttp) {
        List<String> paths = new ArrayList<>();
        for (String url : urls) {
            boolean http = url.startsWith("https://") || url.startsWith("http://");
            if (http != excludeHttp) {
                paths.add(url);
            }
        }
        return paths;
    }
}
