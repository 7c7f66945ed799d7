/*
 * JSON bean pairing a list of MapPointBike entries with total, over and miss counts, all three
 * held as strings rather than numbers.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.model.bean;

import com.cytavel.android.bos.moped.model.entity.MapPointBike;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class HouseBikesBean {
    private List<MapPointBike> bikes;
    private String totalCount;
    private String overCount;
    private String missCount;
}
