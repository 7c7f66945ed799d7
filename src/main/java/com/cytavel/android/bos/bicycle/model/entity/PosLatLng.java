/*
 * Holds one latitude and longitude pair that Jackson can fill from JSON (unknown properties are
 * ignored), that can travel in an Android Parcel, and that converts to and from the AMap LatLng.
 * writeToParcel writes lat and then lng, and the protected Parcel constructor reads them back in
 * that same order, so the two must change together. CREATOR rebuilds instances through that
 * constructor.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PosLatLng implements Parcelable {

  private double lat;

  private double lng;

  /**
   * Leaves both coordinates at 0.0; convertFrom starts from this and then sets them.
   */
  public PosLatLng() {
  }

  public PosLatLng(double lat, double lng) {
    this.lat = lat;
    this.lng = lng;
  }

  /**
   * Copies latitude and longitude through the setters; a null argument throws
   * NullPointerException.
   */
  public static PosLatLng convertFrom(LatLng latLng) {
    // Each AppMethodBeat.i is paired with an AppMethodBeat.o using the same id around the body,
    // for Matrix tracing.
    AppMethodBeat.i(88840);
    PosLatLng posLatLng = new PosLatLng();
    posLatLng.setLat(latLng.latitude);
    posLatLng.setLng(latLng.longitude);
    AppMethodBeat.o(88840);
    return posLatLng;
  }

  public LatLng convertToLatLnt() {
    AppMethodBeat.i(88839);
    LatLng latLng = new LatLng(lat, lng);
    AppMethodBeat.o(88839);
    return latLng;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public double getLat() {
    return lat;
  }

  public double getLng() {
    return lng;
  }

  public void setLat(double lat) {
    this.lat = lat;
  }

  public void setLng(double lng) {
    this.lng = lng;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    AppMethodBeat.i(88841);
    // The order here must match the reads in the Parcel constructor, or lat and lng come back
    // swapped.
    dest.writeDouble(this.lat);
    dest.writeDouble(this.lng);
    AppMethodBeat.o(88841);
  }

  protected PosLatLng(Parcel in) {
    AppMethodBeat.i(88842);
    this.lat = in.readDouble();
    this.lng = in.readDouble();
    AppMethodBeat.o(88842);
  }

  public static final Parcelable.Creator<PosLatLng> CREATOR = new Parcelable.Creator<PosLatLng>() {
    public PosLatLng createFromParcel(Parcel source) {
      AppMethodBeat.i(88836);
      PosLatLng posLatLng = new PosLatLng(source);
      AppMethodBeat.o(88836);
      return posLatLng;
    }

    public PosLatLng[] newArray(int size) {
      AppMethodBeat.i(88837);
      PosLatLng[] posLatLngs = new PosLatLng[size];
      AppMethodBeat.o(88837);
      return posLatLngs;
    }
  };
}
