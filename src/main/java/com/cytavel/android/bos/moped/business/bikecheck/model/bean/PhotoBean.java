/*
 * Holds the data of one photo: a local photoPath, a ThumbnailUrl, a Long date, latitude and
 * longitude, an address and a city name. Unlike the JSON beans beside it, it carries no Jackson
 * annotation and implements Serializable. equals and hashCode both take the fields in the order
 * date, address, lat, lng, photoPath, ThumbnailUrl, cityName, which differs from declaration order
 * but is the same in both methods. toString follows that order too.
 */
package com.cytavel.android.bos.moped.business.bikecheck.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

/**
 * Every field is a String, Long or double, all serializable, so Java serialization covers the
 * whole object without extra code.
 */
public class PhotoBean implements Serializable {
    private String address;
    private String cityName;
    /**
     * Boxed, so it can be null; equals and hashCode test for null first.
     */
    private Long date;
    /**
     * Primitive coordinates are 0.0 until set.
     */
    private double lat;
    private double lng;
    private String photoPath;
    /**
     * The field name starts with a capital letter, yet the accessors are getThumbnailUrl and
     * setThumbnailUrl, and toString labels it "ThumbnailUrl=".
     */
    private String ThumbnailUrl;

    public Long getDate() {
        return date;
    }

    public String getAddress() {
        return address;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public String getThumbnailUrl() {
        return ThumbnailUrl;
    }

    public String getCityName() {
        return cityName;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setThumbnailUrl(String ThumbnailUrl) {
        this.ThumbnailUrl = ThumbnailUrl;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(41715);
        if (o == this) {
            AppMethodBeat.o(41715);
            return true;
        }
        if (!(o instanceof PhotoBean)) {
            AppMethodBeat.o(41715);
            return false;
        }
        PhotoBean other = (PhotoBean) o;
        // The other object's canEqual is asked, so a subclass that narrows equality makes both
        // directions false.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(41715);
            return false;
        }
        // Compared first, ahead of address, matching the order used in hashCode.
        Object this$date = getDate();
        Object other$date = other.getDate();
        if (this$date != null ? !this$date.equals(other$date) : other$date != null) {
            AppMethodBeat.o(41715);
            return false;
        }
        Object this$address = getAddress();
        Object other$address = other.getAddress();
        if (this$address != null ? !this$address.equals(other$address) : other$address != null) {
            AppMethodBeat.o(41715);
            return false;
        }
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, in line with
        // the doubleToLongBits values used in hashCode.
        if (Double.compare(getLat(), other.getLat()) != 0) {
            AppMethodBeat.o(41715);
            return false;
        }
        if (Double.compare(getLng(), other.getLng()) != 0) {
            AppMethodBeat.o(41715);
            return false;
        }
        Object this$photoPath = getPhotoPath();
        Object other$photoPath = other.getPhotoPath();
        if (this$photoPath != null ? !this$photoPath.equals(other$photoPath) : other$photoPath != null) {
            AppMethodBeat.o(41715);
            return false;
        }
        Object this$ThumbnailUrl = getThumbnailUrl();
        Object other$ThumbnailUrl = other.getThumbnailUrl();
        if (this$ThumbnailUrl != null ? !this$ThumbnailUrl.equals(other$ThumbnailUrl) : other$ThumbnailUrl != null) {
            AppMethodBeat.o(41715);
            return false;
        }
        Object this$cityName = getCityName();
        Object other$cityName = other.getCityName();
        if (this$cityName != null ? !this$cityName.equals(other$cityName) : other$cityName != null) {
            AppMethodBeat.o(41715);
            return false;
        }
        AppMethodBeat.o(41715);
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof PhotoBean;
    }

    public int hashCode() {
        AppMethodBeat.i(41716);
        // Each field multiplies the running value by 59 and adds its hash; null fields add 0 and
        // overflow wraps.
        int result = 1;
        Object $date = getDate();
        result = result * 59 + ($date == null ? 0 : $date.hashCode());
        Object $address = getAddress();
        result = result * 59 + ($address == null ? 0 : $address.hashCode());
        // XOR of the high and low 32 bits of the double. 0.0 adds 0, while -0.0 adds
        // Integer.MIN_VALUE, so the two hash differently, just as equals tells them apart.
        long $lat = Double.doubleToLongBits(getLat());
        result = result * 59 + (int) ($lat >>> 32 ^ $lat);
        long $lng = Double.doubleToLongBits(getLng());
        result = result * 59 + (int) ($lng >>> 32 ^ $lng);
        Object $photoPath = getPhotoPath();
        result = result * 59 + ($photoPath == null ? 0 : $photoPath.hashCode());
        Object $ThumbnailUrl = getThumbnailUrl();
        result = result * 59 + ($ThumbnailUrl == null ? 0 : $ThumbnailUrl.hashCode());
        Object $cityName = getCityName();
        result = result * 59 + ($cityName == null ? 0 : $cityName.hashCode());
        AppMethodBeat.o(41716);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(41717);
        // Null fields print as "null"; coordinates print through the standard double-to-string
        // conversion.
        String str = "PhotoBean(date=" + getDate() + ", address=" + getAddress() + ", lat=" + getLat() + ", lng=" + getLng() + ", photoPath=" + getPhotoPath() + ", ThumbnailUrl=" + getThumbnailUrl() + ", cityName=" + getCityName() + ")";
        AppMethodBeat.o(41717);
        return str;
    }
}
