/*
 * Holds one uploaded image's links as read from the server, and flattens a list of them into plain
 * URL lists. Unknown JSON fields are skipped, and Lombok supplies the accessors.
 */
package com.cytavel.android.bos.evehicle.lib.common.http.imageupload;

import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageItem implements Serializable {

    /**
     * Both start as an empty string, so a field the server leaves out reads as "" rather than
     * null; originUrl has no default.
     */
    private String thumbnail = "";
    private String url = "";
    private String originUrl;

    /**
     * Written by hand so it returns the item for chaining; Lombok then generates no setter of this
     * name.
     */
    public ImageItem setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
        return this;
    }

    /**
     * Returns a new list with one thumbnail per item, in input order, or an empty list when
     * CollectionUtils reports the input empty.
     */
    public static List<String> getThumbnailUrls(List<ImageItem> imageItems) {
        AppMethodBeat.i(100946);
        List<String> imageUrls = new ArrayList<>();
        if (!CollectionUtils.isEmpty(imageItems)) {
            for (ImageItem imageItem : imageItems) {
                imageUrls.add(imageItem.getThumbnail());
            }
        }
        AppMethodBeat.o(100946);
        return imageUrls;
    }

    /**
     * Reads each item's url field, not originUrl.
     */
    public static List<String> getOriginalImageUrls(List<ImageItem> imageItems) {
        AppMethodBeat.i(100947);
        List<String> imageUrls = new ArrayList<>();
        if (!CollectionUtils.isEmpty(imageItems)) {
            for (ImageItem imageItem : imageItems) {
                imageUrls.add(imageItem.getUrl());
            }
        }
        AppMethodBeat.o(100947);
        return imageUrls;
    }
}
