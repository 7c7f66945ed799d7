/*
 * Describes a map query for one city. It carries a bounding box given as two PosLatLng corners,
 * together with an optional radius, record date, pending count, recycle status, grid list and mark
 * type. The constructor flag picks which of two request names goes to BaseApiRequest, and the
 * fluent setters let a caller build the query in a single chained expression. equals and hashCode
 * compare the superclass state and then all nine fields in declaration order, each with a
 * null-safe check. getResponseClazz declares RecycleMapResponse as the reply type for both names.
 */
package com.cytavel.android.bos.bicycle.model.api.request.recycle;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.recycle.RecycleMapResponse;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class RecycleMapRequest extends BaseApiRequest<RecycleMapResponse> {
    private String cityGuid;
    private PosLatLng leftBottom;
    private PosLatLng rightTop;
    /**
     * The numeric filters are boxed Integers. A field that was never set stays null, and equals
     * and hashCode treat null as different from 0: a null radius adds 0 to the hash, while an
     * explicit 0 adds Integer.valueOf(0).hashCode().
     */
    private Integer radius;
    private String recordDate;
    private Integer pendingNum;
    private Integer recycleStatus;
    private List<String> gridList;
    private Integer markType;

    /**
     * When isMarkPoint is true the request is named "maint.mark.getMarkPointMap"; otherwise it is
     * named "maint.recycle.getMapV2". The name is fixed here, and the class has no way to switch
     * it after construction.
     */
    public RecycleMapRequest(boolean isMarkPoint) {
        super(isMarkPoint? "maint.mark.getMarkPointMap":"maint.recycle.getMapV2");
        AppMethodBeat.i(88412);
        AppMethodBeat.o(88412);
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public PosLatLng getLeftBottom() {
        return this.leftBottom;
    }

    public PosLatLng getRightTop() {
        return this.rightTop;
    }

    public Integer getRadius() {
        return this.radius;
    }

    public String getRecordDate() {
        return this.recordDate;
    }

    public Integer getPendingNum() {
        return this.pendingNum;
    }

    public Integer getRecycleStatus() {
        return this.recycleStatus;
    }

    public List<String> getGridList() {
        return this.gridList;
    }

    public Integer getMarkType() {
        return this.markType;
    }

    /**
     * Every setter returns this, so calls can chain, for example new
     * RecycleMapRequest(false).setCityGuid(g).setRadius(500). Each setter overwrites only its own
     * field.
     */
    public RecycleMapRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public RecycleMapRequest setLeftBottom(PosLatLng leftBottom) {
        this.leftBottom = leftBottom;
        return this;
    }

    public RecycleMapRequest setRightTop(PosLatLng rightTop) {
        this.rightTop = rightTop;
        return this;
    }

    public RecycleMapRequest setRadius(Integer radius) {
        this.radius = radius;
        return this;
    }

    public RecycleMapRequest setRecordDate(String recordDate) {
        this.recordDate = recordDate;
        return this;
    }

    public RecycleMapRequest setPendingNum(Integer pendingNum) {
        this.pendingNum = pendingNum;
        return this;
    }

    public RecycleMapRequest setRecycleStatus(Integer recycleStatus) {
        this.recycleStatus = recycleStatus;
        return this;
    }

    /**
     * The list reference is stored as given. Changes the caller makes to that list later show up
     * in toString, equals and hashCode.
     */
    public RecycleMapRequest setGridList(List<String> gridList) {
        this.gridList = gridList;
        return this;
    }

    public RecycleMapRequest setMarkType(Integer markType) {
        this.markType = markType;
        return this;
    }

    public String toString() {
        AppMethodBeat.i(88413);
        String str = "RecycleMapRequest(cityGuid=" + getCityGuid() + ", leftBottom=" + getLeftBottom() + ", rightTop=" + getRightTop() + ", radius=" + getRadius() + ", recordDate=" + getRecordDate() + ", pendingNum=" + getPendingNum() + ", recycleStatus=" + getRecycleStatus() + ", gridList=" + getGridList() + ", markType=" + getMarkType() + ")";
        AppMethodBeat.o(88413);
        return str;
    }

    /**
     * Checks run in a fixed order: identity, type, the other side's canEqual, the superclass, and
     * then each field. The first mismatch returns false.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(88414);
        boolean result;
        if (o == this) {
            AppMethodBeat.o(88414);
            return true;
        } else if (o instanceof RecycleMapRequest) {
            RecycleMapRequest recycleMapRequest = (RecycleMapRequest) o;
            // Asking the other object's canEqual keeps equality symmetric when a subclass
            // restricts canEqual.
            if (!recycleMapRequest.canEqual(this)) {
                AppMethodBeat.o(88414);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(88414);
                return false;
            } else {
                // A field pair matches when both sides are null or when this side's equals accepts
                // the other side. A null on only one side returns false.
                Object cityGuid = getCityGuid();
                Object cityGuid2 = recycleMapRequest.getCityGuid();
                if (cityGuid == null) {
                    if (cityGuid2 != null) {
                        AppMethodBeat.o(88414);
                        return false;
                    }
                } else if (!cityGuid.equals(cityGuid2)) {
                    AppMethodBeat.o(88414);
                    return false;
                }
                // The locals cityGuid and leftBottom are reused as scratch holders for each later
                // pair of values, so their names no longer match the field being compared.
                Object leftBottom = getLeftBottom();
                cityGuid = recycleMapRequest.getLeftBottom();
                if (leftBottom == null) {
                    if (cityGuid != null) {
                        AppMethodBeat.o(88414);
                        return false;
                    }
                } else if (!leftBottom.equals(cityGuid)) {
                    AppMethodBeat.o(88414);
                    return false;
                }
                leftBottom = getRightTop();
                cityGuid = recycleMapRequest.getRightTop();
                if (leftBottom == null) {
                    if (cityGuid != null) {
                        AppMethodBeat.o(88414);
                        return false;
                    }
                } else if (!leftBottom.equals(cityGuid)) {
                    AppMethodBeat.o(88414);
                    return false;
                }
                leftBottom = getRadius();
                cityGuid = recycleMapRequest.getRadius();
                if (leftBottom == null) {
                    if (cityGuid != null) {
                        AppMethodBeat.o(88414);
                        return false;
                    }
                } else if (!leftBottom.equals(cityGuid)) {
                    AppMethodBeat.o(88414);
                    return false;
                }
                leftBottom = getRecordDate();
                cityGuid = recycleMapRequest.getRecordDate();
                if (leftBottom == null) {
                    if (cityGuid != null) {
                        AppMethodBeat.o(88414);
                        return false;
                    }
                } else if (!leftBottom.equals(cityGuid)) {
                    AppMethodBeat.o(88414);
                    return false;
                }
                leftBottom = getPendingNum();
                cityGuid = recycleMapRequest.getPendingNum();
                if (leftBottom == null) {
                    if (cityGuid != null) {
                        AppMethodBeat.o(88414);
                        return false;
                    }
                } else if (!leftBottom.equals(cityGuid)) {
                    AppMethodBeat.o(88414);
                    return false;
                }
                leftBottom = getRecycleStatus();
                cityGuid = recycleMapRequest.getRecycleStatus();
                if (leftBottom == null) {
                    if (cityGuid != null) {
                        AppMethodBeat.o(88414);
                        return false;
                    }
                } else if (!leftBottom.equals(cityGuid)) {
                    AppMethodBeat.o(88414);
                    return false;
                }
                // List.equals compares elements in order, so the same grid ids listed in a
                // different order make two requests unequal.
                leftBottom = getGridList();
                cityGuid = recycleMapRequest.getGridList();
                if (leftBottom == null) {
                    if (cityGuid != null) {
                        AppMethodBeat.o(88414);
                        return false;
                    }
                } else if (!leftBottom.equals(cityGuid)) {
                    AppMethodBeat.o(88414);
                    return false;
                }
                // For markType the two scratch locals swap roles: cityGuid holds this side's value
                // and leftBottom holds the other side's. The test is the same null-safe comparison
                // as before.
                cityGuid = getMarkType();
                leftBottom = recycleMapRequest.getMarkType();
                if (cityGuid == null) {
                    if (leftBottom != null) {
                        AppMethodBeat.o(88414);
                        return false;
                    }
                } else if (!cityGuid.equals(leftBottom)) {
                    AppMethodBeat.o(88414);
                    return false;
                }
                // This point is reached only after the superclass and all nine fields have
                // matched.
                result = true;
                AppMethodBeat.o(88414);
                return result;
            }
        } else {
            AppMethodBeat.o(88414);
            return false;
        }
    }

    public boolean canEqual(Object obj) {
        return obj instanceof RecycleMapRequest;
    }

    /**
     * The running value starts at super.hashCode() + 59. Each field in the order cityGuid,
     * leftBottom, rightTop, radius, recordDate, pendingNum, recycleStatus, gridList, markType adds
     * its hash, or 0 when null, after the previous total is multiplied by 59. For example, with
     * super.hashCode() = 1 and every field null, the result is 60 × 59⁹ wrapped to int.
     */
    public int hashCode() {
        AppMethodBeat.i(88415);
        int hashCode = super.hashCode() + 59;
        Object cityGuid = getCityGuid();
        hashCode = hashCode * 59;
        int hashCode2 = cityGuid == null ? 0 : cityGuid.hashCode();
        Object leftBottom = getLeftBottom();
        int hashCode3 = (hashCode2 + hashCode) * 59;
        int hashCode4 = leftBottom == null ? 0 : leftBottom.hashCode();
        Object rightTop = getRightTop();
        hashCode = (hashCode4 + hashCode3) * 59;
        hashCode2 = rightTop == null ? 0 : rightTop.hashCode();
        Object radius = getRadius();
        hashCode3 = (hashCode2 + hashCode) * 59;
        hashCode4 = radius == null ? 0 : radius.hashCode();
        Object recordDate = getRecordDate();
        hashCode = (hashCode4 + hashCode3) * 59;
        hashCode2 = recordDate == null ? 0 : recordDate.hashCode();
        Object pendingNum = getPendingNum();
        hashCode3 = (hashCode2 + hashCode) * 59;
        hashCode4 = pendingNum == null ? 0 : pendingNum.hashCode();
        Object recycleStatus = getRecycleStatus();
        // The locals hashCode, hashCode2, hashCode3 and hashCode4 rotate roles from line to line.
        // Read each assignment by the getter it follows rather than by the variable's name.
        hashCode2 = (hashCode4 + hashCode3) * 59;
        hashCode = recycleStatus == null ? 0 : recycleStatus.hashCode();
        Object gridList = getGridList();
        hashCode3 = (hashCode + hashCode2) * 59;
        hashCode4 = gridList == null ? 0 : gridList.hashCode();
        Object markType = getMarkType();
        hashCode = (hashCode4 + hashCode3) * 59;
        hashCode2 = markType == null ? 0 : markType.hashCode();
        AppMethodBeat.o(88415);
        // markType's hash is added last without a further multiplication, which closes the
        // 59-based chain.
        return hashCode + hashCode2;
    }

    /**
     * The same response class applies whichever name the constructor chose.
     */
    public Class<RecycleMapResponse> getResponseClazz() {
        return RecycleMapResponse.class;
    }
}
