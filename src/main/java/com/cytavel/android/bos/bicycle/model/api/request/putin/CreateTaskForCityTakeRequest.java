/*
 * Carries the fields for creating a common operation batch. These are the plate, service area,
 * factory alias and logistics warehouse id and name, a contact phone, an expected time, three int
 * type codes, and the previous and college area ids. Its setters return this, so a caller can
 * chain them, as in new CreateTaskForCityTakeRequest().setLicensePlate(p).setPhone(t). toString,
 * equals and hashCode each walk all twelve fields in declaration order, after the base request
 * state. The reply is typed as EmptyApiResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.putin;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CreateTaskForCityTakeRequest extends BaseApiRequest<EmptyApiResponse> {

    private String licensePlate;
    private String serviceAreaId;
    private String factoryAliasName;
    /**
     * The int fields serviceAreaType, bikeForm and operationBatchType default to 0. An unset value
     * therefore cannot be told apart from an explicit 0 in equals, hashCode or toString.
     */
    private int serviceAreaType;
    private int bikeForm;
    private String phone;
    /**
     * Boxed as Long so the time can be left null. equals treats two nulls as a match, and hashCode
     * counts null as 0.
     */
    private Long exceptDateTime;
    private String logisticsFactoryId;// 调度仓id

    private String logisticsFactoryName;
    private int operationBatchType;

    /**
     * 属于之前哪个地面
     */
    private String oldServiceAreaId;

    /***
     * 是否属于校园
     */
    private String collegeAreaId;

    public CreateTaskForCityTakeRequest() {
        // This method string differs from CreateTaskRequest's, so the two classes carry different
        // method strings even though they share most fields.
        super("maint.operation.createCommonOperationBatch");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        // Tells the base request that this call pairs with EmptyApiResponse, matching the generic
        // parameter.
        return EmptyApiResponse.class;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88342);
        // Unset object fields appear as the text null, since string concatenation renders a null
        // reference that way; unset ints appear as 0.
        String str = "CreateTaskForCityTakeRequest(licensePlate=" + getLicensePlate()
            + ", serviceAreaId=" + getServiceAreaId() + ", factoryAliasName=" + getFactoryAliasName()
            + ", serviceAreaType=" + getServiceAreaType() + ", bikeForm=" + getBikeForm() + ", phone=" + getPhone()
            + ", exceptDateTime=" + getExceptDateTime() + ", logisticsFactoryId=" + getLogisticsFactoryId()
            + ", logisticsFactoryName=" + getLogisticsFactoryName() + ", operationBatchType=" + getOperationBatchType()
            + ", oldServiceAreaId=" + getOldServiceAreaId() + ", collegeAreaId=" + getCollegeAreaId() + ")";
        AppMethodBeat.o(88342);
        return str;
    }

    @Override
    public boolean equals(Object o) {
        // Every return below closes the trace marker opened here with the same id, so a new early
        // return must call AppMethodBeat.o as well.
        AppMethodBeat.i(88343);
        if (o == this) {
            AppMethodBeat.o(88343);
            return true;
        }
        if (!(o instanceof CreateTaskForCityTakeRequest)) {
            AppMethodBeat.o(88343);
            return false;
        }
        CreateTaskForCityTakeRequest createTaskForCityTakeRequest = (CreateTaskForCityTakeRequest) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass narrows what
        // it accepts.
        if (!createTaskForCityTakeRequest.canEqual(this)) {
            AppMethodBeat.o(88343);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88343);
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false. For each
        // object field, two nulls count as a match and null against non-null as a mismatch.
        Object value = getLicensePlate();
        Object otherValue = createTaskForCityTakeRequest.getLicensePlate();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88343);
                return false;
            }
        } else if (!value.equals(otherValue)) {
            AppMethodBeat.o(88343);
            return false;
        }
        value = getServiceAreaId();
        otherValue = createTaskForCityTakeRequest.getServiceAreaId();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88343);
                return false;
            }
        } else if (!value.equals(otherValue)) {
            AppMethodBeat.o(88343);
            return false;
        }
        value = getFactoryAliasName();
        otherValue = createTaskForCityTakeRequest.getFactoryAliasName();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88343);
                return false;
            }
        } else if (!value.equals(otherValue)) {
            AppMethodBeat.o(88343);
            return false;
        }
        // The primitive type codes compare directly with !=, so there is no null case to handle.
        if (getServiceAreaType() != createTaskForCityTakeRequest.getServiceAreaType()) {
            AppMethodBeat.o(88343);
            return false;
        } else if (getBikeForm() != createTaskForCityTakeRequest.getBikeForm()) {
            AppMethodBeat.o(88343);
            return false;
        } else {
            value = getPhone();
            otherValue = createTaskForCityTakeRequest.getPhone();
            if (value == null) {
                if (otherValue != null) {
                    AppMethodBeat.o(88343);
                    return false;
                }
            } else if (!value.equals(otherValue)) {
                AppMethodBeat.o(88343);
                return false;
            }
            value = getExceptDateTime();
            otherValue = createTaskForCityTakeRequest.getExceptDateTime();
            if (value == null) {
                if (otherValue != null) {
                    AppMethodBeat.o(88343);
                    return false;
                }
            } else if (!value.equals(otherValue)) {
                AppMethodBeat.o(88343);
                return false;
            }
            value = getLogisticsFactoryId();
            otherValue = createTaskForCityTakeRequest.getLogisticsFactoryId();
            if (value == null) {
                if (otherValue != null) {
                    AppMethodBeat.o(88343);
                    return false;
                }
            } else if (!value.equals(otherValue)) {
                AppMethodBeat.o(88343);
                return false;
            }
            value = getLogisticsFactoryName();
            otherValue = createTaskForCityTakeRequest.getLogisticsFactoryName();
            if (value == null) {
                if (otherValue != null) {
                    AppMethodBeat.o(88343);
                    return false;
                }
            } else if (!value.equals(otherValue)) {
                AppMethodBeat.o(88343);
                return false;
            }
            // operationBatchType is checked between logisticsFactoryName and oldServiceAreaId,
            // following the field order.
            if (getOperationBatchType() != createTaskForCityTakeRequest.getOperationBatchType()) {
                AppMethodBeat.o(88343);
                return false;
            }
            value = getOldServiceAreaId();
            otherValue = createTaskForCityTakeRequest.getOldServiceAreaId();
            if (value == null) {
                if (otherValue != null) {
                    AppMethodBeat.o(88343);
                    return false;
                }
            } else if (!value.equals(otherValue)) {
                AppMethodBeat.o(88343);
                return false;
            }
            value = getCollegeAreaId();
            otherValue = createTaskForCityTakeRequest.getCollegeAreaId();
            // collegeAreaId is the last field, so its comparison decides the result once every
            // earlier field has matched.
            if (value == null) {
                if (otherValue == null) {
                    AppMethodBeat.o(88343);
                    return true;
                }
            } else if (value.equals(otherValue)) {
                AppMethodBeat.o(88343);
                return true;
            }
            AppMethodBeat.o(88343);
            return false;
        }
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof CreateTaskForCityTakeRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88344);
        // Seeds with the base hash plus 59. Then, for each field in declaration order, it
        // multiplies the running value by 59 and adds the field's hash, with null counting as 0
        // and ints added as they are. With a base hash of 0 and every field null or 0, the value
        // is 59 multiplied by 59 twelve times, that is 59^13 wrapped to int.
        int result = super.hashCode() + 59;
        Object value = getLicensePlate();
        int i = 0;
        // partial and result take turns as the running total, each step reading the other. The
        // order of these assignments fixes which multiplier each field receives.
        int partial = (result * 59) + (value == null ? 0 : value.hashCode());
        value = getServiceAreaId();
        result = (partial * 59) + (value == null ? 0 : value.hashCode());
        value = getFactoryAliasName();
        partial = (result * 59) + (value == null ? 0 : value.hashCode());
        // Two int fields fold in within one expression: serviceAreaType, then bikeForm, each after
        // a multiply by 59.
        result = ((((partial * 59) + getServiceAreaType()) * 59) + getBikeForm());
        value = getPhone();
        partial = (result * 59) + (value == null ? 0 : value.hashCode());
        value = getExceptDateTime();
        result = (partial * 59) + (value == null ? 0 : value.hashCode());
        value = getLogisticsFactoryId();
        partial = (result * 59) + (value == null ? 0 : value.hashCode());
        value = getLogisticsFactoryName();
        // In the same way, logisticsFactoryName and then operationBatchType are folded in within
        // one expression.
        result = ((((partial * 59) + (value == null ? 0 : value.hashCode())) * 59) + getOperationBatchType());
        value = getOldServiceAreaId();
        partial = (result * 59) + (value == null ? 0 : value.hashCode());
        value = getCollegeAreaId();
        i = (partial * 59) + (value == null ? 0 : value.hashCode());
        AppMethodBeat.o(88344);
        return i;
    }

    public String getLicensePlate() {
        return this.licensePlate;
    }

    /**
     * Returns this so setters can be chained. The value is stored as given, with no check for null
     * or empty strings.
     */
    public CreateTaskForCityTakeRequest setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
        return this;
    }

    public String getServiceAreaId() {
        return this.serviceAreaId;
    }

    public CreateTaskForCityTakeRequest setServiceAreaId(String serviceAreaId) {
        this.serviceAreaId = serviceAreaId;
        return this;
    }

    public String getFactoryAliasName() {
        return this.factoryAliasName;
    }

    public CreateTaskForCityTakeRequest setFactoryAliasName(String factoryAliasName) {
        this.factoryAliasName = factoryAliasName;
        return this;
    }

    public int getServiceAreaType() {
        return this.serviceAreaType;
    }

    public CreateTaskForCityTakeRequest setServiceAreaType(int serviceAreaType) {
        this.serviceAreaType = serviceAreaType;
        return this;
    }

    public int getBikeForm() {
        return this.bikeForm;
    }

    public CreateTaskForCityTakeRequest setBikeForm(int bikeForm) {
        this.bikeForm = bikeForm;
        return this;
    }

    public String getPhone() {
        return this.phone;
    }

    public CreateTaskForCityTakeRequest setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public Long getExceptDateTime() {
        return this.exceptDateTime;
    }

    /**
     * Accepts null, which leaves the expected time unset for equals and hashCode purposes.
     */
    public CreateTaskForCityTakeRequest setExceptDateTime(Long exceptDateTime) {
        this.exceptDateTime = exceptDateTime;
        return this;
    }

    public String getLogisticsFactoryId() {
        return this.logisticsFactoryId;
    }

    public CreateTaskForCityTakeRequest setLogisticsFactoryId(String logisticsFactoryId) {
        this.logisticsFactoryId = logisticsFactoryId;
        return this;
    }

    public String getLogisticsFactoryName() {
        return this.logisticsFactoryName;
    }

    public CreateTaskForCityTakeRequest setLogisticsFactoryName(String logisticsFactoryName) {
        this.logisticsFactoryName = logisticsFactoryName;
        return this;
    }

    public int getOperationBatchType() {
        return this.operationBatchType;
    }

    public CreateTaskForCityTakeRequest setOperationBatchType(int operationBatchType) {
        this.operationBatchType = operationBatchType;
        return this;
    }

    public String getOldServiceAreaId() {
        return this.oldServiceAreaId;
    }

    public CreateTaskForCityTakeRequest setOldServiceAreaId(String oldServiceAreaId) {
        this.oldServiceAreaId = oldServiceAreaId;
        return this;
    }

    public String getCollegeAreaId() {
        return this.collegeAreaId;
    }

    public CreateTaskForCityTakeRequest setCollegeAreaId(String collegeAreaId) {
        this.collegeAreaId = collegeAreaId;
        return this;
    }
}
