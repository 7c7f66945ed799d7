/*
 * Carries a trail both as paired segment endpoints and as nested lists of points.
 */
package com.cytavel.android.bos.bicycle.model.entity.motiontrail;

import java.util.List;

import lombok.Data;

@Data
public class LocusTrailResult
{
    private List<DottedLineBean>      dottedLine;
    private List<List<LocusTrailBean>> fullLine;
}
