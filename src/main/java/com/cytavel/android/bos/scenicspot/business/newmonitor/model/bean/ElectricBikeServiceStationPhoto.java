/*
 * Photo bean holding original and thumbnail URLs, with static helpers that flatten a photo list
 * into a URL list.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import com.cytavel.android.bos.publicbundle.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class ElectricBikeServiceStationPhoto {
    /**
     * Both URLs default to empty strings, so a photo whose JSON lacks a field yields an empty URL
     * rather than null.
     */
    private String original = "";
    private String thumbnail = "";

    public static List<String> getThumbnailUrls(List<ElectricBikeServiceStationPhoto> list) {
        List<String> urls = new ArrayList<>();
        // An empty input gives a new empty list; otherwise each photo adds one URL in input order.
        if (!CollectionUtils.isEmpty(list)) {
            for (ElectricBikeServiceStationPhoto item : list) {
                urls.add(item.getThumbnail());
            }
        }
        return urls;
    }

    public static List<String> getOriginalImageUrls(List<ElectricBikeServiceStationPhoto> list) {
        List<String> urls = new ArrayList<>();
        if (!CollectionUtils.isEmpty(list)) {
            for (ElectricBikeServiceStationPhoto item : list) {
                urls.add(item.getOriginal());
            }
        }
        return urls;
    }
}
