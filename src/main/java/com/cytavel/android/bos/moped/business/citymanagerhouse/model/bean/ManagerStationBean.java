/*
 * Holds one managed station as parsed from JSON: the city and guid fields it inherits from
 * MapPointBean, plus the station's name, address, manager, centre location, outline polygon,
 * status, type and create and update audit fields. Jackson creates the bean and fills it through
 * the public setters, skipping any keys the class does not declare. Every field here uses a
 * wrapper type, so a key missing from the payload leaves null, and a caller can tell a missing
 * value from zero or false.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.model.bean;

import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ManagerStationBean extends MapPointBean
{
    private String address;//地址
    private Long createDate;
    private String createUserGuid;
    private String createUserName;
    /**
     * The flag is read and written through getDelete and setDelete, so Jackson names the bean
     * property "delete" after those accessors, not after the field.
     */
    private Boolean isDelete;
    private PosLatLng location;
    /**
     * This value is boxed here but is a primitive int in the add requests, so a null from this
     * bean has to be handled before it is copied into a request.
     */
    private Integer parkingExtension;
    /**
     * Outline of the station as a list of points; the setter stores the caller's list itself, so
     * later changes to that list show up here.
     */
    private List<PosLatLng> polygonPoints;
    private String stationManager;//车站管理员
    private String stationManagerGuid;//车站管理员guid
    private String stationName;//车站名称
    /**
     * The status and type stay raw integers, and this class gives them no mapping.
     */
    private Integer stationStatus;//车站状态
    private Integer stationType;//车站类型
    private Long updateDate;
    private String updateUserGuid;
    private String updateUserName;

    private AggregationData aggregation;

    /**
     * Jackson needs this no-argument constructor to create the bean before it calls the setters.
     */
    public ManagerStationBean()
    {
    }

    public String getAddress()
    {
        return this.address;
    }

    public AggregationData getAggregation()
    {
        return this.aggregation;
    }

    public Long getCreateDate()
    {
        return this.createDate;
    }

    public String getCreateUserGuid()
    {
        return this.createUserGuid;
    }

    public String getCreateUserName()
    {
        return this.createUserName;
    }

    /**
     * Returns the boxed flag as stored, which may be null, so unboxing it into a boolean without a
     * check throws.
     */
    public Boolean getDelete()
    {
        return this.isDelete;
    }

    public PosLatLng getLocation()
    {
        return this.location;
    }

    public Integer getParkingExtension()
    {
        return this.parkingExtension;
    }

    public List<PosLatLng> getPolygonPoints()
    {
        return this.polygonPoints;
    }

    public String getStationManager()
    {
        return this.stationManager;
    }

    public String getStationManagerGuid()
    {
        return this.stationManagerGuid;
    }

    public String getStationName()
    {
        return this.stationName;
    }

    public Integer getStationStatus()
    {
        return this.stationStatus;
    }

    public Integer getStationType()
    {
        return this.stationType;
    }

    public Long getUpdateDate()
    {
        return this.updateDate;
    }

    public String getUpdateUserGuid()
    {
        return this.updateUserGuid;
    }

    public String getUpdateUserName()
    {
        return this.updateUserName;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public void setAggregation(AggregationData aggregation)
    {
        this.aggregation = aggregation;
    }

    public void setCreateDate(Long createDate)
    {
        this.createDate = createDate;
    }

    public void setCreateUserGuid(String createUserGuid)
    {
        this.createUserGuid = createUserGuid;
    }

    public void setCreateUserName(String createUserName)
    {
        this.createUserName = createUserName;
    }

    public void setDelete(Boolean delete)
    {
        this.isDelete = delete;
    }

    public void setLocation(PosLatLng location)
    {
        this.location = location;
    }

    public void setParkingExtension(Integer parkingExtension)
    {
        this.parkingExtension = parkingExtension;
    }

    public void setPolygonPoints(List<PosLatLng> polygonPoints)
    {
        this.polygonPoints = polygonPoints;
    }

    public void setStationManager(String stationManager)
    {
        this.stationManager = stationManager;
    }

    public void setStationManagerGuid(String stationManagerGuid)
    {
        this.stationManagerGuid = stationManagerGuid;
    }

    public void setStationName(String stationName)
    {
        this.stationName = stationName;
    }

    public void setStationStatus(Integer stationStatus)
    {
        this.stationStatus = stationStatus;
    }

    public void setStationType(Integer stationType)
    {
        this.stationType = stationType;
    }

    public void setUpdateDate(Long updateDate)
    {
        this.updateDate = updateDate;
    }

    public void setUpdateUserGuid(String updateUserGuid)
    {
        this.updateUserGuid = updateUserGuid;
    }

    public void setUpdateUserName(String updateUserName)
    {
        this.updateUserName = updateUserName;
    }
}
