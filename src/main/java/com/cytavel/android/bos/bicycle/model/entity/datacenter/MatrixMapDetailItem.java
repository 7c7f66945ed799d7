/*
 * Holds one matrix entry: lat and lng, location text, an id, a level, a size string, and two lists
 * of MatrixDetailItem. Jackson fills it through the setters. equals, hashCode and toString all
 * walk the eight fields in alphabetical order (lat, level, listDetail, lng, location, mapDetail,
 * matrixId, size), not in declaration order. Any field added to one of them should be added to the
 * others. The nested lists make equality deep: two items match only when every detail entry in
 * both lists matches at the same position.
 */
package com.cytavel.android.bos.bicycle.model.entity.datacenter;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MatrixMapDetailItem {

    /**
     * lat and lng are strings, so callers must parse them before doing numeric work. They are
     * compared as text, so "30.1" and "30.10" differ.
     */
    private String lat;
    /**
     * Defaults to 0 when the JSON omits it.
     */
    private int level;
    private String lng;
    private String location;
    private String matrixId;
    /**
     * Kept as a string and compared textually, like lat and lng.
     */
    private String size;
    /**
     * listDetail and mapDetail have the same element type but are separate lists, and each is null
     * when absent.
     */
    private List<MatrixDetailItem> listDetail;
    private List<MatrixDetailItem> mapDetail;


    public String getLat() {
        return lat;
    }

    public int getLevel() {
        return level;
    }

    public String getLng() {
        return lng;
    }

    public String getLocation() {
        return location;
    }

    public String getMatrixId() {
        return matrixId;
    }

    public String getSize() {
        return size;
    }

    public List<MatrixDetailItem> getListDetail() {
        return listDetail;
    }

    public List<MatrixDetailItem> getMapDetail() {
        return mapDetail;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMatrixId(String matrixId) {
        this.matrixId = matrixId;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setListDetail(List<MatrixDetailItem> listDetail) {
        this.listDetail = listDetail;
    }

    public void setMapDetail(List<MatrixDetailItem> mapDetail) {
        this.mapDetail = mapDetail;
    }

    /**
     * Returns false at the first differing field; null matches only null. Level is compared as an
     * int with !=. Both lists use List.equals, which compares elements by position with
     * MatrixDetailItem.equals. Every return path calls AppMethodBeat.o with the id used in i.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88992);
        if (o == this) {
            AppMethodBeat.o(88992);
            return true;
        }
        if (!(o instanceof MatrixMapDetailItem)) {
            AppMethodBeat.o(88992);
            return false;
        }
        final MatrixMapDetailItem other = (MatrixMapDetailItem) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(88992);
            return false;
        }
        final Object this$lat = this.getLat();
        final Object other$lat = other.getLat();
        if (this$lat == null ? other$lat != null : !this$lat.equals(other$lat)) {
            AppMethodBeat.o(88992);
            return false;
        }
        if (this.getLevel() != other.getLevel()) {
            AppMethodBeat.o(88992);
            return false;
        }
        final Object this$listDetail = this.getListDetail();
        final Object other$listDetail = other.getListDetail();
        if (this$listDetail == null ? other$listDetail != null : !this$listDetail.equals(other$listDetail)) {
            AppMethodBeat.o(88992);
            return false;
        }
        final Object this$lng = this.getLng();
        final Object other$lng = other.getLng();
        if (this$lng == null ? other$lng != null : !this$lng.equals(other$lng)) {
            AppMethodBeat.o(88992);
            return false;
        }
        final Object this$location = this.getLocation();
        final Object other$location = other.getLocation();
        if (this$location == null ? other$location != null : !this$location.equals(other$location)) {
            AppMethodBeat.o(88992);
            return false;
        }
        final Object this$mapDetail = this.getMapDetail();
        final Object other$mapDetail = other.getMapDetail();
        if (this$mapDetail == null ? other$mapDetail != null : !this$mapDetail.equals(other$mapDetail)) {
            AppMethodBeat.o(88992);
            return false;
        }
        final Object this$matrixId = this.getMatrixId();
        final Object other$matrixId = other.getMatrixId();
        if (this$matrixId == null ? other$matrixId != null : !this$matrixId.equals(other$matrixId)) {
            AppMethodBeat.o(88992);
            return false;
        }
        final Object this$size = this.getSize();
        final Object other$size = other.getSize();
        if (this$size == null ? other$size != null : !this$size.equals(other$size)) {
            AppMethodBeat.o(88992);
            return false;
        }
        AppMethodBeat.o(88992);
        return true;
    }

    /**
     * equals calls this on the other object, so a subclass that narrows the check cannot end up
     * equal to a base instance in one direction only.
     */
    public boolean canEqual(Object other) {
        return other instanceof MatrixMapDetailItem;
    }

    /**
     * Folds the eight field hashes with factor 59, with null as 0. For example, a null lat and
     * level 1 give 1*59+0 = 59, then 59*59+1 = 3482, before the remaining six fields. The int
     * arithmetic wraps silently once the product overflows.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(88993);
        int result = 1;
        final Object $lat = this.getLat();
        result = result * 59 + ($lat == null ? 0 : $lat.hashCode());
        result = result * 59 + this.getLevel();
        final Object $listDetail = this.getListDetail();
        result = result * 59 + ($listDetail == null ? 0 : $listDetail.hashCode());
        final Object $lng = this.getLng();
        result = result * 59 + ($lng == null ? 0 : $lng.hashCode());
        final Object $location = this.getLocation();
        result = result * 59 + ($location == null ? 0 : $location.hashCode());
        final Object $mapDetail = this.getMapDetail();
        result = result * 59 + ($mapDetail == null ? 0 : $mapDetail.hashCode());
        final Object $matrixId = this.getMatrixId();
        result = result * 59 + ($matrixId == null ? 0 : $matrixId.hashCode());
        final Object $size = this.getSize();
        result = result * 59 + ($size == null ? 0 : $size.hashCode());
        AppMethodBeat.o(88993);
        return result;
    }

    /**
     * Both nested lists print through their elements' toString, so the string grows with the
     * number of detail entries.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(88994);
        final String result = "MatrixMapDetailItem(lat=" + this.getLat() + ", level=" + this.getLevel() + ", listDetail=" + this.getListDetail() + ", lng=" + this.getLng() + ", location=" + this.getLocation() + ", mapDetail=" + this.getMapDetail() + ", matrixId=" + this.getMatrixId() + ", size=" + this.getSize() + ")";
        AppMethodBeat.o(88994);
        return result;
    }
}
