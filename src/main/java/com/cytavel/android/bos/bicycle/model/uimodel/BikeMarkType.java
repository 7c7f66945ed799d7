/*
 * Extends BikeTag with a cancel flag, and ignores unknown JSON properties when Jackson reads it.
 */
package com.cytavel.android.bos.bicycle.model.uimodel;

import com.cytavel.android.bos.bicycle.model.entity.BikeTag;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>
 * Bike mark type
 * </p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = true)
public class BikeMarkType extends BikeTag {

    /**
     * Starts true until a setter or JSON input changes it.
     */
    private boolean isCancel = true;
}
