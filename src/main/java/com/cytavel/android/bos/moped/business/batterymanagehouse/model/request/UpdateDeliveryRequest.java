/*
 * Holds the fields of a battery delivery update as a request object. The base class gets the
 * method name "maint.evBattery.updateDelivery", and UpdateDeliveryResponse is named as the reply
 * type. Callers fill it through setters, and the getters feed equals, hashCode and toString, which
 * all walk the same fields in the same order. equals and hashCode start from the base class's own
 * equality and hash, so two requests match only if the base state matches too. Each of those three
 * methods pairs an AppMethodBeat.i call with an AppMethodBeat.o call on every return path, using
 * one id per method.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.request;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDetailBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.UpdateDeliveryResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * A plain data carrier with no validation: every field starts at its Java default and changes only
 * through its setter, so a caller fills in only the fields that apply to a given update and leaves
 * the rest null or zero.
 */
public class UpdateDeliveryRequest extends BaseApiRequest<UpdateDeliveryResponse> {
    private String guid;
    /**
     * A primitive, so an unset request carries 0 rather than null, and equals compares it with !=
     * instead of a null-safe check.
     */
    private int deliveryType;
    private String fromDepotGuid;
    private String toDepotGuid;
    private String toUserName;
    private String driverGuid;
    private String driverCarNo;
    private String userRemark;
    /**
     * Compared with List.equals, so element order and each BatteryDetailBean's own equals both
     * matter; a null list and an empty list are not equal, and they also hash differently (0
     * versus 1).
     */
    private List<BatteryDetailBean> batteryList;
    private String cityGuid;
    private String cityName;
    private String logisticsCompanyName;
    private String trackingNo;
    private String batteryProducer;
    private String leadUserName;
    /**
     * A primitive long that stays 0 until set; equals compares it directly and hashCode folds its
     * high and low 32 bits together.
     */
    private long expectReturnTime;
    private String leadReason;
    private String receiverName;
    private String receiverReason;
    private String scrapReason;
    /**
     * A single ImageItem, not a collection; equals and hashCode delegate to ImageItem's own equals
     * and hashCode when it is non-null.
     */
    private ImageItem scrapImages;
    private String deliveryCompany;
    private String logisticsNumber;
    private String driverName;

    /**
     * Only passes the method name to the base class; no field is set, so a fresh request has every
     * String, list and image null and both numbers 0.
     */
    public UpdateDeliveryRequest() {
        super("maint.evBattery.updateDelivery");
    }

    /**
     * Returns the class object that matches the type argument given to BaseApiRequest, so the two
     * must be changed together.
     */
    @Override
    public Class<UpdateDeliveryResponse> getResponseClazz() {
        return UpdateDeliveryResponse.class;
    }

