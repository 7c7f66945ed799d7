/*
 * Serializable bike detail holder read from JSON; Lombok generates accessors, equality and an
 * all-field constructor, while Jackson ignores unknown properties.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeInfoDetail implements Serializable {
    private String status;
    private String detailDesc;
    private boolean showTension;
}
