/*
 * Holds the state of the Bluetooth lock recognition flow. It wraps a LifecycleAwareBleLockScanner
 * and exposes the scanner's scanning flag, countdown, finished flag and device list as LiveData. A
 * selected device is turned into a frame-number check against LockKeyRepository, and the result is
 * paired back with that device. startScan reports adapter problems on two SingleLiveEvents, and
 * step names and the device to act on are also emitted as SingleLiveEvents. lockType and openLock
 * are plain fields the activity sets before it observes. onCleared releases the scanner.
 */
package com.cytavel.android.bos.evehicle.ui.bluetooth;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.bluetooth.BluetoothAdapter;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.equipment.lock.type.LockType;
import com.cytavel.android.bos.evehicle.lib.common.livedata.SingleLiveEvent;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.viewmodel.BaseViewModel;
import com.cytavel.android.bos.evehicle.repository.lock.LockKeyRepository;
import com.cytavel.android.bos.evehicle.ui.common.Resource;
import com.syvoro.blelibrary.BleUtils;
import com.syvoro.blelibrary.packet.BleDevice;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BluetoothRecognitionFlowViewModel
  extends BaseViewModel
{
  /**
   * Set by startScan: adapterMissing fires when BLE is unsupported or there is no default adapter,
   * and adapterDisabled fires when the adapter is off. Every branch posts false.
   */
  private final MutableLiveData<Boolean> adapterDisabled;
  private final MutableLiveData<Boolean> adapterMissing;
  /**
   * Last seen BluetoothAdapter state. It keeps the ObservableInt default of 0 when there is no
   * adapter, and getBluetoothState refreshes it.
   */
  private final ObservableInt bluetoothState;
  /**
   * Filled by setBleState and observed by the activity, which issues the lock command for the
   * device.
   */
  private final MutableLiveData<BleDevice> bleState;
  private final LiveData<Long> countdown;
  /**
   * Fed by the scanner's result-finished stream, not by a separate connection state.
   */
  private final LiveData<Boolean> connecting;
  private final LiveData<List<BleDevice>> devices;
  private final LiveData<Resource<BleDevice>> lockResult;
  /**
   * Plain fields, not LiveData, so changing them later notifies no observer.
   */
  private LockType lockType;
  private boolean openLock;
  private LockKeyRepository repository;
  private final LifecycleAwareBleLockScanner scanner;
  private final LiveData<Boolean> scanning;
  private final MutableLiveData<BleDevice> selectedDevice;
  /**
   * Carries the step names posted by postRetryStep and postDeviceListStep.
   */
  private final MutableLiveData<String> stepEvent;
  
  public BluetoothRecognitionFlowViewModel(@NonNull Application paramApplication, LockKeyRepository paramLockKeyRepository)
  {
    super(paramApplication);
    AppMethodBeat.i(124692);
    this.bluetoothState = new ObservableInt();
    this.scanner = new LifecycleAwareBleLockScanner();
    this.adapterMissing = new SingleLiveEvent();
    this.adapterDisabled = new SingleLiveEvent();
    this.stepEvent = new SingleLiveEvent();
    this.bleState = new SingleLiveEvent();
    // Identity map. The value is re-emitted unchanged, and the mapped LiveData only pulls from the
    // scanner while it is observed. The next two maps work the same way.
    this.scanning = Transformations.map(this.scanner.getScanning(), new Function()
    {
      public Boolean mapScanning(Boolean paramAnonymousBoolean)
      {
        return paramAnonymousBoolean;
      }
      
      @Override
      public Object apply(Object paramAnonymousObject)
      {
        AppMethodBeat.i(124683);
        Boolean localBoolean = mapScanning((Boolean)paramAnonymousObject);
        AppMethodBeat.o(124683);
        return localBoolean;
      }
    });
    this.countdown = Transformations.map(this.scanner.getCountdown(), new Function()
    {
      public Long mapCountdown(Long paramAnonymousLong)
      {
        return paramAnonymousLong;
      }
      
      @Override
      public Object apply(Object paramAnonymousObject)
      {
        AppMethodBeat.i(124684);
        Long localLong = mapCountdown((Long)paramAnonymousObject);
        AppMethodBeat.o(124684);
        return localLong;
      }
    });
    this.connecting = Transformations.map(this.scanner.getResultFinished(), new Function()
    {
      public Boolean mapConnecting(Boolean paramAnonymousBoolean)
      {
        return paramAnonymousBoolean;
      }
      
      @Override
      public Object apply(Object paramAnonymousObject)
      {
        AppMethodBeat.i(124685);
        Boolean localBoolean = mapConnecting((Boolean)paramAnonymousObject);
        AppMethodBeat.o(124685);
        return localBoolean;
      }
    });
    // The emitted device is ignored. Every change of the scanner's selected device, including
    // null, produces a fresh getDevices() snapshot.
    this.devices = Transformations.map(this.scanner.getSelectedDevice(), new Function()
    {
      public List<BleDevice> loadDevices(BleDevice paramAnonymousBleDevice)
      {
        AppMethodBeat.i(124686);
        List<BleDevice> localList = BluetoothRecognitionFlowViewModel.this.scanner.getDevices();
        AppMethodBeat.o(124686);
        return localList;
      }
      
      @Override
      public Object apply(Object paramAnonymousObject)
      {
        AppMethodBeat.i(124687);
        List<BleDevice> localList = loadDevices((BleDevice)paramAnonymousObject);
        AppMethodBeat.o(124687);
        return localList;
      }
    });
    this.selectedDevice = new MutableLiveData();
    // switchMap drops the previous check's LiveData whenever selectedDevice gets a new value, so
    // only the latest device's result is delivered. Example: selecting device A and then B before
    // A's check finishes delivers only B's result.
    this.lockResult = Transformations.switchMap(this.selectedDevice, new Function()
    {
      public LiveData<Resource<BleDevice>> switchToLockResult(final BleDevice paramAnonymousBleDevice)
      {
        AppMethodBeat.i(124690);
        // the device name minus its "HB" prefix is what gets checked
        String localString = paramAnonymousBleDevice != null ? paramAnonymousBleDevice.getName().replace("HB", "") : null;
        // Each emission of the check goes through Resource.fromResult with the device it concerns.
        // With a null device, the name passed to checkFrameNoValid is null too.
        LiveData localLiveData = Transformations.map(BluetoothRecognitionFlowViewModel.this.repository.checkFrameNoValid(localString), new Function()
        {
          public Resource<BleDevice> wrapLockResult(com.cytavel.android.bos.evehicle.lib.common.util.Resource<Boolean> paramAnonymous2DataResult)
          {
            AppMethodBeat.i(124688);
            Resource localResource = Resource.fromResult(paramAnonymous2DataResult, paramAnonymousBleDevice);
            AppMethodBeat.o(124688);
            return localResource;
          }
          
          @Override
          public Object apply(Object paramAnonymous2Object)
          {
            AppMethodBeat.i(124689);
            Resource<BleDevice> localResource = wrapLockResult((com.cytavel.android.bos.evehicle.lib.common.util.Resource)paramAnonymous2Object);
            AppMethodBeat.o(124689);
            return localResource;
          }
        });
        AppMethodBeat.o(124690);
        return localLiveData;
      }
      
      @Override
      public Object apply(Object paramAnonymousObject)
      {
        AppMethodBeat.i(124691);
        LiveData<Resource<BleDevice>> localLiveData = switchToLockResult((BleDevice)paramAnonymousObject);
        AppMethodBeat.o(124691);
        return localLiveData;
      }
    });
    // Assigned after lockResult is built. The switchMap function only reads repository when
    // selectedDevice emits, and that happens only after construction.
    this.repository = paramLockKeyRepository;
    BluetoothAdapter localBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    // Without an adapter, the state keeps its initial 0.
    if (localBluetoothAdapter != null) {
      this.bluetoothState.set(localBluetoothAdapter.getState());
    }
    AppMethodBeat.o(124692);
  }
  
  public LiveData<Resource<BleDevice>> getLockResult()
  {
    return this.lockResult;
  }
  
  public LockType getLockType()
  {
    return this.lockType;
  }
  
  public boolean isOpenLock()
  {
    return this.openLock;
  }
  
  public void setBleState(BleDevice paramBleDevice)
  {
    AppMethodBeat.i(124695);
    this.bleState.setValue(paramBleDevice);
    AppMethodBeat.o(124695);
  }
  
  public void setLockType(LockType paramLockType)
  {
    this.lockType = paramLockType;
  }
  
  public void setOpenLock(boolean paramBoolean)
  {
    this.openLock = paramBoolean;
  }
  
  public void setSelectedDevice(BleDevice paramBleDevice)
  {
    AppMethodBeat.i(124696);
    this.selectedDevice.setValue(paramBleDevice);
    AppMethodBeat.o(124696);
  }
  
  public LiveData<Boolean> getAdapterDisabled()
  {
    return this.adapterDisabled;
  }
  
  public LiveData<Boolean> getAdapterMissing()
  {
    return this.adapterMissing;
  }
  
  public LiveData<Boolean> getConnecting()
  {
    return this.connecting;
  }
  
  public LiveData<List<BleDevice>> getDevices()
  {
    return this.devices;
  }
  
  public List<BleDevice> getScannedDevices()
  {
    AppMethodBeat.i(124693);
    List localList = this.scanner.getDevices();
    AppMethodBeat.o(124693);
    return localList;
  }
  
  public LiveData<Boolean> getScanning()
  {
    return this.scanning;
  }
  
  public LiveData<BleDevice> getBleState()
  {
    return this.bleState;
  }
  
  public ObservableInt getBluetoothState()
  {
    AppMethodBeat.i(124694);
    BluetoothAdapter localBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    // Re-syncs with the adapter on every call, so callers see changes made while nobody was
    // reading. With no adapter, the cached value is returned as it is.
    if ((localBluetoothAdapter != null) && (this.bluetoothState.get() != localBluetoothAdapter.getState())) {
      this.bluetoothState.set(localBluetoothAdapter.getState());
    }
    ObservableInt localObservableInt = this.bluetoothState;
    AppMethodBeat.o(124694);
    return localObservableInt;
  }
  
  public LiveData<String> getStepEvent()
  {
    return this.stepEvent;
  }
  
  @Override
  protected void onCleared()
  {
    AppMethodBeat.i(124704);
    super.onCleared();
    this.scanner.release();
    AppMethodBeat.o(124704);
  }
  
  public boolean isBluetoothEnabled()
  {
    AppMethodBeat.i(124697);
    BluetoothAdapter localBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    // False when the device has no adapter.
    boolean bool = (localBluetoothAdapter != null) && (localBluetoothAdapter.isEnabled());
    AppMethodBeat.o(124697);
    return bool;
  }
  
  public void startScan()
  {
    AppMethodBeat.i(124698);
    // Checks run in order: BLE support, then adapter presence, then enabled state. Only a present
    // and enabled adapter starts the scanner, which is given 60000L.
    if (BleUtils.isBleSupported(getApplication()))
    {
      BluetoothAdapter localBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
      if (localBluetoothAdapter != null)
      {
        if (!localBluetoothAdapter.isEnabled()) {
          this.adapterDisabled.setValue(Boolean.valueOf(false));
        } else {
          this.scanner.startScan(60000L);
        }
      }
      else
      {
        this.adapterMissing.setValue(Boolean.valueOf(false));
      }
    }
    else
    {
      this.adapterMissing.setValue(Boolean.valueOf(false));
    }
    AppMethodBeat.o(124698);
  }
  
  public void stopScan()
  {
    AppMethodBeat.i(124699);
    this.scanner.stopScan();
    AppMethodBeat.o(124699);
  }
  
  public void postRetryStep()
  {
    AppMethodBeat.i(124700);
    // postValue may be called off the main thread. Delivery happens later on the main thread, and
    // if two posts come before delivery only the last is dispatched.
    this.stepEvent.postValue("step_recognition_retry");
    AppMethodBeat.o(124700);
  }
  
  public void postDeviceListStep()
  {
    AppMethodBeat.i(124701);
    this.stepEvent.postValue("step_recognition_device_list");
    AppMethodBeat.o(124701);
  }
  
  public void cancelConnect()
  {
    AppMethodBeat.i(124702);
    // Only the scanner's device list is reset. selectedDevice and any check in progress are left
    // as they are.
    this.scanner.resetDevices();
    AppMethodBeat.o(124702);
  }
  
  public void clearSelectedDevice()
  {
    AppMethodBeat.i(124703);
    // Setting null runs the lockResult switchMap with a null device, so checkFrameNoValid is
    // called with null.
    this.selectedDevice.setValue(null);
    AppMethodBeat.o(124703);
  }
}
