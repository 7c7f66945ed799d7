/*
 * Holds one nearby parking point in a shape Jackson can bind: it is filled through the implicit
 * no-argument constructor and the setters. Besides coordinates and identifiers it carries two
 * nullable lists of PosLatLng. equals, hashCode and toString all cover the same twelve fields in
 * the same order, so two beans match only when every field matches. Each of these three methods
 * opens with AppMethodBeat.i and closes every return with AppMethodBeat.o under one id.
 */
package com.cytavel.android.bos.moped.business.parkpoint.model.bean;

import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown properties in the input are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NearbyParkingPointBean {
  private String address;
  private int bikeAmount;
  private String guid;
  private double lat;
  private double lng;
  private String location;
  /**
   * Both lists stay null until set, and equals and hashCode treat null as a value of its own.
   */
  private List<PosLatLng> multiPoint;
  private List<PosLatLng> outSquarePoint;
  private int parkingExtension;
  private int radius;
  private int shapeType;
  /**
   * Jackson takes the property name from isTemporary() and setTemporary(...), so the bound key is
   * temporary, not isTemporary.
   */
  private boolean isTemporary;

  /**
   * equals calls this on the other object as well, so a subclass that narrows canEqual cannot
   * compare equal to a plain instance, which keeps equals symmetric.
   */
  public boolean canEqual(Object other) {
    return other instanceof NearbyParkingPointBean;
  }

  public boolean equals(Object other) {
    AppMethodBeat.i(44834);
    if (other == this) {
      AppMethodBeat.o(44834);
      return true;
    }
    if (!(other instanceof NearbyParkingPointBean)) {
      AppMethodBeat.o(44834);
      return false;
    }
    NearbyParkingPointBean bean = (NearbyParkingPointBean) other;
    if (!bean.canEqual(this)) {
      AppMethodBeat.o(44834);
      return false;
    }
    String guid = getGuid();
    String otherGuid = bean.getGuid();
    if (guid == null ? otherGuid != null : !guid.equals(otherGuid)) {
      AppMethodBeat.o(44834);
      return false;
    }
    String address = getAddress();
    String otherAddress = bean.getAddress();
    if (address == null ? otherAddress != null : !address.equals(otherAddress)) {
      AppMethodBeat.o(44834);
      return false;
    }
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches the
    // bit-based hash, so equal beans always hash alike.
    if (Double.compare(getLat(), bean.getLat()) != 0) {
      AppMethodBeat.o(44834);
      return false;
    }
    if (Double.compare(getLng(), bean.getLng()) != 0) {
      AppMethodBeat.o(44834);
      return false;
    }
    if (getRadius() != bean.getRadius()) {
      AppMethodBeat.o(44834);
      return false;
    }
    if (isTemporary() != bean.isTemporary()) {
      AppMethodBeat.o(44834);
      return false;
    }
    if (getShapeType() != bean.getShapeType()) {
      AppMethodBeat.o(44834);
      return false;
    }
    List<PosLatLng> multiPoint = getMultiPoint();
    List<PosLatLng> otherMultiPoint = bean.getMultiPoint();
    // List.equals compares size and elements pairwise in order using PosLatLng's own equals, so
    // the same points in another order do not match.
    if (multiPoint == null ? otherMultiPoint != null : !multiPoint.equals(otherMultiPoint)) {
      AppMethodBeat.o(44834);
      return false;
    }
    List<PosLatLng> outSquarePoint = getOutSquarePoint();
    List<PosLatLng> otherOutSquarePoint = bean.getOutSquarePoint();
    if (outSquarePoint == null ? otherOutSquarePoint != null
        : !outSquarePoint.equals(otherOutSquarePoint)) {
      AppMethodBeat.o(44834);
      return false;
    }
    if (getParkingExtension() != bean.getParkingExtension()) {
      AppMethodBeat.o(44834);
      return false;
    }
    if (getBikeAmount() != bean.getBikeAmount()) {
      AppMethodBeat.o(44834);
      return false;
    }
    String location = getLocation();
    String otherLocation = bean.getLocation();
    if (location == null ? otherLocation != null : !location.equals(otherLocation)) {
      AppMethodBeat.o(44834);
      return false;
    }
    AppMethodBeat.o(44834);
    return true;
  }

  public String getAddress() {
    return this.address;
  }

  public int getBikeAmount() {
    return this.bikeAmount;
  }

  public String getGuid() {
    return this.guid;
  }

  public double getLat() {
    return this.lat;
  }

  public double getLng() {
    return this.lng;
  }

  public String getLocation() {
    return this.location;
  }

  public List<PosLatLng> getMultiPoint() {
    return this.multiPoint;
  }

  public List<PosLatLng> getOutSquarePoint() {
    return this.outSquarePoint;
  }

  public int getParkingExtension() {
    return this.parkingExtension;
  }

  public int getRadius() {
    return this.radius;
  }

  public int getShapeType() {
    return this.shapeType;
  }

  public int hashCode() {
    AppMethodBeat.i(44835);
    String guid = getGuid();
    // Seeded with 59 plus the guid hash (0 for null), then each field is folded in as result * 59
    // plus its hash, with ints added directly. With guid and address both null this is 59, then 59
    // * 59 = 3481, before the coordinates; int overflow further on just wraps.
    int result = (guid == null ? 0 : guid.hashCode()) + 59;
    String address = getAddress();
    result = result * 59 + (address == null ? 0 : address.hashCode());
    // Each double is hashed from its raw bits with the upper and lower 32 bits XORed, the same
    // fold as Double.hashCode; for 0.0 both halves are zero, so it adds 0.
    long latBits = Double.doubleToLongBits(getLat());
    long lngBits = Double.doubleToLongBits(getLng());
    result = result * 59 + (int) (latBits ^ latBits >>> 32);
    result = result * 59 + (int) (lngBits ^ lngBits >>> 32);
    result = result * 59 + getRadius();
    // Booleans add 79 for true and 97 for false, so flipping the flag alone changes the hash.
    result = result * 59 + (isTemporary() ? 79 : 97);
    result = result * 59 + getShapeType();
    List<PosLatLng> multiPoint = getMultiPoint();
    result = result * 59 + (multiPoint == null ? 0 : multiPoint.hashCode());
    List<PosLatLng> outSquarePoint = getOutSquarePoint();
    result = result * 59 + (outSquarePoint == null ? 0 : outSquarePoint.hashCode());
    result = result * 59 + getParkingExtension();
    result = result * 59 + getBikeAmount();
    String location = getLocation();
    result = result * 59 + (location != null ? location.hashCode() : 0);
    AppMethodBeat.o(44835);
    return result;
  }

  public boolean isTemporary() {
    return this.isTemporary;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setBikeAmount(int bikeAmount) {
    this.bikeAmount = bikeAmount;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public void setLat(double lat) {
    this.lat = lat;
  }

  public void setLng(double lng) {
    this.lng = lng;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public void setMultiPoint(List<PosLatLng> multiPoint) {
    this.multiPoint = multiPoint;
  }

  public void setOutSquarePoint(List<PosLatLng> outSquarePoint) {
    this.outSquarePoint = outSquarePoint;
  }

  public void setParkingExtension(int parkingExtension) {
    this.parkingExtension = parkingExtension;
  }

  public void setRadius(int radius) {
    this.radius = radius;
  }

  public void setShapeType(int shapeType) {
    this.shapeType = shapeType;
  }

  public void setTemporary(boolean isTemporary) {
    this.isTemporary = isTemporary;
  }

  public String toString() {
    AppMethodBeat.i(44836);
    // String concatenation prints null for absent strings and lists, and lists render through
    // their own toString.
    String str = "NearbyParkingPointBean(guid=" + getGuid() + ", address=" + getAddress() + ", lat="
        + getLat() + ", lng=" + getLng() + ", radius=" + getRadius() + ", isTemporary="
        + isTemporary() + ", shapeType=" + getShapeType() + ", multiPoint=" + getMultiPoint()
        + ", outSquarePoint=" + getOutSquarePoint() + ", parkingExtension="
        + getParkingExtension() + ", bikeAmount=" + getBikeAmount() + ", location=" + getLocation()
        + ")";
    AppMethodBeat.o(44836);
    return str;
  }
}
