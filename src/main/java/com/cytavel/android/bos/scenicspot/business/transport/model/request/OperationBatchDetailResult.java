/*
 * Holds one operation batch's details as read from JSON by Jackson, skipping unknown properties.
 * Lombok's @Data supplies accessors, and getStatusList hands back detailList as stored.
 */
package com.cytavel.android.bos.scenicspot.business.transport.model.request;

import com.cytavel.android.bos.scenicspot.business.transport.model.bean.OperationStatusItem;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class OperationBatchDetailResult {

    private List<OperationStatusItem> detailList;

    private String cityGuid;
    private String finishUserName;
    private String guid;
    private long operationTime;

    private String licensePlate;
    private int operationBikeNumber;
    private String cityName;
    private String createUserName;

    private String scenicName;
    private String phone;
    private int receiveCount;
    private long finishDate;

    private int operationStatus;
    private int successCount;
    private String operationBatchId;
    private long createDate;

    private long updateDate;
    private String factoryName;
    private long arrivalTimeEstimated;
    private String createDateUser;

    /**
     * 获取状态列表
     */
    public List<OperationStatusItem> getStatusList() {
        // Both branches return detailList unchanged; without a JSON detailList the result is null,
        // so callers must check for null.
        if (detailList != null) {
            return detailList;
        }
        return null;
    }
}
