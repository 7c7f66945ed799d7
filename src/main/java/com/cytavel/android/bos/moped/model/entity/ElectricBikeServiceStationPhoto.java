/*
 * Holds the original and thumbnail strings for a service-station photo. Two static helpers map a
 * list of photos to a list of one of those strings. Each helper builds a new list in input order,
 * and returns it empty when CollectionUtils reports the input empty.
 */
package com.cytavel.android.bos.moped.model.entity;

import com.cytavel.android.bos.publicbundle.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class ElectricBikeServiceStationPhoto {
    /**
     * Both default to empty strings, so a photo built without them contributes "" rather than null
     * unless JSON sets null.
     */
    private String original = "";
    private String thumbnail = "";

    public static List<String> getThumbnailUrls(List<ElectricBikeServiceStationPhoto> list) {
        List<String> photoList = new ArrayList<>();
        // Output size matches input size: three photos give three thumbnails, even when some are
        // empty strings.
        if (!CollectionUtils.isEmpty(list)) {
            for (ElectricBikeServiceStationPhoto photo : list) {
                photoList.add(photo.getThumbnail());
            }
        }
        return photoList;
    }

    public static List<String> getOriginalImageUrls(List<ElectricBikeServiceStationPhoto> list) {
        List<String> photoList = new ArrayList<>();
        // Same pass as getThumbnailUrls but reads the original string, so both lists line up index
        // by index.
        if (!CollectionUtils.isEmpty(list)) {
            for (ElectricBikeServiceStationPhoto photo : list) {
                photoList.add(photo.getOriginal());
            }
        }
        return photoList;
    }
}
