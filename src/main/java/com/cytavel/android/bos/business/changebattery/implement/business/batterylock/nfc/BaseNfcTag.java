package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.nfc;

import android.nfc.Tag;
import android.os.Looper;

import com.st.st25sdk.RFReaderInterface;

/**
 * Base of the battery lock's NFC readers: keeps the Android Tag that the ST25 SDK's commands reach
 * through the subclass's transport.
 */
public abstract class BaseNfcTag implements RFReaderInterface {
    protected Tag tag;

    public BaseNfcTag(Tag tag) {
        this.tag = tag;
    }

    public Tag getTag() {
        return tag;
    }

    /** True only on the main looper's thread, where blocking NFC I/O is not allowed. */
    public boolean isOnUiThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
