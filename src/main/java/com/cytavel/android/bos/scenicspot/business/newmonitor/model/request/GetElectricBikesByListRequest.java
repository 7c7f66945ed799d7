/*
 * Builds the request body for listing electric bikes: a mutable bean whose fields hold filter
 * lists, two corner positions, a radius, paging values and two flags, each under the JSON key its
 * Jackson annotation names. The constructor picks one of two action names. Callers then fill in
 * filters through the setters, and getResponseClazz ties the request to
 * GetElectricBikesByListResponse. equals and hashCode cover every one of the 27 fields in the same
 * order, after the base class's own state, and equals uses the canEqual handshake so a subclass
 * can opt out of equality.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.PosLatLng;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones.GetElectricBikesByListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Any reference field may be left null. equals treats null and an empty list as different values,
 * so callers that mean "no filter" should pick one form and stick to it.
 */
public class GetElectricBikesByListRequest
  extends BaseApiRequest<GetElectricBikesByListResponse>
{
  @JsonProperty("abnormalTypes")
  private List<Integer> abnormalTypes;
  @JsonProperty("alertTypes")
  private List<Integer> alertTypes;
  @JsonProperty("allBikes")
  private boolean allBikes;
  @JsonProperty("areaCityList")
  private List<String> areaCityList;
  @JsonProperty("areaRange")
  private List<Integer> areaRange;
  @JsonProperty("bigAreaList")
  private List<String> bigAreaList;
  @JsonProperty("bikeStatus")
  private List<Integer> bikeStatus;
  @JsonProperty("bikeVersion")
  private List<Integer> bikeVersion;
  @JsonProperty("cityGuid")
  private String cityGuid;
  @JsonProperty("fieldRange")
  private List<Integer> fieldRange;
  @JsonProperty("flywheelRange")
  private List<Integer> flywheelRange;
  /**
   * Paired with rightTop in equals and hashCode. Both positions are compared through
   * PosLatLng.equals, so both must match for two requests to be equal.
   */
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
   * page, radius and size are primitive ints, so they read as 0 until set and, unlike the boxed
   * and list fields, can never be null.
   */
  @JsonProperty("page")
  private int page;
  @JsonProperty("radius")
  private int radius;
  @JsonProperty("rightTop")
  private PosLatLng rightTop;
  @JsonProperty("runTypes")
  private List<Integer> runTypes;
  @JsonProperty("showNoMiss")
  private boolean showNoMiss;
  @JsonProperty("size")
  private int size;
  @JsonProperty("smallAreaList")
  private List<String> smallAreaList;
  @JsonProperty("userFaults")
  private List<Integer> userFaults;
  @JsonProperty("zeroRange")
  private List<Integer> zeroRange;
  /**
   * Boxed, so null stays distinct from 0. equals compares it with Integer.equals, where null
   * against 0 is unequal and two boxes holding 5 are equal.
   */
  @JsonProperty("eElecRange")
  private Integer eElecRange;
  @JsonProperty("sElecRange")
  private Integer sElecRange;
  
  /**
   * The flag only chooses the endpoint. Every filter is left at its default until a setter is
   * called.
   */
  public GetElectricBikesByListRequest(boolean parkBelt)
  {
    super("maint.evScenicBosMap.getEvBikesByList");
    // Each i call is paired with an o call carrying the same id. Every exit path, including each
    // early return in equals, closes with o before returning.
    AppMethodBeat.i(2929);
    if (parkBelt) {
      // This runs after super has stored the default action, so it overwrites that value. Moving
      // it before super is not possible, and dropping it would send park-belt queries to the
      // default action.
      setAction("maint.evBosData.getParkBeltEvBikesByList");
    }
    AppMethodBeat.o(2929);
  }
  
  /**
   * equals calls this on the other object. A subclass that overrides it to reject this class makes
   * equality fail in both directions, which keeps it symmetric.
   */
  @Override
  public boolean canEqual(Object other)
  {
    return other instanceof GetElectricBikesByListRequest;
  }
  
  /**
   * Checks run in a fixed order and return false at the first difference. Fields that are cheap to
   * compare, such as the corners and ints, come before the lists.
   */
  @Override
  public boolean equals(Object other)
  {
    AppMethodBeat.i(2930);
    if (other == this)
    {
      AppMethodBeat.o(2930);
      return true;
    }
    if (!(other instanceof GetElectricBikesByListRequest))
    {
      AppMethodBeat.o(2930);
      return false;
    }
    GetElectricBikesByListRequest request = (GetElectricBikesByListRequest)other;
    // The check is reversed so that the other object's canEqual decides. If other is a subclass
    // that refuses plain instances, the result is false even though the instanceof test above
    // passed.
    if (!request.canEqual(this))
    {
      AppMethodBeat.o(2930);
      return false;
    }
    // The base class is compared first, so two requests with identical filters still differ when
    // their base state differs, for example when one of them was built with parkBelt true.
    if (!super.equals(other))
    {
      AppMethodBeat.o(2930);
      return false;
    }
    // Every reference field follows the same pattern: both null counts as equal, exactly one null
    // does not, and otherwise the field's own equals decides.
    Object value = getLeftBottom();
    Object otherValue = request.getLeftBottom();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(2930);
        return false;
      }
    }
    else if (!((PosLatLng)value).equals(otherValue))
    {
      AppMethodBeat.o(2930);
      return false;
    }
    value = getRightTop();
    otherValue = request.getRightTop();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(2930);
        return false;
      }
    }
    else if (!((PosLatLng)value).equals(otherValue))
    {
      AppMethodBeat.o(2930);
      return false;
    }
    // Primitive fields are compared with != directly and have no null case.
    if (getRadius() != request.getRadius())
    {
      AppMethodBeat.o(2930);
      return false;
    }
    if (getPage() != request.getPage())
    {
      AppMethodBeat.o(2930);
      return false;
    }
    if (getSize() != request.getSize())
    {
      AppMethodBeat.o(2930);
      return false;
    }
    // List.equals compares element by element in order, so [1, 2] against [2, 1] is unequal, and
    // null against an empty list is unequal too.
    value = getAbnormalTypes();
    otherValue = request.getAbnormalTypes();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(2930);
        return false;
      }
    }
    else if (!((List)value).equals(otherValue))
    {
      AppMethodBeat.o(2930);
      return false;
    }
    value = getAlertTypes();
    otherValue = request.getAlertTypes();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(2930);
        return false;
      }
    }
    else if (!((List)value).equals(otherValue))
    {
      AppMethodBeat.o(2930);
      return false;
    }
    value = getBikeStatus();
    otherValue = request.getBikeStatus();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(2930);
        return false;
      }
    }
    else if (!((List)value).equals(otherValue))
    {
      AppMethodBeat.o(2930);
      return false;
    }
    value = getFieldRange();
    otherValue = request.getFieldRange();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(2930);
        return false;
      }
    }
    else if (!((List)value).equals(otherValue))
    {
      AppMethodBeat.o(2930);
      return false;
    }
    value = getAreaRange();
    otherValue = request.getAreaRange();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(2930);
        return false;
      }
    }
    else if (!((List)value).equals(otherValue))
    {
      AppMethodBeat.o(2930);
      return false;
    }
    value = getMissTimes();
    otherValue = request.getMissTimes();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(2930);
        return false;
      }
    }
    else if (!((List)value).equals(otherValue))
    {
      AppMethodBeat.o(2930);
      return false;
    }
    value = getNoUseTimes();
    otherValue = request.getNoUseTimes();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(2930);
        return false;
      }
    }
    else if (!((List)value).equals(otherValue))
    {
      AppMethodBeat.o(2930);
      return false;
    }
    value = getUserFaults();
    otherValue = request.getUserFaults();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(2930);
        return false;
      }
    }
    else if (!((List)value).equals(otherValue))
    {
      AppMethodBeat.o(2930);
      return false;
    }
    // The cast is to Integer, not List. This and sElecRange are the only boxed numeric fields.
    value = geteElecRange();
    otherValue = request.geteElecRange();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(2930);
        return false;
      }
    }
    else if (!((Integer)value).equals(otherValue))
    {
      AppMethodBeat.o(2930);
      return false;
    }
    value = getsElecRange();
    otherValue = request.getsElecRange();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(2930);
        return false;
      }
    }
    else if (!((Integer)value).equals(otherValue))
    {
      AppMethodBeat.o(2930);
      return false;
    }
    value = getRunTypes();
    otherValue = request.getRunTypes();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(2930);
        return false;
      }
    }
    else if (!((List)value).equals(otherValue))
    {
      AppMethodBeat.o(2930);
      return false;
    }
    value = getAreaCityList();
    otherValue = request.getAreaCityList();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(2930);
        return false;
      }
    }
    else if (!((List)value).equals(otherValue))
    {
      AppMethodBeat.o(2930);
      return false;
    }
    value = getBigAreaList();
    otherValue = request.getBigAreaList();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(2930);
        return false;
      }
    }
    else if (!((List)value).equals(otherValue))
    {
      AppMethodBeat.o(2930);
      return false;
    }
    value = getSmallAreaList();
    otherValue = request.getSmallAreaList();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(2930);
        return false;
      }
    }
    else if (!((List)value).equals(otherValue))
    {
      AppMethodBeat.o(2930);
      return false;
    }
    // String.equals is case-sensitive, so GUIDs that differ only in letter case are unequal.
    value = getCityGuid();
    otherValue = request.getCityGuid();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(2930);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(2930);
      return false;
    }
    // allBikes and showNoMiss are compared in the middle of the reference fields, in the same
    // position hashCode mixes them in.
    if (isAllBikes() != request.isAllBikes())
    {
      AppMethodBeat.o(2930);
      return false;
    }
    value = getLowerEvEffectRange();
    otherValue = request.getLowerEvEffectRange();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(2930);
        return false;
      }
    }
    else if (!((List)value).equals(otherValue))
    {
      AppMethodBeat.o(2930);
      return false;
    }
    value = getOutServiceTimeRange();
    otherValue = request.getOutServiceTimeRange();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(2930);
        return false;
      }
    }
    else if (!((List)value).equals(otherValue))
    {
      AppMethodBeat.o(2930);
      return false;
    }
    value = getFlywheelRange();
    otherValue = request.getFlywheelRange();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(2930);
        return false;
      }
    }
    else if (!((List)value).equals(otherValue))
    {
      AppMethodBeat.o(2930);
      return false;
    }
    if (isShowNoMiss() != request.isShowNoMiss())
    {
      AppMethodBeat.o(2930);
      return false;
    }
    value = getBikeVersion();
    otherValue = request.getBikeVersion();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(2930);
        return false;
      }
    }
    else if (!((List)value).equals(otherValue))
    {
      AppMethodBeat.o(2930);
      return false;
    }
    value = getZeroRange();
    otherValue = request.getZeroRange();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(2930);
        return false;
      }
    }
    else if (!((List)value).equals(otherValue))
    {
      AppMethodBeat.o(2930);
      return false;
    }
    // This is reached only when the base state and all 27 fields matched.
    AppMethodBeat.o(2930);
    return true;
  }
  
  public List<Integer> getAbnormalTypes()
  {
    return this.abnormalTypes;
  }
  
  public List<Integer> getAlertTypes()
  {
    return this.alertTypes;
  }
  
  public List<String> getAreaCityList()
  {
    return this.areaCityList;
  }
  
  public List<Integer> getAreaRange()
  {
    return this.areaRange;
  }
  
  public List<String> getBigAreaList()
  {
    return this.bigAreaList;
  }
  
  public List<Integer> getBikeStatus()
  {
    return this.bikeStatus;
  }
  
  public List<Integer> getBikeVersion()
  {
    return this.bikeVersion;
  }
  
  public String getCityGuid()
  {
    return this.cityGuid;
  }
  
  public List<Integer> getFieldRange()
  {
    return this.fieldRange;
  }
  
  public List<Integer> getFlywheelRange()
  {
    return this.flywheelRange;
  }
  
  public PosLatLng getLeftBottom()
  {
    return this.leftBottom;
  }
  
  public List<Integer> getLowerEvEffectRange()
  {
    return this.lowerEvEffectRange;
  }
  
  public List<Integer> getMissTimes()
  {
    return this.missTimes;
  }
  
  public List<Integer> getNoUseTimes()
  {
    return this.noUseTimes;
  }
  
  public List<Integer> getOutServiceTimeRange()
  {
    return this.outServiceTimeRange;
  }
  
  public int getPage()
  {
    return this.page;
  }
  
  public int getRadius()
  {
    return this.radius;
  }
  
  /**
   * Must name the same type as the generic parameter on the class. If the two drift apart, the
   * declared response type and the class returned here no longer agree.
   */
  @Override
  public Class<GetElectricBikesByListResponse> getResponseClazz()
  {
    return GetElectricBikesByListResponse.class;
  }
  
  public PosLatLng getRightTop()
  {
    return this.rightTop;
  }
  
  public List<Integer> getRunTypes()
  {
    return this.runTypes;
  }
  
  public int getSize()
  {
    return this.size;
  }
  
  public List<String> getSmallAreaList()
  {
    return this.smallAreaList;
  }
  
  public List<Integer> getUserFaults()
  {
    return this.userFaults;
  }
  
  public List<Integer> getZeroRange()
  {
    return this.zeroRange;
  }
  
  public Integer geteElecRange()
  {
    return this.eElecRange;
  }
  
  public Integer getsElecRange()
  {
    return this.sElecRange;
  }
  
  /**
   * Mixes in the same fields in the same order as equals, so requests that are equal always hash
   * equal. Any field added to equals must be added here too.
   */
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(2931);
    // Seeds from the base hash plus 59. With a base hash of 0 the seed is 59, and a null
    // leftBottom next gives 59 * 59 + 0 = 3481.
    int result = super.hashCode() + 59;
    Object value = getLeftBottom();
    // A null field contributes 0 but still multiplies the running total by 59, so the position of
    // each field affects the result.
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getRightTop();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    // Int fields are added as they are. For example, a running total of 10 with radius 3 becomes
    // 10 * 59 + 3 = 593.
    result = result * 59 + getRadius();
    result = result * 59 + getPage();
    result = result * 59 + getSize();
    value = getAbnormalTypes();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getAlertTypes();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getBikeStatus();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getFieldRange();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getAreaRange();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getMissTimes();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getNoUseTimes();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getUserFaults();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = geteElecRange();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getsElecRange();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getRunTypes();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getAreaCityList();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getBigAreaList();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getSmallAreaList();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getCityGuid();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    // Booleans add 79 when true and 97 when false, so a false flag still changes the hash.
    result = result * 59 + (isAllBikes() ? 79 : 97);
    value = getLowerEvEffectRange();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getOutServiceTimeRange();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getFlywheelRange();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    result = result * 59 + (isShowNoMiss() ? 79 : 97);
    value = getBikeVersion();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    value = getZeroRange();
    result = result * 59 + (value == null ? 0 : value.hashCode());
    AppMethodBeat.o(2931);
    // Int arithmetic wraps on overflow, which is harmless for a hash value.
    return result;
  }
  
  public boolean isAllBikes()
  {
    return this.allBikes;
  }
  
  public boolean isShowNoMiss()
  {
    return this.showNoMiss;
  }
  
  /**
   * Setters store the reference they are given. If the caller later changes the list, this
   * request's equals and hashCode results change too, so a request should not be mutated while it
   * is used as a hash key.
   */
  public void setAbnormalTypes(List<Integer> abnormalTypes)
  {
    this.abnormalTypes = abnormalTypes;
  }
  
  public void setAlertTypes(List<Integer> alertTypes)
  {
    this.alertTypes = alertTypes;
  }
  
  public void setAllBikes(boolean allBikes)
  {
    this.allBikes = allBikes;
  }
  
  public void setAreaCityList(List<String> areaCityList)
  {
    this.areaCityList = areaCityList;
  }
  
  public void setAreaRange(List<Integer> areaRange)
  {
    this.areaRange = areaRange;
  }
  
  public void setBigAreaList(List<String> bigAreaList)
  {
    this.bigAreaList = bigAreaList;
  }
  
  public void setBikeStatus(List<Integer> bikeStatus)
  {
    this.bikeStatus = bikeStatus;
  }
  
  public void setBikeVersion(List<Integer> bikeVersion)
  {
    this.bikeVersion = bikeVersion;
  }
  
  public void setCityGuid(String cityGuid)
  {
    this.cityGuid = cityGuid;
  }
  
  public void setFieldRange(List<Integer> fieldRange)
  {
    this.fieldRange = fieldRange;
  }
  
  public void setFlywheelRange(List<Integer> flywheelRange)
  {
    this.flywheelRange = flywheelRange;
  }
  
  /**
   * Accepts null, which equals then treats as matching only another null corner.
   */
  public void setLeftBottom(PosLatLng leftBottom)
  {
    this.leftBottom = leftBottom;
  }
  
  public void setLowerEvEffectRange(List<Integer> lowerEvEffectRange)
  {
    this.lowerEvEffectRange = lowerEvEffectRange;
  }
  
  public void setMissTimes(List<Integer> missTimes)
  {
    this.missTimes = missTimes;
  }
  
  public void setNoUseTimes(List<Integer> noUseTimes)
  {
    this.noUseTimes = noUseTimes;
  }
  
  public void setOutServiceTimeRange(List<Integer> outServiceTimeRange)
  {
    this.outServiceTimeRange = outServiceTimeRange;
  }
  
  /**
   * Neither page nor size is range-checked, so negative or zero values are stored as they are.
   */
  public void setPage(int page)
  {
    this.page = page;
  }
  
  /**
   * Stored without checks, and compared and hashed as a plain int.
   */
  public void setRadius(int radius)
  {
    this.radius = radius;
  }
  
  public void setRightTop(PosLatLng rightTop)
  {
    this.rightTop = rightTop;
  }
  
  public void setRunTypes(List<Integer> runTypes)
  {
    this.runTypes = runTypes;
  }
  
  public void setShowNoMiss(boolean showNoMiss)
  {
    this.showNoMiss = showNoMiss;
  }
  
  public void setSize(int size)
  {
    this.size = size;
  }
  
  public void setSmallAreaList(List<String> smallAreaList)
  {
    this.smallAreaList = smallAreaList;
  }
  
  public void setUserFaults(List<Integer> userFaults)
  {
    this.userFaults = userFaults;
  }
  
  public void setZeroRange(List<Integer> zeroRange)
  {
    this.zeroRange = zeroRange;
  }
  
  /**
   * Passing null clears the value, and null is then distinct from any number, 0 included.
   */
  public void seteElecRange(Integer eElecRange)
  {
    this.eElecRange = eElecRange;
  }
  
  /**
   * Same rules as seteElecRange: null clears the value and is unequal to 0.
   */
  public void setsElecRange(Integer sElecRange)
  {
    this.sElecRange = sElecRange;
  }
}
