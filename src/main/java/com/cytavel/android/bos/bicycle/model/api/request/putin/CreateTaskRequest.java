/*
 * Carries the fields for creating an operation batch: the plate, service area, factory alias, two
 * type codes, a phone, an expected time, the logistics warehouse id and a batch type. It holds
 * nine of the twelve fields of CreateTaskForCityTakeRequest. It lacks the logistics factory name
 * and the old service and college area ids, and its setters return void, so calls cannot be
 * chained. toString, equals and hashCode each walk the nine fields in declaration order after the
 * base state. The reply is typed as EmptyApiResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.putin;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CreateTaskRequest extends BaseApiRequest<EmptyApiResponse> {

    private String licensePlate;
    private String serviceAreaId;
    private String factoryAliasName;
    /**
     * The int fields serviceAreaType, bikeForm and operationBatchType default to 0, so unset and
     * explicit 0 look the same in equals, hashCode and toString.
     */
    private int serviceAreaType;
    private int bikeForm;
    private String phone;
    /**
     * Boxed as Long so the time may stay null. Two nulls compare equal, and null hashes as 0.
     */
    private Long exceptDateTime;
    private String logisticsFactoryId;// 调度仓id
    private int operationBatchType;

    public CreateTaskRequest() {
        // The method string differs from CreateTaskForCityTakeRequest's, and no setter changes it
        // afterwards.
        super("maint.operation.createOperationBatch");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88345);
        // Unset object fields print as the text null, and unset ints print as 0.
        String str = "CreateTaskRequest(licensePlate=" + getLicensePlate() + ", serviceAreaId=" + getServiceAreaId() + ", factoryAliasName=" + getFactoryAliasName() + ", serviceAreaType=" + getServiceAreaType() + ", bikeForm=" + getBikeForm() + ", phone=" + getPhone() + ", exceptDateTime=" + getExceptDateTime() + ", logisticsFactoryId=" + getLogisticsFactoryId() + ", operationBatchType=" + getOperationBatchType() + ")";
        AppMethodBeat.o(88345);
        return str;
    }

    @Override
    public boolean equals(Object o) {
        // Every return path closes the trace marker opened here with the same id.
        AppMethodBeat.i(88346);
        if (o == this) {
            AppMethodBeat.o(88346);
            return true;
        }
        if (!(o instanceof CreateTaskRequest)) {
            AppMethodBeat.o(88346);
            return false;
        }
        CreateTaskRequest createTaskRequest = (CreateTaskRequest) o;
        // Asking the other object's canEqual keeps a.equals(b) and b.equals(a) in agreement if a
        // subclass narrows canEqual.
        if (!createTaskRequest.canEqual(this)) {
            AppMethodBeat.o(88346);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88346);
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false. Two null
        // object fields count as a match.
        Object value = getLicensePlate();
        Object otherValue = createTaskRequest.getLicensePlate();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88346);
                return false;
            }
        } else if (!value.equals(otherValue)) {
            AppMethodBeat.o(88346);
            return false;
        }
        value = getServiceAreaId();
        otherValue = createTaskRequest.getServiceAreaId();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88346);
                return false;
            }
        } else if (!value.equals(otherValue)) {
            AppMethodBeat.o(88346);
            return false;
        }
        value = getFactoryAliasName();
        otherValue = createTaskRequest.getFactoryAliasName();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88346);
                return false;
            }
        } else if (!value.equals(otherValue)) {
            AppMethodBeat.o(88346);
            return false;
        }
        if (getServiceAreaType() != createTaskRequest.getServiceAreaType()) {
            AppMethodBeat.o(88346);
            return false;
        }
        if (getBikeForm() != createTaskRequest.getBikeForm()) {
            AppMethodBeat.o(88346);
            return false;
        }
        value = getPhone();
        otherValue = createTaskRequest.getPhone();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88346);
                return false;
            }
        } else if (!value.equals(otherValue)) {
            AppMethodBeat.o(88346);
            return false;
        }
        value = getExceptDateTime();
        otherValue = createTaskRequest.getExceptDateTime();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88346);
                return false;
            }
        } else if (!value.equals(otherValue)) {
            AppMethodBeat.o(88346);
            return false;
        }
        value = getLogisticsFactoryId();
        otherValue = createTaskRequest.getLogisticsFactoryId();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88346);
                return false;
            }
        } else if (!value.equals(otherValue)) {
            AppMethodBeat.o(88346);
            return false;
        }
        // This chain ends on an int field, so reaching the final return means every field matched
        // and the result is true.
        if (getOperationBatchType() != createTaskRequest.getOperationBatchType()) {
            AppMethodBeat.o(88346);
            return false;
        }
        AppMethodBeat.o(88346);
        return true;
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof CreateTaskRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88347);
        // Seeds with the base hash plus 59, then multiplies by 59 and adds each field's hash in
        // declaration order, with null counting as 0. With a base hash of 0 and all nine fields
        // null or 0, the result is 59^10 wrapped to int.
        int result = super.hashCode() + 59;
        Object value = getLicensePlate();
        // i starts at 0 and is overwritten only when logisticsFactoryId is non-null, so a null id
        // contributes 0. The same variable is then reused for the final value.
        int i = 0;
        int partial = (result * 59) + (value == null ? 0 : value.hashCode());
        value = getServiceAreaId();
        result = (partial * 59) + (value == null ? 0 : value.hashCode());
        value = getFactoryAliasName();
        partial = (result * 59) + (value == null ? 0 : value.hashCode());
        result = ((((partial * 59) + getServiceAreaType()) * 59) + getBikeForm());
        value = getPhone();
        partial = (result * 59) + (value == null ? 0 : value.hashCode());
        value = getExceptDateTime();
        result = (partial * 59) + (value == null ? 0 : value.hashCode());
        value = getLogisticsFactoryId();
        if (value != null) {
            i = value.hashCode();
        }
        result = (result * 59) + i;
        // operationBatchType is folded in last; as an int it needs no null case.
        i = ((result * 59) + getOperationBatchType());
        AppMethodBeat.o(88347);
        return i;
    }

    public String getLicensePlate() {
        return this.licensePlate;
    }

    /**
     * Setters store values as given, with no validation, and return nothing, so each one must be
     * called as a separate statement.
     */
    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public String getServiceAreaId() {
        return this.serviceAreaId;
    }

    public void setServiceAreaId(String serviceAreaId) {
        this.serviceAreaId = serviceAreaId;
    }

    public String getFactoryAliasName() {
        return this.factoryAliasName;
    }

    public void setFactoryAliasName(String factoryAliasName) {
        this.factoryAliasName = factoryAliasName;
    }

    public int getServiceAreaType() {
        return this.serviceAreaType;
    }

    public void setServiceAreaType(int serviceAreaType) {
        this.serviceAreaType = serviceAreaType;
    }

    public int getBikeForm() {
        return this.bikeForm;
    }

    public void setBikeForm(int bikeForm) {
        this.bikeForm = bikeForm;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Long getExceptDateTime() {
        return this.exceptDateTime;
    }

    public void setExceptDateTime(Long exceptDateTime) {
        this.exceptDateTime = exceptDateTime;
    }

    public String getLogisticsFactoryId() {
        return this.logisticsFactoryId;
    }

    public void setLogisticsFactoryId(String logisticsFactoryId) {
        this.logisticsFactoryId = logisticsFactoryId;
    }

    public int getOperationBatchType() {
        return this.operationBatchType;
    }

    public void setOperationBatchType(int operationBatchType) {
        this.operationBatchType = operationBatchType;
    }
}
