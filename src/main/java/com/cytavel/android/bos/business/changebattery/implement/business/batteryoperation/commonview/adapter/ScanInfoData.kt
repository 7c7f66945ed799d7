/*
 * Carries one scan result between Android components as a Parcelable: the scanned code, an
 * optional array of codes, and where the scan came from. The parcel constructor must read fields
 * in the same order that writeToParcel writes them: scanCode, scanCodes, then scanSource.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.commonview.adapter

import android.os.Parcel
import android.os.Parcelable
import com.tencent.matrix.trace.core.AppMethodBeat

class ScanInfoData() : Parcelable {
  var scanCode: String = ""
    set(value) {
      AppMethodBeat.i(109788);
      field = value
      AppMethodBeat.o(109788);
    }
  var scanCodes: Array<String>? = null
  var scanSource: String = ""
    set(value) {
      AppMethodBeat.i(109789);
      field = value
      AppMethodBeat.o(109789);
    }

  constructor(parcel: Parcel) : this() {
    AppMethodBeat.i(109791);
    // Both strings are non-null when written, so the !! reads hold for parcels made by
    // writeToParcel.
    scanCode = parcel.readString()!!
    // A null scanCodes is written as null and read back as null.
    scanCodes = parcel.createStringArray()
    scanSource = parcel.readString()!!
    AppMethodBeat.o(109791);
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    AppMethodBeat.i(109790);
    parcel.writeString(scanCode)
    parcel.writeStringArray(scanCodes)
    parcel.writeString(scanSource)
    AppMethodBeat.o(109790);
  }

  /**
   * Android finds this creator through the static CREATOR field, which the companion's name
   * provides.
   */
  companion object CREATOR : Parcelable.Creator<ScanInfoData> {
    override fun createFromParcel(parcel: Parcel): ScanInfoData {
      AppMethodBeat.i(109786);
      val scanInfo = scanInfo(parcel)
      AppMethodBeat.o(109786);
      return scanInfo
    }

    fun scanInfo(parcel: Parcel): ScanInfoData {
      AppMethodBeat.i(109785);
      val scanInfo = ScanInfoData(parcel)
      AppMethodBeat.o(109785);
      return scanInfo
    }

    override fun newArray(size: Int): Array<ScanInfoData?> {
      AppMethodBeat.i(109787);
      val scanInfoArray = newScanInfoArray(size)
      AppMethodBeat.o(109787);
      return scanInfoArray
    }

    fun newScanInfoArray(size: Int) = arrayOfNulls<ScanInfoData?>(size)
  }
}
