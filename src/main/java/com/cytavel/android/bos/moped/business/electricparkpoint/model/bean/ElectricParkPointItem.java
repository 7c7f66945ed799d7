/*
 * Describes one parking point: guid, name, centre lat and lng, radius, capacity, shape type, point
 * lists and display measurements. It implements Parcelable so it can be passed between Android
 * components. writeToParcel and the Parcel constructor handle the same fields in the same order,
 * and ElectricBikeParkingSiteDetail calls both before handling its own fields. Jackson skips the
 * JsonIgnore fields, so JSON parsing leaves them at their defaults, but they still travel through
 * the Parcel.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;

public class ElectricParkPointItem
  implements Parcelable
{
  /**
   * capacity and parkingExtension are protected, so subclasses such as
   * ElectricBikeParkingSiteDetail can reach them directly; the other fields are private.
   */
  protected int capacity;
  private int radius;
  private double lat;
  @JsonIgnore
  private LatLng heightShowPosition;
  private List<PosLatLng> outSquarePointEvolution;
  @JsonIgnore
  private long height;
  @JsonIgnore
  private LatLng widthShowPosition;
  @JsonIgnore
  private long width;
  protected String parkingExtension;
  private List<PosLatLng> multiPoint;
  private String smallAreaGuid;
  private String guid;
  /**
   * Stays 0 with the no-argument constructor, and when JSON does not supply a value.
   */
  private int shapeType = 0;
  private String name;
  private double lng;
  
  public ElectricParkPointItem() {}
  
  protected ElectricParkPointItem(Parcel paramParcel)
  {
    AppMethodBeat.i(44116);
    // Sets the default again before the read below replaces it with the parceled value.
    this.shapeType = 0;
    this.guid = paramParcel.readString();
    this.lat = paramParcel.readDouble();
    this.lng = paramParcel.readDouble();
    // multiPoint and outSquarePointEvolution are rebuilt with PosLatLng.CREATOR, matching the
    // writeTypedList calls in writeToParcel.
    this.multiPoint = paramParcel.createTypedArrayList(PosLatLng.CREATOR);
    this.name = paramParcel.readString();
    this.radius = paramParcel.readInt();
    this.parkingExtension = paramParcel.readString();
    this.capacity = paramParcel.readInt();
    this.shapeType = paramParcel.readInt();
    this.smallAreaGuid = paramParcel.readString();
    this.outSquarePointEvolution = paramParcel.createTypedArrayList(PosLatLng.CREATOR);
    this.width = paramParcel.readLong();
    // Passes the LatLng class loader so readParcelable can find that class's creator.
    this.widthShowPosition = ((LatLng)paramParcel.readParcelable(LatLng.class.getClassLoader()));
    this.heightShowPosition = ((LatLng)paramParcel.readParcelable(LatLng.class.getClassLoader()));
    this.height = paramParcel.readLong();
    AppMethodBeat.o(44116);
  }
  
  @Override
  public int describeContents()
  {
    return 0;
  }
  
  public int getCapacity()
  {
    return this.capacity;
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
  
  public double getLat()
  {
    return this.lat;
  }
  
  public double getLng()
  {
    return this.lng;
  }
  
  public List<PosLatLng> getMultiPoint()
  {
    return this.multiPoint;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public List<PosLatLng> getOutSquarePointEvolution()
  {
    return this.outSquarePointEvolution;
  }
  
  public String getParkingExtension()
  {
    return this.parkingExtension;
  }
  
  public int getRadius()
  {
    return this.radius;
  }
  
  public int getShapeType()
  {
    return this.shapeType;
  }
  
  public String getSmallAreaGuid()
  {
    return this.smallAreaGuid;
  }
  
  public long getWidth()
  {
    return this.width;
  }
  
  public LatLng getWidthShowPosition()
  {
    return this.widthShowPosition;
  }
  
  public void setCapacity(int paramInt)
  {
    this.capacity = paramInt;
  }
  
  public void setGuid(String paramString)
  {
    this.guid = paramString;
  }
  
  public void setHeight(long paramLong)
  {
    this.height = paramLong;
  }
  
  public void setHeightShowPosition(LatLng paramLatLng)
  {
    this.heightShowPosition = paramLatLng;
  }
  
  public void setLat(double paramDouble)
  {
    this.lat = paramDouble;
  }
  
  public void setLng(double paramDouble)
  {
    this.lng = paramDouble;
  }
  
  public void setMultiPoint(List<PosLatLng> paramList)
  {
    this.multiPoint = paramList;
  }
  
  public void setName(String paramString)
  {
    this.name = paramString;
  }
  
  public void setOutSquarePointEvolution(List<PosLatLng> paramList)
  {
    this.outSquarePointEvolution = paramList;
  }
  
  public void setParkingExtension(String paramString)
  {
    this.parkingExtension = paramString;
  }
  
  public void setRadius(int paramInt)
  {
    this.radius = paramInt;
  }
  
  public void setShapeType(int paramInt)
  {
    this.shapeType = paramInt;
  }
  
  public void setSmallAreaGuid(String paramString)
  {
    this.smallAreaGuid = paramString;
  }
  
  public void setWidth(long paramLong)
  {
    this.width = paramLong;
  }
  
  public void setWidthShowPosition(LatLng paramLatLng)
  {
    this.widthShowPosition = paramLatLng;
  }
  
  @Override
  public void writeToParcel(Parcel paramParcel, int paramInt)
  {
    // The write order here is the read order of the Parcel constructor. Adding, removing or moving
    // a field must be done in both places. ElectricBikeParkingSiteDetail's reads start right after
    // these, so its order must be kept too.
    AppMethodBeat.i(44117);
    paramParcel.writeString(this.guid);
    paramParcel.writeDouble(this.lat);
    paramParcel.writeDouble(this.lng);
    paramParcel.writeTypedList(this.multiPoint);
    paramParcel.writeString(this.name);
    paramParcel.writeInt(this.radius);
    paramParcel.writeString(this.parkingExtension);
    paramParcel.writeInt(this.capacity);
    paramParcel.writeInt(this.shapeType);
    paramParcel.writeString(this.smallAreaGuid);
    paramParcel.writeTypedList(this.outSquarePointEvolution);
    paramParcel.writeLong(this.width);
    // The paramInt flags are passed on to the nested LatLng values.
    paramParcel.writeParcelable(this.widthShowPosition, paramInt);
    paramParcel.writeParcelable(this.heightShowPosition, paramInt);
    paramParcel.writeLong(this.height);
    AppMethodBeat.o(44117);
  }
}
