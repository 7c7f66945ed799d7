package com.st.st25sdk.v151.type4a;

import com.st.st25sdk.v151.CacheInterface;
import com.st.st25sdk.v151.command.Iso7816Command;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * CC file at id 0xE101. It starts stale with a 7-byte buffer. invalidate() marks it stale again.
 */
public class Type4aCcFile extends Type4aFileBase implements CacheInterface
{
    protected byte[] buffer;

    protected boolean ready;
    protected boolean stale;

    public Type4aCcFile(Iso7816Command command) {
        super(command, 0xE101);
        AppMethodBeat.i(121351);
        this.buffer = new byte[7];

        this.ready = true;
        this.stale = true;
        AppMethodBeat.o(121351);
    }

    @Override
    public void invalidate() {
        this.stale = true;
    }
}
