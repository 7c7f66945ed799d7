package com.st.st25sdk.v151.type4a;

import com.st.st25sdk.v151.NFCTag;
import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.CacheInterface;
import com.st.st25sdk.v151.command.Iso7816Command;
import com.st.st25sdk.v151.command.Iso7816DefaultCommand;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * This class gives the possibility to manipulate the Type4A tag.
 *
 */
public class Type4aTag extends Type4aBaseTag implements CacheInterface {

    protected Iso7816Command readCommand;
    protected Iso7816DefaultCommand command;
    protected Type4aCcFile capabilityFile;

    public Type4aTag(RFReaderInterface reader, byte[] uid) throws STException {
       super(reader, uid);
       AppMethodBeat.i(121347);
		this.readCommand = new Iso7816Command(reader, getMaxReadSize(), getMaxLength());
		this.command 	 = new Iso7816DefaultCommand(reader, getMaxReadSize(), getMaxLength());
		// Create capability file
		this.capabilityFile = new Type4aCcFile(this.iso7816Command);
		this.type = NFCTag.NfcTagTypes.NFC_TAG_TYPE_4A;
		// Registered with the cache manager, whose invalidate() marks the CC file stale.
		this.cacheManager.register(this.capabilityFile);
		AppMethodBeat.o(121347);
    }

}
