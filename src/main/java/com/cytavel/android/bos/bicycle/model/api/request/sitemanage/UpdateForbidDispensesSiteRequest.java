/*
 * Holds the parameters of one update call and fixes its action name,
 * "maint.location.updateForbidDeliverySpot", by passing it to BaseApiRequest at construction. The
 * fields are an address, a city guid, a record guid, a description, a point (lat, lng), a radius,
 * a list of points, a shape type and a use flag. A caller fills them through chained setters.
 * equals, hashCode and toString read every field through the getters. Each of the three opens an
 * AppMethodBeat.i call and closes it with AppMethodBeat.o under the same id before it returns.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * The generic argument EmptyApiResponse matches the class object that getResponseClazz returns.
 */
public class UpdateForbidDispensesSiteRequest extends BaseApiRequest<EmptyApiResponse> {
    private String address;
    private String cityGuid;
    private String description;
    private String guid;
    /**
     * Unset coordinates stay 0.0, and equals and hashCode treat that as an ordinary value.
     */
    private double lat;
    private double lng;
    /**
     * The setter stores the caller's list by reference, so later changes to that list show up here
     * and in equals and hashCode.
     */
    private List<PosLatLng> multiPorint;
    /**
     * radius and shapeType are plain ints with no range check, and both are 0 until set.
     */
    private int radius;
    private int shapeType;
    private boolean useStatus;

    /**
     * Only the action string is set here. Every other field starts at null, 0, 0.0 or false until
     * a setter runs.
     */
    public UpdateForbidDispensesSiteRequest() {
        super("maint.location.updateForbidDeliverySpot");
    }

    /**
     * Each setter returns this so calls chain, as in new
     * UpdateForbidDispensesSiteRequest().setGuid(g).setRadius(50). No setter checks its argument,
     * so null or negative values are stored as given.
     */
    public UpdateForbidDispensesSiteRequest setAddress(String address) {
        this.address = address;
        return this;
    }

    public UpdateForbidDispensesSiteRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public UpdateForbidDispensesSiteRequest setDescription(String description) {
        this.description = description;
        return this;
    }

    public UpdateForbidDispensesSiteRequest setGuid(String guid) {
        this.guid = guid;
        return this;
    }

    public UpdateForbidDispensesSiteRequest setLat(double lat) {
        this.lat = lat;
        return this;
    }

    public UpdateForbidDispensesSiteRequest setLng(double lng) {
        this.lng = lng;
        return this;
    }

    public UpdateForbidDispensesSiteRequest setMultiPorint(List<PosLatLng> multiPorint) {
        this.multiPorint = multiPorint;
        return this;
    }

    public UpdateForbidDispensesSiteRequest setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public UpdateForbidDispensesSiteRequest setShapeType(int shapeType) {
        this.shapeType = shapeType;
        return this;
    }

