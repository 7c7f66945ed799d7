/*
 * Carries a bike's maintenance-record context between Android components as a Parcelable. Callers
 * fill it through one of the constructors or the setters; writeToParcel flattens every field, and
 * the Parcel constructor, reached through CREATOR, reads them back in the same order. The read and
 * write sequences must stay in lockstep: adding, removing or reordering a field on only one side
 * shifts every later value and corrupts the rebuilt object.
 */
package com.cytavel.android.bos.moped.model.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeTag;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.ManualType;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.UserFaultType;
import com.cytavel.android.bos.moped.model.uimodel.BikeMarkType;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class MaintainRecordJumpParcel implements Parcelable {
  public String          bikeId;
  private List<BikeTag>  alertTypes;
  private int            bikeStatus;
  public List<ManualType> manualLabelTypes;
  public List<BikeMarkType>   bikeMarkTypes;
  private boolean readOnly;
  private String loadOffGuid;
  public int maintainEntryType; //标记车辆维护入口
  /**
   * Defaults to -1, which only the bike-id-only constructor leaves in place; the other
   * constructors overwrite it.
   */
  private int bikeForm = -1; // 车辆形态

  /**
   * Builds a read-only parcel with just the bike id; status stays 0, and the lists and loadOffGuid
   * stay null.
   */
  public MaintainRecordJumpParcel(String bikeId) {
    this.bikeId = bikeId;
    readOnly = true;
  }

  /**
   * Delegates with readOnly set to false, for an editable record.
   */
  public MaintainRecordJumpParcel(String bikeId, int bikeStatus, List<BikeTag> alertTypes,
      List<BikeMarkType> bikeMarkTypes, int maintainEntryType, int bikeForm) {
    this(bikeId, bikeStatus, alertTypes, bikeMarkTypes, false, maintainEntryType, bikeForm);
  }

  /**
   * manualLabelTypes and loadOffGuid are not taken here; they are set only through their setters.
   */
  public MaintainRecordJumpParcel(String bikeId, int bikeStatus, List<BikeTag> alertTypes,
      List<BikeMarkType> bikeMarkTypes, boolean isReadOnly, int maintainEntryType, int bikeForm) {
    this.bikeId = bikeId;
    this.bikeStatus = bikeStatus;
    this.alertTypes = alertTypes;
    this.bikeMarkTypes = bikeMarkTypes;
    this.readOnly = isReadOnly;
    this.maintainEntryType = maintainEntryType;
    this.bikeForm = bikeForm;
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; a null list written by writeList
   * comes back as null from readArrayList, so null and empty stay distinct.
   */
  protected MaintainRecordJumpParcel(Parcel in) {
    AppMethodBeat.i(52406);
    bikeId = in.readString();
    bikeStatus = in.readInt();
    alertTypes = in.readArrayList(BikeTag.class.getClassLoader());
    manualLabelTypes = in.readArrayList(ManualType.class.getClassLoader());
    bikeMarkTypes = in.readArrayList(UserFaultType.class.getClassLoader());
    // The boolean travels as one byte: 1 for true, 0 for false, and any non-zero byte reads as
    // true.
    readOnly = in.readByte() != 0;
    maintainEntryType = in.readInt();
    bikeForm = in.readInt();
    loadOffGuid = in.readString();
    AppMethodBeat.o(52406);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    AppMethodBeat.i(52407);
    dest.writeString(bikeId);
    dest.writeInt(bikeStatus);
    dest.writeList(alertTypes);
    dest.writeList(manualLabelTypes);
    dest.writeList(bikeMarkTypes);
    dest.writeByte((byte) (readOnly ? 1 : 0));
    dest.writeInt(maintainEntryType);
    dest.writeInt(bikeForm);
    dest.writeString(loadOffGuid);
    AppMethodBeat.o(52407);
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The framework looks up this static field to rebuild instances, so it must stay public, static
   * and named CREATOR.
   */
  public static final Creator<MaintainRecordJumpParcel> CREATOR =
      new Creator<MaintainRecordJumpParcel>() {
        @Override
        public MaintainRecordJumpParcel createFromParcel(Parcel in) {
          AppMethodBeat.i(52403);
          MaintainRecordJumpParcel maintainRecordJumpParcel = new MaintainRecordJumpParcel(in);
          AppMethodBeat.o(52403);
          return maintainRecordJumpParcel;
        }

        @Override
        public MaintainRecordJumpParcel[] newArray(int size) {
          // Allocates an array whose slots all start as null.
          AppMethodBeat.i(52404);
          MaintainRecordJumpParcel[] maintainRecordJumpParcels = new MaintainRecordJumpParcel[size];
          AppMethodBeat.o(52404);
          return maintainRecordJumpParcels;
        }
      };

  public String getBikeId() {
    return bikeId;
  }

  public void setBikeId(String bikeId) {
    this.bikeId = bikeId;
  }

  public List<BikeTag> getAlertTypes() {
    return alertTypes;
  }

  public void setAlertTypes(List<BikeTag> alertTypes) {
    this.alertTypes = alertTypes;
  }

  public int getBikeStatus() {
    return bikeStatus;
  }

  public void setBikeStatus(int bikeStatus) {
    this.bikeStatus = bikeStatus;
  }

  public List<BikeMarkType> getBikeMarkTypes() {
    return bikeMarkTypes;
  }

  public void setBikeMarkTypes(List<BikeMarkType> bikeMarkTypes) {
    this.bikeMarkTypes = bikeMarkTypes;
  }

  public List<ManualType> getManualLabelTypes() {
    return manualLabelTypes;
  }

  public void setManualLabelTypes(List<ManualType> manualLabelTypes) {
    this.manualLabelTypes = manualLabelTypes;
  }

  public boolean isReadOnly() {
    return readOnly;
  }

  public void setReadOnly(boolean readOnly) {
    this.readOnly = readOnly;
  }

  public int getMaintainEntryType() {
    return maintainEntryType;
  }

  public void setMaintainEntryType(int maintainEntryType) {
    this.maintainEntryType = maintainEntryType;
  }

  public int getBikeForm() {
    return bikeForm;
  }

  public void setBikeForm(int bikeForm) {
    this.bikeForm = bikeForm;
  }

  public String getLoadOffGuid() {
    return loadOffGuid;
  }

  public void setLoadOffGuid(String loadOffGuid) {
    this.loadOffGuid = loadOffGuid;
  }
}
