/*
 * Holds a deserialized list of operation records with a total, and each record wraps its before
 * and after values in a nested value bean. Lombok's @Data generates accessors, equals, hashCode
 * and toString, and unknown JSON properties are skipped at every level.
 */
package com.cytavel.android.bos.evehicle.model.entity;

import com.cytavel.android.bos.evehicle.contract.record.OperationRecord;
import com.cytavel.android.bos.evehicle.contract.record.OperationValue;

import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class OperationRecordsContainer {
    private List<OperationRecordImpl> operationRecordRespList;
    private double total;

    @Data
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class OperationRecordImpl implements OperationRecord {
        /**
         * Before and after states share one single-field value type, which also implements
         * OperationValue.
         */
        private ValueBean afterValue;
        private ValueBean beforeValue;
        private double operationType;
        private String operationTime;
        private String operatorName;
        private String guid;
        private String bikeNo;
        private String updateTime;
        private String createTime;
        private String operatorId;
        private int page;

        @Data
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class ValueBean implements OperationValue {
            private String value;
        }
    }
}
