/*
 * Groups MapPointBike and MapPointGroup entries with a total count, and Lombok supplies the
 * accessors.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

import com.cytavel.android.bos.bicycle.model.entity.MapPointBike;
import com.cytavel.android.bos.bicycle.model.entity.MapPointGroup;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class MonitorMapBikeResult {

    /**
     * Starts as an empty list, so a response without this field yields an empty list rather than
     * null; the same holds for groups.
     */
    private List<MapPointBike> bikes = new ArrayList<>();

    private List<MapPointGroup> groups = new ArrayList<>();

    private int total;


}
