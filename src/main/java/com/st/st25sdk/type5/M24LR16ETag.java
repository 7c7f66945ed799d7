/*
 * Describes the M24LR16E as a dual-interface tag on PasswordVicinityTag, seeding blockCountCache
 * with 16 and blockSizeCache with 32 and passing 32 to setMaxBlocks. Password writes go through a
 * ConfigCommand whose code is fixed to 0x22 in the constructor, and each password is reported as
 * 32 bits regardless of its number.
 */
package com.st.st25sdk.type5;

import com.st.st25sdk.NFCTag;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;
import com.st.st25sdk.command.ConfigCommand;
import com.st.st25sdk.command.ConfigCommandHolder;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class M24LR16ETag extends PasswordVicinityTag implements STType5PasswordInterface {
    protected ConfigCommandHolder commands;
    protected ConfigCommand passwordCommands;

    public M24LR16ETag(RFReaderInterface nfcContext, byte[] inUid) throws STException {
        super(nfcContext, inUid);
        AppMethodBeat.i(70219);
        this.systemInfo2 = new SystemInfoReader(this);
        this.tagName = "M24LR16E";
        this.tagType = NFCTag.DUAL_INTERFACE_TAG;
        this.blockCountCache = 16;
        this.blockSizeCache = 32;
        this.setMaxBlocks(32);
        this.commands = new ConfigCommandHolder(nfcContext, inUid);
        this.passwordCommands = new ConfigCommand(nfcContext, inUid);
        this.passwordCommands.setCommandCode((byte) 0x22);
        AppMethodBeat.o(70219);
    }

    @Override
    public PasswordLength getPasswordLength(byte passwordNumber) throws STException {
        return PasswordLength.PWD_ON_32_BITS;
    }

    /**
     * Forwards both arguments unchanged to presentDefaultPassword; it relies on the 0x22 code set
     * in the constructor.
     */
    @Override
    public void writePassword(byte passwordNumber, byte[] password) throws STException {
        AppMethodBeat.i(70220);
        this.passwordCommands.presentDefaultPassword(passwordNumber, password);
        AppMethodBeat.o(70220);
    }

}
