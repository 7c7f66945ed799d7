/*
 * Describes a data-center map filter by selected grid ranges, their guids and idle thresholds,
 * with static helpers that test whether a filter sets anything and collect guids from ranges.
 */
package com.cytavel.android.bos.bicycle.model.uimodel;

import com.cytavel.android.bos.bicycle.model.entity.CoverageRange;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class DataCenterMatrixMapFilter {

    private List<CoverageRange> gridList = null;
    private List<String> gridGuidList = null;
    private Integer idleCount = null;
    private Integer idleDay = null;

    public static boolean filterIsEmpty(DataCenterMatrixMapFilter filter) {

        // A filter counts as empty when it is null, or when idle count, idle day and grid list are
        // all unset; gridGuidList is not checked.
        if (null == filter
            || null == filter.getIdleCount() && null == filter.getIdleDay() && CollectionUtils.isEmpty(filter.getGridList())
        ) {
            return true;
        }
        return false;
    }

    /**
     * Guids are collected in list order, and duplicates are kept.
     */
    public static List<String> extractGridGuids(List<CoverageRange> list) {
        List<String> guids = new ArrayList<>();
        // With no ranges, the result is a new empty list, not null.
        if(!CollectionUtils.isEmpty(list)) {
            for (CoverageRange item : list) {
                guids.add(item.getGuid());
            }
        }
        return guids;
    }
}
