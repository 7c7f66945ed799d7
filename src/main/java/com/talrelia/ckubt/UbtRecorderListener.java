package com.talrelia.ckubt;

import com.talrelia.ckubt.event.UBTBaseEvent;

/**
 * Told of every event that UBTEventRecorder records, on the recording thread.
 */
public interface UbtRecorderListener {

    void onRecordEvent(UBTBaseEvent event);
}
