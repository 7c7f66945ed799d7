/*
 * Runs one Bluetooth lock operation for a single bike. runWithLoginInfo scans for the lock whose
 * reported bike number equals bikeNo, connects to it, and reacts to the status codes of that
 * connection. Status 1 makes the subclass's requestLockKey fetch a key, which comes back through
 * sendData and is written to the lock. The scanner and the operator are the shared state, and
 * every terminal path calls release to tear both down. Outcomes reach the MapMarkerCallback as
 * onMapReady, onMapMessage or onMapError.
 */
package com.cytavel.android.bos.evehicle.command.lock;

import android.bluetooth.BluetoothDevice;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.evehicle.map.MapMarkerView;
import com.cytavel.android.bos.evehicle.equipment.lock.LockMessages;
import com.cytavel.android.bos.evehicle.lib.common.http.core.AbstractLoginCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.core.CommonComponents;
import com.syvoro.blelibrary.BleLockSearcher;
import com.syvoro.blelibrary.BleOperator;
import com.syvoro.blelibrary.ScanCallback;
import com.syvoro.blelibrary.StatusCallback;
import com.syvoro.blelibrary.packet.CrcBlock;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * The command is the StatusCallback of the BleOperator it creates, so connection events arrive in
 * its own setStatus and onStatusMessage.
 */
public abstract class AbstractBleLockCommand extends AbstractLoginCommand<MapMarkerView.MapMarkerCallback> implements StatusCallback
{
  /**
   * bikeNo, address and cityGuid start null and the int modes start at 0 until their setters run.
   */
  private String address;
  private String bikeNo;
  private BleOperator bleOperator;
  private String cityGuid;
  private int closeLockMode;
  private int openLockMode;
  private int openLockType;
  private BleLockSearcher searcher;

  public AbstractBleLockCommand(CommonComponents components)
  {
    super(components);
  }

  /**
   * Each field is cleared before its object is shut down, so a callback that fires during close or
   * stop already sees null. In that case onStatusMessage skips requestLockKey and sendData writes
   * nothing. A second call finds both fields null and does nothing.
   */
  protected void release()
  {
    BleOperator operator = this.bleOperator;
    this.bleOperator = null;
    if (operator != null)
    {
      // The callback is detached before closing, so the closed operator no longer reports to this
      // command.
      operator.setCallback(null);
      operator.close();
    }
    BleLockSearcher lockSearcher = this.searcher;
    this.searcher = null;
    if (lockSearcher != null) {
      lockSearcher.stop();
    }
  }

  /**
   * Runs once the link reports status 1. An implementation must obtain a key and pass it to
   * sendData, or call release to abandon the operation.
   */
  protected abstract void requestLockKey();

  /**
   * Stores openLockMode, which BleOpenLockCommand forwards as the marker count.
   */
  public void setMinZoom(int openLockMode)
  {
    this.openLockMode = openLockMode;
  }

  /**
   * Stores openLockType, which BleOpenLockCommand forwards as the selected index.
   */
  public void setMaxZoom(int openLockType)
  {
    this.openLockType = openLockType;
  }

  /**
   * Stores closeLockMode, which BleCloseLockCommand forwards as the marker type.
   */
  public void setZoomLevel(int closeLockMode)
  {
    this.closeLockMode = closeLockMode;
  }

  /**
   * Handles a connection-level failure: the status is turned into a readable message for the
   * callback, then release closes the operator and the scanner.
   */
  @Override
  public void setStatus(int status)
  {
    getCallback().onMapMessage(LockMessages.getConnectErrorMessage(this.config.getApplication(), status));
    release();
  }

  @Override
  public void onStatusMessage(int status, String message)
  {
    MapMarkerView.MapMarkerCallback callback = getCallback();
    // status 1 triggers the key request; 2 and 12 finish the operation
    switch (status)
    {
    // The null check drops a status 1 that arrives after release has run.
    case 1:
      if (this.bleOperator != null) {
        requestLockKey();
      }
      return;
    case 2:
      callback.onMapReady();
      break;
    case 12:
      callback.onMapMessage(LockMessages.getConnectErrorMessage(this.config.getApplication(), status));
      break;
    // Any other status is treated as an intermediate step; returning here skips release and keeps
    // the link open.
    default:
      return;
    }
    release();
  }

  /**
   * Wraps the key in a CrcBlock before writing it. This does nothing once release has cleared the
   * operator, for example when a key arrives after the user cancelled.
   */
  protected void sendData(String data)
  {
    BleOperator operator = this.bleOperator;
    if (operator != null) {
      operator.write(new CrcBlock(data));
    }
  }

  /**
   * Keeps equals symmetric across subclasses: if a subclass overrides this to require its own
   * type, both a.equals(b) and b.equals(a) become false.
   */
  public boolean canEqual(Object o)
  {
    return o instanceof AbstractBleLockCommand;
  }

  /**
   * bikeNo must be set before runWithLoginInfo, because onDeviceFound calls equals on it.
   */
  public void showMarker(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }

  public void hideMarker(String address)
  {
    this.address = address;
  }

  public void selectMarker(String cityGuid)
  {
    this.cityGuid = cityGuid;
  }

  public String getBikeNo()
  {
    return this.bikeNo;
  }

  public String getAddress()
  {
    return this.address;
  }

  public String getCityGuid()
  {
    return this.cityGuid;
  }

  public int getOpenLockMode()
  {
    return this.openLockMode;
  }

  public int getOpenLockType()
  {
    return this.openLockType;
  }

  public int getCloseLockMode()
  {
    return this.closeLockMode;
  }

  public BleLockSearcher getSearcher()
  {
    return this.searcher;
  }

