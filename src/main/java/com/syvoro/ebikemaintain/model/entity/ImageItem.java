/*
 * Holds an image's thumbnail and full URL as a JSON-mapped, serializable bean, and offers two
 * static helpers that turn a list of bicycle-package ImageItem objects into a flat list of one URL
 * kind, keeping the input order.
 */
package com.syvoro.ebikemaintain.model.entity;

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
     * Both URLs start as empty strings, so a field the JSON omits reads as "" rather than null.
     */
    private String thumbnail = "";
    private String url = "";

    public static List<String> getOriginalImageUrls(List<com.cytavel.android.bos.bicycle.model.entity.ImageItem> imageItems){
        // AppMethodBeat.i and AppMethodBeat.o mark entry and exit for Matrix method tracing, and
        // each return path passes the o call with the same id.
        AppMethodBeat.i(134710);
        List<String> imageUrls = new ArrayList<>();
        // A null or empty input, as CollectionUtils judges it, skips the loop and yields a new
        // empty list, never null.
        if (!CollectionUtils.isEmpty(imageItems)){
            for (com.cytavel.android.bos.bicycle.model.entity.ImageItem imageItem : imageItems){
                imageUrls.add(imageItem.getUrl());
            }
        }
        AppMethodBeat.o(134710);
        return imageUrls;
    }
    public static List<String> getThumbnailUrls(List<com.cytavel.android.bos.bicycle.model.entity.ImageItem> imageItems){
        AppMethodBeat.i(134709);
        List<String> imageUrls = new ArrayList<>();
        // Same loop as getOriginalImageUrls, but it collects thumbnails, one entry per item in
        // input order.
        if (!CollectionUtils.isEmpty(imageItems)){
            for (com.cytavel.android.bos.bicycle.model.entity.ImageItem imageItem : imageItems){
                imageUrls.add(imageItem.getThumbnail());
            }
        }
        AppMethodBeat.o(134709);
        return imageUrls;
    }

}
