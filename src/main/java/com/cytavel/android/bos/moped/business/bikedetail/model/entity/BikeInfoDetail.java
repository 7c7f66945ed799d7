/*
 * Serializable, Jackson-mapped value with a status, a description and a flag; Lombok generates
 * accessors, equals/hashCode and a three-argument constructor.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@AllArgsConstructor
public class BikeInfoDetail implements Serializable {

    private String status;
    private String detailDesc;
    /**
     * Lombok names this primitive boolean's getter isShowTension.
     */
    private boolean showTension;
}
