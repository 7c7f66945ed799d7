/*
 * Reads system information through the protocol extension command and decodes it with a layout
 * whose first memory-size value spans two bytes, low byte first. readInfoBytes drops the leading
 * status byte and keeps the rest in rawInfo, which the inherited load passes to parseInfo.
 */
package com.st.st25sdk.v151.type5;

import com.st.st25sdk.v151.ByteUtils;
import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.command.ProtocolExtensionCommand;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * System information whose first memory size value takes two bytes.
 */
public class BasicSystemInfo extends AbstractSystemInfo {

    private ProtocolExtensionCommand systemInfoCommand;

    public BasicSystemInfo(ProtocolExtensionCommand command) {
        systemInfoCommand = command;
    }

    @Override
    protected void parseInfo(byte[] info) {
        ByteBuffer byteBuffer = ByteBuffer.wrap(info);

        // flags
        byte flags = byteBuffer.get();

        // uid, reversed
        byteBuffer.get(uid, 0, 8);
        uid = ByteUtils.reverse(uid);

        // dsfid.
        if ((flags & 0x01) == 0x01) {
            hasDsfid = true;
            dsfid = byteBuffer.get();
        } else {
            hasDsfid = false;
        }

        // afi
        if ((flags & 0x02) == 0x02) {
            hasAfi = true;
            afi = byteBuffer.get();
        } else {
            hasAfi = false;
        }

        // memory size
        if ((flags & 0x04) == 0x04) {
            hasMemorySize = true;

            int tmph = ByteUtils.unsigned(byteBuffer.get());
            blockSize = tmph;

            tmph = ByteUtils.unsigned(byteBuffer.get());
            // Bytes 0x10 then 0x01 give 0x10 + (0x01 << 8) = 272.
            blockSize += (tmph << 8);

            // The mask 0xFF & 0x1F is just 0x1F, so only the low five bits count before adding
            // one.
            tmph = ByteUtils.unsigned(byteBuffer.get()) & (0xFF & 0x1F);
            blockCount = tmph + 1;

        } else {
            hasMemorySize = false;
        }

        // ic reference
        if ((flags & 0x08) == 0x08) {
            hasIcReference = true;
            icReference = byteBuffer.get();
        } else {
            hasIcReference = false;
        }

        rawInfo = byteBuffer.array();
        dataLength = rawInfo.length;
    }

    @Override
    public byte[] readInfoBytes() throws STException {
        // With the cache on and fresh, the kept rawInfo is returned without sending a command; a
        // non-zero status byte throws CMD_FAILED and leaves rawInfo unchanged.
        if (!(cacheEnabled) || (stale)) {
            byte[] rsp = systemInfoCommand.getSystemInfo();

            if (rsp[0] == 0x00) {
                rawInfo = Arrays.copyOfRange(rsp, 1, rsp.length);
            } else {
                throw new STException(STException.STExceptionCode.CMD_FAILED);
            }
        }
        return rawInfo;
    }
}
