/*
 * Bean for one operation batch record, bound from JSON by Jackson 1.x; ignoreUnknown makes extra
 * JSON fields be skipped instead of failing deserialization, and Lombok @Data adds accessors and
 * equality.
 */
package com.cytavel.android.bos.bicycle.model.entity.putin;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class OperationItem {

    private String guid;
    private String operationBatchId;
    private int operationBikeNumber;
    private String operationPlaceName;
    private long operationTime;
    private String cityName;
    private String licensePlate;
    private int abandonOperateCount;
    private int failedCount;
    private int successCount;
    private int receiveCount;
    /**
     * Starts at -1, so it stays -1 when the JSON omits this field.
     */
    private int operationBatchType = -1;
    private String collegeAreaName;

    public boolean canEqual(Object o) {
        return o instanceof OperationItem;
    }
}
