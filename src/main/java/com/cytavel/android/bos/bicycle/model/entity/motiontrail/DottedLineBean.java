/*
 * Pairs a start and an end trail point; Lombok @Data generates the accessors.
 */
package com.cytavel.android.bos.bicycle.model.entity.motiontrail;

import lombok.Data;

@Data
public class DottedLineBean
{
    private LocusTrailBean startPoint;
    private LocusTrailBean endPoint;
}
