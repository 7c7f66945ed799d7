/*
 * Holds one scenic parking point as a mutable bean filled through setters: its location, city,
 * owning scenic area, radius, parking type, deletion flag and image links. getImageItem turns the
 * point's original image links into ImageItem objects, pairing each link with its thumbnail from
 * thumbnailMap. equals, hashCode and toString cover all fifteen fields in the same order. equals
 * also asks the other object's canEqual, so a subclass can refuse to match a plain instance.
 */
package com.cytavel.android.bos.bicycle.model.entity.senic;

import com.cytavel.android.bos.bicycle.model.entity.ImageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ScenicPointItem {
    private String guid;
    private String address;
    /**
     * code码
     */
    private String cityCode;
    /**
     * 城市guid
     */
    private String cityGuid;
    /**
     * 所属城市
     */
    private String cityName;
    /**
     * 停车点图片列表
     */
    private List<String> images;
    private String name;
    /**
     * 纬度
     */
    private double lat;
    /**
     * 经度
     */
    private double lng;

    private List<String> thumbnails;
    /**
     * 缩略图：key-原图地址，val-缩略图地址
     */
    private Map<String, String> thumbnailMap;

    /**
     * 停车点半径
     */
    private int radius;
    /**
     * 所属景区guid
     */
    private String scenicGuid;
    /**
     * 是否标记删除
     */
    private boolean isDelete;

    /**
     * 停车类型
     */
    private int parkingType;

    /**
     * Builds one ImageItem per entry of images, in the list's order, using the link as the URL and
     * looking up the thumbnail in thumbnailMap by that same link. A point whose images is null or
     * empty yields a new empty list rather than null, so callers can iterate the result directly.
     */
    public static List<ImageItem> getImageItem(ScenicPointItem scenicPointItem) {
        if (scenicPointItem.getImages() == null || scenicPointItem.getImages().isEmpty()) {
            return new ArrayList<>();
        }

        List<ImageItem> imageItems = new ArrayList<>();
        for (String link : scenicPointItem.getImages()) {
            ImageItem item = new ImageItem();
            item.setUrl(link);
            // The map is keyed by original URL, so a link with no entry gets a null thumbnail; for
            // images [a, b] and map {a: ta}, the items are (a, ta) and (b, null).
            item.setThumbnail(scenicPointItem.getThumbnailMap().get(link));
            imageItems.add(item);
        }
        return imageItems;
    }

    /**
     * Returns true for any ScenicPointItem, including subclasses. equals calls it on the other
     * object, so a subclass that overrides it to require its own type keeps equality symmetric.
     */
    public boolean canEqual(Object o) {
        return o instanceof ScenicPointItem;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ScenicPointItem)) {
            return false;
        }
        ScenicPointItem other = (ScenicPointItem) o;
        // This reversed check, other.canEqual(this), lets a subclass on the other side reject a
        // base instance that passed the instanceof test above.
        if (!other.canEqual(this)) {
            return false;
        }
        // Each reference field is compared null-safely: two nulls match, a null and a non-null do
        // not, and otherwise equals decides. images and thumbnails compare element by element in
        // order, while thumbnailMap compares by entries regardless of order.
        if (getGuid() == null ? other.getGuid() != null : !getGuid().equals(other.getGuid())) {
            return false;
        }
        if (getAddress() == null ? other.getAddress() != null : !getAddress().equals(other.getAddress())) {
            return false;
        }
        if (getCityCode() == null ? other.getCityCode() != null : !getCityCode().equals(other.getCityCode())) {
            return false;
        }
        if (getCityGuid() == null ? other.getCityGuid() != null : !getCityGuid().equals(other.getCityGuid())) {
            return false;
        }
        if (getCityName() == null ? other.getCityName() != null : !getCityName().equals(other.getCityName())) {
            return false;
        }
        if (getImages() == null ? other.getImages() != null : !getImages().equals(other.getImages())) {
            return false;
        }
        if (getName() == null ? other.getName() != null : !getName().equals(other.getName())) {
            return false;
        }
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // matching the bit patterns hashed in hashCode; a point at lat 0.0 and one at -0.0 are not
        // equal.
        if (Double.compare(getLat(), other.getLat()) != 0) {
            return false;
        }
        if (Double.compare(getLng(), other.getLng()) != 0) {
            return false;
        }
        if (getThumbnails() == null ? other.getThumbnails() != null : !getThumbnails().equals(other.getThumbnails())) {
            return false;
        }
        if (getThumbnailMap() == null ? other.getThumbnailMap() != null
                : !getThumbnailMap().equals(other.getThumbnailMap())) {
            return false;
        }
        if (getRadius() != other.getRadius()) {
            return false;
        }
        if (getScenicGuid() == null ? other.getScenicGuid() != null : !getScenicGuid().equals(other.getScenicGuid())) {
            return false;
        }
        if (getIsDelete() != other.getIsDelete()) {
            return false;
        }
        return getParkingType() == other.getParkingType();
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals, in the same order, multiplying the running value by
        // 59 before adding each one; int overflow wraps silently, which does no harm to a hash.
        // Because images, thumbnails and thumbnailMap are hashed by content, changing those
        // collections after putting the item into a hash set or map makes it unfindable there.
        final int prime = 59;
        int result = 1;
        result = result * prime + (getGuid() == null ? 0 : getGuid().hashCode());
        result = result * prime + (getAddress() == null ? 0 : getAddress().hashCode());
        result = result * prime + (getCityCode() == null ? 0 : getCityCode().hashCode());
        result = result * prime + (getCityGuid() == null ? 0 : getCityGuid().hashCode());
        result = result * prime + (getCityName() == null ? 0 : getCityName().hashCode());
        result = result * prime + (getImages() == null ? 0 : getImages().hashCode());
        result = result * prime + (getName() == null ? 0 : getName().hashCode());
        // Folds the 64-bit pattern of the double into an int by XORing its high and low halves;
        // for 0.0 all bits are zero, so it adds 0.
        long latBits = Double.doubleToLongBits(getLat());
        result = result * prime + (int) (latBits ^ (latBits >>> 32));
        long lngBits = Double.doubleToLongBits(getLng());
        result = result * prime + (int) (lngBits ^ (lngBits >>> 32));
        result = result * prime + (getThumbnails() == null ? 0 : getThumbnails().hashCode());
        result = result * prime + (getThumbnailMap() == null ? 0 : getThumbnailMap().hashCode());
        result = result * prime + getRadius();
        result = result * prime + (getScenicGuid() == null ? 0 : getScenicGuid().hashCode());
        // Booleans add 79 when true and 97 when false, rather than 1 and 0, so a false flag still
        // changes the value.
        result = result * prime + (getIsDelete() ? 79 : 97);
        result = result * prime + getParkingType();
        return result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; collections print through their own toString,
        // and null fields print as null.
        return "ScenicPointItem(guid=" + getGuid() + ", address=" + getAddress() + ", cityCode=" + getCityCode()
                + ", cityGuid=" + getCityGuid() + ", cityName=" + getCityName() + ", images=" + getImages() + ", name="
                + getName() + ", lat=" + getLat() + ", lng=" + getLng() + ", thumbnails=" + getThumbnails()
                + ", thumbnailMap=" + getThumbnailMap() + ", radius=" + getRadius() + ", scenicGuid=" + getScenicGuid()
                + ", isDelete=" + getIsDelete() + ", parkingType=" + getParkingType() + ")";
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public List<String> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(List<String> thumbnails) {
        this.thumbnails = thumbnails;
    }

    public Map<String, String> getThumbnailMap() {
        return thumbnailMap;
    }

    public void setThumbnailMap(Map<String, String> thumbnailMap) {
        this.thumbnailMap = thumbnailMap;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public String getScenicGuid() {
        return scenicGuid;
    }

    public void setScenicGuid(String scenicGuid) {
        this.scenicGuid = scenicGuid;
    }

    public boolean getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public int getParkingType() {
        return parkingType;
    }

    public void setParkingType(int parkingType) {
        this.parkingType = parkingType;
    }
}
