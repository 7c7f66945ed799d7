/*
 * Carries the parsed electricity-and-tag lookup result: a list of BikeMarkType tags and an
 * electricity message, with unknown fields ignored.
 */
package com.cytavel.android.bos.scenicspot.business.batterylock.model;

import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.BikeMarkType;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetEvBikesElectricAndTagResult {

    private List<BikeMarkType> bikeTagMsg;

    private String electricityMsg;
}
