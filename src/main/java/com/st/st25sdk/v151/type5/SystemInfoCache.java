/*
 * Supplies system information through the base ISO/IEC 15693 command: readInfoBytes sends the
 * basic request only when the cache is off or stale, requires a non-null response starting with a
 * zero status byte, and keeps the bytes after it. The lock and security fields are filled by
 * ExtendedSystemInfo.
 */
package com.st.st25sdk.v151.type5;

import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.command.Iso15693BaseCommand;

import java.util.Arrays;

public class SystemInfoCache extends AbstractSystemInfo {
    protected Iso15693BaseCommand systemInfoCommand;
    protected boolean hasSecurity = false;
    protected boolean hasLockBits = false;
    protected byte[] securityStatus = new byte[4];

    public SystemInfoCache(Iso15693BaseCommand command) {
        systemInfoCommand = command;
    }

    @Override
    public byte[] readInfoBytes() throws STException {
        if (!(cacheEnabled) || (stale)) {
            byte[] rsp = systemInfoCommand.getSystemInfo();

            if ((rsp != null) && (rsp[0] == 0x00)) {
                rawInfo = Arrays.copyOfRange(rsp, 1, rsp.length);
            } else {
                throw new STException(STException.STExceptionCode.CMD_FAILED);
            }
        }
        return rawInfo;
    }
}
