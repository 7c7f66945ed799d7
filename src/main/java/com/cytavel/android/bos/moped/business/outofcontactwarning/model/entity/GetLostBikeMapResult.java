/*
 * Map payload read from JSON by Jackson 1 that holds individual bike points and bike groups as two
 * lists. Unknown JSON fields are ignored, and Lombok supplies the accessors.
 */
package com.cytavel.android.bos.moped.business.outofcontactwarning.model.entity;

import com.cytavel.android.bos.moped.model.entity.MapElectricBikeGroup;
import com.cytavel.android.bos.moped.model.entity.MapPointBike;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetLostBikeMapResult {
    private List<MapPointBike> bikes;
    private List<MapElectricBikeGroup> groups;
}
