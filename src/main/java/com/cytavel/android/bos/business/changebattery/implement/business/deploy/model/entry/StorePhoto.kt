/*
 * Holds nullable original and thumbnail strings and implements Parcelable so instances can pass
 * through Android bundles and intents.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry

import android.os.Parcel
import android.os.Parcelable

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class StorePhoto(val original: String?, val thumbnail: String?) : Parcelable {

  /**
   * Reads the fields in the order writeToParcel writes them, original then thumbnail, and changing
   * either order would swap them.
   */
  constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

  companion object CREATOR : Parcelable.Creator<StorePhoto> {
    override fun createFromParcel(parcel: Parcel): StorePhoto {
      return StorePhoto(parcel)
    }

    override fun newArray(size: Int): Array<StorePhoto?> {
      return arrayOfNulls(size)
    }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(original)
    parcel.writeString(thumbnail)
  }

  /**
   * Returns zero because no file descriptors are written.
   */
  override fun describeContents(): Int {
    return 0
  }

}
