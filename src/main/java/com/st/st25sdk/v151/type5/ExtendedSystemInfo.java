/*
 * Reads system information with the extended command and falls back to the basic one when the
 * extended status byte is not zero, throwing CMD_FAILED only if both fail. parseInfo picks the
 * layout from the flags byte alone, not from which command answered.
 */
package com.st.st25sdk.v151.type5;

import com.st.st25sdk.v151.ByteUtils;
import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.command.Iso15693BaseCommand;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * System information read with the extended command, falling back to the basic one.
 */
public class ExtendedSystemInfo extends SystemInfoCache {

	public ExtendedSystemInfo(Iso15693BaseCommand command) {
		super(command);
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

		// with flags above 0x0F the first memory size value takes two bytes
		if (flags > 0x0F) {
			// memory size
			if ((flags & 0x04) == 0x04) {
				hasMemorySize = true;

				// Two bytes, low first: 0x00 then 0x01 give 256.
				int tmph = byteBuffer.get() & 0xFF;
				blockSize = tmph;

				tmph = (byteBuffer.get() & 0xFF) << 8;
				blockSize += tmph;

				// Low five bits plus one, as in the one-byte layout below.
				tmph = (byteBuffer.get() & 0x1F);
				blockCount = tmph + 1;
			} else {
				hasMemorySize = false;
			}
		} else {
			// memory size
			if ((flags & 0x04) == 0x04) {
				hasMemorySize = true;

				int tmph = ByteUtils.unsigned(byteBuffer.get());
				blockSize = tmph;

				tmph = ByteUtils.unsigned((byte) (byteBuffer.get() & 0x1F));
				blockCount = tmph + 1;
			} else {
				hasMemorySize = false;
			}
		}

		// ic reference
		if ((flags & 0x08) == 0x08) {
			hasIcReference = true;
			icReference = byteBuffer.get();
		} else {
			hasIcReference = false;
		}

		// The lock bit takes no byte and only sets hasLockBits; the security status takes four
		// bytes after the IC reference and is kept reversed.
		if (flags > 0x0F) {
			if ((info[0] & 0x10) == 0x10) {
				hasLockBits = true;
			} else {
				hasLockBits = false;
			}

			if ((flags & 0x20) == 0x20) {
				hasSecurity = true;
				byteBuffer.get(securityStatus, 0, 4);
				securityStatus = ByteUtils.reverse(securityStatus);
			} else {
				hasSecurity = false;
			}
		}

		rawInfo = byteBuffer.array();
		dataLength = rawInfo.length;
	}

	@Override
	public byte[] readInfoBytes() throws STException {
		if (!(cacheEnabled) || (stale)) {
			byte[] rsp = systemInfoCommand.extendedGetSystemInfo();

			if (rsp[0] != 0x00) {
				rsp = systemInfoCommand.getSystemInfo();
				if (rsp[0] != 0x00) {
					throw new STException(STException.STExceptionCode.CMD_FAILED);
				}
			}
			// Both paths drop the status byte; with the cache on and fresh, no command is sent and
			// the kept rawInfo is returned.
			rawInfo = Arrays.copyOfRange(rsp, 1, rsp.length);
		}
		return rawInfo;
	}
}
