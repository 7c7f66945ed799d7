/*
 * Reads and caches the system file at id 0xE103: readLength() fetches its two-byte length,
 * readRawData() reads that many bytes, and parse() decodes the header and 8-byte control entries.
 * The size getters go through refreshIfNeeded(), which re-reads on every call when not cacheable
 * and otherwise loads once until invalidate() sets stale. Tag access holds Iso7816Command.lock,
 * and the nested synchronized blocks work because Java monitors are reentrant.
 */
package com.st.st25sdk.v151.type4a;

import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.CacheInterface;
import com.st.st25sdk.v151.ByteUtils;
import com.st.st25sdk.v151.command.Iso7816Command;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Type4aSystemFile extends Type4aFileBase implements CacheInterface {
    protected int length;
    protected byte flags;
    protected int maxReadSize;
    protected int maxWriteSize;
    protected List<Type4aFileControlEntry> entries;
    protected byte[] rawData;

    protected boolean cacheable = true;
    protected boolean stale = true;

    public Type4aSystemFile(Iso7816Command command) {
        super(command, 0xE103);
    }

    private void refreshIfNeeded() throws STException {
        AppMethodBeat.i(121360);
        if (!isCacheable()) {
            // System file is not cacheable, we always read it
            byte[] data = readRawData();
            parse(data);
        } else if (!isLoaded()) {
            // The system file is marked as stale, force a reload
            load();
        }
        AppMethodBeat.o(121360);
    }

    @Override
    public void invalidate() {
        stale = true;
    }

    /**
     * Expects at least 7 big-endian header bytes (2 length, 1 flags, 2 max read, 2 max write);
     * fewer make ByteBuffer.get throw BufferUnderflowException.
     */
    protected void parse(byte[] data) {
        AppMethodBeat.i(121356);
        ByteBuffer buffer = ByteBuffer.wrap(data);

        length = ByteUtils.unsigned(buffer.get()) << 8;
        length += ByteUtils.unsigned(buffer.get());

        flags = buffer.get();

        maxReadSize = ByteUtils.unsigned(buffer.get()) << 8;
        maxReadSize += ByteUtils.unsigned(buffer.get());

        maxWriteSize = ByteUtils.unsigned(buffer.get()) << 8;
        maxWriteSize += ByteUtils.unsigned(buffer.get());

        // Parse TLV entries
        if (entries == null) {
            entries = new ArrayList<>();
        }
        // The list is reused and cleared, so entries from an earlier parse never linger.
        entries.clear();

        byte[] entry = new byte[8];
        // Entries are consumed while 8 or more bytes remain; a 26-byte file gives 7 header bytes,
        // two entries and 3 ignored trailing bytes.
        while ((buffer.limit() - buffer.position()) > 7) {
            buffer.get(entry, 0, 8);
            entries.add(Type4aFileControlEntry.parse(entry));
        }

        rawData = buffer.array();
        // length is replaced by the whole buffer size, not the header's value; rawData is the
        // caller's own array, since wrap does not copy.
        length = rawData.length;
        AppMethodBeat.o(121356);
    }

    public int readLength() throws STException {
        AppMethodBeat.i(121354);
        // Make sure we are not reading an invalid cached length first
        if (!cacheable || stale) {
            // Invalidate the current length
            length = 0;
            // Read the length
            synchronized (Iso7816Command.lock) {
                readFile();
                byte[] data = command.readBinary((byte) 0, (byte) 0, (byte) 2);
                // Only a zero high byte is accepted, so a length is taken only when below 256: 00
                // 2A gives 42, while 01 00 leaves length at 0.
                if (data[0] == (byte) 0) {
                    length = (ByteUtils.unsigned(data[0]) << 8) + ByteUtils.unsigned(data[1]);
                }
            }
        }

        AppMethodBeat.o(121354);
        return length;
    }

    public byte[] readRawData() throws STException {
        AppMethodBeat.i(121355);
        // Returns the same rawData array that parse() stored, not a copy.
        if (cacheable && !stale) {
            byte[] cached = rawData;
            AppMethodBeat.o(121355);
            return cached;
        }
        try {
            byte[] fileData;
            synchronized (Iso7816Command.lock) {
                int readLength = readLength();
                // A zero length returns null without reading the body.
                if (readLength > 0) {
                    fileData = command.readBinaryRange(0, readLength);
                } else {
                    fileData = null;
                }
            }
            if (fileData != null) {
                byte[] result = Arrays.copyOfRange(fileData, 0, fileData.length);
                AppMethodBeat.o(121355);
                return result;
            }
            AppMethodBeat.o(121355);
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            STException stException = new STException(STException.STExceptionCode.CMD_FAILED);
            AppMethodBeat.o(121355);
            throw stException;
        }
    }

    public int getMaxReadSize() throws STException {
        AppMethodBeat.i(121357);
        refreshIfNeeded();
        int size = maxReadSize;
        AppMethodBeat.o(121357);
        return size;
    }

    public int getMaxWriteSize() throws STException {
        AppMethodBeat.i(121358);
        refreshIfNeeded();
        int size = maxWriteSize;
        AppMethodBeat.o(121358);
        return size;
    }

    public void load() throws STException {
        AppMethodBeat.i(121359);
        if (isCacheable()) {
            // Invalidate our data
            invalidate();
            // Read and parse system file data
            byte[] data = readRawData();
            // If nothing was read, stale stays true so the next getter call tries again.
            if (data != null) {
                parse(data);
                stale = false;
            }
        }
        AppMethodBeat.o(121359);
    }

    public boolean isLoaded() {
        return !stale;
    }

    public boolean isCacheable() {
        return cacheable;
    }
}