    /**
     * Half of the symmetric equality check: equals calls canEqual on the other object, so a
     * subclass that overrides this can refuse to equal a plain UpdateDeliveryRequest even when
     * every field matches.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof UpdateDeliveryRequest;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(40839);
        if (o == this) {
            AppMethodBeat.o(40839);
            return true;
        }
        // The instanceof test also rejects null, so none of the getters below ever runs on a null
        // argument.
        if (!(o instanceof UpdateDeliveryRequest)) {
            AppMethodBeat.o(40839);
            return false;
        }
        // Reassigning the parameter does not change its declared type Object, which is why every
        // later access still casts explicitly.
        o = (UpdateDeliveryRequest)o;
        // Asks the other object, not this one, whether it accepts the comparison; without this,
        // a.equals(b) and b.equals(a) could disagree when one is a subclass.
        if (!((UpdateDeliveryRequest)o).canEqual(this)) {
            AppMethodBeat.o(40839);
            return false;
        }
        // The base class's state is checked before any field here, so two requests with identical
        // fields but different base state are unequal.
        if (!super.equals(o)) {
            AppMethodBeat.o(40839);
            return false;
        }
        String value = this.getGuid();
        String otherValue = ((UpdateDeliveryRequest)o).getGuid();
        // Null-safe comparison used for every reference field: two nulls match, null against a
        // value fails, and otherwise String.equals decides; for example, guid null on both sides
        // passes, while null against "a" returns false.
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(40839);
            return false;
        }
        // Compared before fromDepotGuid to keep the same field order as hashCode and toString; the
        // order does not change the result, only which mismatch exits first.
        if (this.getDeliveryType() != ((UpdateDeliveryRequest)o).getDeliveryType()) {
            AppMethodBeat.o(40839);
            return false;
        }
        value = this.getFromDepotGuid();
        otherValue = ((UpdateDeliveryRequest)o).getFromDepotGuid();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(40839);
            return false;
        }
        value = this.getToDepotGuid();
        otherValue = ((UpdateDeliveryRequest)o).getToDepotGuid();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(40839);
            return false;
        }
        value = this.getToUserName();
        otherValue = ((UpdateDeliveryRequest)o).getToUserName();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(40839);
            return false;
        }
        value = this.getDriverGuid();
        otherValue = ((UpdateDeliveryRequest)o).getDriverGuid();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(40839);
            return false;
        }
        value = this.getDriverCarNo();
        otherValue = ((UpdateDeliveryRequest)o).getDriverCarNo();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(40839);
            return false;
        }
        value = this.getUserRemark();
        otherValue = ((UpdateDeliveryRequest)o).getUserRemark();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(40839);
            return false;
        }
        List<BatteryDetailBean> list = this.getBatteryList();
        List<BatteryDetailBean> otherList = ((UpdateDeliveryRequest)o).getBatteryList();
        // Delegates to the list implementation's equals, which compares size and then element by
        // element in order.
        if (list == null ? otherList != null : !list.equals(otherList)) {
            AppMethodBeat.o(40839);
            return false;
        }
        value = this.getCityGuid();
        otherValue = ((UpdateDeliveryRequest)o).getCityGuid();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(40839);
            return false;
        }
        value = this.getCityName();
        otherValue = ((UpdateDeliveryRequest)o).getCityName();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(40839);
            return false;
        }
        value = this.getLogisticsCompanyName();
        otherValue = ((UpdateDeliveryRequest)o).getLogisticsCompanyName();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(40839);
            return false;
        }
        value = this.getTrackingNo();
        otherValue = ((UpdateDeliveryRequest)o).getTrackingNo();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(40839);
            return false;
        }
        value = this.getBatteryProducer();
        otherValue = ((UpdateDeliveryRequest)o).getBatteryProducer();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(40839);
            return false;
        }
        value = this.getLeadUserName();
        otherValue = ((UpdateDeliveryRequest)o).getLeadUserName();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(40839);
            return false;
        }
        // Exact equality of the stored long; 0 on both sides counts as a match, so two unset
        // requests agree here.
        if (this.getExpectReturnTime() != ((UpdateDeliveryRequest)o).getExpectReturnTime()) {
            AppMethodBeat.o(40839);
            return false;
        }
        value = this.getLeadReason();
        otherValue = ((UpdateDeliveryRequest)o).getLeadReason();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(40839);
            return false;
        }
        value = this.getReceiverName();
        otherValue = ((UpdateDeliveryRequest)o).getReceiverName();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(40839);
            return false;
        }
        value = this.getReceiverReason();
        otherValue = ((UpdateDeliveryRequest)o).getReceiverReason();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(40839);
            return false;
        }
        value = this.getScrapReason();
        otherValue = ((UpdateDeliveryRequest)o).getScrapReason();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(40839);
            return false;
        }
        ImageItem image = this.getScrapImages();
        ImageItem otherImage = ((UpdateDeliveryRequest)o).getScrapImages();
        // The same null-safe rule as the Strings, applied to ImageItem.
        if (image == null ? otherImage != null : !image.equals(otherImage)) {
            AppMethodBeat.o(40839);
            return false;
        }
        value = this.getDeliveryCompany();
        otherValue = ((UpdateDeliveryRequest)o).getDeliveryCompany();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(40839);
            return false;
        }
        value = this.getLogisticsNumber();
        otherValue = ((UpdateDeliveryRequest)o).getLogisticsNumber();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(40839);
            return false;
        }
        value = this.getDriverName();
        otherValue = ((UpdateDeliveryRequest)o).getDriverName();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(40839);
            return false;
        }
        // Reached only when the base state and all the fields above matched; the exit marker is
        // still paired with the entry marker before returning.
        AppMethodBeat.o(40839);
        return true;
    }

    /**
     * Returns the stored list itself, so a caller who changes it also changes this request's
     * equals and hashCode results.
     */
    public List<BatteryDetailBean> getBatteryList() {
        return this.batteryList;
    }

