/*
 * Builds a paged query for the server method "power.operation.getMyOperationBatch" and tells the
 * base class to parse the reply as OperationBatchResponse. Callers set the page position and size,
 * plus any of the filter values (status, type, service area type, creation date, plate, city,
 * factory and batch id), through setters before sending. equals, hashCode and toString all visit
 * the ten fields in one fixed order: page index, page size, status, date, plate, area type, city,
 * factory, batch id, type. Each of them brackets its work with AppMethodBeat trace calls under its
 * own id.
 */
package com.cytavel.android.bos.moped.model.api.request.putelectricbike;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.OperationBatchResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricOperationBatchRequest extends BaseApiRequest<OperationBatchResponse> {
    private String cityGuid;
    private String createDate;
    private String factoryGuid;
    private String licensePlate;
    private String operationBatchId;
    /**
     * The int fields start at 0 when never set, so an unset value cannot be told apart from an
     * explicit 0, either in equality or in the toString text.
     */
    private int operationStatus;
    private int operationType;
    /**
     * No range check is made anywhere in this class, so zero or negative paging values are kept
     * exactly as given.
     */
    private int pageIndex;
    private int pageSize;
    private int serviceAreaType;

    public ElectricOperationBatchRequest() {
        super("power.operation.getMyOperationBatch");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof ElectricOperationBatchRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(52065);
        if (o == this) {
            AppMethodBeat.o(52065);
            return true;
        } else if (o instanceof ElectricOperationBatchRequest) {
            ElectricOperationBatchRequest other = (ElectricOperationBatchRequest) o;
            // The argument's canEqual is asked about this object, so a subclass that narrows
            // canEqual is never equal to a plain instance.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(52065);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(52065);
                return false;
            } else if (getPageIndex() != other.getPageIndex()) {
                AppMethodBeat.o(52065);
                return false;
            } else if (getPageSize() != other.getPageSize()) {
                AppMethodBeat.o(52065);
                return false;
            } else if (getOperationStatus() != other.getOperationStatus()) {
                AppMethodBeat.o(52065);
                return false;
            } else {
                String this$createDate = getCreateDate();
                String other$createDate = other.getCreateDate();
                // Strings are compared null-safely: two nulls match, while null against a set
                // value does not; the same rule applies to plate, city, factory and batch id.
                if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate)) {
                    AppMethodBeat.o(52065);
                    return false;
                }
                String this$licensePlate = getLicensePlate();
                String other$licensePlate = other.getLicensePlate();
                if (this$licensePlate == null ? other$licensePlate != null : !this$licensePlate.equals(other$licensePlate)) {
                    AppMethodBeat.o(52065);
                    return false;
                } else if (getServiceAreaType() != other.getServiceAreaType()) {
                    AppMethodBeat.o(52065);
                    return false;
                } else {
                    String this$cityGuid = getCityGuid();
                    String other$cityGuid = other.getCityGuid();
                    if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
                        AppMethodBeat.o(52065);
                        return false;
                    }
                    String this$factoryGuid = getFactoryGuid();
                    String other$factoryGuid = other.getFactoryGuid();
                    if (this$factoryGuid == null ? other$factoryGuid != null : !this$factoryGuid.equals(other$factoryGuid)) {
                        AppMethodBeat.o(52065);
                        return false;
                    }
                    String this$operationBatchId = getOperationBatchId();
                    String other$operationBatchId = other.getOperationBatchId();
                    if (this$operationBatchId == null ? other$operationBatchId != null : !this$operationBatchId.equals(other$operationBatchId)) {
                        AppMethodBeat.o(52065);
                        return false;
                    } else if (getOperationType() != other.getOperationType()) {
                        AppMethodBeat.o(52065);
                        return false;
                    } else {
                        // Reached only when the base class and all ten fields match.
                        AppMethodBeat.o(52065);
                        return true;
                    }
                }
            }
        } else {
            AppMethodBeat.o(52065);
            return false;
        }
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public String getFactoryGuid() {
        return this.factoryGuid;
    }

    public String getLicensePlate() {
        return this.licensePlate;
    }

    public String getOperationBatchId() {
        return this.operationBatchId;
    }

    public int getOperationStatus() {
        return this.operationStatus;
    }

    public int getOperationType() {
        return this.operationType;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    @Override
    public Class<OperationBatchResponse> getResponseClazz() {
        return OperationBatchResponse.class;
    }

    public int getServiceAreaType() {
        return this.serviceAreaType;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(52066);
        // Each step multiplies the running value by 59 and adds the next field, and int fields are
        // added as they are. For example, with base hash 0, page index 1, page size 20 and status
        // 0: 59*59 = 3481, then (3481+1)*59 + 20 = 205458, then 205458*59 + 0 = 12122022.
        int result = ((((super.hashCode() + 59) * 59) + getPageIndex()) * 59 + getPageSize()) * 59 + getOperationStatus();
        String $createDate = getCreateDate();
        // A null string adds 0, and int arithmetic wraps silently on overflow; the hash still
        // agrees with equals because both read the same fields.
        result = result * 59 + ($createDate == null ? 0 : $createDate.hashCode());
        String $licensePlate = getLicensePlate();
        result = (result * 59 + ($licensePlate == null ? 0 : $licensePlate.hashCode())) * 59 + getServiceAreaType();
        String $cityGuid = getCityGuid();
        result = result * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        String $factoryGuid = getFactoryGuid();
        result = result * 59 + ($factoryGuid == null ? 0 : $factoryGuid.hashCode());
        String $operationBatchId = getOperationBatchId();
        // The batch id hash and the operation type close the chain in the same order that equals
        // checks them.
        result = (result * 59 + ($operationBatchId == null ? 0 : $operationBatchId.hashCode())) * 59 + getOperationType();
        AppMethodBeat.o(52066);
        return result;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setFactoryGuid(String factoryGuid) {
        this.factoryGuid = factoryGuid;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public void setOperationBatchId(String operationBatchId) {
        this.operationBatchId = operationBatchId;
    }

    public void setOperationStatus(int operationStatus) {
        this.operationStatus = operationStatus;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setServiceAreaType(int serviceAreaType) {
        this.serviceAreaType = serviceAreaType;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52064);
        // Fields are printed in the same order that equals compares them, with null strings shown
        // as null and unset ints shown as 0.
        String str = "ElectricOperationBatchRequest(pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ", operationStatus=" + getOperationStatus() + ", createDate=" + getCreateDate() + ", licensePlate=" + getLicensePlate() + ", serviceAreaType=" + getServiceAreaType() + ", cityGuid=" + getCityGuid() + ", factoryGuid=" + getFactoryGuid() + ", operationBatchId=" + getOperationBatchId() + ", operationType=" + getOperationType() + ")";
        AppMethodBeat.o(52064);
        return str;
    }
}
