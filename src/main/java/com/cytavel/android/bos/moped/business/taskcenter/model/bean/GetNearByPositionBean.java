/*
 * Holds one nearby site parsed from JSON: identifiers, name and type strings, a PosLatLng
 * location, a polygonPoints list of PosLatLng, idle and total bike counts and a distance. The
 * fields are public and also have plain getters and setters, and the getters are what equals,
 * hashCode and toString read. Comparing location and polygon delegates to PosLatLng.equals and
 * hashCode and to the List contracts. Two beans therefore match only if their points match element
 * by element, in the same order.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped rather than failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetNearByPositionBean {

    /**
     * Public fields can be written directly, bypassing the setters. The getters return the fields
     * unchanged, so equals sees either kind of write.
     */
    public String guid;
    public String cityGuid;
    public String siteName;
    public String stationType;
    public PosLatLng location;
    /**
     * Order matters here: List.equals compares by index, so the same outline starting at a
     * different vertex is unequal.
     */
    public List<PosLatLng> polygonPoints;
    public int idleBikeCount;
    public int totalBikeCount;
    /**
     * Stays 0 when absent from the JSON, like the two bike counts.
     */
    public int distance;

    /**
     * equals checks this on the other object, so a subclass that narrows canEqual cannot compare
     * equal to a plain instance in only one direction.
     */
    public boolean canEqual(final Object other) {
        return other instanceof GetNearByPositionBean;
    }

    @Override
    public boolean equals(final Object o) {
        // The id given to AppMethodBeat.i is passed to AppMethodBeat.o on each return path, so the
        // entry and exit marks pair up.
        AppMethodBeat.i(48151);
        if (o == this) {
            AppMethodBeat.o(48151);
            return true;
        }
        if (!(o instanceof GetNearByPositionBean)) {
            AppMethodBeat.o(48151);
            return false;
        }
        final GetNearByPositionBean other = (GetNearByPositionBean) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(48151);
            return false;
        }
        final String this$guid = this.getGuid();
        final String other$guid = other.getGuid();
        // Each labelled block breaks out when the two values are both null or equal. Falling to
        // the end of the block means they differ, and equals returns false.
        guidCheck:
        {
            if (this$guid == null) {
                if (other$guid == null) {
                    break guidCheck;
                }
            } else if (this$guid.equals(other$guid)) {
                break guidCheck;
            }
            AppMethodBeat.o(48151);
            return false;
        }
        final String this$cityGuid = this.getCityGuid();
        final String other$cityGuid = other.getCityGuid();
        cityGuidCheck:
        {
            if (this$cityGuid == null) {
                if (other$cityGuid == null) {
                    break cityGuidCheck;
                }
            } else if (this$cityGuid.equals(other$cityGuid)) {
                break cityGuidCheck;
            }
            AppMethodBeat.o(48151);
            return false;
        }
        final String this$siteName = this.getSiteName();
        final String other$siteName = other.getSiteName();
        siteNameCheck:
        {
            if (this$siteName == null) {
                if (other$siteName == null) {
                    break siteNameCheck;
                }
            } else if (this$siteName.equals(other$siteName)) {
                break siteNameCheck;
            }
            AppMethodBeat.o(48151);
            return false;
        }
        final String this$stationType = this.getStationType();
        final String other$stationType = other.getStationType();
        stationTypeCheck:
        {
            if (this$stationType == null) {
                if (other$stationType == null) {
                    break stationTypeCheck;
                }
            } else if (this$stationType.equals(other$stationType)) {
                break stationTypeCheck;
            }
            AppMethodBeat.o(48151);
            return false;
        }
        final PosLatLng this$location = this.getLocation();
        final PosLatLng other$location = other.getLocation();
        locationCheck:
        {
            // If PosLatLng does not override equals, Object.equals applies, and two separately
            // parsed locations with the same coordinates compare unequal.
            if (this$location == null) {
                if (other$location == null) {
                    break locationCheck;
                }
            } else if (this$location.equals(other$location)) {
                break locationCheck;
            }
            AppMethodBeat.o(48151);
            return false;
        }
        final List<PosLatLng> this$polygonPoints = this.getPolygonPoints();
        final List<PosLatLng> other$polygonPoints = other.getPolygonPoints();
        polygonPointsCheck:
        {
            // A null list matches only another null list. Null against an empty list fails either
            // way round, since the empty list is not null and emptyList.equals(null) is false.
            if (this$polygonPoints == null) {
                if (other$polygonPoints == null) {
                    break polygonPointsCheck;
                }
            } else if (this$polygonPoints.equals(other$polygonPoints)) {
                break polygonPointsCheck;
            }
            AppMethodBeat.o(48151);
            return false;
        }
        // Counts and distance compare as exact ints.
        if (this.getIdleBikeCount() != other.getIdleBikeCount()) {
            AppMethodBeat.o(48151);
            return false;
        }
        if (this.getTotalBikeCount() != other.getTotalBikeCount()) {
            AppMethodBeat.o(48151);
            return false;
        }
        if (this.getDistance() != other.getDistance()) {
            AppMethodBeat.o(48151);
            return false;
        }
        AppMethodBeat.o(48151);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(48152);
        // Uses the same field order as equals with multiplier 59, so it matches equals field for
        // field. Null references add 0, and List.hashCode combines element hashes in order.
        int result = 1;
        final String $guid = this.getGuid();
        result = result * 59 + (($guid == null) ? 0 : $guid.hashCode());
        final String $cityGuid = this.getCityGuid();
        result = (result * 59 + (($cityGuid == null) ? 0 : $cityGuid.hashCode()));
        final String $siteName = this.getSiteName();
        result = (result * 59 + (($siteName == null) ? 0 : $siteName.hashCode()));
        final String $stationType = this.getStationType();
        result = (result * 59 + (($stationType == null) ? 0 : $stationType.hashCode()));
        final PosLatLng $location = this.getLocation();
        result = (result * 59 + (($location == null) ? 0 : $location.hashCode()));
        final List<PosLatLng> $polygonPoints = this.getPolygonPoints();
        // An empty list hashes to 1 under the List contract, while null adds 0. With every earlier
        // field null, the value here is 59 to the sixth power, wrapped to int, plus 1 or plus 0.
        result = (result * 59 + (($polygonPoints == null) ? 0 : $polygonPoints.hashCode()));
        result = result * 59 + this.getIdleBikeCount();
        result = result * 59 + this.getTotalBikeCount();
        result = result * 59 + this.getDistance();
        AppMethodBeat.o(48152);
        return result;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getSiteName() {
        return this.siteName;
    }

    public String getStationType() {
        return this.stationType;
    }

    public PosLatLng getLocation() {
        return this.location;
    }

    public List<PosLatLng> getPolygonPoints() {
        return this.polygonPoints;
    }

    public int getIdleBikeCount() {
        return this.idleBikeCount;
    }

    public int getTotalBikeCount() {
        return this.totalBikeCount;
    }

    public int getDistance() {
        return this.distance;
    }

    public void setGuid(final String guid) {
        this.guid = guid;
    }

    public void setCityGuid(final String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setSiteName(final String siteName) {
        this.siteName = siteName;
    }

    public void setStationType(final String stationType) {
        this.stationType = stationType;
    }

    public void setLocation(final PosLatLng location) {
        this.location = location;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list change this
     * bean's equals and hashCode results.
     */
    public void setPolygonPoints(final List<PosLatLng> polygonPoints) {
        this.polygonPoints = polygonPoints;
    }

    public void setIdleBikeCount(final int idleBikeCount) {
        this.idleBikeCount = idleBikeCount;
    }

    public void setTotalBikeCount(final int totalBikeCount) {
        this.totalBikeCount = totalBikeCount;
    }

    public void setDistance(final int distance) {
        this.distance = distance;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(48153);
        // location and polygonPoints print through PosLatLng.toString and List.toString; null ones
        // print as null.
        final String string = "GetNearByPositionBean(guid=" + this.getGuid() + ", cityGuid=" + this.getCityGuid() + ", siteName=" + this.getSiteName() + ", stationType=" + this.getStationType() + ", location=" + this.getLocation() + ", polygonPoints=" + this.getPolygonPoints() + ", idleBikeCount=" + this.getIdleBikeCount() + ", totalBikeCount=" + this.getTotalBikeCount() + ", distance=" + this.getDistance() + ")";
        AppMethodBeat.o(48153);
        return string;
    }
}
