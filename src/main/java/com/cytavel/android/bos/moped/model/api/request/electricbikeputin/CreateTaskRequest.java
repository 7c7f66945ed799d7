/*
 * Collects the fields for the maint.operation.createOperationBatch action: a plate, a service area
 * id, a factory alias, a logistics factory id, a phone, two int codes and an optional Long time.
 * The strings and the Long start as null and the two ints start at 0. A request sent without
 * setting serviceAreaType or bikeForm therefore carries 0 for them. toString, equals and hashCode
 * read every field through its getter in the same declared order. equals and hashCode also fold in
 * the BaseApiRequest part, so equal requests keep equal hashes.
 */
package com.cytavel.android.bos.moped.model.api.request.electricbikeputin;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CreateTaskRequest extends BaseApiRequest<EmptyApiResponse> {
    private String licensePlate;
    private String serviceAreaId;
    private String factoryAliasName;
    /**
     * A primitive field, so it cannot be left unset: its default 0 cannot be told apart from an
     * explicit 0, and the same holds for bikeForm.
     */
    private int serviceAreaType;
    private int bikeForm;
    private String phone;
    /**
     * Boxed, so it stays null when no time is given. equals compares it with Long.equals rather
     * than ==, which would compare the identity of the boxed objects.
     */
    private Long exceptDateTime;
    private String logisticsFactoryId;

    public CreateTaskRequest() {
        super("maint.operation.createOperationBatch");
    }

    /**
     * Supplies the reply type as a Class at runtime, which erasure would otherwise hide.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public void setLicensePlate(String licensePlate) {
        this.licensePlate = licensePlate;
    }

    public void setServiceAreaId(String serviceAreaId) {
        this.serviceAreaId = serviceAreaId;
    }

    public void setFactoryAliasName(String factoryAliasName) {
        this.factoryAliasName = factoryAliasName;
    }

    public void setServiceAreaType(int serviceAreaType) {
        this.serviceAreaType = serviceAreaType;
    }

    public void setBikeForm(int bikeForm) {
        this.bikeForm = bikeForm;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Accepts null to clear the time. The value is stored as given, with no range check.
     */
    public void setExceptDateTime(Long exceptDateTime) {
        this.exceptDateTime = exceptDateTime;
    }

    public void setLogisticsFactoryId(String logisticsFactoryId) {
        this.logisticsFactoryId = logisticsFactoryId;
    }

    public String getLicensePlate() {
        return this.licensePlate;
    }

    public String getServiceAreaId() {
        return this.serviceAreaId;
    }

    public String getFactoryAliasName() {
        return this.factoryAliasName;
    }

    public int getServiceAreaType() {
        return this.serviceAreaType;
    }

    public int getBikeForm() {
        return this.bikeForm;
    }

    public String getPhone() {
        return this.phone;
    }

    public Long getExceptDateTime() {
        return this.exceptDateTime;
    }

    public String getLogisticsFactoryId() {
        return this.logisticsFactoryId;
    }

    /**
     * String concatenation prints null fields as "null" and the ints as decimal numbers, and the
     * phone appears in full.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(52031);
        String text = "CreateTaskRequest(licensePlate=" + getLicensePlate() + ", serviceAreaId=" + getServiceAreaId() + ", factoryAliasName=" + getFactoryAliasName() + ", serviceAreaType=" + getServiceAreaType() + ", bikeForm=" + getBikeForm() + ", phone=" + getPhone() + ", exceptDateTime=" + getExceptDateTime() + ", logisticsFactoryId=" + getLogisticsFactoryId() + ")";
        AppMethodBeat.o(52031);
        return text;
    }

    @Override
    public boolean canEqual(Object other) {
        // equals calls this on the other object, so a subclass that overrides it can refuse to
        // equal a plain CreateTaskRequest.
        return other instanceof CreateTaskRequest;
    }

    /**
     * Runs the identity, type, canEqual and base checks, then compares the eight fields in
     * declared order and returns false at the first difference. true is reached only after all
     * eight match, and each return first closes the AppMethodBeat trace.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(52032);
        if (o == this) {
            AppMethodBeat.o(52032);
            return true;
        } else if (!(o instanceof CreateTaskRequest)) {
            AppMethodBeat.o(52032);
            return false;
        } else {
            CreateTaskRequest other = (CreateTaskRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(52032);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(52032);
                return false;
            } else {
                // The labeled block lets a match break out to the next check. A mismatch falls
                // through to the false return at the end of the block, which has the same effect
                // as the if/else form used for the other fields.
                licensePlateCheck:
                {
                    String thisLicensePlate = this.getLicensePlate();
                    String otherLicensePlate = other.getLicensePlate();
                    if (thisLicensePlate == null) {
                        if (otherLicensePlate == null) {
                            break licensePlateCheck;
                        }
                    } else if (thisLicensePlate.equals(otherLicensePlate)) {
                        break licensePlateCheck;
                    }

                    AppMethodBeat.o(52032);
                    return false;
                }

                String thisServiceAreaId = this.getServiceAreaId();
                String otherServiceAreaId = other.getServiceAreaId();
                if (thisServiceAreaId == null) {
                    if (otherServiceAreaId != null) {
                        AppMethodBeat.o(52032);
                        return false;
                    }
                } else if (!thisServiceAreaId.equals(otherServiceAreaId)) {
                    AppMethodBeat.o(52032);
                    return false;
                }

                String thisFactoryAliasName = this.getFactoryAliasName();
                String otherFactoryAliasName = other.getFactoryAliasName();
                if (thisFactoryAliasName == null) {
                    if (otherFactoryAliasName != null) {
                        AppMethodBeat.o(52032);
                        return false;
                    }
                } else if (!thisFactoryAliasName.equals(otherFactoryAliasName)) {
                    AppMethodBeat.o(52032);
                    return false;
                }

                // The two int codes are primitives, so they are compared with != and need no null
                // handling.
                if (this.getServiceAreaType() != other.getServiceAreaType()) {
                    AppMethodBeat.o(52032);
                    return false;
                } else if (this.getBikeForm() != other.getBikeForm()) {
                    AppMethodBeat.o(52032);
                    return false;
                } else {
                    String thisPhone = this.getPhone();
                    String otherPhone = other.getPhone();
                    if (thisPhone == null) {
                        if (otherPhone != null) {
                            AppMethodBeat.o(52032);
                            return false;
                        }
                    } else if (!thisPhone.equals(otherPhone)) {
                        AppMethodBeat.o(52032);
                        return false;
                    }

                    // Long.equals compares numeric values, so two distinct Long objects holding
                    // the same number still match, and two nulls also match.
                    Long thisExceptDateTime = this.getExceptDateTime();
                    Long otherExceptDateTime = other.getExceptDateTime();
                    if (thisExceptDateTime == null) {
                        if (otherExceptDateTime != null) {
                            AppMethodBeat.o(52032);
                            return false;
                        }
                    } else if (!thisExceptDateTime.equals(otherExceptDateTime)) {
                        AppMethodBeat.o(52032);
                        return false;
                    }

                    String thisLogisticsFactoryId = this.getLogisticsFactoryId();
                    String otherLogisticsFactoryId = other.getLogisticsFactoryId();
                    if (thisLogisticsFactoryId == null) {
                        if (otherLogisticsFactoryId != null) {
                            AppMethodBeat.o(52032);
                            return false;
                        }
                    } else if (!thisLogisticsFactoryId.equals(otherLogisticsFactoryId)) {
                        AppMethodBeat.o(52032);
                        return false;
                    }

                    AppMethodBeat.o(52032);
                    return true;
                }
            }
        }
    }

    /**
     * Folds nine parts into the result with multiplier 59: the base hash, five strings and the
     * Long, each adding 0 when null, and the two ints added as they are. The order matches equals,
     * and int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(52033);
        int result = 1;
        result = result * 59 + super.hashCode();
        String licensePlate = this.getLicensePlate();
        result = result * 59 + (licensePlate == null ? 0 : licensePlate.hashCode());
        String serviceAreaId = this.getServiceAreaId();
        result = result * 59 + (serviceAreaId == null ? 0 : serviceAreaId.hashCode());
        String factoryAliasName = this.getFactoryAliasName();
        result = result * 59 + (factoryAliasName == null ? 0 : factoryAliasName.hashCode());
        // An int goes in directly: with a running value r and serviceAreaType 2 this step gives
        // r*59 + 2.
        result = result * 59 + this.getServiceAreaType();
        result = result * 59 + this.getBikeForm();
        String phone = this.getPhone();
        result = result * 59 + (phone == null ? 0 : phone.hashCode());
        Long exceptDateTime = this.getExceptDateTime();
        // Long.hashCode xors the high and low 32 bits, so a time of 5 contributes 5. A null time
        // contributes 0, the same as a Long of 0.
        result = result * 59 + (exceptDateTime == null ? 0 : exceptDateTime.hashCode());
        String logisticsFactoryId = this.getLogisticsFactoryId();
        result = result * 59 + (logisticsFactoryId == null ? 0 : logisticsFactoryId.hashCode());
        AppMethodBeat.o(52033);
        return result;
    }
}
