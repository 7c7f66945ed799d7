/*
 * Holds the editable attributes of one delivery spot as a mutable bean and binds them to the fixed
 * "maint.location.updateDeliverySpot" method name given to BaseApiRequest, with EmptyApiResponse
 * as the declared response type. Callers fill it through void setters, so calls cannot be chained,
 * and nothing here validates or defaults any field. toString, equals and hashCode each walk all
 * sixteen fields in declaration order. equals and hashCode first defer to the base class, so its
 * state takes part as well.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItemAttribute;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class LaunchSiteEditRequest extends BaseApiRequest<EmptyApiResponse> {

    private String address;
    private String cityGuid;
    private String guid;
    private List<ImageItem> images;
    private String locationName;
    /**
     * Primitive fields start at 0, 0.0 or false, so an unset lat, radius or useStatus cannot be
     * told apart from an explicit zero or false; only the reference fields can be null.
     */
    private double lat;
    private double lng;
    private int radius;
    private int deliverySpotType;
    private int requireBikeCount;
    private boolean useStatus;
    /**
     * The name multiPorint appears verbatim in its getter, its setter and the toString label, so
     * renaming it means changing all of them and every caller.
     */
    private List<PosLatLng> multiPorint;
    private int shapeType;
    private String description;
    private List<SiteItemAttribute> spotAttribute;
    /**
     * deliveryArea is the only boxed numeric field, so it can be left null as a state separate
     * from 0; equals treats null as its own value and toString prints "null".
     */
    private Integer deliveryArea;

    /**
     * The constructor only fixes the method name; no constructor takes field values, so every
     * field has to be set afterwards through the setters.
     */
    public LaunchSiteEditRequest() {
        super("maint.location.updateDeliverySpot");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        // Returns the class object matching the generic argument, because erasure leaves that type
        // unavailable at runtime otherwise.
        return EmptyApiResponse.class;
    }

    public String getAddress() {
        return address;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public String getGuid() {
        return guid;
    }

    public List<ImageItem> getImages() {
        // Returns the stored list itself, not a copy, so changes a caller makes to it show up in
        // this request and in later equals and hashCode results.
        return images;
    }

    public String getLocationName() {
        return locationName;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getRadius() {
        return radius;
    }

    public int getDeliverySpotType() {
        return deliverySpotType;
    }

    public int getRequireBikeCount() {
        return requireBikeCount;
    }

    public boolean isUseStatus() {
        return useStatus;
    }

    public List<PosLatLng> getMultiPorint() {
        return multiPorint;
    }

    public int getShapeType() {
        return shapeType;
    }

    public String getDescription() {
        return description;
    }

    public List<SiteItemAttribute> getSpotAttribute() {
        return spotAttribute;
    }

    public Integer getDeliveryArea() {
        return deliveryArea;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setImages(List<ImageItem> images) {
        // Keeps the caller's list reference as given; null is accepted, and equals treats it as
        // distinct from an empty list.
        this.images = images;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setDeliverySpotType(int deliverySpotType) {
        this.deliverySpotType = deliverySpotType;
    }

    public void setRequireBikeCount(int requireBikeCount) {
        this.requireBikeCount = requireBikeCount;
    }

    public void setUseStatus(boolean useStatus) {
        this.useStatus = useStatus;
    }

    public void setMultiPorint(List<PosLatLng> multiPorint) {
        this.multiPorint = multiPorint;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSpotAttribute(List<SiteItemAttribute> spotAttribute) {
        this.spotAttribute = spotAttribute;
    }

    public void setDeliveryArea(Integer deliveryArea) {
        this.deliveryArea = deliveryArea;
    }

    @Override
    public String toString() {
        // AppMethodBeat.i and AppMethodBeat.o bracket the method with the same id for tracing.
        // Every exit path has to call o before returning, which is why the string is built into a
        // local first.
        AppMethodBeat.i(88539);
        // String concatenation turns null fields into "null" and prints lists through their own
        // toString, so an empty images list shows as "images=[]".
        String str = "LaunchSiteEditRequest(address=" + getAddress() + ", cityGuid=" + getCityGuid() + ", guid=" + getGuid() + ", images=" + getImages() + ", locationName=" + getLocationName() + ", lat=" + getLat() + ", lng=" + getLng() + ", radius=" + getRadius() + ", deliverySpotType=" + getDeliverySpotType() + ", requireBikeCount=" + getRequireBikeCount() + ", useStatus=" + isUseStatus() + ", multiPorint=" + getMultiPorint() + ", shapeType=" + getShapeType() + ", description=" + getDescription() + ", spotAttribute=" + getSpotAttribute() + ", deliveryArea=" + getDeliveryArea() + ")";
        AppMethodBeat.o(88539);
        return str;
    }

    @Override
    public boolean equals(Object o)
    {
        AppMethodBeat.i(88540);
        if (o == this)
        {
            AppMethodBeat.o(88540);
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false before any getter
        // runs.
        if (!(o instanceof LaunchSiteEditRequest))
        {
            AppMethodBeat.o(88540);
            return false;
        }
        LaunchSiteEditRequest other = (LaunchSiteEditRequest) o;
        // Asking the other object whether it accepts this one keeps equality symmetric when a
        // subclass overrides canEqual to narrow what it matches.
        if (!other.canEqual(this))
        {
            AppMethodBeat.o(88540);
            return false;
        }
        // super.equals receives the original object, so base-class state has to match before any
        // field of this class is compared.
        if (!super.equals(o))
        {
            AppMethodBeat.o(88540);
            return false;
        }
        String thisText = getAddress();
        String otherText = other.getAddress();
        // The same null-safe pattern is used for every reference field: two nulls match, one null
        // does not, and otherwise String.equals decides.
        if (thisText == null)
        {
            if (otherText != null)
            {
                AppMethodBeat.o(88540);
                return false;
            }
        }
        else if (!thisText.equals(otherText))
        {
            AppMethodBeat.o(88540);
            return false;
        }
        thisText = getCityGuid();
        otherText = other.getCityGuid();
        if (thisText == null)
        {
            if (otherText != null)
            {
                AppMethodBeat.o(88540);
                return false;
            }
        }
        else if (!thisText.equals(otherText))
        {
            AppMethodBeat.o(88540);
            return false;
        }
        thisText = getGuid();
        otherText = other.getGuid();
        if (thisText == null)
        {
            if (otherText != null)
            {
                AppMethodBeat.o(88540);
                return false;
            }
        }
        else if (!thisText.equals(otherText))
        {
            AppMethodBeat.o(88540);
            return false;
        }
        List thisList = getImages();
        List otherList = other.getImages();
        // List.equals compares size and then elements in order, so the same images in a different
        // order are unequal; element equality is whatever ImageItem.equals defines.
        if (thisList == null)
        {
            if (otherList != null)
            {
                AppMethodBeat.o(88540);
                return false;
            }
        }
        else if (!thisList.equals(otherList))
        {
            AppMethodBeat.o(88540);
            return false;
        }
        thisText = getLocationName();
        otherText = other.getLocationName();
        if (thisText == null)
        {
            if (otherText != null)
            {
                AppMethodBeat.o(88540);
                return false;
            }
        }
        else if (!thisText.equals(otherText))
        {
            AppMethodBeat.o(88540);
            return false;
        }
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0,
        // which agrees with the bit-based hashing in hashCode.
        if (Double.compare(getLat(), other.getLat()) != 0)
        {
            AppMethodBeat.o(88540);
            return false;
        }
        if (Double.compare(getLng(), other.getLng()) != 0)
        {
            AppMethodBeat.o(88540);
            return false;
        }
        if (getRadius() != other.getRadius())
        {
            AppMethodBeat.o(88540);
            return false;
        }
        if (getDeliverySpotType() != other.getDeliverySpotType())
        {
            AppMethodBeat.o(88540);
            return false;
        }
        if (getRequireBikeCount() != other.getRequireBikeCount())
        {
            AppMethodBeat.o(88540);
            return false;
        }
        if (isUseStatus() != other.isUseStatus())
        {
            AppMethodBeat.o(88540);
            return false;
        }
        thisList = getMultiPorint();
        otherList = other.getMultiPorint();
        if (thisList == null)
        {
            if (otherList != null)
            {
                AppMethodBeat.o(88540);
                return false;
            }
        }
        else if (!thisList.equals(otherList))
        {
            AppMethodBeat.o(88540);
            return false;
        }
        if (getShapeType() != other.getShapeType())
        {
            AppMethodBeat.o(88540);
            return false;
        }
        thisText = getDescription();
        otherText = other.getDescription();
        if (thisText == null)
        {
            if (otherText != null)
            {
                AppMethodBeat.o(88540);
                return false;
            }
        }
        else if (!thisText.equals(otherText))
        {
            AppMethodBeat.o(88540);
            return false;
        }
        thisList = getSpotAttribute();
        otherList = other.getSpotAttribute();
        if (thisList == null)
        {
            if (otherList != null)
            {
                AppMethodBeat.o(88540);
                return false;
            }
        }
        else if (!thisList.equals(otherList))
        {
            AppMethodBeat.o(88540);
            return false;
        }
        Integer thisArea = getDeliveryArea();
        Integer otherArea = other.getDeliveryArea();
        // deliveryArea is compared with Integer.equals rather than ==, so two boxed values match
        // by value even outside the small-Integer cache.
        if (thisArea == null)
        {
            if (otherArea != null)
            {
                AppMethodBeat.o(88540);
                return false;
            }
        }
        else if (!thisArea.equals(otherArea))
        {
            AppMethodBeat.o(88540);
            return false;
        }
        AppMethodBeat.o(88540);
        return true;
    }

    @Override
    public boolean canEqual(Object o)
    {
        // Accepts any instance of this class or of a subclass; a subclass that adds fields would
        // override this to demand its own type.
        return o instanceof LaunchSiteEditRequest;
    }

    @Override
    public int hashCode()
    {
        AppMethodBeat.i(88541);
        // Starts from the base hash plus 59; each field then multiplies the running value by 59
        // and adds its own hash. For example, a base hash of 0 and a null address give 59 * 59 + 0
        // = 3481 after the first field. Overflow wraps silently in int arithmetic.
        int result = super.hashCode() + 59;
        String address = getAddress();
        result = result * 59 + (address == null ? 0 : address.hashCode());
        String cityGuid = getCityGuid();
        result = result * 59 + (cityGuid == null ? 0 : cityGuid.hashCode());
        String guid = getGuid();
        result = result * 59 + (guid == null ? 0 : guid.hashCode());
        List<ImageItem> images = getImages();
        result = result * 59 + (images == null ? 0 : images.hashCode());
        String locationName = getLocationName();
        result = result * 59 + (locationName == null ? 0 : locationName.hashCode());
        long latBits = Double.doubleToLongBits(getLat());
        long lngBits = Double.doubleToLongBits(getLng());
        // Folding the high and low 32 bits gives the same value as Double.hashCode. 0.0
        // contributes 0, while -0.0 (bits 0x8000000000000000) folds to 0x80000000, so the two
        // zeros hash differently, just as equals tells them apart.
        result = result * 59 + (int) (latBits ^ latBits >>> 32);
        result = result * 59 + (int) (lngBits ^ lngBits >>> 32);
        result = result * 59 + getRadius();
        result = result * 59 + getDeliverySpotType();
        result = result * 59 + getRequireBikeCount();
        // Booleans add 79 for true and 97 for false rather than 1 and 0, so a false flag still
        // changes the hash.
        result = result * 59 + (isUseStatus() ? 79 : 97);
        List<PosLatLng> multiPorint = getMultiPorint();
        result = result * 59 + (multiPorint == null ? 0 : multiPorint.hashCode());
        result = result * 59 + getShapeType();
        String description = getDescription();
        result = result * 59 + (description == null ? 0 : description.hashCode());
        List<SiteItemAttribute> spotAttribute = getSpotAttribute();
        result = result * 59 + (spotAttribute == null ? 0 : spotAttribute.hashCode());
        Integer deliveryArea = getDeliveryArea();
        // Integer.hashCode is the value itself, so a deliveryArea of 0 and a null deliveryArea
        // both add 0 here, although equals still keeps them apart.
        result = result * 59 + (deliveryArea == null ? 0 : deliveryArea.hashCode());
        AppMethodBeat.o(88541);
        return result;
    }
}