    public String getBatteryProducer() {
        return this.batteryProducer;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getDeliveryCompany() {
        return this.deliveryCompany;
    }

    public int getDeliveryType() {
        return this.deliveryType;
    }

    public String getDriverCarNo() {
        return this.driverCarNo;
    }

    public String getDriverGuid() {
        return this.driverGuid;
    }

    public String getDriverName() {
        return this.driverName;
    }

    public long getExpectReturnTime() {
        return this.expectReturnTime;
    }

    public String getFromDepotGuid() {
        return this.fromDepotGuid;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getLeadReason() {
        return this.leadReason;
    }

    public String getLeadUserName() {
        return this.leadUserName;
    }

    public String getLogisticsCompanyName() {
        return this.logisticsCompanyName;
    }

    public String getLogisticsNumber() {
        return this.logisticsNumber;
    }

    public String getReceiverName() {
        return this.receiverName;
    }

    public String getReceiverReason() {
        return this.receiverReason;
    }

    public ImageItem getScrapImages() {
        return this.scrapImages;
    }

    public String getScrapReason() {
        return this.scrapReason;
    }

    public String getToDepotGuid() {
        return this.toDepotGuid;
    }

    public String getToUserName() {
        return this.toUserName;
    }

    public String getTrackingNo() {
        return this.trackingNo;
    }

    public String getUserRemark() {
        return this.userRemark;
    }

    /**
     * Must cover the same fields as equals so that equal requests hash equally; any field added to
     * one method has to be added to the other.
     */
    public int hashCode() {
        AppMethodBeat.i(40840);
        int superHash = super.hashCode();
        String value = this.getGuid();
        // Starts from the base hash, then multiplies by 59 before adding each field, with null
        // counting as 0; for example, superHash 0, guid null and deliveryType 2 give
        // ((0+59)*59+0)*59+2 = 205381. Overflow wraps silently under int arithmetic.
        int result = ((superHash + 59) * 59 + (value == null ? 0 : value.hashCode())) * 59 + this.getDeliveryType();
        value = this.getFromDepotGuid();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getToDepotGuid();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getToUserName();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getDriverGuid();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getDriverCarNo();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getUserRemark();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        List<BatteryDetailBean> list = this.getBatteryList();
        result = result * 59 + (list == null ? 0 : list.hashCode());
        value = this.getCityGuid();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getCityName();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getLogisticsCompanyName();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getTrackingNo();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getBatteryProducer();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getLeadUserName();
        long expectReturnTime = this.getExpectReturnTime();
        // XORs the upper 32 bits into the lower ones and keeps the low int; for expectReturnTime =
        // 1L<<32 the shift gives 1, 1 ^ 2^32 is 2^32+1, and the cast leaves 1.
        result = (result * 59 + (value == null ? 0 : value.hashCode())) * 59 + (int)(expectReturnTime >>> 32 ^ expectReturnTime);
        value = this.getLeadReason();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getReceiverName();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getReceiverReason();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getScrapReason();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        ImageItem image = this.getScrapImages();
        result = result * 59 + (image == null ? 0 : image.hashCode());
        value = this.getDeliveryCompany();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getLogisticsNumber();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getDriverName();
        // The exit marker is recorded before the last multiply-and-add, which happens in the
        // return expression below.
        AppMethodBeat.o(40840);
        return result * 59 + (value == null ? 0 : value.hashCode());
    }

    /**
     * Stores the caller's reference as is, with null accepted; later changes to that list show
     * through this request.
     */
    public void setBatteryList(List<BatteryDetailBean> batteryList) {
        this.batteryList = batteryList;
    }

    public void setBatteryProducer(String batteryProducer) {
        this.batteryProducer = batteryProducer;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDeliveryCompany(String deliveryCompany) {
        this.deliveryCompany = deliveryCompany;
    }

    /**
     * No range check; whatever int is given is kept and compared as is.
     */
    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setDriverCarNo(String driverCarNo) {
        this.driverCarNo = driverCarNo;
    }

    public void setDriverGuid(String driverGuid) {
        this.driverGuid = driverGuid;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * Any long is accepted, including 0 and negatives; 0 is indistinguishable from never set.
     */
    public void setExpectReturnTime(long expectReturnTime) {
        this.expectReturnTime = expectReturnTime;
    }

    public void setFromDepotGuid(String fromDepotGuid) {
        this.fromDepotGuid = fromDepotGuid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setLeadReason(String leadReason) {
        this.leadReason = leadReason;
    }

    public void setLeadUserName(String leadUserName) {
        this.leadUserName = leadUserName;
    }

    public void setLogisticsCompanyName(String logisticsCompanyName) {
        this.logisticsCompanyName = logisticsCompanyName;
    }

    public void setLogisticsNumber(String logisticsNumber) {
        this.logisticsNumber = logisticsNumber;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverReason(String receiverReason) {
        this.receiverReason = receiverReason;
    }

    /**
     * Stores the given ImageItem reference, with null accepted; equals and hashCode then see
     * whatever state that object has.
     */
    public void setScrapImages(ImageItem scrapImages) {
        this.scrapImages = scrapImages;
    }

    public void setScrapReason(String scrapReason) {
        this.scrapReason = scrapReason;
    }

    public void setToDepotGuid(String toDepotGuid) {
        this.toDepotGuid = toDepotGuid;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public void setTrackingNo(String trackingNo) {
        this.trackingNo = trackingNo;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    /**
     * Lists every field in the same order as equals and hashCode; string concatenation turns null
     * fields into "null", and batteryList and scrapImages print through their own toString
     * methods.
     */
    public String toString() {
        AppMethodBeat.i(40838);
        String result = "UpdateDeliveryRequest(guid=" + this.getGuid() + ", deliveryType=" + this.getDeliveryType() + ", fromDepotGuid=" + this.getFromDepotGuid() + ", toDepotGuid=" + this.getToDepotGuid() + ", toUserName=" + this.getToUserName() + ", driverGuid=" + this.getDriverGuid() + ", driverCarNo=" + this.getDriverCarNo() + ", userRemark=" + this.getUserRemark() + ", batteryList=" + this.getBatteryList() + ", cityGuid=" + this.getCityGuid() + ", cityName=" + this.getCityName() + ", logisticsCompanyName=" + this.getLogisticsCompanyName() + ", trackingNo=" + this.getTrackingNo() + ", batteryProducer=" + this.getBatteryProducer() + ", leadUserName=" + this.getLeadUserName() + ", expectReturnTime=" + this.getExpectReturnTime() + ", leadReason=" + this.getLeadReason() + ", receiverName=" + this.getReceiverName() + ", receiverReason=" + this.getReceiverReason() + ", scrapReason=" + this.getScrapReason() + ", scrapImages=" + this.getScrapImages() + ", deliveryCompany=" + this.getDeliveryCompany() + ", logisticsNumber=" + this.getLogisticsNumber() + ", driverName=" + this.getDriverName() + ")";
        AppMethodBeat.o(40838);
        return result;
    }
}
