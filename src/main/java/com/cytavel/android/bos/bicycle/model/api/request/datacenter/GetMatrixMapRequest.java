/*
 * Carries the filters for a data-center map query: a city id, a list of grid ids, idle count and
 * idle day values, two PosLatLng corners, a radius and a sort key. Every field is an object type
 * and may be left null, and the setters store values as given. equals compares all eight fields in
 * declaration order after the canEqual and base checks. hashCode folds the same eight fields in
 * the same order, so two equal requests hash alike when the base class is consistent.
 */
package com.cytavel.android.bos.bicycle.model.api.request.datacenter;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.datacenter.GetMatrixMapResponse;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class GetMatrixMapRequest extends BaseApiRequest<GetMatrixMapResponse> {
    private String cityId;
    private List<String> gridList;
    /**
     * Boxed, so null is distinct from 0: an unset count and a count of 0 make unequal requests.
     */
    private Integer idleCount;
    private Integer idleDay;
    /**
     * Compared and hashed through PosLatLng's own equals and hashCode, as is rightTop.
     */
    private PosLatLng leftBottom;
    /**
     * Double.equals compares bit patterns, so here NaN equals NaN, while 0.0 and -0.0 are not
     * equal.
     */
    private Double radius;
    private PosLatLng rightTop;
    private String sort;

    public GetMatrixMapRequest() {
        super("maint.datacenter.getMatrixMap");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetMatrixMapRequest;
    }

    /**
     * Every exit pairs AppMethodBeat.o with the number given to AppMethodBeat.i, and any new
     * branch or field check must keep that pairing.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(88096);
        if (o == this) {
            AppMethodBeat.o(88096);
            return true;
        }
        if (!(o instanceof GetMatrixMapRequest)) {
            AppMethodBeat.o(88096);
            return false;
        }
        GetMatrixMapRequest other = (GetMatrixMapRequest) o;
        // Asking the other side's canEqual keeps equals symmetric if a subclass narrows canEqual.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88096);
            return false;
        } else if (!super.equals(o)) {
            AppMethodBeat.o(88096);
            return false;
        } else {
            String this$cityId = getCityId();
            String other$cityId = other.getCityId();
            // Each nested check tests one field null-safely and falls out at the first mismatch; a
            // null field only matches null.
            if (this$cityId != null ? this$cityId.equals(other$cityId) : other$cityId == null) {
                List<String> this$gridList = getGridList();
                List<String> other$gridList = other.getGridList();
                // List equality is ordered, so the same grid ids in a different order make a
                // different request.
                if (this$gridList != null ? this$gridList.equals(other$gridList) : other$gridList == null) {
                    Integer this$idleCount = getIdleCount();
                    Integer other$idleCount = other.getIdleCount();
                    if (this$idleCount != null ? this$idleCount.equals(other$idleCount) : other$idleCount == null) {
                        Integer this$idleDay = getIdleDay();
                        Integer other$idleDay = other.getIdleDay();
                        if (this$idleDay != null ? this$idleDay.equals(other$idleDay) : other$idleDay == null) {
                            PosLatLng this$leftBottom = getLeftBottom();
                            PosLatLng other$leftBottom = other.getLeftBottom();
                            if (this$leftBottom != null ? this$leftBottom.equals(other$leftBottom) : other$leftBottom == null) {
                                Double this$radius = getRadius();
                                Double other$radius = other.getRadius();
                                if (this$radius != null ? this$radius.equals(other$radius) : other$radius == null) {
                                    PosLatLng this$rightTop = getRightTop();
                                    PosLatLng other$rightTop = other.getRightTop();
                                    if (this$rightTop != null ? this$rightTop.equals(other$rightTop) : other$rightTop == null) {
                                        String this$sort = getSort();
                                        String other$sort = other.getSort();
                                        if (this$sort != null ? this$sort.equals(other$sort) : other$sort == null) {
                                            AppMethodBeat.o(88096);
                                            return true;
                                        }
                                        AppMethodBeat.o(88096);
                                        return false;
                                    }
                                    AppMethodBeat.o(88096);
                                    return false;
                                }
                                AppMethodBeat.o(88096);
                                return false;
                            }
                            AppMethodBeat.o(88096);
                            return false;
                        }
                        AppMethodBeat.o(88096);
                        return false;
                    }
                    AppMethodBeat.o(88096);
                    return false;
                }
                AppMethodBeat.o(88096);
                return false;
            }
            AppMethodBeat.o(88096);
            return false;
        }
    }

    public String getCityId() {
        return this.cityId;
    }

    public List<String> getGridList() {
        return this.gridList;
    }

    public Integer getIdleCount() {
        return this.idleCount;
    }

    public Integer getIdleDay() {
        return this.idleDay;
    }

    public PosLatLng getLeftBottom() {
        return this.leftBottom;
    }

    public Double getRadius() {
        return this.radius;
    }

    public Class<GetMatrixMapResponse> getResponseClazz() {
        return GetMatrixMapResponse.class;
    }

    public PosLatLng getRightTop() {
        return this.rightTop;
    }

    public String getSort() {
        return this.sort;
    }

    /**
     * Builds the hash as result * 59 + field hash for each field, starting from super.hashCode() +
     * 59 and using 0 for null. The variables result, result2 and result3 are reused in turn and
     * only carry the running value. With a base hash of 0 and every field null, the value is 59 to
     * the ninth power, wrapped to an int.
     */
    public int hashCode() {
        int i = 0;
        AppMethodBeat.i(88097);
        int result = (((super.hashCode() + 59) * 59 + (getCityId() == null ? 0 : getCityId().hashCode())) * 59) + (getGridList() == null ? 0 : getGridList().hashCode());
        Integer idleCount = getIdleCount();
        int result2 = (result * 59) + (idleCount == null ? 0 : idleCount.hashCode());
        Integer idleDay = getIdleDay();
        int result3 = (result2 * 59) + (idleDay == null ? 0 : idleDay.hashCode());
        PosLatLng leftBottom = getLeftBottom();
        result = (result3 * 59) + (leftBottom == null ? 0 : leftBottom.hashCode());
        Double radius = getRadius();
        result2 = (result * 59) + (radius == null ? 0 : radius.hashCode());
        PosLatLng rightTop = getRightTop();
        result3 = (result2 * 59) + (rightTop == null ? 0 : rightTop.hashCode());
        if (getSort() != null) {
            i = getSort().hashCode();
        }
        AppMethodBeat.o(88097);
        // sort is folded in last, matching its place in equals.
        return result3 * 59 + i;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * Stores the list reference as given, so changing that list later changes this request's
     * equals, hashCode and toString.
     */
    public void setGridList(List<String> gridList) {
        this.gridList = gridList;
    }

    public void setIdleCount(Integer idleCount) {
        this.idleCount = idleCount;
    }

    public void setIdleDay(Integer idleDay) {
        this.idleDay = idleDay;
    }

    public void setLeftBottom(PosLatLng leftBottom) {
        this.leftBottom = leftBottom;
    }

    public void setRadius(Double radius) {
        this.radius = radius;
    }

    public void setRightTop(PosLatLng rightTop) {
        this.rightTop = rightTop;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Null fields print as "null", and the two corners print through PosLatLng.toString.
     */
    public String toString() {
        AppMethodBeat.i(88095);
        String str = "GetMatrixMapRequest(cityId=" + getCityId() + ", gridList=" + getGridList() + ", idleCount=" + getIdleCount() + ", idleDay=" + getIdleDay() + ", leftBottom=" + getLeftBottom() + ", radius=" + getRadius() + ", rightTop=" + getRightTop() + ", sort=" + getSort() + ")";
        AppMethodBeat.o(88095);
        return str;
    }
}
