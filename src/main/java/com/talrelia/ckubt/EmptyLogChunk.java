/*
 * A single shared UbtLogChunk with no content: it has zero logs, null text, and delete reports
 * false. UBTPostManager's upload loop stops on a chunk whose text is empty or null.
 */
package com.talrelia.ckubt;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class EmptyLogChunk implements UbtLogChunk {

    private static EmptyLogChunk sEmptyLogChunk;

    private EmptyLogChunk() {

    }

    static {
        AppMethodBeat.i(83597);
        sEmptyLogChunk = new EmptyLogChunk();
        AppMethodBeat.o(83597);
    }

    public static UbtLogChunk get() {
        return sEmptyLogChunk;
    }

    @Override
    public boolean delete() {
        return false;
    }

    @Override
    public int getLogCounts() {
        return 0;
    }

    @Override
    public String getLogText() {
        return null;
    }
}
