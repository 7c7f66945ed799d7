/*
 * A lock reached over Bluetooth, identified by its device name and MAC address.
 */
package com.cytavel.android.bos.evehicle.equipment.lock;

public abstract interface BluetoothLock
  extends Lock
{
  public abstract String getDeviceName();
  
  public abstract String getMacAddress();
}
