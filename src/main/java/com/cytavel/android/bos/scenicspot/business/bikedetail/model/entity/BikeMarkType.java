/*
 * Extends BikeTag with a cancel flag; Lombok equality also compares the inherited BikeTag fields.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeMarkType extends BikeTag {

    /**
     * Starts true unless a setter clears it.
     */
    private boolean isCancel = true;
}
