/*
 * Carries the fields of one visit record sent under the action "maint.user.addInspection":
 * address, city, cause, images, an integer status and a coordinate pair. The caller fills it
 * through plain void setters, so calls cannot be chained. getResponseClazz types the reply as
 * EmptyApiResponse. equals and hashCode check the base class first and then walk the same field
 * order: address, cityGuid, cityName, cause, images, inspectionStatus, lat, lng. Keeping that
 * order in both methods is what makes equal objects hash alike.
 */
package com.cytavel.android.bos.bicycle.model.api.request.visitingrecord;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AddVisitingRecordRequest extends BaseApiRequest<EmptyApiResponse> {
    private String address;
    private String cause;
    private String cityGuid;
    private String cityName;
    private List<ImageItem> images;
    /**
     * Defaults to 0 when never set, and equals and hashCode treat that 0 like any other status
     * value.
     */
    private int inspectionStatus;
    /**
     * Latitude and longitude start at 0.0 when unset; they are compared and hashed by their bit
     * patterns rather than with ==.
     */
    private double lat;
    private double lng;

    public AddVisitingRecordRequest() {
        super("maint.user.addInspection");
    }

    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public String getAddress() {
        return this.address;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getCityName() {
        return this.cityName;
    }

    public String getCause() {
        return this.cause;
    }

    public List<ImageItem> getImages() {
        return this.images;
    }

    public int getInspectionStatus() {
        return this.inspectionStatus;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public void setAddress(String str) {
        this.address = str;
    }

    public void setCityGuid(String str) {
        this.cityGuid = str;
    }

    public void setCityName(String str) {
        this.cityName = str;
    }

    public void setCause(String str) {
        this.cause = str;
    }

    /**
     * Stores the list reference itself, so adding items to the caller's list afterwards also
     * changes this request.
     */
    public void setImages(List<ImageItem> list) {
        this.images = list;
    }

    public void setInspectionStatus(int i) {
        this.inspectionStatus = i;
    }

    public void setLat(double d) {
        this.lat = d;
    }

    public void setLng(double d) {
        this.lng = d;
    }

    public String toString() {
        AppMethodBeat.i(88583);
        // The images part comes from List.toString, which prints each ImageItem through its own
        // toString.
        String str = "AddVisitingRecordRequest(address=" + getAddress() + ", cityGuid=" + getCityGuid() + ", cityName=" + getCityName() + ", cause=" + getCause() + ", images=" + getImages() + ", inspectionStatus=" + getInspectionStatus() + ", lat=" + getLat() + ", lng=" + getLng() + ")";
        AppMethodBeat.o(88583);
        return str;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(88584);
        if (obj == this) {
            AppMethodBeat.o(88584);
            return true;
        } else if (!(obj instanceof AddVisitingRecordRequest)) {
            AppMethodBeat.o(88584);
            return false;
        } else {
            AddVisitingRecordRequest addVisitingRecordRequest = (AddVisitingRecordRequest) obj;
            // canEqual is checked from the other side so a subclass that overrides it can decline
            // equality and keep the relation symmetric.
            if (!addVisitingRecordRequest.canEqual(this)) {
                AppMethodBeat.o(88584);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(88584);
                return false;
            } else {
                String address = getAddress();
                String address2 = addVisitingRecordRequest.getAddress();
                // Each field is compared in turn and the first mismatch returns false at once.
                // String fields use a null-safe test where two nulls count as equal.
                if (address != null ? !address.equals(address2) : address2 != null) {
                    AppMethodBeat.o(88584);
                    return false;
                }
                String cityGuid = getCityGuid();
                String cityGuid2 = addVisitingRecordRequest.getCityGuid();
                if (cityGuid != null ? !cityGuid.equals(cityGuid2) : cityGuid2 != null) {
                    AppMethodBeat.o(88584);
                    return false;
                }
                String cityName = getCityName();
                String cityName2 = addVisitingRecordRequest.getCityName();
                if (cityName != null ? !cityName.equals(cityName2) : cityName2 != null) {
                    AppMethodBeat.o(88584);
                    return false;
                }
                String cause = getCause();
                String cause2 = addVisitingRecordRequest.getCause();
                if (cause != null ? !cause.equals(cause2) : cause2 != null) {
                    AppMethodBeat.o(88584);
                    return false;
                }
                List images = getImages();
                List images2 = addVisitingRecordRequest.getImages();
                // List.equals requires the same size and pairwise-equal ImageItems in the same
                // order, so the same images in another order do not match.
                if (images != null ? !images.equals(images2) : images2 != null) {
                    AppMethodBeat.o(88584);
                    return false;
                } else if (getInspectionStatus() != addVisitingRecordRequest.getInspectionStatus()) {
                    AppMethodBeat.o(88584);
                    return false;
                } else if (Double.compare(getLat(), addVisitingRecordRequest.getLat()) != 0) {
                    AppMethodBeat.o(88584);
                    return false;
                } else if (Double.compare(getLng(), addVisitingRecordRequest.getLng()) != 0) {
                    AppMethodBeat.o(88584);
                    return false;
                } else {
                    AppMethodBeat.o(88584);
                    return true;
                }
            }
        }
    }

    public boolean canEqual(Object obj) {
        return obj instanceof AddVisitingRecordRequest;
    }

    public int hashCode() {
        AppMethodBeat.i(88585);
        // Running hash that starts at base + 59; each following field multiplies the total by 59
        // and adds that field's hash, with 0 for null.
        int hashCode = super.hashCode() + 59;
        String address = getAddress();
        int i = 0;
        int hashCode2 = (hashCode * 59) + (address == null ? 0 : address.hashCode());
        String cityGuid = getCityGuid();
        int hashCode3 = (hashCode2 * 59) + (cityGuid == null ? 0 : cityGuid.hashCode());
        String cityName = getCityName();
        int hashCode4 = (hashCode3 * 59) + (cityName == null ? 0 : cityName.hashCode());
        String cause = getCause();
        int hashCode5 = (hashCode4 * 59) + (cause == null ? 0 : cause.hashCode());
        List images = getImages();
        if (images != null) {
            i = images.hashCode();
        }
        // Both coordinate bit patterns are taken before folding. The order of these two lines does
        // not change the result, since only the arithmetic below uses them.
        long doubleToLongBits = Double.doubleToLongBits(getLat());
        // Despite its name, this variable is the running hash after images and the status value
        // have been added, not the status itself.
        int inspectionStatus = (((hashCode5 * 59) + i) * 59) + getInspectionStatus();
        long doubleToLongBits2 = Double.doubleToLongBits(getLng());
        // Folds the 64-bit pattern to an int by XORing its halves. For 1.0 the bits are
        // 0x3FF0000000000000, so the fold is 0x3FF00000 = 1072693248.
        inspectionStatus = (inspectionStatus * 59) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
        AppMethodBeat.o(88585);
        // The XOR operands are written in the other order here, but XOR is commutative, so lng
        // folds the same way as lat.
        return (inspectionStatus * 59) + ((int) ((doubleToLongBits2 >>> 32) ^ doubleToLongBits2));
    }
}
