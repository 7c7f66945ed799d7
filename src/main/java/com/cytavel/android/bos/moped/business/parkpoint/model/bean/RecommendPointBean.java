/*
 * Carries one parking point record: a guid, a point latitude and longitude, a list of PosLatLng
 * geoPoints, a long createSiteDate and two nullable Integer values. Jackson can fill it through
 * the no-argument constructor and setters, skipping unknown properties. Android can pass it as a
 * Parcelable through CREATOR, the protected Parcel constructor and writeToParcel. equals and
 * hashCode cover all seven fields in the same order.
 */
package com.cytavel.android.bos.moped.business.parkpoint.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RecommendPointBean implements Parcelable {
  /**
   * createFromParcel delegates to the Parcel constructor; newArray returns an array of nulls of
   * the requested size.
   */
  public static final Parcelable.Creator<RecommendPointBean> CREATOR =
      new Parcelable.Creator() {
        public RecommendPointBean createFromParcel(Parcel parcel) {
          AppMethodBeat.i(44851);
          RecommendPointBean bean = new RecommendPointBean(parcel);
          AppMethodBeat.o(44851);
          return bean;
        }

        public RecommendPointBean[] newArray(int size) {
          AppMethodBeat.i(44852);
          RecommendPointBean[] beans = new RecommendPointBean[size];
          AppMethodBeat.o(44852);
          return beans;
        }
      };
  private long createSiteDate;
  private List<PosLatLng> geoPoints;
  private String guid;
  private double pointLat;
  private double pointLng;
  /**
   * Primitive fields stay 0 when never set, but these two boxed fields stay null, so callers must
   * check before unboxing.
   */
  private Integer surplusDate;
  private Integer totalSurplusDate;

  public RecommendPointBean() {
  }

  /**
   * Reads guid, pointLat, pointLng, createSiteDate, surplusDate and totalSurplusDate in exactly
   * the order writeToParcel writes them; reordering either side shifts every later value.
   * geoPoints is left null here.
   */
  protected RecommendPointBean(Parcel parcel) {
    AppMethodBeat.i(44854);
    this.guid = parcel.readString();
    this.pointLat = parcel.readDouble();
    this.pointLng = parcel.readDouble();
    this.createSiteDate = parcel.readLong();
    // Unparceled values may be null, as written.
    this.surplusDate = (Integer) parcel.readValue(Integer.class.getClassLoader());
    this.totalSurplusDate = (Integer) parcel.readValue(Integer.class.getClassLoader());
    AppMethodBeat.o(44854);
  }

  public boolean canEqual(Object other) {
    return other instanceof RecommendPointBean;
  }

  public int describeContents() {
    return 0;
  }

  public boolean equals(Object other) {
    AppMethodBeat.i(44856);
    if (other == this) {
      AppMethodBeat.o(44856);
      return true;
    }
    if (!(other instanceof RecommendPointBean)) {
      AppMethodBeat.o(44856);
      return false;
    }
    RecommendPointBean bean = (RecommendPointBean) other;
    if (!bean.canEqual(this)) {
      AppMethodBeat.o(44856);
      return false;
    }
    String guid = getGuid();
    String otherGuid = bean.getGuid();
    if (guid == null ? otherGuid != null : !guid.equals(otherGuid)) {
      AppMethodBeat.o(44856);
      return false;
    }
    // Double.compare counts NaN equal to NaN and separates 0.0 from -0.0, which agrees with the
    // bit-based hash.
    if (Double.compare(getPointLat(), bean.getPointLat()) != 0) {
      AppMethodBeat.o(44856);
      return false;
    }
    if (Double.compare(getPointLng(), bean.getPointLng()) != 0) {
      AppMethodBeat.o(44856);
      return false;
    }
    List<PosLatLng> geoPoints = getGeoPoints();
    List<PosLatLng> otherGeoPoints = bean.getGeoPoints();
    if (geoPoints == null ? otherGeoPoints != null : !geoPoints.equals(otherGeoPoints)) {
      AppMethodBeat.o(44856);
      return false;
    }
    if (getCreateSiteDate() != bean.getCreateSiteDate()) {
      AppMethodBeat.o(44856);
      return false;
    }
    Integer surplusDate = getSurplusDate();
    Integer otherSurplusDate = bean.getSurplusDate();
    // Boxed values are compared with equals, not ==, because == on Integer checks identity and can
    // fail for equal numbers outside the small cached range.
    if (surplusDate == null ? otherSurplusDate != null
        : !surplusDate.equals(otherSurplusDate)) {
      AppMethodBeat.o(44856);
      return false;
    }
    Integer totalSurplusDate = getTotalSurplusDate();
    Integer otherTotalSurplusDate = bean.getTotalSurplusDate();
    if (totalSurplusDate == null ? otherTotalSurplusDate != null
        : !totalSurplusDate.equals(otherTotalSurplusDate)) {
      AppMethodBeat.o(44856);
      return false;
    }
    AppMethodBeat.o(44856);
    return true;
  }

  public long getCreateSiteDate() {
    return this.createSiteDate;
  }

  public List<PosLatLng> getGeoPoints() {
    return this.geoPoints;
  }

  public String getGuid() {
    return this.guid;
  }

  public double getPointLat() {
    return this.pointLat;
  }

  public double getPointLng() {
    return this.pointLng;
  }

  public Integer getSurplusDate() {
    return this.surplusDate;
  }

  public Integer getTotalSurplusDate() {
    return this.totalSurplusDate;
  }

  public int hashCode() {
    AppMethodBeat.i(44857);
    String guid = getGuid();
    // Each step is result * 59 plus the field's hash, with long values and double bits folded by
    // XORing their two halves. With every field at its default the values run 59, 3481, 205379,
    // 12117361, 714924299. The surplusDate step then overflows and wraps to -769139319, and the
    // result ends at 1865420435.
    int result = (guid == null ? 0 : guid.hashCode()) + 59;
    long latBits = Double.doubleToLongBits(getPointLat());
    long lngBits = Double.doubleToLongBits(getPointLng());
    result = result * 59 + (int) (latBits ^ latBits >>> 32);
    result = result * 59 + (int) (lngBits ^ lngBits >>> 32);
    List<PosLatLng> geoPoints = getGeoPoints();
    result = result * 59 + (geoPoints == null ? 0 : geoPoints.hashCode());
    long createSiteDate = getCreateSiteDate();
    result = result * 59 + (int) (createSiteDate ^ createSiteDate >>> 32);
    Integer surplusDate = getSurplusDate();
    result = result * 59 + (surplusDate == null ? 0 : surplusDate.hashCode());
    Integer totalSurplusDate = getTotalSurplusDate();
    result = result * 59 + (totalSurplusDate != null ? totalSurplusDate.hashCode() : 0);
    AppMethodBeat.o(44857);
    return result;
  }

  public void setCreateSiteDate(long createSiteDate) {
    this.createSiteDate = createSiteDate;
  }

  public void setGeoPoints(List<PosLatLng> geoPoints) {
    this.geoPoints = geoPoints;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public void setPointLat(double pointLat) {
    this.pointLat = pointLat;
  }

  public void setPointLng(double pointLng) {
    this.pointLng = pointLng;
  }

  public void setSurplusDate(Integer surplusDate) {
    this.surplusDate = surplusDate;
  }

  public void setTotalSurplusDate(Integer totalSurplusDate) {
    this.totalSurplusDate = totalSurplusDate;
  }

  public String toString() {
    AppMethodBeat.i(44858);
    String str = "RecommendPointBean(guid=" + getGuid() + ", pointLat=" + getPointLat() + ", pointLng="
        + getPointLng() + ", geoPoints=" + getGeoPoints() + ", createSiteDate="
        + getCreateSiteDate() + ", surplusDate=" + getSurplusDate() + ", totalSurplusDate="
        + getTotalSurplusDate() + ")";
    AppMethodBeat.o(44858);
    return str;
  }

  // geoPoints is not part of the parcel.
  public void writeToParcel(Parcel parcel, int flags) {
    AppMethodBeat.i(44855);
    // This write order must stay the same as the read order in the Parcel constructor.
    parcel.writeString(this.guid);
    parcel.writeDouble(this.pointLat);
    parcel.writeDouble(this.pointLng);
    parcel.writeLong(this.createSiteDate);
    // writeValue keeps a null Integer as null, so both may be absent.
    parcel.writeValue(this.surplusDate);
    parcel.writeValue(this.totalSurplusDate);
    AppMethodBeat.o(44855);
  }
}
