/*
 * Holds the parameters for one server call whose reply type is WorkOrderSpecialListResponse.
 * Besides paging, a user GUID and an order type, it carries a timestamp as a long, a start and end
 * time as strings, and two string lists used as filters. Chained setters fill the fields, and the
 * constructor fixes the call identifier handed to BaseApiRequest. equals walks the fields in one
 * fixed order and hashCode mixes them in that same order, so equal requests always hash alike. The
 * string and list fields are compared by value, with null allowed on both sides, and each of
 * toString, equals and hashCode is wrapped in AppMethodBeat.i and AppMethodBeat.o calls with a
 * shared id.
 */
package com.cytavel.android.bos.moped.business.workorder.model.request;

import com.cytavel.android.bos.moped.business.workorder.model.response.WorkOrderSpecialListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class WorkOrderSpecialListRequest extends BaseApiRequest<WorkOrderSpecialListResponse> {
    /**
     * A primitive that starts at 0, separate from the string-typed startTime and endTime below,
     * which this class never parses.
     */
    private long dateTime;

    private String endTime;

    private int orderType;

    private int pageIndex;

    private int pageSize;
    /**
     * Stored by reference, so elements added or removed later change equals, hashCode and
     * toString.
     */
    private List<String> smallWorkTypes;

    private String startTime;

    private String userGuid;
    /**
     * Also stored by reference, with the same effect on equality and hashing as smallWorkTypes.
     */
    private List<String> validityList;

    public WorkOrderSpecialListRequest() {
        // Only the call identifier is fixed here; every other field keeps its default value until
        // a setter runs.
        super("maint.newWork.detailList");
    }

    @Override
    public Class<WorkOrderSpecialListResponse> getResponseClazz() {
        return WorkOrderSpecialListResponse.class;
    }

    public WorkOrderSpecialListRequest setUserGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
    }

    public WorkOrderSpecialListRequest setDateTime(long dateTime) {
        this.dateTime = dateTime;
        return this;
    }

    /**
     * Stored as given; no format check is made on the text.
     */
    public WorkOrderSpecialListRequest setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public WorkOrderSpecialListRequest setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public WorkOrderSpecialListRequest setOrderType(int orderType) {
        this.orderType = orderType;
        return this;
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public WorkOrderSpecialListRequest setSmallWorkTypes(List<String> smallWorkTypes) {
        this.smallWorkTypes = smallWorkTypes;
        return this;
    }

    public WorkOrderSpecialListRequest setValidityList(List<String> validityList) {
        this.validityList = validityList;
        return this;
    }

    public WorkOrderSpecialListRequest setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public WorkOrderSpecialListRequest setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public String getUserGuid() {
        return this.userGuid;
    }

    public long getDateTime() {
        return this.dateTime;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public int getOrderType() {
        return this.orderType;
    }

    public List<String> getSmallWorkTypes() {
        return this.smallWorkTypes;
    }

    public List<String> getValidityList() {
        return this.validityList;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(50596);
        // Lists print through List.toString, for example [a, b], and a null list prints as null.
        String str = "WorkOrderSpecialListRequest(userGuid=" + getUserGuid() + ", dateTime=" + getDateTime() + ", startTime=" + getStartTime() + ", endTime=" + getEndTime() + ", orderType=" + getOrderType() + ", smallWorkTypes=" + getSmallWorkTypes() + ", validityList=" + getValidityList() + ", pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ")";
        AppMethodBeat.o(50596);
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        String userGuid;
        String otherUserGuid;
        String startTime;
        String otherStartTime;
        String endTime;
        String otherEndTime;
        List<String> smallWorkTypes;
        List<String> otherSmallWorkTypes;
        List<String> validityList;
        List<String> otherValidityList;
        // Every return below is preceded by AppMethodBeat.o with this same id, so new exit paths
        // must keep that pairing.
        AppMethodBeat.i(50597);
        if (obj == this) {
            AppMethodBeat.o(50597);
            return true;
        } else if (!(obj instanceof WorkOrderSpecialListRequest)) {
            AppMethodBeat.o(50597);
            return false;
        } else {
            WorkOrderSpecialListRequest workOrderSpecialListRequest = (WorkOrderSpecialListRequest) obj;
            // Asked of the other object so that equality stays symmetric when a subclass overrides
            // canEqual.
            if (!workOrderSpecialListRequest.canEqual(this)) {
                AppMethodBeat.o(50597);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(50597);
                return false;
            } else {
                userGuid = getUserGuid();
                otherUserGuid = workOrderSpecialListRequest.getUserGuid();
                if (userGuid != null ? !userGuid.equals(otherUserGuid) : otherUserGuid != null) {
                    AppMethodBeat.o(50597);
                    return false;
                } else if (getDateTime() != workOrderSpecialListRequest.getDateTime()) {
                    AppMethodBeat.o(50597);
                    return false;
                } else {
                    startTime = getStartTime();
                    otherStartTime = workOrderSpecialListRequest.getStartTime();
                    // The time strings are compared as exact, case-sensitive text, so two
                    // spellings of the same instant count as different.
                    if (startTime != null ? !startTime.equals(otherStartTime) : otherStartTime != null) {
                        AppMethodBeat.o(50597);
                        return false;
                    }
                    endTime = getEndTime();
                    otherEndTime = workOrderSpecialListRequest.getEndTime();
                    if (endTime != null ? !endTime.equals(otherEndTime) : otherEndTime != null) {
                        AppMethodBeat.o(50597);
                        return false;
                    } else if (getOrderType() != workOrderSpecialListRequest.getOrderType()) {
                        AppMethodBeat.o(50597);
                        return false;
                    } else {
                        smallWorkTypes = getSmallWorkTypes();
                        otherSmallWorkTypes = workOrderSpecialListRequest.getSmallWorkTypes();
                        // List.equals compares element by element in order, so [a, b] and [b, a]
                        // differ, and a null list differs from an empty one.
                        if (smallWorkTypes != null ? !smallWorkTypes.equals(otherSmallWorkTypes) : otherSmallWorkTypes != null) {
                            AppMethodBeat.o(50597);
                            return false;
                        }
                        validityList = getValidityList();
                        otherValidityList = workOrderSpecialListRequest.getValidityList();
                        if (validityList != null ? !validityList.equals(otherValidityList) : otherValidityList != null) {
                            AppMethodBeat.o(50597);
                            return false;
                        } else if (getPageIndex() != workOrderSpecialListRequest.getPageIndex()) {
                            AppMethodBeat.o(50597);
                            return false;
                        } else if (getPageSize() != workOrderSpecialListRequest.getPageSize()) {
                            AppMethodBeat.o(50597);
                            return false;
                        } else {
                            AppMethodBeat.o(50597);
                            return true;
                        }
                    }
                }
            }
        }
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof WorkOrderSpecialListRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(50598);
        // Starts from the base-class hash plus 59; every later field multiplies by 59 and adds its
        // own hash, with overflow wrapping.
        int result = super.hashCode() + 59;
        String userGuid = getUserGuid();
        result = result * 59 + (userGuid == null ? 0 : userGuid.hashCode());
        long dateTime = getDateTime();
        String startTime = getStartTime();
        // The long is folded as its high half XOR its low half; for example, dateTime 5
        // contributes 5, and 0x100000001 contributes 0.
        result = (result * 59 + (int) (dateTime ^ (dateTime >>> 32))) * 59 + (startTime == null ? 0 : startTime.hashCode());
        String endTime = getEndTime();
        result = (result * 59 + (endTime == null ? 0 : endTime.hashCode())) * 59 + getOrderType();
        List<String> smallWorkTypes = getSmallWorkTypes();
        // A null list contributes 0; a non-null list contributes its List.hashCode, which depends
        // on element order.
        result = result * 59 + (smallWorkTypes == null ? 0 : smallWorkTypes.hashCode());
        List<String> validityList = getValidityList();
        // The last three terms are validityList, pageIndex and pageSize, in the same order equals
        // checks them.
        result = ((result * 59 + (validityList == null ? 0 : validityList.hashCode())) * 59 + getPageIndex()) * 59 + getPageSize();
        AppMethodBeat.o(50598);
        return result;
    }
}
