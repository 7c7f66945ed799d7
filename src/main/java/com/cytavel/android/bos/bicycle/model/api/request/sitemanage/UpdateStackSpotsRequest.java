/*
 * Holds the parameters of one update call and fixes its action name,
 * "maint.location.updateHeapSpotInfo", by passing it to BaseApiRequest at construction. Beyond
 * address, city guid, record guid, description, point, radius, point list, shape type and use
 * flag, it carries a list of images, a location name and a maxNum count. Callers fill the fields
 * through chained setters. equals and hashCode cover the same thirteen fields in the same order.
 * Each of equals, hashCode and toString opens an AppMethodBeat.i call and closes it with
 * AppMethodBeat.o under the same id before returning.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * The generic argument EmptyApiResponse matches the class object that getResponseClazz returns.
 */
public class UpdateStackSpotsRequest extends BaseApiRequest<EmptyApiResponse> {
    private String address;
    private String cityGuid;
    private String description;
    private String guid;
    /**
     * Stored by reference from setImages. equals compares it with List.equals, so image order
     * matters.
     */
    private List<ImageItem> images;
    private double lat;
    private double lng;
    private String locationName;
    /**
     * A plain int with no check; unset it is 0, and negative values are kept as given.
     */
    private int maxNum;
    /**
     * Kept under the name multiPorint, which every accessor and toString use. Like images, the
     * caller's list is held directly.
     */
    private List<PosLatLng> multiPorint;
    private int radius;
    private int shapeType;
    private boolean useStatus;

    /**
     * Only the action string is set here. Every other field starts at null, 0, 0.0 or false.
     */
    public UpdateStackSpotsRequest() {
        super("maint.location.updateHeapSpotInfo");
    }

    /**
     * Each setter returns this so a request can be built in one chain, as in new
     * UpdateStackSpotsRequest().setGuid(g).setMaxNum(10).setUseStatus(true). No setter rejects
     * null or out-of-range input.
     */
    public UpdateStackSpotsRequest setAddress(String address) {
        this.address = address;
        return this;
    }

    public UpdateStackSpotsRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public UpdateStackSpotsRequest setDescription(String description) {
        this.description = description;
        return this;
    }

    public UpdateStackSpotsRequest setGuid(String guid) {
        this.guid = guid;
        return this;
    }

    public UpdateStackSpotsRequest setImages(List<ImageItem> images) {
        this.images = images;
        return this;
    }

    public UpdateStackSpotsRequest setLat(double lat) {
        this.lat = lat;
        return this;
    }

    public UpdateStackSpotsRequest setLng(double lng) {
        this.lng = lng;
        return this;
    }

    public UpdateStackSpotsRequest setLocationName(String locationName) {
        this.locationName = locationName;
        return this;
    }

    public UpdateStackSpotsRequest setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    public UpdateStackSpotsRequest setMultiPorint(List<PosLatLng> multiPorint) {
        this.multiPorint = multiPorint;
        return this;
    }

    public UpdateStackSpotsRequest setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public UpdateStackSpotsRequest setShapeType(int shapeType) {
        this.shapeType = shapeType;
        return this;
    }

    public UpdateStackSpotsRequest setUseStatus(boolean useStatus) {
        this.useStatus = useStatus;
        return this;
    }

