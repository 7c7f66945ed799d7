/*
 * A single string value, returned by OperationRecord as its before and after values.
 */
package com.cytavel.android.bos.evehicle.contract.record;

public interface OperationValue {
    String getValue();
}
