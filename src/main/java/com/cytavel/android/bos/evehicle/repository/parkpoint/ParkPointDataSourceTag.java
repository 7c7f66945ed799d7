/*
 * Marker type that only requires Parcelable; it declares no members.
 */
package com.cytavel.android.bos.evehicle.repository.parkpoint;

import android.os.Parcelable;

public interface ParkPointDataSourceTag extends Parcelable{
}
