/*
 * Carries the fields sent to update one station: city, station identity, address and location,
 * name, manager, boundary polygon, status and a parking extension value. A caller fills it through
 * the setters and passes it on as a BaseApiRequest whose reply is read as an EmptyApiResponse.
 * equals, hashCode and toString all read the same eleven fields through the getters. equals and
 * hashCode also fold in the base class's own result, so two requests match only when the base
 * state and every field agree.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * When Jackson (the org.codehaus package) reads JSON into this class, it skips properties that
 * have no matching field instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UpdateUmaleStationRequest extends BaseApiRequest<EmptyApiResponse> {

    private String cityGuid;
    private String cityName;
    private String guid;
    private String address;
    private PosLatLng location;
    private String stationName;
    private String stationManager;
    private String stationManagerGuid;
    /**
     * The setter stores the caller's list itself, not a copy, so later changes to that list show
     * up in this request, its equals and its hashCode.
     */
    private List<PosLatLng> polygonPoints;
    /**
     * Boxed, so it may be null, unlike the primitive parkingExtension, which starts at 0 and is
     * compared with != in equals; null here matches only null and hashes as 0.
     */
    private Integer stationStatus;
    private int parkingExtension;


    public UpdateUmaleStationRequest() {
        // Every instance passes the same fixed action string to the base request; the setters
        // change only the payload.
        super("maint.evlocation.updateUmaleStation");
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public String getCityName() {
        return cityName;
    }

    public String getGuid() {
        return guid;
    }

    public String getAddress() {
        return address;
    }

    public PosLatLng getLocation() {
        return location;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationManager() {
        return stationManager;
    }

    public String getStationManagerGuid() {
        return stationManagerGuid;
    }

    public List<PosLatLng> getPolygonPoints() {
        return polygonPoints;
    }

    public Integer getStationStatus() {
        return stationStatus;
    }

    public int getParkingExtension() {
        return parkingExtension;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLocation(PosLatLng location) {
        this.location = location;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationManager(String stationManager) {
        this.stationManager = stationManager;
    }

    public void setStationManagerGuid(String stationManagerGuid) {
        this.stationManagerGuid = stationManagerGuid;
    }

    public void setPolygonPoints(List<PosLatLng> polygonPoints) {
        this.polygonPoints = polygonPoints;
    }

    public void setStationStatus(Integer stationStatus) {
        this.stationStatus = stationStatus;
    }

    public void setParkingExtension(int parkingExtension) {
        this.parkingExtension = parkingExtension;
    }

    /**
     * Returns the class object for the generic type argument, because erasure leaves
     * BaseApiRequest<EmptyApiResponse> no way to find it at run time.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    /**
     * Lets a subclass opt out of equality with this class: equals asks the other object's
     * canEqual, so a subclass that overrides it keeps equals symmetric.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof UpdateUmaleStationRequest;
    }

    @Override
    public boolean equals(Object o) {
        // Each AppMethodBeat.i(42996) is paired with AppMethodBeat.o(42996) on every return path,
        // so the trace records an end however the method exits.
        AppMethodBeat.i(42996);
        if (o == this) {
            AppMethodBeat.o(42996);
            return true;
        }
        if (!(o instanceof UpdateUmaleStationRequest)) {
            AppMethodBeat.o(42996);
            return false;
        }
        UpdateUmaleStationRequest other = (UpdateUmaleStationRequest) o;
        // Checked from the other object's side: if o is a subclass whose canEqual rejects this
        // class, the result is false in both directions.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(42996);
            return false;
        } else if (!super.equals(o)) {
            AppMethodBeat.o(42996);
            return false;
        } else {
            String this$cityGuid = getCityGuid();
            String other$cityGuid = other.getCityGuid();
            // Null-safe test used for every reference field below: two nulls match, a null never
            // matches a non-null, and otherwise equals decides.
            if (this$cityGuid != null ? !this$cityGuid.equals(other$cityGuid) : other$cityGuid != null) {
                AppMethodBeat.o(42996);
                return false;
            }
            String this$cityName = getCityName();
            String other$cityName = other.getCityName();
            if (this$cityName != null ? !this$cityName.equals(other$cityName) : other$cityName != null) {
                AppMethodBeat.o(42996);
                return false;
            }
            String this$guid = getGuid();
            String other$guid = other.getGuid();
            if (this$guid != null ? !this$guid.equals(other$guid) : other$guid != null) {
                AppMethodBeat.o(42996);
                return false;
            }
            String this$address = getAddress();
            String other$address = other.getAddress();
            if (this$address != null ? !this$address.equals(other$address) : other$address != null) {
                AppMethodBeat.o(42996);
                return false;
            }
            PosLatLng this$location = getLocation();
            PosLatLng other$location = other.getLocation();
            if (this$location != null ? !this$location.equals(other$location) : other$location != null) {
                AppMethodBeat.o(42996);
                return false;
            }
            String this$stationName = getStationName();
            String other$stationName = other.getStationName();
            if (this$stationName != null ? !this$stationName.equals(other$stationName) : other$stationName != null) {
                AppMethodBeat.o(42996);
                return false;
            }
            String this$stationManager = getStationManager();
            String other$stationManager = other.getStationManager();
            if (this$stationManager != null ? !this$stationManager.equals(other$stationManager) : other$stationManager != null) {
                AppMethodBeat.o(42996);
                return false;
            }
            String this$stationManagerGuid = getStationManagerGuid();
            String other$stationManagerGuid = other.getStationManagerGuid();
            if (this$stationManagerGuid != null ? !this$stationManagerGuid.equals(other$stationManagerGuid) : other$stationManagerGuid != null) {
                AppMethodBeat.o(42996);
                return false;
            }
            List<PosLatLng> this$polygonPoints = getPolygonPoints();
            List<PosLatLng> other$polygonPoints = other.getPolygonPoints();
            // List.equals compares elements pairwise in order, so the same polygon points in a
            // different order make the requests unequal.
            if (this$polygonPoints != null ? !this$polygonPoints.equals(other$polygonPoints) : other$polygonPoints != null) {
                AppMethodBeat.o(42996);
                return false;
            }
            Integer this$stationStatus = getStationStatus();
            Integer other$stationStatus = other.getStationStatus();
            if (this$stationStatus != null ? !this$stationStatus.equals(other$stationStatus) : other$stationStatus != null) {
                AppMethodBeat.o(42996);
                return false;
            } else if (getParkingExtension() != other.getParkingExtension()) {
                AppMethodBeat.o(42996);
                return false;
            } else {
                AppMethodBeat.o(42996);
                return true;
            }
        }
    }

    /**
     * Reads the same fields in the same order as equals, so equal requests get equal hashes; any
     * setter call changes the hash, so an instance should not be mutated while it sits in a
     * hash-based collection.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(42997);
        // Each step computes previous * 59 + field hash, using 0 for null. With super.hashCode() 0
        // and every field null, result is 59, result2 is 3481 and result3 is 205379; later steps
        // overflow and wrap, which int arithmetic allows.
        int result = (super.hashCode() + 59);
        String $cityGuid = getCityGuid();
        int result2 = ($cityGuid == null ? 0 : $cityGuid.hashCode()) + (result * 59);
        String $cityName = getCityName();
        int result3 = ($cityName == null ? 0 : $cityName.hashCode()) + (result2 * 59);
        String $guid = getGuid();
        int result4 = ($guid == null ? 0 : $guid.hashCode()) + (result3 * 59);
        String $address = getAddress();
        int result5 = ($address == null ? 0 : $address.hashCode()) + (result4 * 59);
        PosLatLng $location = getLocation();
        int result6 = ($location == null ? 0 : $location.hashCode()) + (result5 * 59);
        String $stationName = getStationName();
        int result7 = ($stationName == null ? 0 : $stationName.hashCode()) + (result6 * 59);
        String $stationManager = getStationManager();
        int result8 = ($stationManager == null ? 0 : $stationManager.hashCode()) + (result7 * 59);
        String $stationManagerGuid = getStationManagerGuid();
        int result9 = ($stationManagerGuid == null ? 0 : $stationManagerGuid.hashCode()) + (result8 * 59);
        List<PosLatLng> $polygonPoints = getPolygonPoints();
        int result10 = ($polygonPoints == null ? 0 : $polygonPoints.hashCode()) + (result9 * 59);
        Integer $stationStatus = getStationStatus();
        // The last boxed field's step is multiplied by 59 here, so the return only needs to add
        // parkingExtension.
        int hashCode = (($stationStatus == null ? 0 : $stationStatus.hashCode()) + (result10 * 59)) * 59;
        AppMethodBeat.o(42997);
        return hashCode + getParkingExtension();
    }

    /**
     * Produces one line such as UpdateUmaleStationRequest(cityGuid=null, cityName=...,
     * parkingExtension=0); null fields print as null, location and polygonPoints use their own
     * toString, and base-class state is left out.
     */
    public String toString() {
        AppMethodBeat.i(42995);
        // Separator placed between each name=value pair.
        String newLine = ", ";
        String str = "UpdateUmaleStationRequest(cityGuid=" + getCityGuid() + newLine + "cityName=" + getCityName()
                + newLine + "guid=" + getGuid() + newLine + "address=" + getAddress()
                + newLine + "location=" + getLocation() + newLine + "stationName=" + getStationName()
                + newLine + "stationManager=" + getStationManager()
                + newLine + "stationManagerGuid=" + getStationManagerGuid()
                + newLine + "polygonPoints=" + getPolygonPoints()
                + newLine + "stationStatus=" + getStationStatus()
                + newLine + "parkingExtension=" + getParkingExtension() + ")";
        AppMethodBeat.o(42995);
        return str;
    }
}
