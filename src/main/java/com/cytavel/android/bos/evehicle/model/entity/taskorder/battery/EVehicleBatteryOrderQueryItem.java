/*
 * Contract for a parcelable query filter item that exposes an id, a name and a value.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.battery;

import android.os.Parcelable;

/**
 * 可查询的item
 */
public interface EVehicleBatteryOrderQueryItem extends Parcelable {

    String getId();

    String getName();

    String getValue();
}
