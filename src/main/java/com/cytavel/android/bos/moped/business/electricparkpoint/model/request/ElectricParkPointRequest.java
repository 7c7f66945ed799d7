/*
 * Carries the query for listing electric parking points. The filters are a city, whether to return
 * deleted or undeleted points, a service flag, the bottom-left and top-right corners of a map
 * rectangle, and a search radius. The constructor fixes the action string, and getResponseClazz
 * names ElectricParkPointResponse as the type to decode the reply into. Callers set the filters
 * through setters before sending. toString, equals and hashCode cover all six fields, plus the
 * base class's equals and hashCode.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.request;

import com.cytavel.android.bos.moped.business.electricparkpoint.model.respones.ElectricParkPointResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricParkPointRequest extends BaseApiRequest<ElectricParkPointResponse> {

    private String cityGuid;// 城市guid
    private boolean parkingIsDelete; // true 查询已删除点位 false 查询未删除点位
    /**
     * This flag has no comment of its own. It defaults to false when never set, and it takes part
     * in equals and hashCode like the other boolean.
     */
    private boolean convergeService;
    /**
     * The two corners are stored by reference and may be null. equals then treats a null corner as
     * equal only to another null corner.
     */
    private PosLatLng leftBottom; //矩形的左下
    private PosLatLng rightTop; //矩形的右上
    /**
     * An unset radius stays 0, because the field is a primitive int.
     */
    private int radius;//运营点到停车点搜索的半径

    public String getCityGuid() {
        return cityGuid;
    }

    public boolean isParkingIsDelete() {
        return parkingIsDelete;
    }

    public PosLatLng getLeftBottom() {
        return leftBottom;
    }

    public PosLatLng getRightTop() {
        return rightTop;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setParkingIsDelete(boolean parkingIsDelete) {
        this.parkingIsDelete = parkingIsDelete;
    }

    public void setLeftBottom(PosLatLng leftBottom) {
        this.leftBottom = leftBottom;
    }

    public void setRightTop(PosLatLng rightTop) {
        this.rightTop = rightTop;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * The constructor sits among the accessors, but it is the only constructor. Every instance
     * therefore targets the same action.
     */
    public ElectricParkPointRequest() {
        super("maint.power.getParkingListV2");
    }

    public boolean isConvergeService() {
        return convergeService;
    }

    public void setConvergeService(boolean convergeService) {
        this.convergeService = convergeService;
    }

    @Override
    public Class<ElectricParkPointResponse> getResponseClazz() {
        return ElectricParkPointResponse.class;
    }

    public String toString() {
        AppMethodBeat.i(44155);
        // Corners print through PosLatLng.toString, and an unset corner prints as "null".
        String result = "ElectricParkPointRequest(cityGuid=" + this.getCityGuid() + ", parkingIsDelete=" + this.isParkingIsDelete() + ", convergeService=" + this.isConvergeService() + ", leftBottom=" + this.getLeftBottom() + ", rightTop=" + this.getRightTop() + ", radius=" + this.getRadius() + ")";
        AppMethodBeat.o(44155);
        return result;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof ElectricParkPointRequest;
    }

    /**
     * The checks run in order: identity, then type, then the other side's canEqual, then
     * super.equals, then cityGuid, the two booleans, the two corners and radius. The method
     * returns false at the first mismatch, and each exit path closes the trace with
     * AppMethodBeat.o using the id passed to AppMethodBeat.i.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(44156);
        if (o == this) {
            AppMethodBeat.o(44156);
            return true;
        } else if (!(o instanceof ElectricParkPointRequest)) {
            AppMethodBeat.o(44156);
            return false;
        } else {
            ElectricParkPointRequest other = (ElectricParkPointRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(44156);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(44156);
                return false;
            } else {
                String this$cityGuid = this.getCityGuid();
                String other$cityGuid = other.getCityGuid();
                if (this$cityGuid == null) {
                    if (other$cityGuid != null) {
                        AppMethodBeat.o(44156);
                        return false;
                    }
                } else if (!this$cityGuid.equals(other$cityGuid)) {
                    AppMethodBeat.o(44156);
                    return false;
                }

                // Both boolean filters must match. For example, a query for deleted points never
                // equals a query for undeleted points in the same city and rectangle.
                if (this.isParkingIsDelete() != other.isParkingIsDelete()) {
                    AppMethodBeat.o(44156);
                    return false;
                } else if (this.isConvergeService() != other.isConvergeService()) {
                    AppMethodBeat.o(44156);
                    return false;
                } else {
                    PosLatLng this$leftBottom = this.getLeftBottom();
                    PosLatLng other$leftBottom = other.getLeftBottom();
                    if (this$leftBottom == null) {
                        if (other$leftBottom != null) {
                            AppMethodBeat.o(44156);
                            return false;
                        }
                    } else if (!this$leftBottom.equals(other$leftBottom)) {
                        AppMethodBeat.o(44156);
                        return false;
                    }

                    PosLatLng this$rightTop = this.getRightTop();
                    PosLatLng other$rightTop = other.getRightTop();
                    if (this$rightTop == null) {
                        if (other$rightTop != null) {
                            AppMethodBeat.o(44156);
                            return false;
                        }
                    } else if (!this$rightTop.equals(other$rightTop)) {
                        AppMethodBeat.o(44156);
                        return false;
                    }

                    // Radius is the last check. If it matches here, every field has matched and
                    // the method returns true.
                    if (this.getRadius() != other.getRadius()) {
                        AppMethodBeat.o(44156);
                        return false;
                    } else {
                        AppMethodBeat.o(44156);
                        return true;
                    }
                }
            }
        }
    }

    /**
     * The hash starts from the base hash plus 59. Then, for each field in the same order as
     * equals, the running value is multiplied by 59 and the field's value is added. Null
     * references add 0, and the booleans add 79 for true or 97 for false.
     */
    public int hashCode() {
        AppMethodBeat.i(44157);
        int result = super.hashCode();
        int result1 = result + 59;
        String $cityGuid = this.getCityGuid();
        result1 = result1 * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        result1 = result1 * 59 + (this.isParkingIsDelete() ? 79 : 97);
        result1 = result1 * 59 + (this.isConvergeService() ? 79 : 97);
        PosLatLng $leftBottom = this.getLeftBottom();
        result1 = result1 * 59 + ($leftBottom == null ? 0 : $leftBottom.hashCode());
        PosLatLng $rightTop = this.getRightTop();
        result1 = result1 * 59 + ($rightTop == null ? 0 : $rightTop.hashCode());
        // The int radius is added directly. For example, a radius of 500 adds 500 after the
        // running value is multiplied by 59.
        result1 = result1 * 59 + this.getRadius();
        AppMethodBeat.o(44157);
        return result1;
    }
}
