/*
 * Carries one small area's name, id, collected flag and list of per-type totals, filled from JSON
 * with unknown properties skipped and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order (areaName,
 * guid, collected, arrangeTotalList), because a Parcel stores no field names. CREATOR is what the
 * platform calls to rebuild instances. equals, hashCode and toString are written out over the same
 * four fields, and the larger methods wrap their work in paired trace calls that share one id.
 */
package com.cytavel.android.bos.moped.business.workmanage.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class ArrangeSmallAreaListBean implements Parcelable {

  private String areaName;
  private String guid;
  private boolean collected;//是否收藏了
  /**
   * May be null when built from JSON or by the no-arg constructor, but never null after
   * unparceling, since the Parcel constructor creates the list before filling it.
   */
  private List<ArrangeTotalListBean> arrangeTotalList;

  public ArrangeSmallAreaListBean() {
  }

  protected ArrangeSmallAreaListBean(Parcel in) {
    AppMethodBeat.i(50296);
    this.areaName = in.readString();
    this.guid = in.readString();
    // Any nonzero byte reads as true, which matches writeToParcel writing only 1 or 0.
    this.collected = in.readByte() != 0;
    // readList appends into an existing list, so it needs a fresh list. The element class loader
    // lets the ArrangeTotalListBean entries be recreated.
    this.arrangeTotalList = new ArrayList<>();
    in.readList(this.arrangeTotalList, ArrangeTotalListBean.class.getClassLoader());
    AppMethodBeat.o(50296);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    AppMethodBeat.i(50295);
    dest.writeString(this.areaName);
    dest.writeString(this.guid);
    dest.writeByte(this.collected ? (byte) 1 : (byte) 0);
    // writeList stores each entry with its type, so the matching readList can rebuild the
    // ArrangeTotalListBean items through their CREATOR.
    dest.writeList(this.arrangeTotalList);
    AppMethodBeat.o(50295);
  }

  public static final Creator<ArrangeSmallAreaListBean> CREATOR = new Creator<ArrangeSmallAreaListBean>() {
    @Override
    public ArrangeSmallAreaListBean createFromParcel(Parcel source) {
      AppMethodBeat.i(50292);
      ArrangeSmallAreaListBean rt = new ArrangeSmallAreaListBean(source);
      AppMethodBeat.o(50292);
      return rt;
    }

    @Override
    public ArrangeSmallAreaListBean[] newArray(int size) {
      AppMethodBeat.i(50293);
      ArrangeSmallAreaListBean[] rt = new ArrangeSmallAreaListBean[size];
      AppMethodBeat.o(50293);
      return rt;
    }
  };

  @Override
  public String toString() {
    AppMethodBeat.i(50299);
    StringBuilder sb = new StringBuilder();
    sb.append("ArrangeSmallAreaListBean(areaName=").append(getAreaName());
    sb.append(", guid=").append(getGuid());
    sb.append(", collected=").append(isCollected());
    sb.append(", arrangeTotalList=").append(getArrangeTotalList());
    sb.append(")");
    String rt = sb.toString();
    AppMethodBeat.o(50299);
    return rt;
  }

  /**
   * Checked from the other object's side in equals, so a subclass that narrows canEqual is never
   * equal to a plain instance and equality stays symmetric.
   */
  public boolean canEqual(Object other) {
    return other instanceof ArrangeSmallAreaListBean;
  }

  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(50297);
    if (o == this) {
      AppMethodBeat.o(50297);
      return true;
    }
    if (!(o instanceof ArrangeSmallAreaListBean)) {
      AppMethodBeat.o(50297);
      return false;
    }
    ArrangeSmallAreaListBean other = (ArrangeSmallAreaListBean) o;
    if (!other.canEqual(this)) {
      AppMethodBeat.o(50297);
      return false;
    }
    String this$areaName = getAreaName();
    String other$areaName = other.getAreaName();
    if (this$areaName == null ? other$areaName != null : !this$areaName.equals(other$areaName)) {
      AppMethodBeat.o(50297);
      return false;
    }
    String this$guid = getGuid();
    String other$guid = other.getGuid();
    if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {
      AppMethodBeat.o(50297);
      return false;
    }
    if (isCollected() != other.isCollected()) {
      AppMethodBeat.o(50297);
      return false;
    }
    List<ArrangeTotalListBean> this$arrangeTotalList = getArrangeTotalList();
    List<ArrangeTotalListBean> other$arrangeTotalList = other.getArrangeTotalList();
    // List equality compares entries pairwise in order, relying on ArrangeTotalListBean.equals.
    if (this$arrangeTotalList == null ? other$arrangeTotalList != null : !this$arrangeTotalList.equals(other$arrangeTotalList)) {
      AppMethodBeat.o(50297);
      return false;
    }
    AppMethodBeat.o(50297);
    return true;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(50298);
    int result = 1;
    String $areaName = getAreaName();
    result = result * 59 + ($areaName == null ? 0 : $areaName.hashCode());
    String $guid = getGuid();
    result = result * 59 + ($guid == null ? 0 : $guid.hashCode());
    // Booleans add a fixed 79 or 97. With every other field null, collected=true gives 1*59+0=59,
    // then 59*59+0=3481, then 3481*59+79=205458, then 205458*59+0=12122022.
    result = result * 59 + (isCollected() ? 79 : 97);
    List<ArrangeTotalListBean> $arrangeTotalList = getArrangeTotalList();
    result = result * 59 + ($arrangeTotalList == null ? 0 : $arrangeTotalList.hashCode());
    AppMethodBeat.o(50298);
    return result;
  }
}
