/*
 * Holds one batch record as read from a JSON response, with its city, counts, status texts,
 * people, dates, parking point and several lists of OperationStatusItem entries, each reachable
 * through a plain getter and setter pair. The only getter with logic is getStatusList, which
 * returns detailList when statusList is null; equals, hashCode and toString all read fields
 * through the getters, so they see that fallback too. equals and hashCode cover every declared
 * field in the same order, which keeps equal objects on equal hash codes. The non-trivial methods
 * are bracketed by AppMethodBeat.i and AppMethodBeat.o calls that share one id per method, and
 * every return path closes its bracket first.
 */
package com.cytavel.android.bos.moped.model.api.response.apiresult;

import com.cytavel.android.bos.moped.model.entity.OperationPersonInfoItem;
import com.cytavel.android.bos.moped.model.entity.OperationStatusItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, Jackson skips JSON properties that have no matching field or setter here
 * instead of failing, so new server fields do not break parsing.
 */
@JsonIgnoreProperties(
  ignoreUnknown = true
)
public class OperationBatchDetailResult
{
  /**
   * The long fields (arrival, confirm, create, finish, operation and update times) are kept as raw
   * numbers; nothing in this class converts them, and zero is what a new object holds until a
   * setter or Jackson sets them.
   */
  private long arrivalTimeEstimated;
  private int bikeForm;
  private String bikeFormName;
  private String bikeParkingGuid;
  /**
   * Latitude and longitude are doubles, so equals compares them with Double.compare and hashCode
   * folds their bit patterns, rather than using == on the values.
   */
  private double bikeParkingLat;
  private double bikeParkingLng;
  private String bikeParkingName;
  @JsonIgnore
  private List<OperationStatusItem> cancelStatusList;
  private String cityGuid;
  private String cityName;
  @JsonIgnore
  private List<OperationStatusItem> closeLockList;
  private long confirmDate;
  private String confirmUserName;
  private long createDate;
  private String createUserName;
  /**
   * detailList is returned by getStatusList when statusList is null, so the same list can be seen
   * through both getters.
   */
  private List<OperationStatusItem> detailList;
  private String factoryName;
  private int failedCount;
  private long finishDate;
  private String finishUserName;
  private String fromCityName;
  private String guid;
  private String licensePlate;
  private String operationBatchId;
  private int operationBikeNumber;
  private String operationPlaceName;
  private String operationStatus;
  private String operationStatusName;
  private long operationTime;
  private String operationTypeStr;
  private int pendingCount;
  private String phone;
  private int receiveCount;
  private String serviceAreaName;
  /**
   * Read this field only through getStatusList if the fallback to detailList is wanted; the field
   * itself may be null while the getter returns a list.
   */
  private List<OperationStatusItem> statusList;
  private int successCount;
  @JsonIgnore
  private List<OperationStatusItem> successStatusList;
  private int taskStatus;
  private String taskStatusName;
  @JsonIgnore
  private List<OperationStatusItem> uncloseLockList;
  private long updateDate;
  /**
   * operationPersonInfo is the only list given a value at construction; the other lists stay null
   * until set.
   */
  private List<OperationPersonInfoItem> operationPersonInfo;
  
  /**
   * Jackson needs this no-argument constructor to build the object before filling fields, and it
   * starts operationPersonInfo as an empty ArrayList so callers get an empty list rather than null
   * on a fresh object.
   */
  public OperationBatchDetailResult()
  {
    // The trace brackets open with AppMethodBeat.i and close with AppMethodBeat.o using the same
    // id; the assignment sits between them so its time is counted in this bracket.
    AppMethodBeat.i(52150);
    this.operationPersonInfo = new ArrayList<>();
    AppMethodBeat.o(52150);
  }
  
  /**
   * equals calls this on the other object, so a subclass that overrides canEqual to accept only
   * its own type will not compare equal to a plain OperationBatchDetailResult, keeping equals
   * symmetric.
   */
  public boolean canEqual(Object other)
  {
    return other instanceof OperationBatchDetailResult;
  }
  
