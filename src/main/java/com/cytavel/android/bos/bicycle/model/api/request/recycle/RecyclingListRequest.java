/*
 * Holds the query for a paged list whose response is parsed as RecyclingResponse; it is built by
 * the no-argument constructor and then filled through setters. Location, date and recycleStatus
 * are boxed or reference types, so each can be left null, while markType, pageIndex and pageSize
 * are primitives that default to 0. equals walks the fields in declaration order after canEqual
 * and super.equals, and hashCode mixes them with 59 in the same order. All three object methods
 * bracket their work with AppMethodBeat.i and o calls that share an id.
 */
package com.cytavel.android.bos.bicycle.model.api.request.recycle;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.recycle.RecyclingResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RecyclingListRequest extends BaseApiRequest<RecyclingResponse> {
    private String cityGuid;
    /**
     * Boxed Double, so a missing coordinate is null rather than 0.0, and setLat(null) clears it.
     * equals uses Double.equals, where NaN equals NaN but 0.0 and -0.0 differ, which matches
     * Double.hashCode.
     */
    private Double lat;
    private Double lng;
    /**
     * Kept as a plain String with no format checked or parsed here, so equality means an exact
     * text match.
     */
    private String recordDate;
    /**
     * An Integer, so null stays distinct from every status number. It is compared with equals
     * rather than ==, which matters for values outside the boxed cache.
     */
    private Integer recycleStatus;
    private int markType;
    /**
     * pageIndex and pageSize are taken as set, with no check that they are positive, and a fresh
     * request holds 0 for both.
     */
    private int pageIndex;
    private int pageSize;

    public RecyclingListRequest() {
        super("maint.recycle.list");
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof RecyclingListRequest;
    }

    @Override
    public Class<RecyclingResponse> getResponseClazz() {
        return RecyclingResponse.class;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public Double getLat() {
        return this.lat;
    }

    public Double getLng() {
        return this.lng;
    }

    public String getRecordDate() {
        return this.recordDate;
    }

    public Integer getRecycleStatus() {
        return this.recycleStatus;
    }

    public int getMarkType() {
        return this.markType;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public void setCityGuid(final String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setLat(final Double lat) {
        this.lat = lat;
    }

    public void setLng(final Double lng) {
        this.lng = lng;
    }

    public void setRecordDate(final String recordDate) {
        this.recordDate = recordDate;
    }

    public void setRecycleStatus(final Integer recycleStatus) {
        this.recycleStatus = recycleStatus;
    }

    public void setMarkType(final int markType) {
        this.markType = markType;
    }

    public void setPageIndex(final int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(final int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(88426);
        if (o == this) {
            AppMethodBeat.o(88426);
            return true;
        }
        if (!(o instanceof RecyclingListRequest)) {
            AppMethodBeat.o(88426);
            return false;
        }
        final RecyclingListRequest other = (RecyclingListRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88426);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88426);
            return false;
        }
        final Object this$cityGuid = this.getCityGuid();
        final Object other$cityGuid = other.getCityGuid();
        // Each labeled block breaks out when the values match, meaning both are null or they are
        // equal, and otherwise falls through to return false. The label lets a match skip that
        // return without deeper nesting.
        cityGuidEqual:
        {
            if (this$cityGuid == null) {
                if (other$cityGuid == null) {
                    break cityGuidEqual;
                }
            } else if (this$cityGuid.equals(other$cityGuid)) {
                break cityGuidEqual;
            }
            AppMethodBeat.o(88426);
            return false;
        }
        final Object this$lat = this.getLat();
        final Object other$lat = other.getLat();
        latEqual:
        {
            if (this$lat == null) {
                if (other$lat == null) {
                    break latEqual;
                }
            } else if (this$lat.equals(other$lat)) {
                break latEqual;
            }
            AppMethodBeat.o(88426);
            return false;
        }
        final Object this$lng = this.getLng();
        final Object other$lng = other.getLng();
        lngEqual:
        {
            if (this$lng == null) {
                if (other$lng == null) {
                    break lngEqual;
                }
            } else if (this$lng.equals(other$lng)) {
                break lngEqual;
            }
            AppMethodBeat.o(88426);
            return false;
        }
        final Object this$recordDate = this.getRecordDate();
        final Object other$recordDate = other.getRecordDate();
        recordDateEqual:
        {
            if (this$recordDate == null) {
                if (other$recordDate == null) {
                    break recordDateEqual;
                }
            } else if (this$recordDate.equals(other$recordDate)) {
                break recordDateEqual;
            }
            AppMethodBeat.o(88426);
            return false;
        }
        final Object this$recycleStatus = this.getRecycleStatus();
        final Object other$recycleStatus = other.getRecycleStatus();
        // recycleStatus uses the inverted form of the same null-safe test: it returns false on a
        // mismatch and falls through on a match.
        if (this$recycleStatus == null) {
            if (other$recycleStatus != null) {
                AppMethodBeat.o(88426);
                return false;
            }
        } else if (!this$recycleStatus.equals(other$recycleStatus)) {
            AppMethodBeat.o(88426);
            return false;
        }
        // The three primitive fields come last and are compared directly, so 0 on both sides
        // counts as a match even if one of them was never set.
        if (this.getMarkType() != other.getMarkType()) {
            AppMethodBeat.o(88426);
            return false;
        }
        if (this.getPageIndex() != other.getPageIndex()) {
            AppMethodBeat.o(88426);
            return false;
        }
        if (this.getPageSize() != other.getPageSize()) {
            AppMethodBeat.o(88426);
            return false;
        }
        AppMethodBeat.o(88426);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88427);
        // Mixes in the base hash, then each nullable field as 0 when null or as its own hashCode
        // otherwise, multiplying by 59 between steps.
        final int base = 59 + super.hashCode();
        final Object $cityGuid = this.getCityGuid();
        final int withCityGuid = base * 59 + (($cityGuid == null) ? 0 : $cityGuid.hashCode());
        final Object $lat = this.getLat();
        final int withLat = withCityGuid * 59 + (($lat == null) ? 0 : $lat.hashCode());
        final Object $lng = this.getLng();
        final int withLng = withLat * 59 + (($lng == null) ? 0 : $lng.hashCode());
        final Object $recordDate = this.getRecordDate();
        final int withRecordDate = withLng * 59 + (($recordDate == null) ? 0 : $recordDate.hashCode());
        final Object $recycleStatus = this.getRecycleStatus();
        // Example for the tail: with running value R, a null recycleStatus, markType 1, pageIndex
        // 0 and pageSize 20, the result is (((R * 59 + 0) * 59 + 1) * 59 + 0) * 59 + 20, wrapping
        // on overflow.
        final int result = (((withRecordDate * 59 + (($recycleStatus == null) ? 0 : $recycleStatus.hashCode())) * 59 + this.getMarkType()) * 59 + this.getPageIndex()) * 59 + this.getPageSize();
        AppMethodBeat.o(88427);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88425);
        // Boxed nulls print as "null", so an unset lat shows lat=null while an unset pageIndex
        // shows pageIndex=0.
        final String string = "RecyclingListRequest(cityGuid=" + this.getCityGuid() + ", lat=" + this.getLat() + ", lng=" + this.getLng() + ", recordDate=" + this.getRecordDate() + ", recycleStatus=" + this.getRecycleStatus() + ", markType=" + this.getMarkType() + ", pageIndex=" + this.getPageIndex() + ", pageSize=" + this.getPageSize() + ")";
        AppMethodBeat.o(88425);
        return string;
    }
}
