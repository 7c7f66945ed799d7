package com.st.st25sdk.v151.type4a;

import com.st.st25sdk.v151.a_2;
import com.st.st25sdk.v151.command.k;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * CC file at id 0xE101. It starts stale with a 7-byte buffer. a() marks it stale again.
 */
public class Type4aCcFile extends Type4aFileBase implements a_2
{
    protected byte[] buffer;

    protected boolean ready;
    protected boolean stale;

    public Type4aCcFile(k command) {
        super(command, 0xE101);
        AppMethodBeat.i(121351);
        this.buffer = new byte[7];

        this.ready = true;
        this.stale = true;
        AppMethodBeat.o(121351);
    }

    @Override
    public void a() {
        this.stale = true;
    }
}
