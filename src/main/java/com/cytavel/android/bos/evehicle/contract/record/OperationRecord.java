/*
 * Read-only contract for one operation on a bike: identifiers, operator, timestamps, before and
 * after values, and a numeric operation type.
 */
package com.cytavel.android.bos.evehicle.contract.record;

public interface OperationRecord {
    String getGuid();
    String getBikeNo();
    String getCreateTime();
    String getUpdateTime();
    String getOperatorId();
    String getOperatorName();
    String getOperationTime();
    OperationValue getBeforeValue();
    OperationValue getAfterValue();
    double getOperationType();
}
