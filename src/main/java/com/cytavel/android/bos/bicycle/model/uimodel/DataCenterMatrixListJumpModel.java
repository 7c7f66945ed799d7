/*
 * Carries a map filter, a bounding box given by its bottom-left and top-right corners, and a
 * radius, for jumping from the matrix map to a list.
 */
package com.cytavel.android.bos.bicycle.model.uimodel;

import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DataCenterMatrixListJumpModel {

    /**
     * Each object field starts as a new, empty object rather than null.
     */
    private DataCenterMatrixMapFilter filter = new DataCenterMatrixMapFilter();
    private PosLatLng leftBottom = new PosLatLng();
    private PosLatLng rightTop = new PosLatLng();
    private double radius = 0d;

}
