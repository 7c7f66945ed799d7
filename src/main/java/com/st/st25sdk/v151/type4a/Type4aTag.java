package com.st.st25sdk.v151.type4a;

import com.st.st25sdk.v151.NFCTag;
import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.a_2;
import com.st.st25sdk.v151.command.e;
import com.st.st25sdk.v151.command.l;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * This class gives the possibility to manipulate the Type4A tag.
 *
 */
public class Type4aTag extends Type4aBaseTag implements a_2 {

    protected l readCommand;
    protected e command;
    protected Type4aCcFile capabilityFile;

    public Type4aTag(RFReaderInterface reader, byte[] uid) throws STException {
       super(reader, uid);
       AppMethodBeat.i(121347);
		this.readCommand = new l(reader, f(), g());
		this.command 	 = new e(reader);
		// Create capability file
		this.capabilityFile = new Type4aCcFile(this.n);
		this.c = NFCTag.h_3;
		// Registered as an a_2, whose a() marks the CC file stale.
		this.o.a(this.capabilityFile);
		AppMethodBeat.o(121347);
    }

}
