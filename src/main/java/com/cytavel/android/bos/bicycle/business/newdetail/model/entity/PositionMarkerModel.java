/*
 * Holds a latitude/longitude pair together with display data: an image resource, a title, two
 * detail texts, a timestamp and the newest and checked flags. It overrides Point2d's coordinate
 * accessors so that lat and lng live in this class's own fields. Equality and hashing use every
 * field of this class, including the checked flag that setChecked can change. Ordering looks at
 * longitude alone, highest first, so sorting a list of these puts the largest lng at the front.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.model.entity;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class PositionMarkerModel extends Point2d implements Comparable {

    /**
     * Marked as a drawable resource id, so Android lint checks that callers pass one.
     */
    @DrawableRes
    private int imgRes;

    private String detail;

    private String subDetail;

    private String title;

    private boolean newest;

    private boolean checked;

    private long timeStamp;

    /**
     * Storage for the overridden coordinate accessors below; equals, hashCode and compareTo all
     * work on these values.
     */
    private double lat, lng;


    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(84290);
        if (o == this) {
            AppMethodBeat.o(84290);
            return true;
        }
        if (!(o instanceof PositionMarkerModel)) {
            AppMethodBeat.o(84290);
            return false;
        }
        PositionMarkerModel other = (PositionMarkerModel) o;
        // Same two-way canEqual check as the request class, so a narrowing subclass cannot be
        // equal in only one direction.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(84290);
            return false;
        }
        // Double.compare makes NaN equal NaN and separates 0.0 from -0.0, which matches
        // doubleToLongBits in hashCode.
        if (Double.compare(getLat(), other.getLat()) != 0) {
            AppMethodBeat.o(84290);
            return false;
        }
        if (Double.compare(getLng(), other.getLng()) != 0) {
            AppMethodBeat.o(84290);
            return false;
        }
        if (getImgRes() != other.getImgRes()) {
            AppMethodBeat.o(84290);
            return false;
        }
        String title2 = getTitle();
        String title3 = other.getTitle();
        if (title2 != null ? !title2.equals(title3) : title3 != null) {
            AppMethodBeat.o(84290);
            return false;
        }
        String detail2 = getDetail();
        String detail3 = other.getDetail();
        if (detail2 != null ? !detail2.equals(detail3) : detail3 != null) {
            AppMethodBeat.o(84290);
            return false;
        }
        String subDetail2 = getSubDetail();
        String subDetail3 = other.getSubDetail();
        if (subDetail2 != null ? !subDetail2.equals(subDetail3) : subDetail3 != null) {
            AppMethodBeat.o(84290);
            return false;
        }
        if (isNewest() != other.isNewest()) {
            AppMethodBeat.o(84290);
            return false;
        }
        if (getTimeStamp() != other.getTimeStamp()) {
            AppMethodBeat.o(84290);
            return false;
        }
        if (isChecked() != other.isChecked()) {
            AppMethodBeat.o(84290);
            return false;
        }
        AppMethodBeat.o(84290);
        return true;
    }

    public boolean canEqual(Object o) {
        return o instanceof PositionMarkerModel;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(84291);
        long lat2 = Double.doubleToLongBits(getLat());
        long lng2 = Double.doubleToLongBits(getLng());
        // Starts the 59-multiplier chain from 1, so the first term is 59 plus the latitude hash.
        // Each double is reduced to an int by xor-ing its high 32 bits into its low 32 bits. For
        // example, lat 0.0 has bits 0, so the first term is 59.
        int imgRes2 = (((((((int) (lat2 ^ (lat2 >>> 32))) + 59) * 59) + ((int) (lng2 ^ (lng2 >>> 32)))) * 59) + getImgRes()) * 59;
        String title2 = getTitle();
        // Starts with checked's value for true and is replaced by 97 below when checked is false;
        // newest uses the same 79/97 pair inline.
        int i = 79;
        int hashCode = (imgRes2 + (title2 == null ? 0 : title2.hashCode())) * 59;
        String detail2 = getDetail();
        int hashCode2 = (hashCode + (detail2 == null ? 0 : detail2.hashCode())) * 59;
        String subDetail2 = getSubDetail();
        // The timestamp is reduced the same way as the doubles: high 32 bits xor low 32 bits.
        int hashCode3 = (((((hashCode2 + (subDetail2 == null ? 0 : subDetail2.hashCode())) * 59) + (isNewest() ? 79 : 97)) * 59) + ((int) ((getTimeStamp() >>> 32) ^ getTimeStamp()))) * 59;
        if (!isChecked()) {
            i = 97;
        }
        int hashCode4 = hashCode3 + i;
        AppMethodBeat.o(84291);
        return hashCode4;
    }

    public int getImgRes() {
        return this.imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getSubDetail() {
        return this.subDetail;
    }

    public void setSubDetail(String subDetail) {
        this.subDetail = subDetail;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isNewest() {
        return this.newest;
    }

    public void setNewest(boolean newest) {
        this.newest = newest;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public double getLng() {
        return lng;
    }

    @Override
    public double getLat() {
        return lat;
    }

    @Override
    public void setLat(double lat) {
        this.lat = lat;
    }

    @Override
    public void setLng(double lng) {
        this.lng = lng;
    }


    @Override
    public int compareTo(@NonNull Object o) {
        AppMethodBeat.i(84292);
        // Any argument that is not a PositionMarkerModel makes this cast throw ClassCastException;
        // the typed overload does the comparison.
        int compareTo = compareTo((PositionMarkerModel) o);
        AppMethodBeat.o(84292);
        return compareTo;
    }

    public int compareTo(@NonNull PositionMarkerModel model) {
        // The arguments are reversed, so a higher longitude sorts first. For this.lng 10 and
        // model.lng 20, Double.compare(20, 10) is positive and this sorts after model. Only lng is
        // read, so two markers with equal longitude compare as 0 whatever their latitudes.
        return Double.compare(model.lng, this.lng);
    }
}