    public String getAddress() {
        return this.address;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getDescription() {
        return this.description;
    }

    public String getGuid() {
        return this.guid;
    }

    public List<ImageItem> getImages() {
        return this.images;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public String getLocationName() {
        return this.locationName;
    }

    public int getMaxNum() {
        return this.maxNum;
    }

    public List<PosLatLng> getMultiPorint() {
        return this.multiPorint;
    }

    public int getRadius() {
        return this.radius;
    }

    public int getShapeType() {
        return this.shapeType;
    }

    public boolean isUseStatus() {
        return this.useStatus;
    }

    /**
     * Returns the class object for the response type, which the erased generic argument cannot
     * supply at run time.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    @Override
    public boolean equals(Object o) {
        // Every return path below first calls AppMethodBeat.o with this same id. A new early exit
        // must do the same, or the trace stays open.
        AppMethodBeat.i(88572);
        if (o == this) {
            AppMethodBeat.o(88572);
            return true;
        }
        if (!(o instanceof UpdateStackSpotsRequest)) {
            AppMethodBeat.o(88572);
            return false;
        }
        UpdateStackSpotsRequest other = (UpdateStackSpotsRequest) o;
        // Checking the other side's canEqual keeps the relation symmetric when a subclass narrows
        // what it will equal.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88572);
            return false;
        }
        // BaseApiRequest's own state must match before any field here is compared.
        if (!super.equals(o)) {
            AppMethodBeat.o(88572);
            return false;
        }
        // Null-safe comparison: null matches only null.
        if (this.getAddress() == null ? other.getAddress() != null : !this.getAddress().equals(other.getAddress())) {
            AppMethodBeat.o(88572);
            return false;
        }
        if (this.getCityGuid() == null ? other.getCityGuid() != null : !this.getCityGuid().equals(other.getCityGuid())) {
            AppMethodBeat.o(88572);
            return false;
        }
        if (this.getGuid() == null ? other.getGuid() != null : !this.getGuid().equals(other.getGuid())) {
            AppMethodBeat.o(88572);
            return false;
        }
        // Two requests with equal images in a different order are unequal, because List.equals is
        // order-sensitive.
        if (this.getImages() == null ? other.getImages() != null : !this.getImages().equals(other.getImages())) {
            AppMethodBeat.o(88572);
            return false;
        }
        // Double.compare makes NaN equal to itself and separates 0.0 from -0.0, which keeps equals
        // in step with the bit-based hash below.
        if (Double.compare(this.getLat(), other.getLat()) != 0) {
            AppMethodBeat.o(88572);
            return false;
        }
        if (Double.compare(this.getLng(), other.getLng()) != 0) {
            AppMethodBeat.o(88572);
            return false;
        }
        if (this.getLocationName() == null ? other.getLocationName() != null : !this.getLocationName().equals(other.getLocationName())) {
            AppMethodBeat.o(88572);
            return false;
        }
        if (this.isUseStatus() != other.isUseStatus()) {
            AppMethodBeat.o(88572);
            return false;
        }
        if (this.getMultiPorint() == null ? other.getMultiPorint() != null : !this.getMultiPorint().equals(other.getMultiPorint())) {
            AppMethodBeat.o(88572);
            return false;
        }
        if (this.getRadius() != other.getRadius()) {
            AppMethodBeat.o(88572);
            return false;
        }
        if (this.getShapeType() != other.getShapeType()) {
            AppMethodBeat.o(88572);
            return false;
        }
        // maxNum is compared as a plain int after the geometry fields and before description, the
        // same order hashCode uses.
        if (this.getMaxNum() != other.getMaxNum()) {
            AppMethodBeat.o(88572);
            return false;
        }
        if (this.getDescription() == null ? other.getDescription() != null : !this.getDescription().equals(other.getDescription())) {
            AppMethodBeat.o(88572);
            return false;
        }
        AppMethodBeat.o(88572);
        return true;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof UpdateStackSpotsRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88573);
        // Every field is folded into a running int with multiplier 59, in the order equals checks
        // them, and overflow wraps. A null field adds 0.
        int PRIME = 59;
        int result = PRIME + super.hashCode();
        int result0 = result * PRIME + (this.getAddress() == null ? 0 : this.getAddress().hashCode());
        result0 = result0 * PRIME + (this.getCityGuid() == null ? 0 : this.getCityGuid().hashCode());
        result0 = result0 * PRIME + (this.getGuid() == null ? 0 : this.getGuid().hashCode());
        result0 = result0 * PRIME + (this.getImages() == null ? 0 : this.getImages().hashCode());
        // The 64 bits of lat are folded into 32 by xor-ing the high half into the low. For 0.0
        // that adds 0, and for -0.0 it adds Integer.MIN_VALUE.
        long $lat = Double.doubleToLongBits(this.getLat());
        int result1 = result0 * PRIME + (int) ($lat >>> 32 ^ $lat);
        long $lng = Double.doubleToLongBits(this.getLng());
        result1 = result1 * PRIME + (int) ($lng >>> 32 ^ $lng);
        result1 = result1 * PRIME + (this.getLocationName() == null ? 0 : this.getLocationName().hashCode());
        // true adds 79 and false adds 97, so the flag always changes the hash.
        result1 = result1 * PRIME + (this.isUseStatus() ? 79 : 97);
        result1 = result1 * PRIME + (this.getMultiPorint() == null ? 0 : this.getMultiPorint().hashCode());
        result1 = result1 * PRIME + this.getRadius();
        result1 = result1 * PRIME + this.getShapeType();
        // Since setMaxNum mutates this field, changing it after the request is stored in a
        // hash-based collection moves the request to a different bucket.
        result1 = result1 * PRIME + this.getMaxNum();
        result1 = result1 * PRIME + (this.getDescription() == null ? 0 : this.getDescription().hashCode());
        AppMethodBeat.o(88573);
        return result1;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88571);
        // Lists print through their own toString and null fields as "null". Every field, including
        // images, is printed.
        String text = "UpdateStackSpotsRequest(address=" + this.getAddress() + ", cityGuid=" + this.getCityGuid() + ", guid=" + this.getGuid() + ", images=" + this.getImages() + ", lat=" + this.getLat() + ", lng=" + this.getLng() + ", locationName=" + this.getLocationName() + ", useStatus=" + this.isUseStatus() + ", multiPorint=" + this.getMultiPorint() + ", radius=" + this.getRadius() + ", shapeType=" + this.getShapeType() + ", maxNum=" + this.getMaxNum() + ", description=" + this.getDescription() + ")";
        AppMethodBeat.o(88571);
        return text;
    }
}
