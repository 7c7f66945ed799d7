/*
 * Holds one accessory line as a list item that Android can pass between components through a
 * Parcel. The Parcel constructor reads the fields in exactly the order writeToParcel writes them,
 * so a field added, removed or reordered in one must be changed the same way in the other. CREATOR
 * is how the platform rebuilds single instances and arrays from a Parcel.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.cytavel.android.component.common.adapter.inter.AdapterItem;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

/**
 * Equality and hash code cover the AdapterItem superclass fields as well as every field declared
 * here, so two items with equal fields but different superclass state are not equal.
 */
@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class AccessoryDetail extends AdapterItem implements Parcelable {

  private String accessoryGuid;
  private String accessoryName;
  private String accessoryModule;
  private int accessoryAmount;
  private int accessoryType;
  private int originalNum;//控件拆分前钱数量10
  private boolean checked;//该条数据是否被选中

  private boolean uniqueCode;
  private List<String> uniqueCodeList;

  private int personalStock;
  private int minApply;
  private int unprovidedAmount;

  public AccessoryDetail() {
  }

  /**
   * Reading order mirrors writeToParcel field for field, and each boolean comes back from a byte,
   * with any nonzero value read as true.
   */
  protected AccessoryDetail(Parcel in) {
    accessoryGuid = in.readString();
    accessoryName = in.readString();
    accessoryModule = in.readString();
    accessoryAmount = in.readInt();
    accessoryType = in.readInt();
    originalNum = in.readInt();
    checked = in.readByte() != 0;
    uniqueCode = in.readByte() != 0;
    // Pairs with writeStringList, so a null list that was written reads back as null rather than
    // as an empty list.
    uniqueCodeList = in.createStringArrayList();
    personalStock = in.readInt();
    minApply = in.readInt();
    unprovidedAmount = in.readInt();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(accessoryGuid);
    dest.writeString(accessoryName);
    dest.writeString(accessoryModule);
    dest.writeInt(accessoryAmount);
    dest.writeInt(accessoryType);
    dest.writeInt(originalNum);
    // Each flag is stored as a single byte, 1 for true and 0 for false, which the constructor
    // turns back with a != 0 test.
    dest.writeByte((byte) (checked ? 1 : 0));
    dest.writeByte((byte) (uniqueCode ? 1 : 0));
    dest.writeStringList(uniqueCodeList);
    dest.writeInt(personalStock);
    dest.writeInt(minApply);
    dest.writeInt(unprovidedAmount);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no special content flags are reported.
    return 0;
  }

  public static final Creator<AccessoryDetail> CREATOR = new Creator<AccessoryDetail>() {
    @Override
    public AccessoryDetail createFromParcel(Parcel in) {
      return new AccessoryDetail(in);
    }

    @Override
    public AccessoryDetail[] newArray(int size) {
      return new AccessoryDetail[size];
    }
  };
}
