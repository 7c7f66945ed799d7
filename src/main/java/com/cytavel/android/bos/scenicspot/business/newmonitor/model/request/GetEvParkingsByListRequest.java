/*
 * Holds the query for the "maint.evBosData.getEvParkingsByList" call. It carries two PosLatLng
 * corner points, a radius, page and size, two nullable Integer values, a flag, a city guid and
 * three area-name lists. Callers set fields through the setters. equals, hashCode and toString all
 * read the fields through the getters in one shared order, so equal requests hash alike and print
 * alike.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.PosLatLng;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones.GetEvParkingsByListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * The generic parameter matches the class that getResponseClazz returns. The constructor passes a
 * fixed method-name string to the base class.
 */
public class GetEvParkingsByListRequest extends BaseApiRequest<GetEvParkingsByListResponse> {
    private List<String> areaCityList;
    private List<String> bigAreaList;
    private String cityGuid;
    private boolean convergeService;
    private PosLatLng leftBottom;
    /**
     * lowerElec and outOfWork are boxed so they can be null. equals treats null as its own state,
     * and hashCode adds 0 for it.
     */
    private Integer lowerElec;
    private Integer outOfWork;
    /**
     * page and size are primitives that read 0 until set. equals compares them with !=, and
     * hashCode adds their int values directly.
     */
    private int page;
    /**
     * The radius defaults to 0.0. equals compares it with Double.compare rather than ==, so NaN
     * equals NaN while 0.0 and -0.0 count as different.
     */
    private double radius;
    private PosLatLng rightTop;
    private int size;
    private List<String> smallAreaList;

    public GetEvParkingsByListRequest() {
        super("maint.evBosData.getEvParkingsByList");
    }

    public boolean canEqual(Object obj) {
        return obj instanceof GetEvParkingsByListRequest;
    }

