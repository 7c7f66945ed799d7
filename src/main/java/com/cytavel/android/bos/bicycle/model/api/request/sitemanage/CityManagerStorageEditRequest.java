/*
 * Holds every field for creating or updating a warehouse spot and is answered with an
 * EmptyApiResponse. The fields are address, city and spot ids, images, a centre coordinate, name,
 * enabled flag, polygon points, radius, shape type, description and operate type. Callers fill it
 * through plain void setters, which check nothing and set no defaults. Until set, primitives stay
 * 0, 0.0 or false and references stay null. toString, equals and hashCode all walk the thirteen
 * fields in the same order, and equals and hashCode also include the base class's state.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class CityManagerStorageEditRequest extends BaseApiRequest<EmptyApiResponse> {
    /**
     * 仓库地址
     */
    private String address;
    /**
     * 城市id
     */
    private String cityGuid;
    /**
     * 仓库id
     */
    private String guid;
    /**
     * Images for the spot. The setter stores the list reference as given, so later changes to that
     * list by the caller show up here and in equals and hashCode.
     */
    private List<ImageItem> images;
    /**
     * 纬度
     */
    private double lat;
    /**
     * 经度
     */
    private double lng;
    /**
     * 仓库名称
     */
    private String locationName;
    /**
     * 启用状态
     */
    private boolean useStatus;

    /**
     * 多点坐标，多边形
     */
    private List<PosLatLng> multiPorint;
    /**
     * 半径
     */
    private int radius;
    /**
     * 形状类型
     */
    private int shapeType;
    /**
     * 描述
     */
    private String description;
    /**
     * 操作类型
     */
    private int operateType;

    public CityManagerStorageEditRequest() {
        // All instances share this method string, so create and update requests are distinguished
        // only by the fields, such as operateType and guid.
        super("maint.location.newUpdateWarehouseSpot");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        // Supplies the reply type at runtime, since the generic parameter is erased.
        return EmptyApiResponse.class;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88513);
        // The two lists are printed through their own toString, so how images and multiPorint look
        // depends on ImageItem and PosLatLng.
        String str = "CityManagerStorageEditRequest(address=" + getAddress() + ", cityGuid=" + getCityGuid() + ", guid=" + getGuid() + ", images=" + getImages() + ", lat=" + getLat() + ", lng=" + getLng() + ", locationName=" + getLocationName() + ", useStatus=" + isUseStatus() + ", multiPorint=" + getMultiPorint() + ", radius=" + getRadius() + ", shapeType=" + getShapeType() + ", description=" + getDescription() + ", operateType=" + getOperateType() + ")";
        AppMethodBeat.o(88513);
        return str;
    }

    @Override
    public boolean equals(Object o) {
        // As in the other requests, every return path calls AppMethodBeat.o with the number given
        // to AppMethodBeat.i, so the trace stays paired.
        AppMethodBeat.i(88514);
        if (o == this) {
            AppMethodBeat.o(88514);
            return true;
        }
        if (!(o instanceof CityManagerStorageEditRequest)) {
            AppMethodBeat.o(88514);
            return false;
        }
        CityManagerStorageEditRequest other = (CityManagerStorageEditRequest) o;
        // Letting the other side veto equality keeps equals symmetric when a subclass overrides
        // canEqual.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88514);
            return false;
        }
        // Fields are compared only after the base class agrees, and the first mismatch returns
        // false at once.
        if (!super.equals(o)) {
            AppMethodBeat.o(88514);
            return false;
        }
        String address = getAddress();
        String otherAddress = other.getAddress();
        if (address == null ? otherAddress != null : !address.equals(otherAddress)) {
            AppMethodBeat.o(88514);
            return false;
        }
        String cityGuid = getCityGuid();
        String otherCityGuid = other.getCityGuid();
        if (cityGuid == null ? otherCityGuid != null : !cityGuid.equals(otherCityGuid)) {
            AppMethodBeat.o(88514);
            return false;
        }
        String guid = getGuid();
        String otherGuid = other.getGuid();
        if (guid == null ? otherGuid != null : !guid.equals(otherGuid)) {
            AppMethodBeat.o(88514);
            return false;
        }
        List<ImageItem> images = getImages();
        List<ImageItem> otherImages = other.getImages();
        // List.equals compares elements pairwise in order, so the same images in a different order
        // make two requests unequal.
        if (images == null ? otherImages != null : !images.equals(otherImages)) {
            AppMethodBeat.o(88514);
            return false;
        }
        // Double.compare is used instead of ==, so two NaN values count as equal and 0.0 differs
        // from -0.0. This matches the bit-based hashing of lat and lng below.
        if (Double.compare(getLat(), other.getLat()) != 0) {
            AppMethodBeat.o(88514);
            return false;
        }
        if (Double.compare(getLng(), other.getLng()) != 0) {
            AppMethodBeat.o(88514);
            return false;
        }
        String locationName = getLocationName();
        String otherLocationName = other.getLocationName();
        if (locationName == null ? otherLocationName != null : !locationName.equals(otherLocationName)) {
            AppMethodBeat.o(88514);
            return false;
        }
        // The boolean and int fields are compared directly because they cannot be null.
        if (isUseStatus() != other.isUseStatus()) {
            AppMethodBeat.o(88514);
            return false;
        }
        List<PosLatLng> multiPorint = getMultiPorint();
        List<PosLatLng> otherMultiPorint = other.getMultiPorint();
        // A null polygon list equals only another null list, never an empty one.
        if (multiPorint == null ? otherMultiPorint != null : !multiPorint.equals(otherMultiPorint)) {
            AppMethodBeat.o(88514);
            return false;
        }
        if (getRadius() != other.getRadius()) {
            AppMethodBeat.o(88514);
            return false;
        }
        if (getShapeType() != other.getShapeType()) {
            AppMethodBeat.o(88514);
            return false;
        }
        String description = getDescription();
        String otherDescription = other.getDescription();
        if (description == null ? otherDescription != null : !description.equals(otherDescription)) {
            AppMethodBeat.o(88514);
            return false;
        }
        if (getOperateType() != other.getOperateType()) {
            AppMethodBeat.o(88514);
            return false;
        }
        AppMethodBeat.o(88514);
        return true;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof CityManagerStorageEditRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88515);
        // Each field folds in as result * 59 plus that field's hash, starting from
        // super.hashCode() + 59, and null references contribute 0. Overflow wraps silently, which
        // does no harm in a hash.
        int result = super.hashCode() + 59;
        int i = result * 59;
        String cityGuid;
        String guid;
        List<ImageItem> images;
        long latBits;
        long lngBits;
        String locationName;
        int result2;
        List<PosLatLng> multiPorint;
        String description;
        String address = getAddress();
        result = i + (address == null ? 0 : address.hashCode());
        i = result * 59;
        cityGuid = getCityGuid();
        result = i + (cityGuid == null ? 0 : cityGuid.hashCode());
        i = result * 59;
        guid = getGuid();
        result = i + (guid == null ? 0 : guid.hashCode());
        i = result * 59;
        images = getImages();
        result = i + (images == null ? 0 : images.hashCode());
        i = result * 59;
        // A double is hashed by XORing the high 32 bits of its bit pattern onto the low 32. For
        // example, 0.0 gives 0 while -0.0 gives Integer.MIN_VALUE, which agrees with
        // Double.compare in equals.
        latBits = Double.doubleToLongBits(getLat());
        result = (i + ((int) (latBits ^ (latBits >>> 32)))) * 59;
        lngBits = Double.doubleToLongBits(getLng());
        result = result + ((int) (lngBits ^ (lngBits >>> 32)));
        i = result * 59;
        locationName = getLocationName();
        // useStatus adds 79 when true and 97 when false, so the flag shifts the hash even though a
        // boolean has no object hash here.
        result = ((i + (locationName == null ? 0 : locationName.hashCode())) * 59) + (isUseStatus() ? 79 : 97);
        int i2 = result * 59;
        multiPorint = getMultiPorint();
        result = i2 + (multiPorint == null ? 0 : multiPorint.hashCode());
        // radius and shapeType are added as their raw int values, so a radius of 50 adds exactly
        // 50 at that step.
        result = ((result * 59) + getRadius()) * 59;
        result2 = getShapeType();
        description = getDescription();
        result2 = (result + result2) * 59;
        // i is reused here to hold the description hash, which is 0 when description is null.
        i = 0;
        if (description != null) {
            i = description.hashCode();
        }
        // operateType is folded in last and added as its raw value, without a further multiply.
        result = ((result2 + i) * 59) + getOperateType();
        AppMethodBeat.o(88515);
        return result;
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

    public List<PosLatLng> getMultiPorint() {
        return this.multiPorint;
    }

    public int getOperateType() {
        return this.operateType;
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
     * These setters return void, unlike the chaining setters of the other requests, so each field
     * needs its own statement.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setImages(List<ImageItem> images) {
        this.images = images;
    }

    /**
     * No range check is made on latitude or longitude; any double, including NaN, is stored.
     */
    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * The polygon list is stored by reference, not copied.
     */
    public void setMultiPorint(List<PosLatLng> multiPorint) {
        this.multiPorint = multiPorint;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    /**
     * Radius and shape type accept any int, and nothing ties a radius to a particular shapeType.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
    }

    public void setUseStatus(boolean useStatus) {
        this.useStatus = useStatus;
    }
}
