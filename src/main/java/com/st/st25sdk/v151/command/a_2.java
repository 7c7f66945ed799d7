/*
 * Bundles a c_2 command object, its own copy of a payload array and an int of options in final
 * fields, with no behaviour beyond storing them; a null payload throws NullPointerException at
 * construction.
 */
package com.st.st25sdk.v151.command;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Arrays;

public class a_2 {
    protected final c_2 a;
    protected final byte[] b;
    protected final int c;

    public a_2(c_2 iso15693Command, byte[] payload, int options) {
        AppMethodBeat.i(121634);
        this.a = iso15693Command;
        this.b = Arrays.copyOf(payload, payload.length);
        this.c = options;
        AppMethodBeat.o(121634);
    }
}