    /**
     * Same scheme as a Lombok-style equals: an identity shortcut, then an instanceof check, the
     * other side's canEqual and super.equals. After that, fields are compared in a fixed order and
     * the first mismatch returns false. Each return is paired with an AppMethodBeat.o call
     * carrying the same number as the i call.
     */
    public boolean equals(Object obj) {
        AppMethodBeat.i(2942);
        if (obj == this) {
            AppMethodBeat.o(2942);
            return true;
        }
        if (obj instanceof GetEvParkingsByListRequest) {
            GetEvParkingsByListRequest getEvParkingsByListRequest = (GetEvParkingsByListRequest) obj;
            if (!getEvParkingsByListRequest.canEqual(this)) {
                AppMethodBeat.o(2942);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(2942);
                return false;
            } else {
                PosLatLng leftBottom = getLeftBottom();
                PosLatLng leftBottom2 = getEvParkingsByListRequest.getLeftBottom();
                // Null-safe corner check: both null is equal, and one null is unequal. Otherwise
                // PosLatLng.equals decides.
                if (leftBottom == null) {
                    if (leftBottom2 != null) {
                        AppMethodBeat.o(2942);
                        return false;
                    }
                } else if (!leftBottom.equals(leftBottom2)) {
                    AppMethodBeat.o(2942);
                    return false;
                }
                Integer lowerElec = getLowerElec();
                Integer lowerElec2 = getEvParkingsByListRequest.getLowerElec();
                if (lowerElec == null) {
                    if (lowerElec2 != null) {
                        AppMethodBeat.o(2942);
                        return false;
                    }
                } else if (!lowerElec.equals(lowerElec2)) {
                    AppMethodBeat.o(2942);
                    return false;
                }
                Integer outOfWork = getOutOfWork();
                Integer outOfWork2 = getEvParkingsByListRequest.getOutOfWork();
                if (outOfWork == null) {
                    if (outOfWork2 != null) {
                        AppMethodBeat.o(2942);
                        return false;
                    }
                } else if (!outOfWork.equals(outOfWork2)) {
                    AppMethodBeat.o(2942);
                    return false;
                }
                PosLatLng rightTop = getRightTop();
                PosLatLng rightTop2 = getEvParkingsByListRequest.getRightTop();
                if (rightTop == null) {
                    if (rightTop2 != null) {
                        AppMethodBeat.o(2942);
                        return false;
                    }
                } else if (!rightTop.equals(rightTop2)) {
                    AppMethodBeat.o(2942);
                    return false;
                }
                // The primitive fields are compared in one chain: radius via Double.compare, then
                // the flag, page and size. All four must match before the lists are checked.
                if (Double.compare(getRadius(), getEvParkingsByListRequest.getRadius()) != 0) {
                    AppMethodBeat.o(2942);
                    return false;
                } else if (isConvergeService() != getEvParkingsByListRequest.isConvergeService()) {
                    AppMethodBeat.o(2942);
                    return false;
                } else if (getPage() != getEvParkingsByListRequest.getPage()) {
                    AppMethodBeat.o(2942);
                    return false;
                } else if (getSize() != getEvParkingsByListRequest.getSize()) {
                    AppMethodBeat.o(2942);
                    return false;
                } else {
                    List areaCityList = getAreaCityList();
                    List areaCityList2 = getEvParkingsByListRequest.getAreaCityList();
                    if (areaCityList == null) {
                        if (areaCityList2 != null) {
                            AppMethodBeat.o(2942);
                            return false;
                        }
                    } else if (!areaCityList.equals(areaCityList2)) {
                        AppMethodBeat.o(2942);
                        return false;
                    }
                    List bigAreaList = getBigAreaList();
                    List bigAreaList2 = getEvParkingsByListRequest.getBigAreaList();
                    if (bigAreaList == null) {
                        if (bigAreaList2 != null) {
                            AppMethodBeat.o(2942);
                            return false;
                        }
                    } else if (!bigAreaList.equals(bigAreaList2)) {
                        AppMethodBeat.o(2942);
                        return false;
                    }
                    List smallAreaList = getSmallAreaList();
                    List smallAreaList2 = getEvParkingsByListRequest.getSmallAreaList();
                    if (smallAreaList == null) {
                        if (smallAreaList2 != null) {
                            AppMethodBeat.o(2942);
                            return false;
                        }
                    } else if (!smallAreaList.equals(smallAreaList2)) {
                        AppMethodBeat.o(2942);
                        return false;
                    }
                    String cityGuid = getCityGuid();
                    String cityGuid2 = getEvParkingsByListRequest.getCityGuid();
                    if (cityGuid == null) {
                        if (cityGuid2 != null) {
                            AppMethodBeat.o(2942);
                            return false;
                        }
                    } else if (!cityGuid.equals(cityGuid2)) {
                        AppMethodBeat.o(2942);
                        return false;
                    }
                    // Reached only after every field matched.
                    AppMethodBeat.o(2942);
                    return true;
                }
            }
        }
        // A null argument or any other type ends here, because instanceof is false for null.
        AppMethodBeat.o(2942);
        return false;
    }

    public List<String> getAreaCityList() {
        return this.areaCityList;
    }

