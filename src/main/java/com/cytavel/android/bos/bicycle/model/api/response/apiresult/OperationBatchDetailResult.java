/*
 * Holds the detail of one operation batch as read from an API response, bound by Jackson 1.x
 * through the no-argument constructor and the setters, then read back through the getters. Beyond
 * plain storage the class does four things: the constructor pre-sets two defaults, getStatusList
 * falls back to the detail list, four lists are kept out of JSON binding and are filled only by
 * callers, and toString, equals and hashCode read every field through the getters. Because of that
 * last point, the status-list fallback also shapes those three methods' results. The constructor,
 * toString, equals and hashCode are bracketed by Matrix AppMethodBeat entry and exit calls.
 */
package com.cytavel.android.bos.bicycle.model.api.response.apiresult;

import com.cytavel.android.bos.bicycle.model.entity.putin.OperationPersonInfoItem;
import com.cytavel.android.bos.bicycle.model.entity.putin.OperationStatusItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped instead of raising an error, so the response may carry extra
 * fields without breaking parsing. Any property absent from the JSON keeps the value the
 * constructor left: null, zero, false, or one of the two defaults set there.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OperationBatchDetailResult {

    /*
    公共字段
     */

    private String cityGuid;
    /**
     * Like every String field here, this stays null when the JSON omits it, and equals and
     * hashCode treat null as a value of its own.
     */
    private String cityName;
    private String oldCityName;

    /**
     * The int counts read as 0 both when the JSON sends 0 and when it omits the field, so callers
     * cannot tell those two cases apart from this object.
     */
    private int failedCount;
    private String guid;
    private String operationBatchId;
    private int operationBikeNumber;
    /**
     * Starts as an empty list from the constructor rather than null, so a response without this
     * property still yields a list that callers can iterate.
     */
    private List<OperationPersonInfoItem> operationPersonInfo;
    private String operationPlaceName;
    //运维类型
    private int operationBatchType;
    /**
     * Read from and written to JSON under the property name taken from its getter and setter pair,
     * as with the other plain fields.
     */
    private String collegeAreaName;
    private String operationStatus;
    private String operationStatusName;
    /**
     * The long timestamps here and below default to 0 when absent, and hashCode folds each one
     * into 32 bits.
     */
    private long operationTime;
    private int pendingCount;
    private int receiveCount;
    private String serviceAreaName;
    private int successCount;
    private long updateDate;

    /*
    状态大字条列表
     */
    private List<OperationStatusItem> statusList;

    /*
    投放/调度/回收 状态小点列表
     */
    private List<OperationStatusItem> detailList;

    //共享单车运维车辆字段
    private String factoryName;
    private String licensePlate;
    private int taskStatus;
    private String taskStatusName;

    /**
     * 整车类型
     */
    private int bikeForm;

    private String bikeFormName;

    /**
     * 周转车需要字段
     */
    private String bikeParkingGuid;
    private String bikeParkingName;
    /**
     * The coordinates default to 0.0 when absent. equals compares them with Double.compare rather
     * than ==, so NaN matches NaN and 0.0 differs from -0.0.
     */
    private double bikeParkingLng;
    private double bikeParkingLat;
    private String phone;
    private String createUserGuid;
    /**
     * Like operationTime, the three date longs below take part in equals and hashCode as raw
     * numbers, with no unit conversion.
     */
    private long createDate;
    private String createUserName;
    private long finishDate;
    private String finishUserName;
    private long confirmDate;
    private String confirmUserName;

    /**
     * 额外属性
     */
    @JsonIgnore
    private List<OperationStatusItem> successStatusList;

    @JsonIgnore
    private List<OperationStatusItem> cancelStatusList;

    @JsonIgnore
    private List<OperationStatusItem> closeLockList;

    @JsonIgnore
    private List<OperationStatusItem> uncloseLockList;

    /**
     * Jackson needs this public no-argument constructor to create the instance before calling the
     * setters. The defaults set here survive only while the JSON lacks the matching property.
     */
    public OperationBatchDetailResult() {
        // Tracing entry mark. The same id is passed to the exit mark below, and the two must stay
        // paired if the body gains an early return.
        AppMethodBeat.i(88667);
        // Without this line a response lacking operationPersonInfo would leave the getter
        // returning null. An explicit JSON null or a setter call with null can still replace this
        // list.
        operationPersonInfo = new ArrayList<>();
        // Presetting -1 lets callers tell an absent batch type from a real value of 0, which a
        // plain int field would otherwise default to.
        operationBatchType = -1;
        AppMethodBeat.o(88667);
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public String getCityName() {
        return cityName;
    }

    public String getOldCityName() {
        return oldCityName;
    }

    public int getFailedCount() {
        return failedCount;
    }

    public String getGuid() {
        return guid;
    }

    public String getOperationBatchId() {
        return operationBatchId;
    }

    public int getOperationBikeNumber() {
        return operationBikeNumber;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from the result
     * changes this object and its hash.
     */
    public List<OperationPersonInfoItem> getOperationPersonInfo() {
        return operationPersonInfo;
    }

    public String getOperationPlaceName() {
        return operationPlaceName;
    }

    /**
     * Yields -1 unless the JSON or setOperationBatchType supplied a value.
     */
    public int getOperationBatchType() {
        return operationBatchType;
    }

    public String getCollegeAreaName() {
        return collegeAreaName;
    }

    public String getOperationStatus() {
        return operationStatus;
    }

    public String getOperationStatusName() {
        return operationStatusName;
    }

    public long getOperationTime() {
        return operationTime;
    }

    public int getPendingCount() {
        return pendingCount;
    }

    public int getReceiveCount() {
        return receiveCount;
    }

    public String getServiceAreaName() {
        return serviceAreaName;
    }

    public int getSuccessCount() {
        return successCount;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    /**
     * Prefers statusList and falls back to detailList, so callers see one list whichever of the
     * two properties the response carried. For example, with statusList null and detailList [a,
     * b], this returns [a, b].
     */
    public List<OperationStatusItem> getStatusList() {

        // The test is for null only. An empty statusList is returned as is, even when detailList
        // holds items.
        if (statusList != null) {
            return statusList;
        }

        // The fallback is reached only when statusList is null.
        if (detailList != null) {

            return detailList;
        }

        // Null when neither list was supplied, so callers must check before iterating.
        return null;
    }

    /**
     * Returns the raw field with no fallback, unlike getStatusList.
     */
    public List<OperationStatusItem> getDetailList() {
        return detailList;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public String getTaskStatusName() {
        return taskStatusName;
    }

    public int getBikeForm() {
        return bikeForm;
    }

    public String getBikeFormName() {
        return bikeFormName;
    }

    public String getBikeParkingGuid() {
        return bikeParkingGuid;
    }

    public String getBikeParkingName() {
        return bikeParkingName;
    }

    /**
     * The value is 0.0 when the response had no longitude, which cannot be told apart from a real
     * coordinate of 0.0.
     */
    public double getBikeParkingLng() {
        return bikeParkingLng;
    }

    public double getBikeParkingLat() {
        return bikeParkingLat;
    }

    public String getPhone() {
        return phone;
    }

    public String getCreateUserGuid() {
        return createUserGuid;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public long getFinishDate() {
        return finishDate;
    }

    public String getFinishUserName() {
        return finishUserName;
    }

    public long getConfirmDate() {
        return confirmDate;
    }

    public String getConfirmUserName() {
        return confirmUserName;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setOldCityName(String oldCityName) {
        this.oldCityName = oldCityName;
    }

    public void setFailedCount(int failedCount) {
        this.failedCount = failedCount;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setOperationBatchId(String operationBatchId) {
        this.operationBatchId = operationBatchId;
    }

    public void setOperationBikeNumber(int operationBikeNumber) {
        this.operationBikeNumber = operationBikeNumber;
    }

    /**
     * Stores the reference as given. Passing null here replaces the constructor's empty list,
     * after which getOperationPersonInfo returns null.
     */
    public void setOperationPersonInfo(
            List<OperationPersonInfoItem> operationPersonInfo) {
        this.operationPersonInfo = operationPersonInfo;
    }

    public void setOperationPlaceName(String operationPlaceName) {
        this.operationPlaceName = operationPlaceName;
    }

    /**
     * Overwrites the -1 default, including with 0.
     */
    public void setOperationBatchType(int operationBatchType) {
        this.operationBatchType = operationBatchType;
    }

    public void setCollegeAreaName(String collegeAreaName) {
        this.collegeAreaName = collegeAreaName;
    }

    public void setOperationStatus(String operationStatus) {
        this.operationStatus = operationStatus;
    }

    public void setOperationStatusName(String operationStatusName) {
        this.operationStatusName = operationStatusName;
    }

    public void setOperationTime(long operationTime) {
        this.operationTime = operationTime;
    }

    public void setPendingCount(int pendingCount) {
        this.pendingCount = pendingCount;
    }

    public void setReceiveCount(int receiveCount) {
        this.receiveCount = receiveCount;
    }

    public void setServiceAreaName(String serviceAreaName) {
        this.serviceAreaName = serviceAreaName;
    }

    public void setSuccessCount(int successCount) {
        this.successCount = successCount;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Setting null here makes getStatusList fall back to detailList again.
     */
    public void setStatusList(List<OperationStatusItem> statusList) {
        this.statusList = statusList;
    }

    /**
     * Besides setting detailList, this changes what getStatusList returns whenever statusList is
     * null.
     */
    public void setDetailList(List<OperationStatusItem> detailList) {
        this.detailList = detailList;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskStatusName(String taskStatusName) {
        this.taskStatusName = taskStatusName;
    }

    public void setBikeForm(int bikeForm) {
        this.bikeForm = bikeForm;
    }

    public void setBikeFormName(String bikeFormName) {
        this.bikeFormName = bikeFormName;
    }

    public void setBikeParkingGuid(String bikeParkingGuid) {
        this.bikeParkingGuid = bikeParkingGuid;
    }

    public void setBikeParkingName(String bikeParkingName) {
        this.bikeParkingName = bikeParkingName;
    }

    public void setBikeParkingLng(double bikeParkingLng) {
        this.bikeParkingLng = bikeParkingLng;
    }

    public void setBikeParkingLat(double bikeParkingLat) {
        this.bikeParkingLat = bikeParkingLat;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCreateUserGuid(String createUserGuid) {
        this.createUserGuid = createUserGuid;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public void setFinishDate(long finishDate) {
        this.finishDate = finishDate;
    }

    public void setFinishUserName(String finishUserName) {
        this.finishUserName = finishUserName;
    }

    public void setConfirmDate(long confirmDate) {
        this.confirmDate = confirmDate;
    }

    public void setConfirmUserName(String confirmUserName) {
        this.confirmUserName = confirmUserName;
    }

    /**
     * Null until setSuccessStatusList is called, because Jackson never fills this field.
     */
    public List<OperationStatusItem> getSuccessStatusList() {
        return successStatusList;
    }

    /**
     * Stores the caller's list reference unchanged. The other three ignored lists below follow the
     * same pattern.
     */
    public void setSuccessStatusList(
            List<OperationStatusItem> successStatusList) {
        this.successStatusList = successStatusList;
    }

    public List<OperationStatusItem> getCancelStatusList() {
        return cancelStatusList;
    }

    public void setCancelStatusList(
            List<OperationStatusItem> cancelStatusList) {
        this.cancelStatusList = cancelStatusList;
    }

    public List<OperationStatusItem> getCloseLockList() {
        return closeLockList;
    }

    public void setCloseLockList(
            List<OperationStatusItem> closeLockList) {
        this.closeLockList = closeLockList;
    }

    public List<OperationStatusItem> getUncloseLockList() {
        return uncloseLockList;
    }

    public void setUncloseLockList(
            List<OperationStatusItem> uncloseLockList) {
        this.uncloseLockList = uncloseLockList;
    }

    /**
     * Lists every field as name=value in declaration order. Null fields print as the word null, as
     * string concatenation renders them.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(88670);
        // statusList is read through getStatusList. When statusList is null but detailList is set,
        // the same list contents therefore appear under both statusList= and detailList=.
        String s = "OperationBatchDetailResult(cityGuid=" + this.getCityGuid() + ", cityName=" + this
                .getCityName() + ", oldCityName=" + this.getOldCityName() + ", failedCount=" + this
                .getFailedCount() + ", guid=" + this.getGuid() + ", operationBatchId=" + this
                .getOperationBatchId() + ", operationBikeNumber=" + this.getOperationBikeNumber()
                + ", operationPersonInfo=" + this.getOperationPersonInfo()
                + ", operationPlaceName=" + this.getOperationPlaceName() + ", operationBatchType="
                + this.getOperationBatchType() + ", collegeAreaName=" + this.getCollegeAreaName()
                + ", operationStatus=" + this.getOperationStatus() + ", operationStatusName=" + this
                .getOperationStatusName() + ", operationTime=" + this.getOperationTime()
                + ", pendingCount=" + this.getPendingCount() + ", receiveCount=" + this
                .getReceiveCount() + ", serviceAreaName=" + this.getServiceAreaName()
                + ", successCount=" + this.getSuccessCount() + ", updateDate=" + this.getUpdateDate()
                + ", statusList=" + this.getStatusList() + ", detailList=" + this.getDetailList()
                + ", factoryName=" + this.getFactoryName() + ", licensePlate=" + this.getLicensePlate()
                + ", taskStatus=" + this.getTaskStatus() + ", taskStatusName=" + this.getTaskStatusName()
                + ", bikeForm=" + this.getBikeForm() + ", bikeFormName=" + this.getBikeFormName()
                + ", bikeParkingGuid=" + this.getBikeParkingGuid() + ", bikeParkingName=" + this
                .getBikeParkingName() + ", bikeParkingLng=" + this.getBikeParkingLng()
                + ", bikeParkingLat=" + this.getBikeParkingLat() + ", phone=" + this.getPhone()
                + ", createUserGuid=" + this.getCreateUserGuid() + ", createDate=" + this
                .getCreateDate() + ", createUserName=" + this.getCreateUserName()
                + ", finishDate=" + this.getFinishDate() + ", finishUserName=" + this
                .getFinishUserName() + ", confirmDate=" + this.getConfirmDate()
                + ", confirmUserName=" + this.getConfirmUserName() + ", successStatusList=" + this
                .getSuccessStatusList() + ", cancelStatusList=" + this.getCancelStatusList()
                + ", closeLockList=" + this.getCloseLockList() + ", uncloseLockList=" + this
                .getUncloseLockList() + ")";
        // The exit mark comes after the whole string is built, so all getter calls fall inside the
        // traced span.
        AppMethodBeat.o(88670);
        return s;
    }

    /**
     * Compares field by field in declaration order and returns at the first difference. Every
     * early return calls AppMethodBeat.o with the entry id first, and any new branch must do the
     * same.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88668);
        // The identity check ends comparison at once when both references point to the same
        // object.
        if (o == this) {
            AppMethodBeat.o(88668);
            return true;
        }
        // Rejects null as well, since instanceof is false for null.
        if (!(o instanceof OperationBatchDetailResult)) {
            AppMethodBeat.o(88668);
            return false;
        }
        final OperationBatchDetailResult other = (OperationBatchDetailResult) o;
        // Asks the other object whether it accepts this one. A subclass that narrows canEqual
        // therefore makes equals false in both directions, which keeps the method symmetric.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(88668);
            return false;
        }
        final Object this$cityGuid = this.getCityGuid();
        final Object other$cityGuid = other.getCityGuid();
        // The null-safe pattern used for each object field: two nulls match, a null and a non-null
        // differ, and otherwise the value's own equals decides.
        if (this$cityGuid == null ? other$cityGuid != null
                : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(88668);
            return false;
        }
        final Object this$cityName = this.getCityName();
        final Object other$cityName = other.getCityName();
        if (this$cityName == null ? other$cityName != null
                : !this$cityName.equals(other$cityName)) {
            AppMethodBeat.o(88668);
            return false;
        }
        final Object this$oldCityName = this.getOldCityName();
        final Object other$oldCityName = other.getOldCityName();
        if (this$oldCityName == null ? other$oldCityName != null
                : !this$oldCityName.equals(other$oldCityName)) {
            AppMethodBeat.o(88668);
            return false;
        }
        // Primitive int and long fields are compared with != directly.
        if (this.getFailedCount() != other.getFailedCount()) {
            AppMethodBeat.o(88668);
            return false;
        }
        final Object this$guid = this.getGuid();
        final Object other$guid = other.getGuid();
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {
            AppMethodBeat.o(88668);
            return false;
        }
        final Object this$operationBatchId = this.getOperationBatchId();
        final Object other$operationBatchId = other.getOperationBatchId();
        if (this$operationBatchId == null ? other$operationBatchId != null
                : !this$operationBatchId.equals(other$operationBatchId)) {
            AppMethodBeat.o(88668);
            return false;
        }
        if (this.getOperationBikeNumber() != other.getOperationBikeNumber()) {
            AppMethodBeat.o(88668);
            return false;
        }
        // Lists compare element by element in order through List.equals, so the result depends on
        // each item type's own equals.
        final Object this$operationPersonInfo = this.getOperationPersonInfo();
        final Object other$operationPersonInfo = other.getOperationPersonInfo();
        if (this$operationPersonInfo == null ? other$operationPersonInfo != null
                : !this$operationPersonInfo.equals(other$operationPersonInfo)) {
            AppMethodBeat.o(88668);
            return false;
        }
        final Object this$operationPlaceName = this.getOperationPlaceName();
        final Object other$operationPlaceName = other.getOperationPlaceName();
        if (this$operationPlaceName == null ? other$operationPlaceName != null
                : !this$operationPlaceName.equals(other$operationPlaceName)) {
            AppMethodBeat.o(88668);
            return false;
        }
        // Two instances that both kept the -1 default match here.
        if (this.getOperationBatchType() != other.getOperationBatchType()) {
            AppMethodBeat.o(88668);
            return false;
        }
        final Object this$collegeAreaName = this.getCollegeAreaName();
        final Object other$collegeAreaName = other.getCollegeAreaName();
        if (this$collegeAreaName == null ? other$collegeAreaName != null
                : !this$collegeAreaName.equals(other$collegeAreaName)) {
            AppMethodBeat.o(88668);
            return false;
        }
        final Object this$operationStatus = this.getOperationStatus();
        final Object other$operationStatus = other.getOperationStatus();
        if (this$operationStatus == null ? other$operationStatus != null
                : !this$operationStatus.equals(other$operationStatus)) {
            AppMethodBeat.o(88668);
            return false;
        }
        final Object this$operationStatusName = this.getOperationStatusName();
        final Object other$operationStatusName = other.getOperationStatusName();
        if (this$operationStatusName == null ? other$operationStatusName != null
                : !this$operationStatusName.equals(other$operationStatusName)) {
            AppMethodBeat.o(88668);
            return false;
        }
        if (this.getOperationTime() != other.getOperationTime()) {
            AppMethodBeat.o(88668);
            return false;
        }
        if (this.getPendingCount() != other.getPendingCount()) {
            AppMethodBeat.o(88668);
            return false;
        }
        if (this.getReceiveCount() != other.getReceiveCount()) {
            AppMethodBeat.o(88668);
            return false;
        }
        final Object this$serviceAreaName = this.getServiceAreaName();
        final Object other$serviceAreaName = other.getServiceAreaName();
        if (this$serviceAreaName == null ? other$serviceAreaName != null
                : !this$serviceAreaName.equals(other$serviceAreaName)) {
            AppMethodBeat.o(88668);
            return false;
        }
        if (this.getSuccessCount() != other.getSuccessCount()) {
            AppMethodBeat.o(88668);
            return false;
        }
        if (this.getUpdateDate() != other.getUpdateDate()) {
            AppMethodBeat.o(88668);
            return false;
        }
        // The comparison goes through getStatusList, so the fallback applies. For example, if A
        // has statusList null and detailList L while B has statusList L and detailList null, this
        // check passes, but the detailList check below then fails.
        final Object this$statusList = this.getStatusList();
        final Object other$statusList = other.getStatusList();
        if (this$statusList == null ? other$statusList != null
                : !this$statusList.equals(other$statusList)) {
            AppMethodBeat.o(88668);
            return false;
        }
        // detailList is compared raw, so two objects whose getStatusList results match can still
        // differ here.
        final Object this$detailList = this.getDetailList();
        final Object other$detailList = other.getDetailList();
        if (this$detailList == null ? other$detailList != null
                : !this$detailList.equals(other$detailList)) {
            AppMethodBeat.o(88668);
            return false;
        }
        final Object this$factoryName = this.getFactoryName();
        final Object other$factoryName = other.getFactoryName();
        if (this$factoryName == null ? other$factoryName != null
                : !this$factoryName.equals(other$factoryName)) {
            AppMethodBeat.o(88668);
            return false;
        }
        final Object this$licensePlate = this.getLicensePlate();
        final Object other$licensePlate = other.getLicensePlate();
        if (this$licensePlate == null ? other$licensePlate != null
                : !this$licensePlate.equals(other$licensePlate)) {
            AppMethodBeat.o(88668);
            return false;
        }
        if (this.getTaskStatus() != other.getTaskStatus()) {
            AppMethodBeat.o(88668);
            return false;
        }
        final Object this$taskStatusName = this.getTaskStatusName();
        final Object other$taskStatusName = other.getTaskStatusName();
        if (this$taskStatusName == null ? other$taskStatusName != null
                : !this$taskStatusName.equals(other$taskStatusName)) {
            AppMethodBeat.o(88668);
            return false;
        }
        if (this.getBikeForm() != other.getBikeForm()) {
            AppMethodBeat.o(88668);
            return false;
        }
        final Object this$bikeFormName = this.getBikeFormName();
        final Object other$bikeFormName = other.getBikeFormName();
        if (this$bikeFormName == null ? other$bikeFormName != null
                : !this$bikeFormName.equals(other$bikeFormName)) {
            AppMethodBeat.o(88668);
            return false;
        }
        final Object this$bikeParkingGuid = this.getBikeParkingGuid();
        final Object other$bikeParkingGuid = other.getBikeParkingGuid();
        if (this$bikeParkingGuid == null ? other$bikeParkingGuid != null
                : !this$bikeParkingGuid.equals(other$bikeParkingGuid)) {
            AppMethodBeat.o(88668);
            return false;
        }
        final Object this$bikeParkingName = this.getBikeParkingName();
        final Object other$bikeParkingName = other.getBikeParkingName();
        if (this$bikeParkingName == null ? other$bikeParkingName != null
                : !this$bikeParkingName.equals(other$bikeParkingName)) {
            AppMethodBeat.o(88668);
            return false;
        }
        // Double.compare treats NaN as equal to NaN and keeps 0.0 apart from -0.0, in line with
        // hashCode's use of doubleToLongBits.
        if (Double.compare(this.getBikeParkingLng(), other.getBikeParkingLng()) != 0) {
            AppMethodBeat.o(88668);
            return false;
        }
        if (Double.compare(this.getBikeParkingLat(), other.getBikeParkingLat()) != 0) {
            AppMethodBeat.o(88668);
            return false;
        }
        final Object this$phone = this.getPhone();
        final Object other$phone = other.getPhone();
        if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) {
            AppMethodBeat.o(88668);
            return false;
        }
        final Object this$createUserGuid = this.getCreateUserGuid();
        final Object other$createUserGuid = other.getCreateUserGuid();
        if (this$createUserGuid == null ? other$createUserGuid != null
                : !this$createUserGuid.equals(other$createUserGuid)) {
            AppMethodBeat.o(88668);
            return false;
        }
        if (this.getCreateDate() != other.getCreateDate()) {
            AppMethodBeat.o(88668);
            return false;
        }
        final Object this$createUserName = this.getCreateUserName();
        final Object other$createUserName = other.getCreateUserName();
        if (this$createUserName == null ? other$createUserName != null
                : !this$createUserName.equals(other$createUserName)) {
            AppMethodBeat.o(88668);
            return false;
        }
        if (this.getFinishDate() != other.getFinishDate()) {
            AppMethodBeat.o(88668);
            return false;
        }
        final Object this$finishUserName = this.getFinishUserName();
        final Object other$finishUserName = other.getFinishUserName();
        if (this$finishUserName == null ? other$finishUserName != null
                : !this$finishUserName.equals(other$finishUserName)) {
            AppMethodBeat.o(88668);
            return false;
        }
        if (this.getConfirmDate() != other.getConfirmDate()) {
            AppMethodBeat.o(88668);
            return false;
        }
        final Object this$confirmUserName = this.getConfirmUserName();
        final Object other$confirmUserName = other.getConfirmUserName();
        if (this$confirmUserName == null ? other$confirmUserName != null
                : !this$confirmUserName.equals(other$confirmUserName)) {
            AppMethodBeat.o(88668);
            return false;
        }
        // The four JSON-ignored lists still take part, so two parses of the same response can
        // differ once a caller fills these lists differently.
        final Object this$successStatusList = this.getSuccessStatusList();
        final Object other$successStatusList = other.getSuccessStatusList();
        if (this$successStatusList == null ? other$successStatusList != null
                : !this$successStatusList.equals(other$successStatusList)) {
            AppMethodBeat.o(88668);
            return false;
        }
        final Object this$cancelStatusList = this.getCancelStatusList();
        final Object other$cancelStatusList = other.getCancelStatusList();
        if (this$cancelStatusList == null ? other$cancelStatusList != null
                : !this$cancelStatusList.equals(other$cancelStatusList)) {
            AppMethodBeat.o(88668);
            return false;
        }
        final Object this$closeLockList = this.getCloseLockList();
        final Object other$closeLockList = other.getCloseLockList();
        if (this$closeLockList == null ? other$closeLockList != null
                : !this$closeLockList.equals(other$closeLockList)) {
            AppMethodBeat.o(88668);
            return false;
        }
        final Object this$uncloseLockList = this.getUncloseLockList();
        final Object other$uncloseLockList = other.getUncloseLockList();
        if (this$uncloseLockList == null ? other$uncloseLockList != null
                : !this$uncloseLockList.equals(other$uncloseLockList)) {
            AppMethodBeat.o(88668);
            return false;
        }
        // Reached only when every field matched.
        AppMethodBeat.o(88668);
        return true;
    }

    /**
     * Overriding this in a subclass to require that subclass keeps equals symmetric between parent
     * and child instances.
     */
    public boolean canEqual(Object other) {
        return other instanceof OperationBatchDetailResult;
    }

    /**
     * Folds the same fields, in the same order and with the same getters as equals, so equal
     * objects get equal hashes. Because the fields are mutable, an instance must not be changed
     * while it sits in a hash-based set or map, or lookups will miss it.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(88669);
        // Each step multiplies the running result by 59 and adds the next field's hash. int
        // overflow wraps silently, which is harmless for a hash.
        final int PRIME = 59;
        // Starting from 1 keeps leading null fields from collapsing the hash to 0. For example, a
        // null cityGuid gives 1*59+0 = 59, and a null cityName then gives 59*59 = 3481.
        int result = 1;
        final Object $cityGuid = this.getCityGuid();
        // A null field contributes 0, matching equals, which treats two nulls as equal.
        result = result * PRIME + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        final Object $cityName = this.getCityName();
        result = result * PRIME + ($cityName == null ? 0 : $cityName.hashCode());
        final Object $oldCityName = this.getOldCityName();
        result = result * PRIME + ($oldCityName == null ? 0 : $oldCityName.hashCode());
        // int fields are added unchanged.
        result = result * PRIME + this.getFailedCount();
        final Object $guid = this.getGuid();
        result = result * PRIME + ($guid == null ? 0 : $guid.hashCode());
        final Object $operationBatchId = this.getOperationBatchId();
        result = result * PRIME + ($operationBatchId == null ? 0 : $operationBatchId.hashCode());
        result = result * PRIME + this.getOperationBikeNumber();
        final Object $operationPersonInfo = this.getOperationPersonInfo();
        result = result * PRIME + ($operationPersonInfo == null ? 0
                : $operationPersonInfo.hashCode());
        final Object $operationPlaceName = this.getOperationPlaceName();
        result = result * PRIME + ($operationPlaceName == null ? 0 : $operationPlaceName.hashCode());
        result = result * PRIME + this.getOperationBatchType();
        final Object $collegeAreaName = this.getCollegeAreaName();
        result = result * PRIME + ($collegeAreaName == null ? 0 : $collegeAreaName.hashCode());
        final Object $operationStatus = this.getOperationStatus();
        result = result * PRIME + ($operationStatus == null ? 0 : $operationStatus.hashCode());
        final Object $operationStatusName = this.getOperationStatusName();
        result =
                result * PRIME + ($operationStatusName == null ? 0 : $operationStatusName.hashCode());
        final long $operationTime = this.getOperationTime();
        // Folds the long into an int by XOR-ing its high half into its low half. For example,
        // 4294967298, which is 2^32+2, gives 1 XOR (2^32+2) = 2^32+3, and the int cast keeps 3.
        result = result * PRIME + (int) ($operationTime >>> 32 ^ $operationTime);
        result = result * PRIME + this.getPendingCount();
        result = result * PRIME + this.getReceiveCount();
        final Object $serviceAreaName = this.getServiceAreaName();
        result = result * PRIME + ($serviceAreaName == null ? 0 : $serviceAreaName.hashCode());
        result = result * PRIME + this.getSuccessCount();
        final long $updateDate = this.getUpdateDate();
        result = result * PRIME + (int) ($updateDate >>> 32 ^ $updateDate);
        // Uses getStatusList, the same fallback equals uses, so the two methods stay consistent.
        final Object $statusList = this.getStatusList();
        result = result * PRIME + ($statusList == null ? 0 : $statusList.hashCode());
        final Object $detailList = this.getDetailList();
        result = result * PRIME + ($detailList == null ? 0 : $detailList.hashCode());
        final Object $factoryName = this.getFactoryName();
        result = result * PRIME + ($factoryName == null ? 0 : $factoryName.hashCode());
        final Object $licensePlate = this.getLicensePlate();
        result = result * PRIME + ($licensePlate == null ? 0 : $licensePlate.hashCode());
        result = result * PRIME + this.getTaskStatus();
        final Object $taskStatusName = this.getTaskStatusName();
        result = result * PRIME + ($taskStatusName == null ? 0 : $taskStatusName.hashCode());
        result = result * PRIME + this.getBikeForm();
        final Object $bikeFormName = this.getBikeFormName();
        result = result * PRIME + ($bikeFormName == null ? 0 : $bikeFormName.hashCode());
        final Object $bikeParkingGuid = this.getBikeParkingGuid();
        result = result * PRIME + ($bikeParkingGuid == null ? 0 : $bikeParkingGuid.hashCode());
        final Object $bikeParkingName = this.getBikeParkingName();
        result = result * PRIME + ($bikeParkingName == null ? 0 : $bikeParkingName.hashCode());
        // The double is first turned into its bit pattern and then folded like a long, so NaN and
        // -0.0 hash in the same way Double.compare compares them in equals.
        final long $bikeParkingLng = Double.doubleToLongBits(this.getBikeParkingLng());
        result = result * PRIME + (int) ($bikeParkingLng >>> 32 ^ $bikeParkingLng);
        final long $bikeParkingLat = Double.doubleToLongBits(this.getBikeParkingLat());
        result = result * PRIME + (int) ($bikeParkingLat >>> 32 ^ $bikeParkingLat);
        final Object $phone = this.getPhone();
        result = result * PRIME + ($phone == null ? 0 : $phone.hashCode());
        final Object $createUserGuid = this.getCreateUserGuid();
        result = result * PRIME + ($createUserGuid == null ? 0 : $createUserGuid.hashCode());
        final long $createDate = this.getCreateDate();
        result = result * PRIME + (int) ($createDate >>> 32 ^ $createDate);
        final Object $createUserName = this.getCreateUserName();
        result = result * PRIME + ($createUserName == null ? 0 : $createUserName.hashCode());
        final long $finishDate = this.getFinishDate();
        result = result * PRIME + (int) ($finishDate >>> 32 ^ $finishDate);
        final Object $finishUserName = this.getFinishUserName();
        result = result * PRIME + ($finishUserName == null ? 0 : $finishUserName.hashCode());
        final long $confirmDate = this.getConfirmDate();
        result = result * PRIME + (int) ($confirmDate >>> 32 ^ $confirmDate);
        final Object $confirmUserName = this.getConfirmUserName();
        result = result * PRIME + ($confirmUserName == null ? 0 : $confirmUserName.hashCode());
        final Object $successStatusList = this.getSuccessStatusList();
        // The ignored lists are hashed too, so filling one after the object has been put in a
        // hash-based collection changes its hash.
        result = result * PRIME + ($successStatusList == null ? 0 : $successStatusList.hashCode());
        final Object $cancelStatusList = this.getCancelStatusList();
        result = result * PRIME + ($cancelStatusList == null ? 0 : $cancelStatusList.hashCode());
        final Object $closeLockList = this.getCloseLockList();
        result = result * PRIME + ($closeLockList == null ? 0 : $closeLockList.hashCode());
        final Object $uncloseLockList = this.getUncloseLockList();
        result = result * PRIME + ($uncloseLockList == null ? 0 : $uncloseLockList.hashCode());
        // The exit mark runs once here, because this method has no early return.
        AppMethodBeat.o(88669);
        return result;
    }


}