  public BleOperator getBleOperator()
  {
    return this.bleOperator;
  }

  /**
   * Compares every field, including searcher and bleOperator. Two commands that are equal before a
   * run therefore stop being equal once one of them starts scanning.
   */
  @Override
  public boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AbstractBleLockCommand)) {
      return false;
    }
    AbstractBleLockCommand other = (AbstractBleLockCommand)o;
    if (!other.canEqual(this)) {
      return false;
    }
    String thisBikeNo = getBikeNo();
    String otherBikeNo = other.getBikeNo();
    if (thisBikeNo == null ? otherBikeNo != null : !thisBikeNo.equals(otherBikeNo)) {
      return false;
    }
    String thisAddress = getAddress();
    String otherAddress = other.getAddress();
    if (thisAddress == null ? otherAddress != null : !thisAddress.equals(otherAddress)) {
      return false;
    }
    String thisCityGuid = getCityGuid();
    String otherCityGuid = other.getCityGuid();
    if (thisCityGuid == null ? otherCityGuid != null : !thisCityGuid.equals(otherCityGuid)) {
      return false;
    }
    if (getOpenLockMode() != other.getOpenLockMode()) {
      return false;
    }
    if (getOpenLockType() != other.getOpenLockType()) {
      return false;
    }
    if (getCloseLockMode() != other.getCloseLockMode()) {
      return false;
    }
    BleLockSearcher thisSearcher = getSearcher();
    BleLockSearcher otherSearcher = other.getSearcher();
    if (thisSearcher == null ? otherSearcher != null : !thisSearcher.equals(otherSearcher)) {
      return false;
    }
    BleOperator thisOperator = getBleOperator();
    BleOperator otherOperator = other.getBleOperator();
    if (thisOperator == null ? otherOperator != null : !thisOperator.equals(otherOperator)) {
      return false;
    }
    return true;
  }

  /**
   * Each field is mixed in with multiplier 59, and a null reference counts as 43; int overflow
   * wraps silently. With nothing set: 1, then 1*59+43=102, then 102*59+43=6061, then
   * 6061*59+43=357642 after the three strings.
   */
  @Override
  public int hashCode()
  {
    int result = 1;
    String thisBikeNo = getBikeNo();
    result = result * 59 + (thisBikeNo == null ? 43 : thisBikeNo.hashCode());
    String thisAddress = getAddress();
    result = result * 59 + (thisAddress == null ? 43 : thisAddress.hashCode());
    String thisCityGuid = getCityGuid();
    result = result * 59 + (thisCityGuid == null ? 43 : thisCityGuid.hashCode());
    result = result * 59 + getOpenLockMode();
    result = result * 59 + getOpenLockType();
    result = result * 59 + getCloseLockMode();
    BleLockSearcher thisSearcher = getSearcher();
    result = result * 59 + (thisSearcher == null ? 43 : thisSearcher.hashCode());
    BleOperator thisOperator = getBleOperator();
    result = result * 59 + (thisOperator == null ? 43 : thisOperator.hashCode());
    return result;
  }

  @Override
  public void runWithLoginInfo(LoginInfo loginInfo)
  {
    // Any earlier link is closed first. release also clears searcher, so the check below then
    // creates a fresh one.
    if (this.bleOperator != null) {
      release();
    }
    if (this.searcher == null) {
      this.searcher = new BleLockSearcher();
    }
    // The search gives up after 10000 ms. A failure is reported through the callback's setStatus.
    this.searcher.searchWithTimeout(this.bikeNo, 10000L, new ScanCallback()
    {
      // On a scan failure, this shows a scan error message and stops the searcher; bleOperator
      // stays null, so nothing else needs releasing.
      @Override
      public void setStatus(int status)
      {
        AppMethodBeat.i(121932);
        AbstractBleLockCommand.this.getCallback().onMapMessage(LockMessages.getScanErrorMessage(AbstractBleLockCommand.this.config.getApplication(), status));
        AbstractBleLockCommand.this.searcher.stop();
        AppMethodBeat.o(121932);
      }

      @Override
      public void onDeviceFound(String foundBikeNo, BluetoothDevice device)
      {
        AppMethodBeat.i(121931);
        // only connect to the lock of this bike
        if (!AbstractBleLockCommand.this.bikeNo.equals(foundBikeNo))
        {
          AppMethodBeat.o(121931);
          return;
        }
        // Scanning stops before connecting, so no further devices are reported for this run.
        AbstractBleLockCommand.this.searcher.stop();
        // A new operator is made for each matched device, with this command as its status
        // listener.
        AbstractBleLockCommand.this.bleOperator = new BleOperator(AbstractBleLockCommand.this);
        // The connection attempt times out after 20000 ms. From here on, events arrive in
        // setStatus and onStatusMessage.
        AbstractBleLockCommand.this.bleOperator.connectWithTimeout(AbstractBleLockCommand.this.config.getApplication(), device, 20000L);
        AppMethodBeat.o(121931);
      }
    });
    // Scanning starts only after searchWithTimeout has registered the bike number, the timeout and
    // the callback.
    this.searcher.startScan();
  }

  /**
   * Includes the searcher and the operator, so the text changes over the course of a run.
   */
  @Override
  public String toString()
  {
    return "AbstractBleLockOperationCommandImpl(bikeNo=" + getBikeNo() + ", address=" + getAddress() + ", cityGuid=" + getCityGuid() + ", openLockMode=" + getOpenLockMode() + ", openLockType=" + getOpenLockType() + ", closeLockMode=" + getCloseLockMode() + ", searcher=" + getSearcher() + ", bleOperator=" + getBleOperator() + ")";
  }
}