    public List<String> getBigAreaList() {
        return this.bigAreaList;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public PosLatLng getLeftBottom() {
        return this.leftBottom;
    }

    public Integer getLowerElec() {
        return this.lowerElec;
    }

    public Integer getOutOfWork() {
        return this.outOfWork;
    }

    public int getPage() {
        return this.page;
    }

    public double getRadius() {
        return this.radius;
    }

    public Class<GetEvParkingsByListResponse> getResponseClazz() {
        return GetEvParkingsByListResponse.class;
    }

    public PosLatLng getRightTop() {
        return this.rightTop;
    }

    public int getSize() {
        return this.size;
    }

    public List<String> getSmallAreaList() {
        return this.smallAreaList;
    }

    /**
     * Uses h = h * 59 + part in the same field order as equals, starting from super.hashCode() +
     * 59. A null reference adds 0, the flag adds 79 or 97, and int overflow wraps.
     */
    public int hashCode() {
        AppMethodBeat.i(2943);
        int hashCode = super.hashCode() + 59;
        PosLatLng leftBottom = getLeftBottom();
        hashCode = (hashCode * 59) + (leftBottom == null ? 0 : leftBottom.hashCode());
        Integer lowerElec = getLowerElec();
        hashCode = (hashCode * 59) + (lowerElec == null ? 0 : lowerElec.hashCode());
        Integer outOfWork = getOutOfWork();
        hashCode = (hashCode * 59) + (outOfWork == null ? 0 : outOfWork.hashCode());
        PosLatLng rightTop = getRightTop();
        hashCode = (hashCode * 59) + (rightTop == null ? 0 : rightTop.hashCode());
        // Folds the double's 64 bits into an int by XOR-ing the high and low halves. For example,
        // radius 1.0 has bits 0x3FF0000000000000, giving 0x3FF00000 ^ 0 = 1072693248. Like
        // Double.compare, this treats all NaNs alike and keeps 0.0 and -0.0 apart, so equal
        // requests still hash equally.
        long doubleToLongBits = Double.doubleToLongBits(getRadius());
        hashCode = (((((((hashCode * 59) + ((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits))) * 59) + (isConvergeService() ? 79 : 97)) * 59) + getPage()) * 59) + getSize();
        List areaCityList = getAreaCityList();
        hashCode = (hashCode * 59) + (areaCityList == null ? 0 : areaCityList.hashCode());
        // The local variable is reused for the two remaining lists. Only the field order matters
        // for the result.
        areaCityList = getBigAreaList();
        hashCode = (hashCode * 59) + (areaCityList == null ? 0 : areaCityList.hashCode());
        areaCityList = getSmallAreaList();
        hashCode = (hashCode * 59) + (areaCityList == null ? 0 : areaCityList.hashCode());
        String cityGuid = getCityGuid();
        hashCode = (hashCode * 59) + (cityGuid == null ? 0 : cityGuid.hashCode());
        AppMethodBeat.o(2943);
        return hashCode;
    }

    public boolean isConvergeService() {
        return this.convergeService;
    }

    /**
     * Stores the caller's list reference itself, so later edits to it change equality and the hash
     * of a request that may already sit in a hash-based collection.
     */
    public void setAreaCityList(List<String> list) {
        this.areaCityList = list;
    }

    public void setBigAreaList(List<String> list) {
        this.bigAreaList = list;
    }

    public void setCityGuid(String str) {
        this.cityGuid = str;
    }

    public void setConvergeService(boolean convergeService) {
        this.convergeService = convergeService;
    }

    /**
     * Keeps the PosLatLng reference as given. Changing that object later changes this request's
     * equality and hash.
     */
    public void setLeftBottom(PosLatLng posLatLng) {
        this.leftBottom = posLatLng;
    }

    public void setLowerElec(Integer num) {
        this.lowerElec = num;
    }

    public void setOutOfWork(Integer num) {
        this.outOfWork = num;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public void setRightTop(PosLatLng posLatLng) {
        this.rightTop = posLatLng;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setSmallAreaList(List<String> list) {
        this.smallAreaList = list;
    }

    /**
     * Prints the fields in equals order. Concatenation turns a null field into the text null, and
     * PosLatLng and the lists appear through their own toString, so a default page and size show
     * as "page=0, size=0".
     */
    public String toString() {
        AppMethodBeat.i(2941);
        String toString = "GetEvParkingsByListRequest(leftBottom=" + getLeftBottom() + ", lowerElec=" + getLowerElec() + ", outOfWork=" + getOutOfWork() + ", rightTop=" + getRightTop() + ", radius=" + getRadius() + ", convergeService=" + isConvergeService() + ", page=" + getPage() + ", size=" + getSize() + ", areaCityList=" + getAreaCityList() + ", bigAreaList=" + getBigAreaList() + ", smallAreaList=" + getSmallAreaList() + ", cityGuid=" + getCityGuid() + ")";
        AppMethodBeat.o(2941);
        return toString;
    }
}