  /**
   * Compares field by field and returns false at the first mismatch, closing the trace bracket on
   * each exit; the check order matches hashCode, and reordering or dropping a field in one method
   * needs the same change in the other.
   */
  @Override
  public boolean equals(Object other)
  {
    AppMethodBeat.i(52151);
    // Identity is checked first, so an object always equals itself without walking any fields.
    if (other == this)
    {
      AppMethodBeat.o(52151);
      return true;
    }
    // instanceof is false for null, so equals(null) returns false here without a separate null
    // check.
    if (!(other instanceof OperationBatchDetailResult))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    OperationBatchDetailResult that = (OperationBatchDetailResult)other;
    // Asks the other side whether it accepts this type; for two plain instances this is always
    // true, and it only matters when a subclass narrows canEqual.
    if (!that.canEqual(this))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    String cityGuid = getCityGuid();
    String otherCityGuid = that.getCityGuid();
    // Each reference field uses the same null-safe pattern: both null counts as a match, one null
    // is a mismatch, otherwise String.equals or List.equals decides.
    if (cityGuid == null)
    {
      if (otherCityGuid != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!cityGuid.equals(otherCityGuid))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    String cityName = getCityName();
    String otherCityName = that.getCityName();
    if (cityName == null)
    {
      if (otherCityName != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!cityName.equals(otherCityName))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    // int fields are compared with != directly, so no null case arises for them.
    if (getFailedCount() != that.getFailedCount())
    {
      AppMethodBeat.o(52151);
      return false;
    }
    String guid = getGuid();
    String otherGuid = that.getGuid();
    if (guid == null)
    {
      if (otherGuid != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!guid.equals(otherGuid))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    String operationBatchId = getOperationBatchId();
    String otherOperationBatchId = that.getOperationBatchId();
    if (operationBatchId == null)
    {
      if (otherOperationBatchId != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!operationBatchId.equals(otherOperationBatchId))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    if (getOperationBikeNumber() != that.getOperationBikeNumber())
    {
      AppMethodBeat.o(52151);
      return false;
    }
    // List.equals compares sizes and then elements in order, so the same items in a different
    // order make the objects unequal; a fresh object has an empty list here, and an empty list
    // equals another empty list but not null.
    List<OperationPersonInfoItem> operationPersonInfo = getOperationPersonInfo();
    List<OperationPersonInfoItem> otherOperationPersonInfo = that.getOperationPersonInfo();
    if (operationPersonInfo == null)
    {
      if (otherOperationPersonInfo != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!operationPersonInfo.equals(otherOperationPersonInfo))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    String operationPlaceName = getOperationPlaceName();
    String otherOperationPlaceName = that.getOperationPlaceName();
    if (operationPlaceName == null)
    {
      if (otherOperationPlaceName != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!operationPlaceName.equals(otherOperationPlaceName))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    String operationStatus = getOperationStatus();
    String otherOperationStatus = that.getOperationStatus();
    if (operationStatus == null)
    {
      if (otherOperationStatus != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!operationStatus.equals(otherOperationStatus))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    String operationStatusName = getOperationStatusName();
    String otherOperationStatusName = that.getOperationStatusName();
    if (operationStatusName == null)
    {
      if (otherOperationStatusName != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!operationStatusName.equals(otherOperationStatusName))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    // long fields are compared by value with !=; operationTime, updateDate and the date fields
    // below follow this rule.
    if (getOperationTime() != that.getOperationTime())
    {
      AppMethodBeat.o(52151);
      return false;
    }
    if (getPendingCount() != that.getPendingCount())
    {
      AppMethodBeat.o(52151);
      return false;
    }
    if (getReceiveCount() != that.getReceiveCount())
    {
      AppMethodBeat.o(52151);
      return false;
    }
    String serviceAreaName = getServiceAreaName();
    String otherServiceAreaName = that.getServiceAreaName();
    if (serviceAreaName == null)
    {
      if (otherServiceAreaName != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!serviceAreaName.equals(otherServiceAreaName))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    if (getSuccessCount() != that.getSuccessCount())
    {
      AppMethodBeat.o(52151);
      return false;
    }
    if (getUpdateDate() != that.getUpdateDate())
    {
      AppMethodBeat.o(52151);
      return false;
    }
    // This goes through getStatusList, so the fallback applies: object A with statusList null and
    // detailList L, and object B with statusList L and detailList L, both yield L here and L again
    // below, so they compare equal even though their statusList fields differ.
    List<OperationStatusItem> statusList = getStatusList();
    List<OperationStatusItem> otherStatusList = that.getStatusList();
    if (statusList == null)
    {
      if (otherStatusList != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!statusList.equals(otherStatusList))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    // detailList is compared in its own right as well, so objects that match only through the
    // statusList fallback still need the same detailList.
    List<OperationStatusItem> detailList = getDetailList();
    List<OperationStatusItem> otherDetailList = that.getDetailList();
    if (detailList == null)
    {
      if (otherDetailList != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!detailList.equals(otherDetailList))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    String factoryName = getFactoryName();
    String otherFactoryName = that.getFactoryName();
    if (factoryName == null)
    {
      if (otherFactoryName != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!factoryName.equals(otherFactoryName))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    String licensePlate = getLicensePlate();
    String otherLicensePlate = that.getLicensePlate();
    if (licensePlate == null)
    {
      if (otherLicensePlate != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!licensePlate.equals(otherLicensePlate))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    if (getTaskStatus() != that.getTaskStatus())
    {
      AppMethodBeat.o(52151);
      return false;
    }
    String taskStatusName = getTaskStatusName();
    String otherTaskStatusName = that.getTaskStatusName();
    if (taskStatusName == null)
    {
      if (otherTaskStatusName != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!taskStatusName.equals(otherTaskStatusName))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    if (getBikeForm() != that.getBikeForm())
    {
      AppMethodBeat.o(52151);
      return false;
    }
    String bikeFormName = getBikeFormName();
    String otherBikeFormName = that.getBikeFormName();
    if (bikeFormName == null)
    {
      if (otherBikeFormName != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!bikeFormName.equals(otherBikeFormName))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    String bikeParkingGuid = getBikeParkingGuid();
    String otherBikeParkingGuid = that.getBikeParkingGuid();
    if (bikeParkingGuid == null)
    {
      if (otherBikeParkingGuid != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!bikeParkingGuid.equals(otherBikeParkingGuid))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    String bikeParkingName = getBikeParkingName();
    String otherBikeParkingName = that.getBikeParkingName();
    if (bikeParkingName == null)
    {
      if (otherBikeParkingName != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!bikeParkingName.equals(otherBikeParkingName))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches the
    // doubleToLongBits folding in hashCode, so equal objects keep equal hashes even for those
    // values.
    if (Double.compare(getBikeParkingLng(), that.getBikeParkingLng()) != 0)
    {
      AppMethodBeat.o(52151);
      return false;
    }
    if (Double.compare(getBikeParkingLat(), that.getBikeParkingLat()) != 0)
    {
      AppMethodBeat.o(52151);
      return false;
    }
    String phone = getPhone();
    String otherPhone = that.getPhone();
    if (phone == null)
    {
      if (otherPhone != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!phone.equals(otherPhone))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    if (getCreateDate() != that.getCreateDate())
    {
      AppMethodBeat.o(52151);
      return false;
    }
    String createUserName = getCreateUserName();
    String otherCreateUserName = that.getCreateUserName();
    if (createUserName == null)
    {
      if (otherCreateUserName != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!createUserName.equals(otherCreateUserName))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    if (getFinishDate() != that.getFinishDate())
    {
      AppMethodBeat.o(52151);
      return false;
    }
    String finishUserName = getFinishUserName();
    String otherFinishUserName = that.getFinishUserName();
    if (finishUserName == null)
    {
      if (otherFinishUserName != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!finishUserName.equals(otherFinishUserName))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    if (getConfirmDate() != that.getConfirmDate())
    {
      AppMethodBeat.o(52151);
      return false;
    }
    String confirmUserName = getConfirmUserName();
    String otherConfirmUserName = that.getConfirmUserName();
    if (confirmUserName == null)
    {
      if (otherConfirmUserName != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!confirmUserName.equals(otherConfirmUserName))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    String operationTypeStr = getOperationTypeStr();
    String otherOperationTypeStr = that.getOperationTypeStr();
    if (operationTypeStr == null)
    {
      if (otherOperationTypeStr != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!operationTypeStr.equals(otherOperationTypeStr))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    if (getArrivalTimeEstimated() != that.getArrivalTimeEstimated())
    {
      AppMethodBeat.o(52151);
      return false;
    }
    String fromCityName = getFromCityName();
    String otherFromCityName = that.getFromCityName();
    if (fromCityName == null)
    {
      if (otherFromCityName != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!fromCityName.equals(otherFromCityName))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    // The @JsonIgnore lists are compared here as well, so two objects parsed from the same JSON
    // can differ if code has set these lists differently afterwards.
    List<OperationStatusItem> successStatusList = getSuccessStatusList();
    List<OperationStatusItem> otherSuccessStatusList = that.getSuccessStatusList();
    if (successStatusList == null)
    {
      if (otherSuccessStatusList != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!successStatusList.equals(otherSuccessStatusList))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    List<OperationStatusItem> cancelStatusList = getCancelStatusList();
    List<OperationStatusItem> otherCancelStatusList = that.getCancelStatusList();
    if (cancelStatusList == null)
    {
      if (otherCancelStatusList != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!cancelStatusList.equals(otherCancelStatusList))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    List<OperationStatusItem> closeLockList = getCloseLockList();
    List<OperationStatusItem> otherCloseLockList = that.getCloseLockList();
    if (closeLockList == null)
    {
      if (otherCloseLockList != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!closeLockList.equals(otherCloseLockList))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    List<OperationStatusItem> uncloseLockList = getUncloseLockList();
    List<OperationStatusItem> otherUncloseLockList = that.getUncloseLockList();
    if (uncloseLockList == null)
    {
      if (otherUncloseLockList != null)
      {
        AppMethodBeat.o(52151);
        return false;
      }
    }
    else if (!uncloseLockList.equals(otherUncloseLockList))
    {
      AppMethodBeat.o(52151);
      return false;
    }
    // Reached only when every field matched; the bracket is closed before returning like on every
    // other path.
    AppMethodBeat.o(52151);
    return true;
  }
  
  public long getArrivalTimeEstimated()
  {
    return this.arrivalTimeEstimated;
  }
  
  public int getBikeForm()
  {
    return this.bikeForm;
  }
  
  public String getBikeFormName()
  {
    return this.bikeFormName;
  }
  
  public String getBikeParkingGuid()
  {
    return this.bikeParkingGuid;
  }
  
  public double getBikeParkingLat()
  {
    return this.bikeParkingLat;
  }
  
  public double getBikeParkingLng()
  {
    return this.bikeParkingLng;
  }
  
  public String getBikeParkingName()
  {
    return this.bikeParkingName;
  }
  
  /**
   * Returns the stored reference itself, so changes made to the returned list show up in this
   * object and in later equals and hashCode results; the same holds for the other list getters.
   */
  public List<OperationStatusItem> getCancelStatusList()
  {
    return this.cancelStatusList;
  }
  
  public String getCityGuid()
  {
    return this.cityGuid;
  }
  
  public String getCityName()
  {
    return this.cityName;
  }
  
  public List<OperationStatusItem> getCloseLockList()
  {
    return this.closeLockList;
  }
  
  public long getConfirmDate()
  {
    return this.confirmDate;
  }
  
  public String getConfirmUserName()
  {
    return this.confirmUserName;
  }
  
  public long getCreateDate()
  {
    return this.createDate;
  }
  
  public String getCreateUserName()
  {
    return this.createUserName;
  }
  
  /**
   * Returns the raw detailList field with no fallback, unlike getStatusList.
   */
  public List<OperationStatusItem> getDetailList()
  {
    return this.detailList;
  }
  
  public String getFactoryName()
  {
    return this.factoryName;
  }
  
  public int getFailedCount()
  {
    return this.failedCount;
  }
  
  public long getFinishDate()
  {
    return this.finishDate;
  }
  
  public String getFinishUserName()
  {
    return this.finishUserName;
  }
  
  public String getFromCityName()
  {
    return this.fromCityName;
  }
  
  public String getGuid()
  {
    return this.guid;
  }
  
  public String getLicensePlate()
  {
    return this.licensePlate;
  }
  
  public String getOperationBatchId()
  {
    return this.operationBatchId;
  }
  
  public int getOperationBikeNumber()
  {
    return this.operationBikeNumber;
  }
  
  /**
   * Returns the empty list created by the constructor until a setter or Jackson replaces it, and
   * null only if null was set explicitly.
   */
  public List<OperationPersonInfoItem> getOperationPersonInfo()
  {
    return this.operationPersonInfo;
  }
  
  public String getOperationPlaceName()
  {
    return this.operationPlaceName;
  }
  
  public String getOperationStatus()
  {
    return this.operationStatus;
  }
  
  public String getOperationStatusName()
  {
    return this.operationStatusName;
  }
  
  public long getOperationTime()
  {
    return this.operationTime;
  }
  
  public String getOperationTypeStr()
  {
    return this.operationTypeStr;
  }
  
  public int getPendingCount()
  {
    return this.pendingCount;
  }
  
  public String getPhone()
  {
    return this.phone;
  }
  
  public int getReceiveCount()
  {
    return this.receiveCount;
  }
  
  public String getServiceAreaName()
  {
    return this.serviceAreaName;
  }
  
  // Falls back to detailList when statusList is absent
  public List<OperationStatusItem> getStatusList()
  {
    // A non-null statusList wins even when it is empty, so an empty statusList hides a non-empty
    // detailList.
    if (this.statusList != null) {
      return this.statusList;
    }
    // Reached only when statusList is null; the detailList reference is returned as is.
    if (this.detailList != null) {
      return this.detailList;
    }
    // Null only when both lists are null, so callers must still handle a null result.
    return null;
  }
  
  public int getSuccessCount()
  {
    return this.successCount;
  }
  
  public List<OperationStatusItem> getSuccessStatusList()
  {
    return this.successStatusList;
  }
  
  public int getTaskStatus()
  {
    return this.taskStatus;
  }
  
  public String getTaskStatusName()
  {
    return this.taskStatusName;
  }
  
  public List<OperationStatusItem> getUncloseLockList()
  {
    return this.uncloseLockList;
  }
  
  public long getUpdateDate()
  {
    return this.updateDate;
  }
  
  /**
   * Starts at 1 and, for each field in the same order as equals, multiplies by 59 and adds the
   * field's hash; int arithmetic wraps on overflow without error, and because the same getters are
   * read as in equals, equal objects get equal hashes.
   */
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(52152);
    // Null reference fields add 0, so with cityGuid and cityName both null the result goes 1, then
    // 59, then 3481 before failedCount is added.
    int result = 1;
    String cityGuid = getCityGuid();
    // String.hashCode depends on content only, so equal strings from different instances add the
    // same value.
    result = result * 59 + (cityGuid == null ? 0 : cityGuid.hashCode());
    String cityName = getCityName();
    result = result * 59 + (cityName == null ? 0 : cityName.hashCode());
    // int fields are added as they are, so a failedCount of 2 after the 3481 step gives 3481 * 59
    // + 2 = 205381.
    result = result * 59 + getFailedCount();
    String guid = getGuid();
    result = result * 59 + (guid == null ? 0 : guid.hashCode());
    String operationBatchId = getOperationBatchId();
    result = result * 59 + (operationBatchId == null ? 0 : operationBatchId.hashCode());
    result = result * 59 + getOperationBikeNumber();
    List<OperationPersonInfoItem> operationPersonInfo = getOperationPersonInfo();
    result = result * 59 + (operationPersonInfo == null ? 0 : operationPersonInfo.hashCode());
    String operationPlaceName = getOperationPlaceName();
    result = result * 59 + (operationPlaceName == null ? 0 : operationPlaceName.hashCode());
    String operationStatus = getOperationStatus();
    result = result * 59 + (operationStatus == null ? 0 : operationStatus.hashCode());
    String operationStatusName = getOperationStatusName();
    result = result * 59 + (operationStatusName == null ? 0 : operationStatusName.hashCode());
    long operationTime = getOperationTime();
    // A long is folded to an int by XOR with its upper 32 bits: for operationTime equal to 1L <<
    // 32 the XOR gives 0x100000001, and the int cast keeps the low half, 1.
    result = result * 59 + (int)(operationTime ^ operationTime >>> 32);
    result = result * 59 + getPendingCount();
    result = result * 59 + getReceiveCount();
    String serviceAreaName = getServiceAreaName();
    result = result * 59 + (serviceAreaName == null ? 0 : serviceAreaName.hashCode());
    result = result * 59 + getSuccessCount();
    long updateDate = getUpdateDate();
    result = result * 59 + (int)(updateDate ^ updateDate >>> 32);
    List<OperationStatusItem> statusList = getStatusList();
    // Uses getStatusList, so the hash sees detailList when statusList is null, matching what
    // equals compares.
    result = result * 59 + (statusList == null ? 0 : statusList.hashCode());
    List<OperationStatusItem> detailList = getDetailList();
    // List.hashCode depends on the elements and their order, so it stays consistent with the
    // ordered List.equals check above.
    result = result * 59 + (detailList == null ? 0 : detailList.hashCode());
    String factoryName = getFactoryName();
    result = result * 59 + (factoryName == null ? 0 : factoryName.hashCode());
    String licensePlate = getLicensePlate();
    result = result * 59 + (licensePlate == null ? 0 : licensePlate.hashCode());
    result = result * 59 + getTaskStatus();
    String taskStatusName = getTaskStatusName();
    result = result * 59 + (taskStatusName == null ? 0 : taskStatusName.hashCode());
    result = result * 59 + getBikeForm();
    String bikeFormName = getBikeFormName();
    result = result * 59 + (bikeFormName == null ? 0 : bikeFormName.hashCode());
    String bikeParkingGuid = getBikeParkingGuid();
    result = result * 59 + (bikeParkingGuid == null ? 0 : bikeParkingGuid.hashCode());
    String bikeParkingName = getBikeParkingName();
    result = result * 59 + (bikeParkingName == null ? 0 : bikeParkingName.hashCode());
    // doubleToLongBits maps every NaN to one bit pattern before folding, so NaN coordinates hash
    // the same, in line with Double.compare in equals.
    long lngBits = Double.doubleToLongBits(getBikeParkingLng());
    result = result * 59 + (int)(lngBits ^ lngBits >>> 32);
    long latBits = Double.doubleToLongBits(getBikeParkingLat());
    result = result * 59 + (int)(latBits ^ latBits >>> 32);
    String phone = getPhone();
    result = result * 59 + (phone == null ? 0 : phone.hashCode());
    long createDate = getCreateDate();
    result = result * 59 + (int)(createDate ^ createDate >>> 32);
    String createUserName = getCreateUserName();
    result = result * 59 + (createUserName == null ? 0 : createUserName.hashCode());
    long finishDate = getFinishDate();
    result = result * 59 + (int)(finishDate ^ finishDate >>> 32);
    String finishUserName = getFinishUserName();
    result = result * 59 + (finishUserName == null ? 0 : finishUserName.hashCode());
    long confirmDate = getConfirmDate();
    result = result * 59 + (int)(confirmDate ^ confirmDate >>> 32);
    String confirmUserName = getConfirmUserName();
    result = result * 59 + (confirmUserName == null ? 0 : confirmUserName.hashCode());
    String operationTypeStr = getOperationTypeStr();
    result = result * 59 + (operationTypeStr == null ? 0 : operationTypeStr.hashCode());
    long arrivalTimeEstimated = getArrivalTimeEstimated();
    result = result * 59 + (int)(arrivalTimeEstimated ^ arrivalTimeEstimated >>> 32);
    String fromCityName = getFromCityName();
    result = result * 59 + (fromCityName == null ? 0 : fromCityName.hashCode());
    List<OperationStatusItem> successStatusList = getSuccessStatusList();
    // The @JsonIgnore lists are hashed like any other field, so setting them after parsing changes
    // the hash; an object used as a map key must not have these or any other fields changed while
    // stored.
    result = result * 59 + (successStatusList == null ? 0 : successStatusList.hashCode());
    List<OperationStatusItem> cancelStatusList = getCancelStatusList();
    result = result * 59 + (cancelStatusList == null ? 0 : cancelStatusList.hashCode());
    List<OperationStatusItem> closeLockList = getCloseLockList();
    result = result * 59 + (closeLockList == null ? 0 : closeLockList.hashCode());
    List<OperationStatusItem> uncloseLockList = getUncloseLockList();
    result = result * 59 + (uncloseLockList == null ? 0 : uncloseLockList.hashCode());
    // The bracket is closed before the return so the trace records the full hashing time.
    AppMethodBeat.o(52152);
    return result;
  }
  
  public void setArrivalTimeEstimated(long arrivalTimeEstimated)
  {
    this.arrivalTimeEstimated = arrivalTimeEstimated;
  }
  
  public void setBikeForm(int bikeForm)
  {
    this.bikeForm = bikeForm;
  }
  
  public void setBikeFormName(String bikeFormName)
  {
    this.bikeFormName = bikeFormName;
  }
  
  public void setBikeParkingGuid(String bikeParkingGuid)
  {
    this.bikeParkingGuid = bikeParkingGuid;
  }
  
  /**
   * No range check is made, so any double, including NaN, is stored as given.
   */
  public void setBikeParkingLat(double bikeParkingLat)
  {
    this.bikeParkingLat = bikeParkingLat;
  }
  
  public void setBikeParkingLng(double bikeParkingLng)
  {
    this.bikeParkingLng = bikeParkingLng;
  }
  
  public void setBikeParkingName(String bikeParkingName)
  {
    this.bikeParkingName = bikeParkingName;
  }
  
  /**
   * Stores the given reference, null included; the caller and this object then share the list, and
   * later edits by either side show in both.
   */
  public void setCancelStatusList(List<OperationStatusItem> cancelStatusList)
  {
    this.cancelStatusList = cancelStatusList;
  }
  
  public void setCityGuid(String cityGuid)
  {
    this.cityGuid = cityGuid;
  }
  
  public void setCityName(String cityName)
  {
    this.cityName = cityName;
  }
  
  public void setCloseLockList(List<OperationStatusItem> closeLockList)
  {
    this.closeLockList = closeLockList;
  }
  
  public void setConfirmDate(long confirmDate)
  {
    this.confirmDate = confirmDate;
  }
  
  public void setConfirmUserName(String confirmUserName)
  {
    this.confirmUserName = confirmUserName;
  }
  
  public void setCreateDate(long createDate)
  {
    this.createDate = createDate;
  }
  
  public void setCreateUserName(String createUserName)
  {
    this.createUserName = createUserName;
  }
  
  /**
   * Setting detailList also changes what getStatusList returns whenever statusList is null.
   */
  public void setDetailList(List<OperationStatusItem> detailList)
  {
    this.detailList = detailList;
  }
  
  public void setFactoryName(String factoryName)
  {
    this.factoryName = factoryName;
  }
  
  public void setFailedCount(int failedCount)
  {
    this.failedCount = failedCount;
  }
  
  public void setFinishDate(long finishDate)
  {
    this.finishDate = finishDate;
  }
  
  public void setFinishUserName(String finishUserName)
  {
    this.finishUserName = finishUserName;
  }
  
  public void setFromCityName(String fromCityName)
  {
    this.fromCityName = fromCityName;
  }
  
  public void setGuid(String guid)
  {
    this.guid = guid;
  }
  
  public void setLicensePlate(String licensePlate)
  {
    this.licensePlate = licensePlate;
  }
  
  public void setOperationBatchId(String operationBatchId)
  {
    this.operationBatchId = operationBatchId;
  }
  
  public void setOperationBikeNumber(int operationBikeNumber)
  {
    this.operationBikeNumber = operationBikeNumber;
  }
  
  /**
   * Accepts null and replaces the empty list made by the constructor; equals, hashCode and
   * toString all handle null here.
   */
  public void setOperationPersonInfo(List<OperationPersonInfoItem> operationPersonInfo)
  {
    this.operationPersonInfo = operationPersonInfo;
  }
  
  public void setOperationPlaceName(String operationPlaceName)
  {
    this.operationPlaceName = operationPlaceName;
  }
  
  public void setOperationStatus(String operationStatus)
  {
    this.operationStatus = operationStatus;
  }
  
  public void setOperationStatusName(String operationStatusName)
  {
    this.operationStatusName = operationStatusName;
  }
  
  public void setOperationTime(long operationTime)
  {
    this.operationTime = operationTime;
  }
  
  public void setOperationTypeStr(String operationTypeStr)
  {
    this.operationTypeStr = operationTypeStr;
  }
  
  public void setPendingCount(int pendingCount)
  {
    this.pendingCount = pendingCount;
  }
  
  public void setPhone(String phone)
  {
    this.phone = phone;
  }
  
  public void setReceiveCount(int receiveCount)
  {
    this.receiveCount = receiveCount;
  }
  
  public void setServiceAreaName(String serviceAreaName)
  {
    this.serviceAreaName = serviceAreaName;
  }
  
  /**
   * Setting statusList to null brings back the detailList fallback in getStatusList, while any
   * non-null list, even an empty one, takes over.
   */
  public void setStatusList(List<OperationStatusItem> statusList)
  {
    this.statusList = statusList;
  }
  
  public void setSuccessCount(int successCount)
  {
    this.successCount = successCount;
  }
  
  public void setSuccessStatusList(List<OperationStatusItem> successStatusList)
  {
    this.successStatusList = successStatusList;
  }
  
  public void setTaskStatus(int taskStatus)
  {
    this.taskStatus = taskStatus;
  }
  
  public void setTaskStatusName(String taskStatusName)
  {
    this.taskStatusName = taskStatusName;
  }
  
  public void setUncloseLockList(List<OperationStatusItem> uncloseLockList)
  {
    this.uncloseLockList = uncloseLockList;
  }
  
  public void setUpdateDate(long updateDate)
  {
    this.updateDate = updateDate;
  }
  
  /**
   * Lists every field in the same order as equals and hashCode, read through the getters.
   */
  @Override
  public String toString()
  {
    AppMethodBeat.i(52153);
    // String concatenation prints null references as "null" and uses each list's own toString;
    // statusList is printed through getStatusList, so it can show the detailList contents when the
    // statusList field is null.
    String str = "OperationBatchDetailResult(cityGuid=" + getCityGuid() + ", cityName=" + getCityName() + ", failedCount=" + getFailedCount() + ", guid=" + getGuid() + ", operationBatchId=" + getOperationBatchId() + ", operationBikeNumber=" + getOperationBikeNumber() + ", operationPersonInfo=" + getOperationPersonInfo() + ", operationPlaceName=" + getOperationPlaceName() + ", operationStatus=" + getOperationStatus() + ", operationStatusName=" + getOperationStatusName() + ", operationTime=" + getOperationTime() + ", pendingCount=" + getPendingCount() + ", receiveCount=" + getReceiveCount() + ", serviceAreaName=" + getServiceAreaName() + ", successCount=" + getSuccessCount() + ", updateDate=" + getUpdateDate() + ", statusList=" + getStatusList() + ", detailList=" + getDetailList() + ", factoryName=" + getFactoryName() + ", licensePlate=" + getLicensePlate() + ", taskStatus=" + getTaskStatus() + ", taskStatusName=" + getTaskStatusName() + ", bikeForm=" + getBikeForm() + ", bikeFormName=" + getBikeFormName() + ", bikeParkingGuid=" + getBikeParkingGuid() + ", bikeParkingName=" + getBikeParkingName() + ", bikeParkingLng=" + getBikeParkingLng() + ", bikeParkingLat=" + getBikeParkingLat() + ", phone=" + getPhone() + ", createDate=" + getCreateDate() + ", createUserName=" + getCreateUserName() + ", finishDate=" + getFinishDate() + ", finishUserName=" + getFinishUserName() + ", confirmDate=" + getConfirmDate() + ", confirmUserName=" + getConfirmUserName() + ", operationTypeStr=" + getOperationTypeStr() + ", arrivalTimeEstimated=" + getArrivalTimeEstimated() + ", fromCityName=" + getFromCityName() + ", successStatusList=" + getSuccessStatusList() + ", cancelStatusList=" + getCancelStatusList() + ", closeLockList=" + getCloseLockList() + ", uncloseLockList=" + getUncloseLockList() + ")";
    // The string is built before the bracket is closed so the trace covers the whole
    // concatenation.
    AppMethodBeat.o(52153);
    return str;
  }
}
