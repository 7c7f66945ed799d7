/*
 * Holds a delivery address split into province, city, district or county, and a free-text detail
 * line, all as nullable strings. equals checks the four parts from province down to the detail
 * line and stops at the first that differs. hashCode folds them in the same order, and toString
 * prints them in that order too. No part is validated or trimmed, so strings that differ only in
 * spacing or letter case are unequal.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class NewMaterialApplyDeliveryAddress {
    /**
     * 省
     */
    private String provinceName;
    /**
     * 市
     */
    private String cityName;
    /**
     * 区、县
     */
    private String districtName;
    /**
     * 详细地址
     */
    private String shippingAddress;

    public boolean canEqual(Object other) {
        return other instanceof NewMaterialApplyDeliveryAddress;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(85651);
        if (obj == this) {AppMethodBeat.o(85651);return true;}
        if (!(obj instanceof NewMaterialApplyDeliveryAddress)) {AppMethodBeat.o(85651);return false;}
        NewMaterialApplyDeliveryAddress other = (NewMaterialApplyDeliveryAddress) obj;
        // A subclass can override canEqual to reject this type; asking the other object keeps
        // equals symmetric.
        if (!other.canEqual((Object) this)) {AppMethodBeat.o(85651);return false;}
        String this$provinceName = this.getProvinceName();
        String other$provinceName = other.getProvinceName();
        // Two nulls match, but a null does not match an empty string, because the empty string is
        // a value.
        if (this$provinceName == null ? other$provinceName != null : !this$provinceName.equals(other$provinceName)) {AppMethodBeat.o(85651);return false;}
        String this$cityName = this.getCityName();
        String other$cityName = other.getCityName();
        if (this$cityName == null ? other$cityName != null : !this$cityName.equals(other$cityName)) {AppMethodBeat.o(85651);return false;}
        String this$districtName = this.getDistrictName();
        String other$districtName = other.getDistrictName();
        if (this$districtName == null ? other$districtName != null : !this$districtName.equals(other$districtName)) {AppMethodBeat.o(85651);return false;}
        String this$shippingAddress = this.getShippingAddress();
        String other$shippingAddress = other.getShippingAddress();
        // The detail line is compared last, so two addresses in the same district differ only when
        // this text differs.
        if (this$shippingAddress == null ? other$shippingAddress != null : !this$shippingAddress.equals(other$shippingAddress)) {AppMethodBeat.o(85651);return false;}
        AppMethodBeat.o(85651);
        return true;
    }
    /**
     * 省
     */
    public String getProvinceName() {
        return provinceName;
    }

    /**
     * 市
     */
    public String getCityName() {
        return cityName;
    }

    /**
     * 区、县
     */
    public String getDistrictName() {
        return districtName;
    }

    /**
     * 详细地址
     */
    public String getShippingAddress() {
        return shippingAddress;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(85652);
        final int PRIME = 59;
        // Each part multiplies the running total by 59 before it is added, so the hash depends on
        // position: swapping the city and district texts changes the result.
        int result = 1;
        String $provinceName = this.getProvinceName();
        result = result * PRIME + ($provinceName == null ? 0 : $provinceName.hashCode());
        String $cityName = this.getCityName();
        result = result * PRIME + ($cityName == null ? 0 : $cityName.hashCode());
        String $districtName = this.getDistrictName();
        result = result * PRIME + ($districtName == null ? 0 : $districtName.hashCode());
        String $shippingAddress = this.getShippingAddress();
        result = result * PRIME + ($shippingAddress == null ? 0 : $shippingAddress.hashCode());
        AppMethodBeat.o(85652);
        return result;
    }
    /**
     * 省
     */
    public void setProvinceName(String provinceName) {
        // Stored as given, with no check for null or blank text, and the same holds for the other
        // three setters.
        this.provinceName = provinceName;
    }

    /**
     * 市
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * 区、县
     */
    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    /**
     * 详细地址
     */
    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(85653);
        // Null parts print as the text null, in the same order used by equals.
        String string = "NewMaterialApplyDeliveryAddress(provinceName=" + this.getProvinceName() + ", cityName=" + this.getCityName() + ", districtName=" + this.getDistrictName() + ", shippingAddress=" + this.getShippingAddress() + ")";
        AppMethodBeat.o(85653);
        return string;
    }
}
