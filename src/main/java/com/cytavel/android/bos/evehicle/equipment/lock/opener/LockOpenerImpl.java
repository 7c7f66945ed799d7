/*
 * Opens a Bluetooth lock by executing a MapZoomView request component. open() rejects any lock
 * that is not a BluetoothLock or lacks a MAC address or device name, reports status 3, then
 * openLock() fills the component from the lock, the key and the last stored city GUID and executes
 * it. OpenCallback turns the component's replies into status 4 on success or an OpenLockException
 * on an error or message.
 */
package com.cytavel.android.bos.evehicle.equipment.lock.opener;

import android.app.Application;
import android.text.TextUtils;

import com.cytavel.android.bos.evehicle.equipment.lock.BluetoothLock;
import com.cytavel.android.bos.evehicle.equipment.lock.Lock;
import com.cytavel.android.bos.evehicle.equipment.lock.LockCallback;
import com.cytavel.android.bos.evehicle.equipment.lock.exception.OpenLockException;
import com.cytavel.android.bos.evehicle.equipment.lock.key.LockKey;
import com.cytavel.android.bos.evehicle.legacy.maintain.MaintainPreferences;
import com.cytavel.android.bos.evehicle.lib.common.http.provider.ComponentProvider;
import com.cytavel.android.bos.evehicle.map.MapMarkerView;
import com.cytavel.android.bos.evehicle.map.MapZoomView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class LockOpenerImpl
  implements LockOpener
{
  /**
   * Both fields are set by Dagger field injection after construction, so they stay null on an
   * instance created by hand.
   */
  @Inject
  Application application;
  @Inject
  ComponentProvider httpClient;
  
  @Inject
  LockOpenerImpl() {}
  
  private void openLock(BluetoothLock lock, LockKey key, LockCallback callback)
  {
    AppMethodBeat.i(122657);
    String deviceName = lock.getDeviceName();
    lock.getMacAddress();
    String resolvedKey = key.resolveKey();
    // Falls back to an empty string when no city GUID has been saved in the maintenance
    // preferences.
    String cityGuid = MaintainPreferences.getPreferences(this.application).getString("last_city_guid", "");
    MapZoomView request = this.httpClient.getComponent(MapZoomView.class);
    request.hideMarker(deviceName);
    request.showMarker(resolvedKey);
    request.selectMarker(cityGuid);
    request.setZoomLevel(key.getSourceType());
    request.setCallback(new OpenCallback(lock, callback));
    request.execute();
    AppMethodBeat.o(122657);
  }
  
  @Override
  public void open(Lock lock, LockKey key, LockCallback callback)
  {
    AppMethodBeat.i(122656);
    // Rejections are delivered through the callback rather than thrown, and in that case no status
    // change is reported.
    if (!(lock instanceof BluetoothLock))
    {
      OpenLockException exception = new OpenLockException("Not support");
      callback.onError(lock, exception);
      AppMethodBeat.o(122656);
      return;
    }
    BluetoothLock bluetoothLock = (BluetoothLock)lock;
    String macAddress = bluetoothLock.getMacAddress();
    String deviceName = bluetoothLock.getDeviceName();
    // A lock built from a LockType alone has a null name and address and stops here.
    if ((TextUtils.isEmpty(macAddress)) || (TextUtils.isEmpty(deviceName)))
    {
      OpenLockException exception = new OpenLockException("Invalid args");
      callback.onError(lock, exception);
      AppMethodBeat.o(122656);
      return;
    }
    // status 3 is reported before the open request is sent
    callback.onStatusChanged(lock, 3, "");
    openLock(bluetoothLock, key, callback);
    AppMethodBeat.o(122656);
  }
  
  /**
   * Static nested class, so it holds no reference to the opener; it keeps the lock to pass back
   * with every report.
   */
  static class OpenCallback
    implements MapMarkerView.MapMarkerCallback
  {
    private Lock lock;
    private LockCallback listener;
    
    public OpenCallback(Lock lock, LockCallback listener)
    {
      this.lock = lock;
      this.listener = listener;
    }
    
    @Override
    public void onMapError(int code, String message)
    {
      AppMethodBeat.i(122655);
      this.listener.onError(this.lock, new OpenLockException(message));
      AppMethodBeat.o(122655);
    }
    
    /**
     * A plain message is treated as a failure just like onMapError, whose numeric code is also
     * dropped.
     */
    @Override
    public void onMapMessage(String message)
    {
      AppMethodBeat.i(122654);
      this.listener.onError(this.lock, new OpenLockException(message));
      AppMethodBeat.o(122654);
    }
    
    @Override
    public void onMapReady()
    {
      AppMethodBeat.i(122653);
      this.listener.onStatusChanged(this.lock, 4, "");
      AppMethodBeat.o(122653);
    }
  }
}
