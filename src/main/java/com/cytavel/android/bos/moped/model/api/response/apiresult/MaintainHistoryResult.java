/*
 * Represents one page of maintenance history: a list of history items plus a pageCount and a
 * recordsCount. Jackson fills it through the setters and skips unknown keys. equals and hashCode
 * use the same three fields in the order data, pageCount, recordsCount, and toString prints them
 * in that order. Every method with tracing pairs AppMethodBeat.i and AppMethodBeat.o under one id.
 */
package com.cytavel.android.bos.moped.model.api.response.apiresult;

import com.cytavel.android.bos.moped.model.entity.MaintainHistoryItemBean;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MaintainHistoryResult {
    private List<MaintainHistoryItemBean> data;
    private int pageCount;
    private int recordsCount;

    public boolean canEqual(Object obj) {
        return obj instanceof MaintainHistoryResult;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(52147);
        if (obj == this) {
            AppMethodBeat.o(52147);
            return true;
        } else if (obj instanceof MaintainHistoryResult) {
            MaintainHistoryResult maintainHistoryResult = (MaintainHistoryResult) obj;
            if (maintainHistoryResult.canEqual(this)) {
                // The list is compared null-safely and element by element first. The two counts
                // are checked only after the lists match.
                List<MaintainHistoryItemBean> data = getData();
                List<MaintainHistoryItemBean> data2 = maintainHistoryResult.getData();
                if (data == null) {
                    if (data2 != null) {
                        AppMethodBeat.o(52147);
                        return false;
                    }
                } else if (!data.equals(data2)) {
                    AppMethodBeat.o(52147);
                    return false;
                }
                // The counts are primitives compared with !=. Absent JSON values leave them at 0.
                if (getPageCount() != maintainHistoryResult.getPageCount()) {
                    AppMethodBeat.o(52147);
                    return false;
                } else if (getRecordsCount() != maintainHistoryResult.getRecordsCount()) {
                    AppMethodBeat.o(52147);
                    return false;
                } else {
                    AppMethodBeat.o(52147);
                    return true;
                }
            }
            AppMethodBeat.o(52147);
            return false;
        } else {
            AppMethodBeat.o(52147);
            return false;
        }
    }

    public List<MaintainHistoryItemBean> getData() {
        return this.data;
    }

    public int getPageCount() {
        return this.pageCount;
    }

    public int getRecordsCount() {
        return this.recordsCount;
    }

    public int hashCode() {
        AppMethodBeat.i(52148);
        List<MaintainHistoryItemBean> data = getData();
        // The seed is 59 (1 * 59), then hash = hash * 59 + field for each following field. Worked
        // case: with data null, pageCount 2 and recordsCount 15, the result is ((0 + 59) * 59 + 2)
        // * 59 + 15 = 205512.
        int i = 1 * 59;
        int hashCode = data == null ? 0 : data.hashCode();
        AppMethodBeat.o(52148);
        // AppMethodBeat.o runs before this return expression is evaluated, so the two getter calls
        // happen after the exit mark.
        return ((((hashCode + i) * 59) + getPageCount()) * 59) + getRecordsCount();
    }

    public void setData(List<MaintainHistoryItemBean> data) {
        this.data = data;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setRecordsCount(int recordsCount) {
        this.recordsCount = recordsCount;
    }

    public String toString() {
        AppMethodBeat.i(52149);
        // The list prints through its own toString, and a null list shows as null.
        String str = "MaintainHistoryResult(data=" + getData() + ", pageCount=" + getPageCount() + ", recordsCount=" + getRecordsCount() + ")";
        AppMethodBeat.o(52149);
        return str;
    }
}
