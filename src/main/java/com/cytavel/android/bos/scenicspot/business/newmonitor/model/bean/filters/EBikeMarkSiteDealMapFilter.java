/*
 * Jackson-bound filter with a mark type and an optional vehicle count; unknown JSON fields are
 * ignored.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.filters;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class EBikeMarkSiteDealMapFilter {
    /**
     * Starts at -1 until JSON or a setter supplies a value.
     */
    private int markType = -1;
    /**
     * 车辆数量
     */
    private Integer vehicleNum;



}
