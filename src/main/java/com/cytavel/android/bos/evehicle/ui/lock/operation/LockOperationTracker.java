/*
 * Collects timings, counters and outcomes for one lock attempt through a single process-wide
 * instance. It then sends them as one custom tracking event. Callers reset it, set the bike and
 * operation, and mark start/end pairs around each phase (command fetch, network polling, BLE scan,
 * connect, notify, write, read, total). They record success or failure per channel and finally
 * call report(). report() flattens the record into a string map, clears the record, and sends the
 * event. Because the state is shared, any two attempts that overlap write into the same record.
 */
package com.cytavel.android.bos.evehicle.ui.lock.operation;

import com.cytavel.android.bos.evehicle.ubt.UbtTracker;
import com.cytavel.android.bos.evehicle.ui.utils.MapUtils;
import com.cytavel.hiubt.event.CustomUbtEvent;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LockOperationTracker {
  private String tag = getClass().getSimpleName();

  /**
   * Holds the current attempt only. reset() and report() replace it with a fresh TrackRecord, so
   * data never carries over between reports.
   */
  private TrackRecord record = new TrackRecord();

  /**
   * Eagerly created singleton. Every caller of getInstance() shares the same record.
   */
  private static LockOperationTracker instance = new LockOperationTracker();

  public static LockOperationTracker getInstance() {
    return instance;
  }

  private long now() {
    AppMethodBeat.i(125210);
    long l = System.currentTimeMillis();
    AppMethodBeat.o(125210);
    return l;
  }

  public void addBleStatus(int newStatus, int status) {
    AppMethodBeat.i(125231);
    // Appends one BLE state transition in the form "&new&&old&". For example, newStatus 2 and
    // status 0 give "&2&&0&".
    record.connectStates.add("&" + newStatus + "&&" + status + "&");
    AppMethodBeat.o(125231);
  }

  public void setOperation(long operation) {
    this.record.operation = operation;
  }

  public void setSeqId(String seqId) {
    this.record.seqId = seqId;
  }

  public void reset() {
    AppMethodBeat.i(125209);
    this.record = new TrackRecord();
    AppMethodBeat.o(125209);
  }

  public void setDevice(String controllerType) {
    this.record.device = controllerType;
  }

  public void markCmdStart() {
    AppMethodBeat.i(125211);
    this.record.cmdStartTime = now();
    AppMethodBeat.o(125211);
  }

  public void setBikeNo(String bikeNo) {
    this.record.bikeNo = bikeNo;
  }

  public void markCmdEnd() {
    AppMethodBeat.i(125212);
    this.record.cmdEndTime = now();
    AppMethodBeat.o(125212);
  }

  public void setFailReason(String msg) {
    this.record.failReason = msg;
  }

  public void markNetResultStart() {
    AppMethodBeat.i(125213);
    this.record.netResultStartTime = now();
    AppMethodBeat.o(125213);
  }

  /**
   * Sets the shared failReason as well as the net-specific one. Whichever of setNetFail,
   * setBleFail or setFailReason runs last decides the value of failReason.
   */
  public void setNetFail(String msg) {
    AppMethodBeat.i(125228);
    this.record.netSuccess = false;
    this.record.failReason = msg;
    this.record.netFailReason = msg;
    AppMethodBeat.o(125228);
  }

  public void markNetResultEnd() {
    AppMethodBeat.i(125214);
    this.record.netResultEndTime = now();
    AppMethodBeat.o(125214);
  }

  public void setBleFail(String msg) {
    AppMethodBeat.i(125230);
    this.record.bleSuccess = false;
    this.record.failReason = msg;
    this.record.bleFailReason = msg;
    AppMethodBeat.o(125230);
  }

  /**
   * The counters start at 0 with each fresh record and are reported even when they stay 0.
   */
  public void incNetResultRunCount() {
    this.record.netResultRunCount++;
  }

  public void setBleResult(String bleResult) {
    this.record.bleResult = bleResult;
  }

  public void incNetResultActiveCount() {
    this.record.netResultActiveCount++;
  }

  public void markScanStart() {
    AppMethodBeat.i(125215);
    this.record.scanStartTime = now();
    AppMethodBeat.o(125215);
  }

  public void markScanEnd() {
    AppMethodBeat.i(125216);
    this.record.scanEndTime = now();
    AppMethodBeat.o(125216);
  }

  public void markConnectStart() {
    AppMethodBeat.i(125217);
    this.record.connectStartTime = now();
    AppMethodBeat.o(125217);
  }

  public void markConnectEnd() {
    AppMethodBeat.i(125218);
    this.record.connectEndTime = now();
    AppMethodBeat.o(125218);
  }

  public void markNotifyStart() {
    AppMethodBeat.i(125219);
    record.notifyStartTime = now();
    AppMethodBeat.o(125219);
  }

  public void markNotifyEnd() {
    AppMethodBeat.i(125220);
    record.notifyEndTime = now();
    AppMethodBeat.o(125220);
  }

  public void markWriteStart() {
    AppMethodBeat.i(125221);
    this.record.writeStartTime = now();
    AppMethodBeat.o(125221);
  }

  public void markWriteEnd() {
    AppMethodBeat.i(125222);
    this.record.writeEndTime = now();
    AppMethodBeat.o(125222);
  }

  public void markReadStart() {
    AppMethodBeat.i(125223);
    this.record.readStartTime = now();
    AppMethodBeat.o(125223);
  }

  public void markReadEnd() {
    AppMethodBeat.i(125224);
    this.record.readEndTime = now();
    AppMethodBeat.o(125224);
  }

  public void markTotalStart() {
    AppMethodBeat.i(125225);
    this.record.totalStartTime = now();
    AppMethodBeat.o(125225);
  }

  public void markTotalEnd() {
    AppMethodBeat.i(125226);
    this.record.totalEndTime = now();
    AppMethodBeat.o(125226);
  }

  public void setNetSuccess() {
    AppMethodBeat.i(125227);
    this.record.netSuccess = true;
    AppMethodBeat.o(125227);
  }

  public void setBleSuccess() {
    AppMethodBeat.i(125229);
    this.record.bleSuccess = true;
    AppMethodBeat.o(125229);
  }

  private static String bleType = "ble";

  private static String netType = "net";

  /**
   * Builds the event map from the current record. Optional fields are added only when set, or when
   * their end mark is non-zero. Then the record is reset and the event is sent.
   */
  public void report() {
    AppMethodBeat.i(125232);
    Map<String, Object> map = new HashMap<>();
    map.put("operation", this.record.operation);
    map.put("bikeNo", this.record.bikeNo);
    map.put("seqID", this.record.seqId);
    // Always reported. For example, a total start of 1000 and a total end of 1500 give 500 ms.
    map.put("totalTime", this.record.totalEndTime - this.record.totalStartTime);
    if (this.record.device != null) {
      map.put("device", this.record.device);
    }
    // Defaults to "fail" and is overwritten only if either channel recorded success.
    map.put("lockResult", "fail");
    if (this.record.failReason != null) {
      map.put("failReason", this.record.failReason);
    }
    // A null Boolean means the channel never reported, so it adds neither failure nor success
    // keys.
    if (this.record.netSuccess != null && !this.record.netSuccess) {
      map.put("netLockFail", "netLockFail");
      map.put("netFailReason", this.record.netFailReason);
    }
    if (this.record.bleSuccess != null && !this.record.bleSuccess) {
      map.put("bleLockFail", "bleLockFail");
      map.put("bleFailReason", this.record.bleFailReason);
    }

    if (this.record.netSuccess != null && this.record.netSuccess) {
      map.put("successType", netType);
      map.put("lockResult", "success");
      map.put("netLockSuccess", "netLockSuccess");
    }
    // The BLE block runs after the net block. If both channels succeeded, successType ends up
    // "ble".
    if (this.record.bleSuccess != null && this.record.bleSuccess) {
      map.put("successType", bleType);
      map.put("lockResult", "success");
      map.put("bleLockSuccess", "bleLockSuccess");
    }

    if (this.record.bleResult != null) {
      map.put("bleResult", this.record.bleResult);
    }
    // Durations are included only once the end mark has been set, because end times stay 0 until
    // marked. For example, a command start of 1000 and end of 1250 give getCmdTime 250.
    if (this.record.cmdEndTime > 0) {
      map.put("getCmdTime", this.record.cmdEndTime - this.record.cmdStartTime);
    }
    if (this.record.netResultEndTime > 0) {
      map.put("netResultTime",
          this.record.netResultEndTime - this.record.netResultStartTime);
    }
    map.put("netResultActiveCount", this.record.netResultActiveCount);
    map.put("netResultRunCount", this.record.netResultRunCount);
    if (this.record.scanEndTime > 0) {
      map.put("scanTime", this.record.scanEndTime - this.record.scanStartTime);
    }
    if (this.record.connectEndTime > 0) {
      map.put("connectAndDiscoveredTime",
          this.record.connectEndTime - this.record.connectStartTime);
    }
    if (this.record.notifyEndTime > 0) {
      map.put("notifyTime",
          this.record.notifyEndTime - this.record.notifyStartTime);
    }
    if (this.record.writeEndTime > 0) {
      map.put("writeTime",
          this.record.writeEndTime - this.record.writeStartTime);
    }
    if (this.record.readEndTime > 0) {
      map.put("readTime",
          this.record.readEndTime - this.record.readStartTime);
    }

    // The list is rendered as a bracketed string, for example "[&2&&0&, &0&&2&]".
    map.put("bleConnectState", Arrays.toString(record.connectStates.toArray()));
    map.put("version", 1); //记录动作版本

    // The record is cleared after the map has captured its values, so the next attempt starts
    // empty even before the event is sent.
    reset();
    HashMap<String, String> stringMap = MapUtils.toStringMap(map);
    // Every report goes out under the same event key. The converted string map becomes its
    // business info.
    CustomUbtEvent customUbtEvent = new CustomUbtEvent("rent.bos.lock", "电动车");
    customUbtEvent.putAllBusinessInfo(stringMap);
    UbtTracker.track(customUbtEvent);
    AppMethodBeat.o(125232);
  }

  /**
   * Per-attempt data. Times are System.currentTimeMillis() values, and 0 means "not marked".
   */
  class TrackRecord {
    String seqId;
    String bleResult;
    long operation;
    String bikeNo;
    String device;
    long cmdStartTime;
    long cmdEndTime;
    long totalStartTime;
    long totalEndTime;
    String failReason;
    /**
     * The success flags are tri-state: null means unknown, true means success and false means
     * failure.
     */
    Boolean bleSuccess;
    String bleFailReason;
    Boolean netSuccess;
    String netFailReason;


    long netResultStartTime;
    long netResultActiveCount;
    long netResultEndTime;
    long netResultRunCount;

    long scanStartTime;
    long scanEndTime;

    long connectStartTime;
    long connectEndTime;

    long notifyStartTime;
    long notifyEndTime;

    long writeStartTime;
    long writeEndTime;

    long readStartTime;
    long readEndTime;

    List<String> connectStates;

    TrackRecord() {
      AppMethodBeat.i(125207);
      // The list is created here so addBleStatus can append without a null check.
      connectStates = new ArrayList<>();
      AppMethodBeat.o(125207);
    }
  }
}