    public UpdateForbidDispensesSiteRequest setUseStatus(boolean useStatus) {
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

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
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
        // The id given to AppMethodBeat.i is given again to AppMethodBeat.o on every return path
        // below. Any new early return needs the same closing call first.
        AppMethodBeat.i(88569);
        if (o == this) {
            AppMethodBeat.o(88569);
            return true;
        }
        if (!(o instanceof UpdateForbidDispensesSiteRequest)) {
            AppMethodBeat.o(88569);
            return false;
        }
        UpdateForbidDispensesSiteRequest other = (UpdateForbidDispensesSiteRequest) o;
        // Asking the other object's canEqual keeps equality symmetric. A subclass that narrows
        // canEqual makes both a.equals(b) and b.equals(a) false, so the two calls never disagree.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88569);
            return false;
        }
        // State held in BaseApiRequest is compared first through its equals, and a difference
        // there ends the check.
        if (!super.equals(o)) {
            AppMethodBeat.o(88569);
            return false;
        }
        // Null-safe comparison: two null addresses match, but a null and a non-null never do.
        if (this.getAddress() == null ? other.getAddress() != null : !this.getAddress().equals(other.getAddress())) {
            AppMethodBeat.o(88569);
            return false;
        }
        if (this.getCityGuid() == null ? other.getCityGuid() != null : !this.getCityGuid().equals(other.getCityGuid())) {
            AppMethodBeat.o(88569);
            return false;
        }
        if (this.getGuid() == null ? other.getGuid() != null : !this.getGuid().equals(other.getGuid())) {
            AppMethodBeat.o(88569);
            return false;
        }
        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which matches
        // the bit-based hashing of lat and lng.
        if (Double.compare(this.getLat(), other.getLat()) != 0) {
            AppMethodBeat.o(88569);
            return false;
        }
        if (Double.compare(this.getLng(), other.getLng()) != 0) {
            AppMethodBeat.o(88569);
            return false;
        }
        if (this.isUseStatus() != other.isUseStatus()) {
            AppMethodBeat.o(88569);
            return false;
        }
        // List equality depends on order, so the same points in a different order make two
        // requests unequal.
        if (this.getMultiPorint() == null ? other.getMultiPorint() != null : !this.getMultiPorint().equals(other.getMultiPorint())) {
            AppMethodBeat.o(88569);
            return false;
        }
        if (this.getRadius() != other.getRadius()) {
            AppMethodBeat.o(88569);
            return false;
        }
        if (this.getShapeType() != other.getShapeType()) {
            AppMethodBeat.o(88569);
            return false;
        }
        if (this.getDescription() == null ? other.getDescription() != null : !this.getDescription().equals(other.getDescription())) {
            AppMethodBeat.o(88569);
            return false;
        }
        AppMethodBeat.o(88569);
        return true;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof UpdateForbidDispensesSiteRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88570);
        // Mixes the fields with multiplier 59 in the same order as equals, and int overflow wraps
        // silently. Because setters change these fields, changing one after the object is used as
        // a HashMap key or HashSet member changes its hash.
        int PRIME = 59;
        int result = PRIME + super.hashCode();
        int result0 = result * PRIME + (this.getAddress() == null ? 0 : this.getAddress().hashCode());
        result0 = result0 * PRIME + (this.getCityGuid() == null ? 0 : this.getCityGuid().hashCode());
        result0 = result0 * PRIME + (this.getGuid() == null ? 0 : this.getGuid().hashCode());
        // Folds the 64 bits of the double into an int. For 0.0 all bits are 0, so the term is 0.
        // For -0.0 only the sign bit is set, so high xor low gives 0x80000000, which is
        // Integer.MIN_VALUE.
        long $lat = Double.doubleToLongBits(this.getLat());
        int result1 = result0 * PRIME + (int) ($lat >>> 32 ^ $lat);
        long $lng = Double.doubleToLongBits(this.getLng());
        result1 = result1 * PRIME + (int) ($lng >>> 32 ^ $lng);
        // true adds 79 and false adds 97, so the flag always contributes a nonzero term.
        result1 = result1 * PRIME + (this.isUseStatus() ? 79 : 97);
        result1 = result1 * PRIME + (this.getMultiPorint() == null ? 0 : this.getMultiPorint().hashCode());
        result1 = result1 * PRIME + this.getRadius();
        result1 = result1 * PRIME + this.getShapeType();
        result1 = result1 * PRIME + (this.getDescription() == null ? 0 : this.getDescription().hashCode());
        AppMethodBeat.o(88570);
        return result1;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88568);
        // Null fields print as "null", and the point list prints through its own toString.
        String text = "UpdateForbidDispensesSiteRequest(address=" + this.getAddress() + ", cityGuid=" + this.getCityGuid() + ", guid=" + this.getGuid() + ", lat=" + this.getLat() + ", lng=" + this.getLng() + ", useStatus=" + this.isUseStatus() + ", multiPorint=" + this.getMultiPorint() + ", radius=" + this.getRadius() + ", shapeType=" + this.getShapeType() + ", description=" + this.getDescription() + ")";
        AppMethodBeat.o(88568);
        return text;
    }
}
