/*
 * Carries the filter parameters of one API request and compares instances by value. The
 * constructor picks one of two action names. After that, callers fill fields through the setters,
 * and Jackson's @JsonProperty annotations fix the JSON key for each field. getResponseClazz
 * returns EvAlertInMonitorResponse.class, the same type given as the BaseApiRequest type argument.
 * equals and hashCode first defer to the superclass and then walk all 25 fields in one shared
 * order, so two equal requests always produce the same hash. Lists and PosLatLng values are stored
 * and returned by reference, so the request shares that state with whoever set or read it.
 */
package com.cytavel.android.bos.scenicspot.business.searchbike.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.PosLatLng;
import com.cytavel.android.bos.scenicspot.business.searchbike.model.respones.EvAlertInMonitorResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Most filters are nullable lists of Integer or String. The only primitives are radius,
 * convergeService and showNoMiss. An unset primitive reads as 0 or false and cannot be told apart
 * from an explicit 0 or false, while an unset list or Integer stays null.
 */
public class GetEvAlertInMonitorRequest extends BaseApiRequest<EvAlertInMonitorResponse> {

    /**
     * The JSON key in each annotation matches the field name exactly, so renaming a field in Java
     * leaves the wire format unchanged as long as the annotation string is kept.
     */
    @JsonProperty("abnormalTypes")
    private List<Integer> abnormalTypes;

    @JsonProperty("alertTypes")
    private List<Integer> alertTypes;

    @JsonProperty("areaCityList")
    private List<String> areaCityList;

    @JsonProperty("areaRange")
    private List<Integer> areaRange;

    @JsonProperty("bigAreaList")
    private List<String> bigAreaList;

    @JsonProperty("bikeNo")
    private String bikeNo;

    @JsonProperty("bikeVersion")
    private List<Integer> bikeVersion;

    @JsonProperty("cityGuid")
    private String cityGuid;

    /**
     * A primitive boolean is always serialized, as false when never set. equals compares it
     * directly, and hashCode folds it in as 79 or 97.
     */
    @JsonProperty("convergeService")
    private boolean convergeService;

    /**
     * A boxed Integer, unlike radius, so null can mean "not given". The getter and setter spell
     * the name geteElecRange and seteElecRange, with the lower-case e kept after get and set.
     */
    @JsonProperty("eElecRange")
    private Integer eElecRange;

    @JsonProperty("fieldRange")
    private List<Integer> fieldRange;

    @JsonProperty("flywheelRange")
    private List<Integer> flywheelRange;

    @JsonProperty("leftBottom")
    private PosLatLng leftBottom;

    @JsonProperty("lowerEvEffectRange")
    private List<Integer> lowerEvEffectRange;

    @JsonProperty("missTimes")
    private List<Integer> missTimes;

    @JsonProperty("noUseTimes")
    private List<Integer> noUseTimes;

    @JsonProperty("outServiceTimeRange")
    private List<Integer> outServiceTimeRange;

    /**
     * A primitive int that defaults to 0 when never set. hashCode adds it as a raw value instead
     * of hashing an object.
     */
    @JsonProperty("radius")
    private int radius;

    @JsonProperty("rightTop")
    private PosLatLng rightTop;

    @JsonProperty("runTypes")
    private List<Integer> runTypes;

    /**
     * A boxed Integer that pairs with eElecRange, with the same nullable rule and the same
     * getsElecRange/setsElecRange spelling.
     */
    @JsonProperty("sElecRange")
    private Integer sElecRange;

    @JsonProperty("showNoMiss")
    private boolean showNoMiss;

    @JsonProperty("smallAreaList")
    private List<String> smallAreaList;

    @JsonProperty("userFaults")
    private List<Integer> userFaults;


    @JsonProperty("zeroRange")
    private List<Integer> zeroRange;

