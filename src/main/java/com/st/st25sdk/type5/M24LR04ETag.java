/*
 * Describes the M24LR04E as a dual-interface Type 5 tag of 32 blocks of 4 bytes, and gives it
 * command helpers built from the same reader and UID. Password writes go through a ConfigCommand
 * whose command code is set to 0x22 once at construction, and every password number is reported as
 * 32 bits long.
 */
package com.st.st25sdk.type5;

import com.st.st25sdk.NFCTag;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;
import com.st.st25sdk.SdkLogger;
import com.st.st25sdk.command.ConfigCommand;
import com.st.st25sdk.command.ConfigCommandHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class M24LR04ETag extends Type5Tag implements STType5PasswordInterface {
    protected int bytesPerBlock;
    protected int blockCount;
    protected ConfigCommandHolder commands;
    protected ConfigCommand passwordCommands;
    protected SectorInterface sectorInterface;

    public M24LR04ETag(RFReaderInterface nfcContext, byte[] inUid) {
        super(nfcContext, inUid);
        AppMethodBeat.i(70217);
        this.systemInfo = new ExtendedInfoReader(this);
        this.tagName = "M24LR04E";
        this.tagType = NFCTag.DUAL_INTERFACE_TAG;
        this.bytesPerBlock = 4;
        this.blockCount = 32;
        this.setMaxBlocks(32);
        this.commands = new ConfigCommandHolder(nfcContext, inUid);
        this.passwordCommands = new ConfigCommand(nfcContext, inUid);
        this.passwordCommands.setCommandCode((byte) 0x22);

        // If SectorInterface cannot be built, the error is only logged and sectorInterface stays
        // null, so callers must check it before use.
        try {
            this.sectorInterface = new SectorInterface(this);
        } catch (STException e) {
            SdkLogger.logSevere("No support for sector interface");
        }
        AppMethodBeat.o(70217);
    }

    @Override
    public PasswordLength getPasswordLength(byte passwordNumber) throws STException {
        return PasswordLength.PWD_ON_32_BITS;
    }

    @Override
    public void writePassword(byte passwordNumber, byte[] password) throws STException {
        AppMethodBeat.i(70218);
        this.passwordCommands.presentDefaultPassword(passwordNumber, password);
        AppMethodBeat.o(70218);
    }
}
