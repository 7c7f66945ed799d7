/*
 * Base bean that ManagerStationBean extends. It carries the city and guid that identify a point in
 * the JSON, plus layout values that exist only on the device. The four @JsonIgnore fields are left
 * out of JSON in both directions, so after parsing they are 0 or null until client code sets them.
 * Subclasses inherit all fields as protected.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.model.bean;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 坐标类
 * 通用点类型，坐标点，电子围栏点或者驿站点
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MapPointBean
{
    protected String cityGuid;
    protected String cityName;
    protected String guid;
    /**
     * Width, height and their show positions are never read from or written to JSON, so a freshly
     * parsed bean has width and height 0 and null positions.
     */
    @JsonIgnore
    protected long height;
    @JsonIgnore
    protected LatLng heightShowPosition;
    /**
     * Unlike the ignored fields, this list of points is part of the JSON. The setter keeps the
     * given list without copying it.
     */
    protected List<PosLatLng> outSquarePointEvolution;
    @JsonIgnore
    protected long width;
    @JsonIgnore
    protected LatLng widthShowPosition;

    public MapPointBean()
    {
    }

    public String getCityGuid()
    {
        return this.cityGuid;
    }

    public String getCityName()
    {
        return this.cityName;
    }

    public String getGuid()
    {
        return this.guid;
    }

    public long getHeight()
    {
        return this.height;
    }

    public LatLng getHeightShowPosition()
    {
        return this.heightShowPosition;
    }

    public List<PosLatLng> getOutSquarePointEvolution()
    {
        return this.outSquarePointEvolution;
    }

    public long getWidth()
    {
        return this.width;
    }

    public LatLng getWidthShowPosition()
    {
        return this.widthShowPosition;
    }

    public void setCityGuid(String cityGuid)
    {
        this.cityGuid = cityGuid;
    }

    public void setCityName(String cityName)
    {
        this.cityName = cityName;
    }

    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    public void setHeight(long height)
    {
        this.height = height;
    }

    public void setHeightShowPosition(LatLng heightShowPosition)
    {
        this.heightShowPosition = heightShowPosition;
    }

    public void setOutSquarePointEvolution(List<PosLatLng> outSquarePointEvolution)
    {
        this.outSquarePointEvolution = outSquarePointEvolution;
    }

    public void setWidth(long width)
    {
        this.width = width;
    }

    public void setWidthShowPosition(LatLng widthShowPosition)
    {
        this.widthShowPosition = widthShowPosition;
    }
}