    /**
     * isParkBelt chooses between the two action names. It is read only here and is not stored, so
     * the later state of the object does not record which action was chosen.
     */
    public GetEvAlertInMonitorRequest(boolean isParkBelt) {
        // The superclass always receives the default action first. Java requires this call to come
        // before any other statement in the constructor.
        super("maint.evScenicBosMap.getEvAlertInMonitor");
        // AppMethodBeat.i and AppMethodBeat.o, from the Tencent Matrix trace library, bracket the
        // method body. Each method uses one id for both calls, and o must run on every exit path.
        AppMethodBeat.i(3274);
        // When isParkBelt is true, setAction is called with the park-belt action name after the
        // superclass already has the default. When it is false, the default given to super is left
        // as it is.
        if (isParkBelt) {
            setAction("maint.evBosData.getParkBeltEvAlertInMonitor");
        }
        AppMethodBeat.o(3274);
    }

    /**
     * Answers whether obj may be equal to this class at all. A subclass that overrides canEqual
     * can refuse equality with a plain instance, and equals asks the other object so that
     * a.equals(b) and b.equals(a) agree.
     */
    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof GetEvAlertInMonitorRequest;
    }

    /**
     * Returns true only when the superclass agrees and all 25 fields match. It stops at the first
     * field that differs, and every return goes through AppMethodBeat.o(3275) first.
     */
    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(3275);
        // An identity check settles comparing an instance with itself without touching any field.
        if (obj == this) {
            AppMethodBeat.o(3275);
            return true;
        } else if (!(obj instanceof GetEvAlertInMonitorRequest)) {
            AppMethodBeat.o(3275);
            return false;
        } else {
            GetEvAlertInMonitorRequest getEvAlertInMonitorRequest = (GetEvAlertInMonitorRequest) obj;
            // The other object's canEqual is asked, not this one's. A subclass instance that
            // declines to equal this class therefore makes the comparison false even though the
            // instanceof check passed.
            if (!getEvAlertInMonitorRequest.canEqual(this)) {
                AppMethodBeat.o(3275);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(3275);
                return false;
            } else {
                List abnormalTypes = getAbnormalTypes();
                List abnormalTypes2 = getEvAlertInMonitorRequest.getAbnormalTypes();
                // Each nullable field follows this pattern: null equals only null. So a null list
                // and an empty list are not equal, while two non-null lists use List.equals, which
                // compares elements in order, so [1, 2] differs from [2, 1].
                if (abnormalTypes != null ? !abnormalTypes.equals(abnormalTypes2) : abnormalTypes2 != null) {
                    AppMethodBeat.o(3275);
                    return false;
                }
                List alertTypes = getAlertTypes();
                List alertTypes2 = getEvAlertInMonitorRequest.getAlertTypes();
                if (alertTypes != null ? !alertTypes.equals(alertTypes2) : alertTypes2 != null) {
                    AppMethodBeat.o(3275);
                    return false;
                }
                List areaCityList = getAreaCityList();
                List areaCityList2 = getEvAlertInMonitorRequest.getAreaCityList();
                if (areaCityList != null ? !areaCityList.equals(areaCityList2) : areaCityList2 != null) {
                    AppMethodBeat.o(3275);
                    return false;
                }
                List bigAreaList = getBigAreaList();
                List bigAreaList2 = getEvAlertInMonitorRequest.getBigAreaList();
                if (bigAreaList != null ? !bigAreaList.equals(bigAreaList2) : bigAreaList2 != null) {
                    AppMethodBeat.o(3275);
                    return false;
                }
                List smallAreaList = getSmallAreaList();
                List smallAreaList2 = getEvAlertInMonitorRequest.getSmallAreaList();
                if (smallAreaList != null ? !smallAreaList.equals(smallAreaList2) : smallAreaList2 != null) {
                    AppMethodBeat.o(3275);
                    return false;
                }
                String bikeNo = getBikeNo();
                String bikeNo2 = getEvAlertInMonitorRequest.getBikeNo();
                if (bikeNo != null ? !bikeNo.equals(bikeNo2) : bikeNo2 != null) {
                    AppMethodBeat.o(3275);
                    return false;
                }
                String cityGuid = getCityGuid();
                String cityGuid2 = getEvAlertInMonitorRequest.getCityGuid();
                if (cityGuid != null ? !cityGuid.equals(cityGuid2) : cityGuid2 != null) {
                    AppMethodBeat.o(3275);
                    return false;
                } else if (isConvergeService() != getEvAlertInMonitorRequest.isConvergeService()) {
                    AppMethodBeat.o(3275);
                    return false;
                } else {
                    Integer eElecRange = geteElecRange();
                    Integer eElecRange2 = getEvAlertInMonitorRequest.geteElecRange();
                    if (eElecRange != null ? !eElecRange.equals(eElecRange2) : eElecRange2 != null) {
                        AppMethodBeat.o(3275);
                        return false;
                    }
                    PosLatLng leftBottom = getLeftBottom();
                    PosLatLng leftBottom2 = getEvAlertInMonitorRequest.getLeftBottom();
                    if (leftBottom != null ? !leftBottom.equals(leftBottom2) : leftBottom2 != null) {
                        AppMethodBeat.o(3275);
                        return false;
                    }
                    PosLatLng rightTop = getRightTop();
                    PosLatLng rightTop2 = getEvAlertInMonitorRequest.getRightTop();
                    if (rightTop != null ? !rightTop.equals(rightTop2) : rightTop2 != null) {
                        AppMethodBeat.o(3275);
                        return false;
                    }
                    List missTimes = getMissTimes();
                    List missTimes2 = getEvAlertInMonitorRequest.getMissTimes();
                    if (missTimes != null ? !missTimes.equals(missTimes2) : missTimes2 != null) {
                        AppMethodBeat.o(3275);
                        return false;
                    }
                    List noUseTimes = getNoUseTimes();
                    List noUseTimes2 = getEvAlertInMonitorRequest.getNoUseTimes();
                    if (noUseTimes != null ? !noUseTimes.equals(noUseTimes2) : noUseTimes2 != null) {
                        AppMethodBeat.o(3275);
                        return false;
                    } else if (getRadius() != getEvAlertInMonitorRequest.getRadius()) {
                        AppMethodBeat.o(3275);
                        return false;
                    } else {
                        List runTypes = getRunTypes();
                        List runTypes2 = getEvAlertInMonitorRequest.getRunTypes();
                        if (runTypes != null ? !runTypes.equals(runTypes2) : runTypes2 != null) {
                            AppMethodBeat.o(3275);
                            return false;
                        }
                        List userFaults = getUserFaults();
                        List userFaults2 = getEvAlertInMonitorRequest.getUserFaults();
                        if (userFaults != null ? !userFaults.equals(userFaults2) : userFaults2 != null) {
                            AppMethodBeat.o(3275);
                            return false;
                        }
                        Integer sElecRange = getsElecRange();
                        Integer sElecRange2 = getEvAlertInMonitorRequest.getsElecRange();
                        if (sElecRange != null ? !sElecRange.equals(sElecRange2) : sElecRange2 != null) {
                            AppMethodBeat.o(3275);
                            return false;
                        }
                        List fieldRange = getFieldRange();
                        List fieldRange2 = getEvAlertInMonitorRequest.getFieldRange();
                        if (fieldRange != null ? !fieldRange.equals(fieldRange2) : fieldRange2 != null) {
                            AppMethodBeat.o(3275);
                            return false;
                        }
                        List areaRange = getAreaRange();
                        List areaRange2 = getEvAlertInMonitorRequest.getAreaRange();
                        if (areaRange != null ? !areaRange.equals(areaRange2) : areaRange2 != null) {
                            AppMethodBeat.o(3275);
                            return false;
                        }
                        List lowerEvEffectRange = getLowerEvEffectRange();
                        List lowerEvEffectRange2 = getEvAlertInMonitorRequest.getLowerEvEffectRange();
                        if (lowerEvEffectRange != null ? !lowerEvEffectRange.equals(lowerEvEffectRange2) : lowerEvEffectRange2 != null) {
                            AppMethodBeat.o(3275);
                            return false;
                        }
                        List outServiceTimeRange = getOutServiceTimeRange();
                        List outServiceTimeRange2 = getEvAlertInMonitorRequest.getOutServiceTimeRange();
                        if (outServiceTimeRange != null ? !outServiceTimeRange.equals(outServiceTimeRange2) : outServiceTimeRange2 != null) {
                            AppMethodBeat.o(3275);
                            return false;
                        }
                        List flywheelRange = getFlywheelRange();
                        List flywheelRange2 = getEvAlertInMonitorRequest.getFlywheelRange();
                        if (flywheelRange != null ? !flywheelRange.equals(flywheelRange2) : flywheelRange2 != null) {
                            AppMethodBeat.o(3275);
                            return false;
                        } else if (isShowNoMiss() != getEvAlertInMonitorRequest.isShowNoMiss()) {
                            AppMethodBeat.o(3275);
                            return false;
                        } else {
                            List bikeVersion = getBikeVersion();
                            List bikeVersion2 = getEvAlertInMonitorRequest.getBikeVersion();
                            if (bikeVersion != null ? !bikeVersion.equals(bikeVersion2) : bikeVersion2 != null) {
                                AppMethodBeat.o(3275);
                                return false;
                            }
                            List zeroRange = getZeroRange();
                            List zeroRange2 = getEvAlertInMonitorRequest.getZeroRange();
                            if (zeroRange != null ? !zeroRange.equals(zeroRange2) : zeroRange2 != null) {
                                AppMethodBeat.o(3275);
                                return false;
                            }
                            // Reaching this point means every field in the chain matched. The
                            // order of the checks changes only how early a difference is found,
                            // not the result.
                            AppMethodBeat.o(3275);
                            return true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or removing from it changes this
     * request, including its hashCode, which matters if the request is a key in a hash-based
     * collection.
     */
    public List<Integer> getAbnormalTypes() {
        return this.abnormalTypes;
    }

    public List<Integer> getAlertTypes() {
        return this.alertTypes;
    }

    public List<String> getAreaCityList() {
        return this.areaCityList;
    }

    public List<Integer> getAreaRange() {
        return this.areaRange;
    }

    public List<String> getBigAreaList() {
        return this.bigAreaList;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public List<Integer> getBikeVersion() {
        return this.bikeVersion;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public List<Integer> getFieldRange() {
        return this.fieldRange;
    }

    public List<Integer> getFlywheelRange() {
        return this.flywheelRange;
    }

    /**
     * Returns the stored PosLatLng reference. Comparison of the two corner fields relies on
     * PosLatLng's own equals and hashCode.
     */
    public PosLatLng getLeftBottom() {
        return this.leftBottom;
    }

    public List<Integer> getLowerEvEffectRange() {
        return this.lowerEvEffectRange;
    }

    public List<Integer> getMissTimes() {
        return this.missTimes;
    }

    public List<Integer> getNoUseTimes() {
        return this.noUseTimes;
    }

    public List<Integer> getOutServiceTimeRange() {
        return this.outServiceTimeRange;
    }

    public int getRadius() {
        return this.radius;
    }

    /**
     * Overrides the superclass hook with the class that matches the BaseApiRequest type argument.
     * Changing the generic parameter without changing this return value would leave the two out of
     * step.
     */
    @Override
    public Class<EvAlertInMonitorResponse> getResponseClazz() {
        return EvAlertInMonitorResponse.class;
    }

    public PosLatLng getRightTop() {
        return this.rightTop;
    }

    public List<Integer> getRunTypes() {
        return this.runTypes;
    }

    public List<String> getSmallAreaList() {
        return this.smallAreaList;
    }

    public List<Integer> getUserFaults() {
        return this.userFaults;
    }

    public List<Integer> getZeroRange() {
        return this.zeroRange;
    }

    /**
     * Plain accessor for eElecRange. It may return null when no value was set.
     */
    public Integer geteElecRange() {
        return this.eElecRange;
    }

    public Integer getsElecRange() {
        return this.sElecRange;
    }

    /**
     * Folds the superclass hash and then each field, in the same order as equals, into a running
     * int that is multiplied by 59 before each addition. A null field adds 0, and a boolean adds
     * 79 when true or 97 when false. The int arithmetic wraps silently on overflow.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(3276);
        // Equivalent to starting from 1, multiplying by 59 and adding super.hashCode(), and then
        // multiplying by 59 again before the first field. For example, with a superclass hash of 0
        // and abnormalTypes null, the value after the next line is 59 * 59 = 3481.
        int hashCode = (super.hashCode() + 59) * 59;
        List abnormalTypes = getAbnormalTypes();
        hashCode = (abnormalTypes == null ? 0 : abnormalTypes.hashCode()) + hashCode;
        hashCode = (hashCode * 59) + (getAlertTypes() == null ? 0 : getAlertTypes().hashCode());
        hashCode = (hashCode * 59) + (getAreaCityList() == null ? 0 : getAreaCityList().hashCode());
        hashCode = (hashCode * 59) + (getBigAreaList() == null ? 0 : getBigAreaList().hashCode());
        hashCode = (hashCode * 59) + (getSmallAreaList() == null ? 0 : getSmallAreaList().hashCode());
        hashCode = (hashCode * 59) + (getBikeNo() == null ? 0 : getBikeNo().hashCode());
        hashCode = (hashCode * 59) + (getCityGuid() == null ? 0 : getCityGuid().hashCode());
        // Two steps in one expression: convergeService adds 79 or 97, the result is multiplied by
        // 59, and then the eElecRange hash is added (0 when null).
        hashCode = (((hashCode * 59) + (isConvergeService() ? 79 : 97)) * 59) + (geteElecRange() == null ? 0 : geteElecRange().hashCode());
        hashCode = (hashCode * 59) + (getLeftBottom() == null ? 0 : getLeftBottom().hashCode());
        hashCode = (hashCode * 59) + (getRightTop() == null ? 0 : getRightTop().hashCode());
        hashCode = (hashCode * 59) + (getMissTimes() == null ? 0 : getMissTimes().hashCode());
        // Multiplying by 59 after adding noUseTimes readies the value for radius, which the next
        // line adds as a bare int. For example, a running value of 10 with radius 3 gives 10 * 59
        // + 3 = 593.
        hashCode = ((hashCode * 59) + (getNoUseTimes() == null ? 0 : getNoUseTimes().hashCode())) * 59;
        hashCode += getRadius();
        hashCode = (hashCode * 59) + (getRunTypes() == null ? 0 : getRunTypes().hashCode());
        hashCode = (hashCode * 59) + (getUserFaults() == null ? 0 : getUserFaults().hashCode());
        hashCode = (hashCode * 59) + (getsElecRange() == null ? 0 : getsElecRange().hashCode());
        hashCode = (hashCode * 59) + (getFieldRange() == null ? 0 : getFieldRange().hashCode());
        hashCode = (hashCode * 59) + (getAreaRange() == null ? 0 : getAreaRange().hashCode());
        hashCode = (hashCode * 59) + (getLowerEvEffectRange() == null ? 0 : getLowerEvEffectRange().hashCode());
        hashCode = (hashCode * 59) + (getOutServiceTimeRange() == null ? 0 : getOutServiceTimeRange().hashCode());
        // Again two steps in one: the flywheelRange hash is added, the sum is multiplied by 59,
        // and then showNoMiss adds 79 or 97.
        hashCode = (((hashCode * 59) + (getFlywheelRange() == null ? 0 : getFlywheelRange().hashCode())) * 59) + (isShowNoMiss() ? 79 : 97);
        hashCode = (hashCode * 59) + (getBikeVersion() == null ? 0 : getBikeVersion().hashCode());
        // The final multiply-and-add is split across two locals so that AppMethodBeat.o(3276) can
        // run before the return. The zeroRange hash is the last term.
        int i2 = hashCode * 59;
        int hashCode2 = getZeroRange() != null ? getZeroRange().hashCode() : 0;
        AppMethodBeat.o(3276);
        return i2 + hashCode2;
    }

    /**
     * Boolean accessors use the "is" prefix, unlike the get-prefixed accessors of the other
     * fields.
     */
    public boolean isConvergeService() {
        return this.convergeService;
    }

    public boolean isShowNoMiss() {
        return this.showNoMiss;
    }

    /**
     * Stores the caller's list by reference. Later changes the caller makes to that list show up
     * in this request's JSON, equals and hashCode.
     */
    public void setAbnormalTypes(List<Integer> abnormalTypes) {
        this.abnormalTypes = abnormalTypes;
    }

    public void setAlertTypes(List<Integer> alertTypes) {
        this.alertTypes = alertTypes;
    }

    public void setAreaCityList(List<String> areaCityList) {
        this.areaCityList = areaCityList;
    }

    public void setAreaRange(List<Integer> areaRange) {
        this.areaRange = areaRange;
    }

    public void setBigAreaList(List<String> bigAreaList) {
        this.bigAreaList = bigAreaList;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setBikeVersion(List<Integer> bikeVersion) {
        this.bikeVersion = bikeVersion;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    /**
     * A plain assignment with no check. The same is true of every setter here, so null, empty or
     * duplicate-filled lists are accepted as given.
     */
    public void setConvergeService(boolean convergeService) {
        this.convergeService = convergeService;
    }

    public void setFieldRange(List<Integer> fieldRange) {
        this.fieldRange = fieldRange;
    }

    public void setFlywheelRange(List<Integer> flywheelRange) {
        this.flywheelRange = flywheelRange;
    }

    public void setLeftBottom(PosLatLng leftBottom) {
        this.leftBottom = leftBottom;
    }

    public void setLowerEvEffectRange(List<Integer> lowerEvEffectRange) {
        this.lowerEvEffectRange = lowerEvEffectRange;
    }

    public void setMissTimes(List<Integer> missTimes) {
        this.missTimes = missTimes;
    }

    public void setNoUseTimes(List<Integer> noUseTimes) {
        this.noUseTimes = noUseTimes;
    }

    public void setOutServiceTimeRange(List<Integer> outServiceTimeRange) {
        this.outServiceTimeRange = outServiceTimeRange;
    }

    /**
     * Any int is accepted, including 0 and negative values. No range is checked here.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRightTop(PosLatLng rightTop) {
        this.rightTop = rightTop;
    }

    public void setRunTypes(List<Integer> runTypes) {
        this.runTypes = runTypes;
    }

    public void setShowNoMiss(boolean showNoMiss) {
        this.showNoMiss = showNoMiss;
    }

    public void setSmallAreaList(List<String> smallAreaList) {
        this.smallAreaList = smallAreaList;
    }

    public void setUserFaults(List<Integer> userFaults) {
        this.userFaults = userFaults;
    }

    public void setZeroRange(List<Integer> zeroRange) {
        this.zeroRange = zeroRange;
    }

    /**
     * Passing null clears the value back to "not given", which a primitive int could not express.
     */
    public void seteElecRange(Integer eElecRange) {
        this.eElecRange = eElecRange;
    }

    /**
     * Same nullable rule as seteElecRange. equals and hashCode treat null as its own value,
     * distinct from any number.
     */
    public void setsElecRange(Integer sElecRange) {
        this.sElecRange = sElecRange;
    }
}
