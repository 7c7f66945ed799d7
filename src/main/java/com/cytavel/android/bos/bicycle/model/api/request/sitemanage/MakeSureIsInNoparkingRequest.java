/*
 * Builds a verification submission for one task under the fixed "maint.location.verifyTask" method
 * name, expecting an EmptyApiResponse. It carries a task guid, a bike number, an inNoParkingArea
 * flag, a remark, images and two separate coordinate pairs, maintLat/maintLng and lat/lng. Unlike
 * the edit request, every setter returns this, so a caller can fill it in one chained expression.
 * equals and hashCode take in the base class state and all nine fields, and the two coordinate
 * pairs are kept apart, so swapping them gives an unequal request.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class MakeSureIsInNoparkingRequest extends BaseApiRequest<EmptyApiResponse> {

    private List<ImageItem> images;
    /**
     * A primitive flag, so an unset value reads as false and cannot be told apart from an explicit
     * false.
     */
    private boolean inNoParkingArea;
    private String remark;
    private String taskGuid;
    /**
     * The two coordinate pairs are stored independently; nothing here checks their range, and an
     * unset pair reads as 0.0, 0.0.
     */
    private double maintLat;
    private double maintLng;
    private double lat;
    private double lng;
    private String bikeNo;

    public MakeSureIsInNoparkingRequest() {
        super("maint.location.verifyTask");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    /**
     * Returns this so setters can be chained, e.g. new
     * MakeSureIsInNoparkingRequest().setTaskGuid(g).setInNoParkingArea(true).setLat(a).setLng(b).
     * The list reference is kept as given, not copied.
     */
    public MakeSureIsInNoparkingRequest setImages(List<ImageItem> images) {
        this.images = images;
        return this;
    }

    public MakeSureIsInNoparkingRequest setInNoParkingArea(boolean inNoParkingArea) {
        this.inNoParkingArea = inNoParkingArea;
        return this;
    }

    public MakeSureIsInNoparkingRequest setRemark(String remark) {
        this.remark = remark;
        return this;
    }

    public MakeSureIsInNoparkingRequest setTaskGuid(String taskGuid) {
        this.taskGuid = taskGuid;
        return this;
    }

    public MakeSureIsInNoparkingRequest setMaintLat(double maintLat) {
        this.maintLat = maintLat;
        return this;
    }

    public MakeSureIsInNoparkingRequest setMaintLng(double maintLng) {
        this.maintLng = maintLng;
        return this;
    }

    public MakeSureIsInNoparkingRequest setLat(double lat) {
        this.lat = lat;
        return this;
    }

    public MakeSureIsInNoparkingRequest setLng(double lng) {
        this.lng = lng;
        return this;
    }

    public MakeSureIsInNoparkingRequest setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }

    public List<ImageItem> getImages() {
        return images;
    }

    public boolean isInNoParkingArea() {
        return inNoParkingArea;
    }

    public String getRemark() {
        return remark;
    }

    public String getTaskGuid() {
        return taskGuid;
    }

    public double getMaintLat() {
        return maintLat;
    }

    public double getMaintLng() {
        return maintLng;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88545);
        // Prints all nine fields in declaration order; null images or remark appear as "null", and
        // an empty list appears as "[]".
        String str = "MakeSureIsInNoparkingRequest(images=" + getImages() + ", inNoParkingArea=" + isInNoParkingArea() + ", remark=" + getRemark() + ", taskGuid=" + getTaskGuid() + ", maintLat=" + getMaintLat() + ", maintLng=" + getMaintLng() + ", lat=" + getLat() + ", lng=" + getLng() + ", bikeNo=" + getBikeNo() + ")";
        AppMethodBeat.o(88545);
        return str;
    }

    @Override
    public boolean equals(Object o)
    {
        AppMethodBeat.i(88546);
        if (o == this)
        {
            AppMethodBeat.o(88546);
            return true;
        }
        // null fails this instanceof test, so equals(null) returns false without reading any
        // field.
        if (!(o instanceof MakeSureIsInNoparkingRequest))
        {
            AppMethodBeat.o(88546);
            return false;
        }
        MakeSureIsInNoparkingRequest other = (MakeSureIsInNoparkingRequest) o;
        if (!other.canEqual(this))
        {
            AppMethodBeat.o(88546);
            return false;
        }
        if (!super.equals(o))
        {
            AppMethodBeat.o(88546);
            return false;
        }
        List<ImageItem> thisImages = getImages();
        List<ImageItem> otherImages = other.getImages();
        // Image lists have to match element by element and in order; a null list equals only
        // another null list.
        if (thisImages == null)
        {
            if (otherImages != null)
            {
                AppMethodBeat.o(88546);
                return false;
            }
        }
        else if (!thisImages.equals(otherImages))
        {
            AppMethodBeat.o(88546);
            return false;
        }
        if (isInNoParkingArea() != other.isInNoParkingArea())
        {
            AppMethodBeat.o(88546);
            return false;
        }
        String thisText = getRemark();
        String otherText = other.getRemark();
        if (thisText == null)
        {
            if (otherText != null)
            {
                AppMethodBeat.o(88546);
                return false;
            }
        }
        else if (!thisText.equals(otherText))
        {
            AppMethodBeat.o(88546);
            return false;
        }
        thisText = getTaskGuid();
        otherText = other.getTaskGuid();
        if (thisText == null)
        {
            if (otherText != null)
            {
                AppMethodBeat.o(88546);
                return false;
            }
        }
        else if (!thisText.equals(otherText))
        {
            AppMethodBeat.o(88546);
            return false;
        }
        // Each coordinate goes through Double.compare, so a NaN latitude still equals itself and
        // -0.0 does not equal 0.0.
        if (Double.compare(getMaintLat(), other.getMaintLat()) != 0)
        {
            AppMethodBeat.o(88546);
            return false;
        }
        if (Double.compare(getMaintLng(), other.getMaintLng()) != 0)
        {
            AppMethodBeat.o(88546);
            return false;
        }
        if (Double.compare(getLat(), other.getLat()) != 0)
        {
            AppMethodBeat.o(88546);
            return false;
        }
        if (Double.compare(getLng(), other.getLng()) != 0)
        {
            AppMethodBeat.o(88546);
            return false;
        }
        thisText = getBikeNo();
        otherText = other.getBikeNo();
        if (thisText == null)
        {
            if (otherText != null)
            {
                AppMethodBeat.o(88546);
                return false;
            }
        }
        else if (!thisText.equals(otherText))
        {
            AppMethodBeat.o(88546);
            return false;
        }
        AppMethodBeat.o(88546);
        return true;
    }

    @Override
    public boolean canEqual(Object o)
    {
        return o instanceof MakeSureIsInNoparkingRequest;
    }

    @Override
    public int hashCode()
    {
        AppMethodBeat.i(88547);
        // Fields are mixed in declaration order; bikeNo is read early but mixed in last, after the
        // four coordinates, which matches its place in equals.
        int result = super.hashCode() + 59;
        List<ImageItem> images = getImages();
        result = result * 59 + (images == null ? 0 : images.hashCode());
        // true adds 79 and false adds 97. With a base hash of 0 and null images, the first steps
        // give (59 * 59 + 0) * 59 + 97 = 205476 when the flag is false.
        result = result * 59 + (isInNoParkingArea() ? 79 : 97);
        String remark = getRemark();
        result = result * 59 + (remark == null ? 0 : remark.hashCode());
        String taskGuid = getTaskGuid();
        result = result * 59 + (taskGuid == null ? 0 : taskGuid.hashCode());
        long maintLatBits = Double.doubleToLongBits(getMaintLat());
        long maintLngBits = Double.doubleToLongBits(getMaintLng());
        long latBits = Double.doubleToLongBits(getLat());
        long lngBits = Double.doubleToLongBits(getLng());
        String bikeNo = getBikeNo();
        // Each coordinate is folded as bits ^ (bits >>> 32), cast to int. 0.0 contributes 0, so an
        // unset pair changes the hash only through the multiplications by 59.
        result = result * 59 + (int) (maintLatBits ^ maintLatBits >>> 32);
        result = result * 59 + (int) (maintLngBits ^ maintLngBits >>> 32);
        result = result * 59 + (int) (latBits ^ latBits >>> 32);
        result = result * 59 + (int) (lngBits ^ lngBits >>> 32);
        result = result * 59 + (bikeNo == null ? 0 : bikeNo.hashCode());
        AppMethodBeat.o(88547);
        return result;
    }
}
