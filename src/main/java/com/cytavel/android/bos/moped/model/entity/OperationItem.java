/*
 * Holds one operation record parsed from JSON by Jackson. Lombok's @Data generates accessors,
 * equals, hashCode and toString, and unknown JSON properties are skipped instead of failing the
 * parse.
 */
package com.cytavel.android.bos.moped.model.entity;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@lombok.Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class OperationItem {

    private String guid;
    private String operationBatchId;
    private int operationBikeNumber;
    private String operationPlaceName;
    private long operationTime;
    private String cityName;
    private String licensePlate;

    /**
     * These int counters stay 0 when the JSON omits them.
     */
    private int abandonOperateCount;
    private int failedCount;
    private int successCount;
    private int receiveCount;
    //运营类型
    private String operationTypeStr;

    //预计调往运营区时间
    private long arrivalTimeEstimated;
    //调往运营区的代理名称
    private String fromCityName;
}
