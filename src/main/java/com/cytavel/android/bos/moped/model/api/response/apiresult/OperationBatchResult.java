/*
 * Holds a paged batch of operation items: the list, pageCount, recordsCount and an int status.
 * Jackson populates it through the setters and ignores unknown JSON keys. equals, hashCode and
 * toString share the field order data, pageCount, recordsCount, status, so objects that compare
 * equal also hash equal. Each traced method opens with AppMethodBeat.i and closes with
 * AppMethodBeat.o under the same id on every return path.
 */
package com.cytavel.android.bos.moped.model.api.response.apiresult;

import com.cytavel.android.bos.moped.model.entity.OperationItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OperationBatchResult {
    private List<OperationItem> data;
    private int pageCount;
    private int recordsCount;
    private int status;

    public boolean canEqual(Object obj) {
        return obj instanceof OperationBatchResult;
    }

    /**
     * The method returns true at once for the same instance and false for any object that is not
     * an OperationBatchResult. Otherwise both objects must accept each other through canEqual
     * before any field is compared.
     */
    public boolean equals(Object obj) {
        AppMethodBeat.i(52154);
        if (obj == this) {
            AppMethodBeat.o(52154);
            return true;
        } else if (obj instanceof OperationBatchResult) {
            OperationBatchResult operationBatchResult = (OperationBatchResult) obj;
            if (operationBatchResult.canEqual(this)) {
                List<OperationItem> data = getData();
                List<OperationItem> data2 = operationBatchResult.getData();
                // A null list equals only another null list. Non-null lists must hold equal items
                // in the same order.
                if (data == null) {
                    if (data2 != null) {
                        AppMethodBeat.o(52154);
                        return false;
                    }
                } else if (!data.equals(data2)) {
                    AppMethodBeat.o(52154);
                    return false;
                }
                // The three ints are checked in order pageCount, recordsCount, status, and the
                // first difference returns false.
                if (getPageCount() != operationBatchResult.getPageCount()) {
                    AppMethodBeat.o(52154);
                    return false;
                } else if (getRecordsCount() != operationBatchResult.getRecordsCount()) {
                    AppMethodBeat.o(52154);
                    return false;
                } else if (getStatus() != operationBatchResult.getStatus()) {
                    AppMethodBeat.o(52154);
                    return false;
                } else {
                    AppMethodBeat.o(52154);
                    return true;
                }
            }
            AppMethodBeat.o(52154);
            return false;
        } else {
            AppMethodBeat.o(52154);
            return false;
        }
    }

    public List<OperationItem> getData() {
        return this.data;
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public int getRecordsCount() {
        return this.recordsCount;
    }

    public int getStatus() {
        return this.status;
    }

    public int hashCode() {
        AppMethodBeat.i(52155);
        List<OperationItem> data = getData();
        // Fields are folded as hash * 59 + field, starting from 59. Worked case: with data null,
        // pageCount 1, recordsCount 0 and status 0, the result is (((59 * 59 + 1) * 59) + 0) * 59
        // + 0 = 12120842.
        int i = 1 * 59;
        int hashCode = data == null ? 0 : data.hashCode();
        AppMethodBeat.o(52155);
        // The exit mark is made before this expression runs, so the getter calls in it happen
        // outside the traced span.
        return ((((((hashCode + i) * 59) + getPageCount()) * 59) + getRecordsCount()) * 59) + getStatus();
    }

    public void setData(List<OperationItem> data) {
        this.data = data;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setRecordsCount(int recordsCount) {
        this.recordsCount = recordsCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String toString() {
        AppMethodBeat.i(52156);
        String str = "OperationBatchResult(data=" + getData() + ", pageCount=" + getPageCount() + ", recordsCount=" + getRecordsCount() + ", status=" + getStatus() + ")";
        AppMethodBeat.o(52156);
        return str;
    }
}
