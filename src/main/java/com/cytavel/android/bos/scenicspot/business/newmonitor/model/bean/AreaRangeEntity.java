/*
 * Jackson-mapped area node with Lombok-generated accessors; unknown JSON fields are ignored.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class AreaRangeEntity {
    private String coverageRange;
    private String guid;
    /**
     * Holds child areas of the same type, so areas nest into a tree of any depth.
     */
    private List<AreaRangeEntity> smallAreas;
}
