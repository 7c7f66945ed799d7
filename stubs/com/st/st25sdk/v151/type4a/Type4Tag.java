// A small working replacement for the ST25 SDK 1.5.1's Type4Tag (the SDK is not served): an
// ISO 14443-4 tag reached through ISO 7816-4 commands, with its product name, family, memory size
// and the cache of its files, which invalidate() marks stale.
package com.st.st25sdk.v151.type4a;

import com.st.st25sdk.v151.CacheInterface;
import com.st.st25sdk.v151.CacheManager;
import com.st.st25sdk.v151.NFCTag;
import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.command.Iso7816Command;
import com.st.st25sdk.v151.command.Iso7816DefaultCommand;

public class Type4Tag extends NFCTag implements CacheInterface {
    /** The product name. */
    protected String cityName;
    /** The tag family. */
    protected String exchangerName;
    /** The memory size in bytes. */
    protected int contactPresenter;
    protected CacheManager cacheManager = new CacheManager();
    protected Iso7816Command iso7816Command;
    protected Iso7816DefaultCommand defaultCommand;
    /** The tag's file access, which the tag families replace. */
    protected Type4aCcFile core;

    public Type4Tag(RFReaderInterface reader, byte[] uid) throws STException {
        super(reader);
        this.uid = uid.clone();
        this.type = NfcTagTypes.NFC_TAG_TYPE_4A;
        iso7816Command = new Iso7816Command(reader, getMaxReadSize(), getMaxLength());
        defaultCommand = new Iso7816DefaultCommand(reader, getMaxReadSize(), getMaxLength());
        core = new Type4aCcFile(iso7816Command);
        cacheManager.register(core);
    }

    /** The longest read-binary reply the tag gives. */
    public int getMaxReadSize() {
        return 0xF6;
    }

    /** The longest command the tag takes. */
    public int getMaxLength() {
        return 0xF6;
    }

    @Override
    public void invalidate() {
        cacheManager.invalidateAll();
    }
}
