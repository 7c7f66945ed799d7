/*
 * Reads the capability container from a Type 2 tag through a Type2Command, parsing it as it is
 * read, and when caching is on and the fields are fresh, rebuilds the bytes from those fields
 * instead.
 */
package com.st.st25sdk.v151.type2;

import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.CacheInterface;
import com.st.st25sdk.v151.command.Type2Command;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.nio.ByteBuffer;

public class CapabilityContainerReader extends CapabilityContainerBase implements CacheInterface
{
    protected Type2Command reader;

    public CapabilityContainerReader(Type2Command reader) {
        this.reader = reader;
    }

    @Override
    public byte[] read() throws STException {
        // Every return and throw below is paired with an AppMethodBeat.o call using the same id as
        // this i call.
        AppMethodBeat.i(121373);
        if (!pending || stale) {
            byte[] data = reader.readBlocks(3, 0x1);
            // Only a response whose first byte is 0xE1 is accepted; anything else throws
            // INVALID_CCFILE carrying the raw response.
            if (data[0] == (byte) 0xE1) {
                ccLength = 4;
                ByteBuffer buffer = ByteBuffer.allocate(ccLength);
                readLength = 4;
                buffer.put(data, 0, readLength);
                parse(buffer.array());

                byte[] bytes = buffer.array();
                AppMethodBeat.o(121373);
                return bytes;
            }

            STException e = new STException(STException.STExceptionCode.INVALID_CCFILE, data);
            AppMethodBeat.o(121373);
            throw e;
        } else {
            byte[] bytes = toBytes();
            AppMethodBeat.o(121373);
            return bytes;
        }
    }
}
