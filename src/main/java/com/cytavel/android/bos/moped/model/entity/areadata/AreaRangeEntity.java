/*
 * Jackson-mapped area entry; unknown JSON fields are skipped, and Lombok supplies accessors.
 */
package com.cytavel.android.bos.moped.model.entity.areadata;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class AreaRangeEntity {
    private String coverageRange;
    private String guid;
    /**
     * Holds entries of this same type, so areas nest as a tree.
     */
    private List<AreaRangeEntity> smallAreas;
}
