/*
 * Models the ST25DV as a dual-interface Type 5 tag whose memory is split into up to four areas by
 * three end-area registers. The constructor builds the static and dynamic register objects on one
 * ExtendedConfigCommand and adds them to scanPhone. It then calls refreshAreas, which relies on
 * getNumberOfAreas, so the registers and the system-info reader must already be in place. Area
 * counts and sizes are derived from the end-area values against getMaxBlockIndex, which comes from
 * the memory size. Mailbox-style calls go through a separate MailboxCommand, and passwords go
 * through the ExtendedConfigCommand.
 */
package com.st.st25sdk.type5;

import com.st.st25sdk.DynamicRegister;
import com.st.st25sdk.MultiAreaInterface;
import com.st.st25sdk.NFCTag;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;
import com.st.st25sdk.STRegister;
import com.st.st25sdk.SdkLogger;
import com.st.st25sdk.command.ExtendedConfigCommand;
import com.st.st25sdk.command.MailboxCommand;
import com.st.st25sdk.type5.ST25DV.ST25DVDynRegisterEH;
import com.st.st25sdk.type5.ST25DV.ST25DVDynRegisterGPO;
import com.st.st25sdk.type5.ST25DV.ST25DVDynRegisterMB;
import com.st.st25sdk.type5.ST25DV.ST25DVRegisterEH;
import com.st.st25sdk.type5.ST25DV.ST25DVRegisterEndArea;
import com.st.st25sdk.type5.ST25DV.ST25DVRegisterGPO;
import com.st.st25sdk.type5.ST25DV.ST25DVRegisterITTime;
import com.st.st25sdk.type5.ST25DV.ST25DVRegisterLockCfg;
import com.st.st25sdk.type5.ST25DV.ST25DVRegisterMB_MODE;
import com.st.st25sdk.type5.ST25DV.ST25DVRegisterMB_WDG;
import com.st.st25sdk.type5.ST25DV.ST25DVRegisterRFAiSS;
import com.st.st25sdk.type5.ST25DV.ST25DVRegisterRFMgt;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ST25DVTag extends Type5MultiAreaTag implements MultiAreaInterface, STType5PasswordInterface {

    private ExtendedConfigCommand commands;
    /**
     * Static configuration registers, in the order they are later added to scanPhone; filled once
     * by initRegisters.
     */
    private List<STRegister> registers;
    private ST25DVRegisterGPO gpo;
    private ST25DVRegisterITTime itTime;
    private STRegister eh;
    private STRegister rfMgt;
    private ST25DVRegisterEndArea endArea1;
    private ST25DVRegisterEndArea endArea2;
    private ST25DVRegisterEndArea endArea3;
    private ST25DVRegisterRFAiSS rfAiss1;
    private ST25DVRegisterRFAiSS rfAiss2;
    private ST25DVRegisterRFAiSS rfAiss3;
    private ST25DVRegisterRFAiSS rfAiss4;
    private STRegister mbMode;
    private STRegister mbWatchdog;
    private ST25DVRegisterLockCfg lockConfig;

    /**
     * Dynamic registers, added to scanPhone before the static ones.
     */
    private List<STRegister> dynRegisters;
    private DynamicRegister dynGpo;
    private DynamicRegister dynEh;
    private DynamicRegister dynMb;

    /**
     * Command object for the mailbox-style operations below; it is created after refreshAreas, so
     * nothing called during area setup may use it.
     */
    private MailboxCommand protocolCommands;

    public ST25DVTag(RFReaderInterface nfcContext, byte[] inUid) throws STException {
        super(nfcContext, inUid);
        AppMethodBeat.i(70296);
        // Replaces the reader set by Type5Tag; this must precede refreshAreas, whose
        // getMaxBlockIndex reads block count and block size through systemInfo.
        this.systemInfo = new ExtendedInfoParser(this);
        this.commands = new ExtendedConfigCommand(nfcContext, inUid);
        this.registers = new ArrayList<>();
        // The registers must exist before refreshAreas, since getNumberOfAreas reads the three
        // end-area registers.
        this.initRegisters(commands);
        this.dynRegisters = new ArrayList<>();
        this.initDynRegisters(commands);

        // scanPhone receives the system info first, then the dynamic registers, then the static
        // ones.
        this.scanPhone.add(systemInfo);
        for(STRegister dynreg : this.dynRegisters) {
            this.scanPhone.add(dynreg);
        }
        for(STRegister reg : this.registers) {
            this.scanPhone.add(reg);
        }
        refreshAreas();

        this.protocolCommands = new MailboxCommand(nfcContext, inUid);
        this.tagName = "ST25DV";
        this.tagType = NFCTag.DUAL_INTERFACE_TAG;
        this.setMaxBlocks(256);
        AppMethodBeat.o(70296);
    }

    /**
     * Initialize the registers and add them to the list.
     *
     * @param commands The command interface
     */
    private void initRegisters(ExtendedConfigCommand commands) {
        // Every register is built on the same ExtendedConfigCommand; the end-area registers take
        // area index 1 to 3, and the RF area registers take 1 to 4.
        AppMethodBeat.i(70297);
        this.gpo = ST25DVRegisterGPO.newInstance(commands);
        this.itTime = ST25DVRegisterITTime.newInstance(commands);
        this.eh = ST25DVRegisterEH.newInstance(commands);
        this.rfMgt = ST25DVRegisterRFMgt.newInstance(commands);
        this.endArea1 = ST25DVRegisterEndArea.newInstance(commands, 1);
        this.endArea1.addRegisterListener(new STRegister.RegisterListener() {});
        this.endArea2 = ST25DVRegisterEndArea.newInstance(commands, 2);
        this.endArea2.addRegisterListener(new STRegister.RegisterListener() {});
        this.endArea3 = ST25DVRegisterEndArea.newInstance(commands, 3);
        this.endArea3.addRegisterListener(new STRegister.RegisterListener() {});
        this.rfAiss1 = ST25DVRegisterRFAiSS.newInstance(commands, 1);
        this.rfAiss2 = ST25DVRegisterRFAiSS.newInstance(commands, 2);
        this.rfAiss3 = ST25DVRegisterRFAiSS.newInstance(commands, 3);
        this.rfAiss4 = ST25DVRegisterRFAiSS.newInstance(commands, 4);
        this.mbMode = ST25DVRegisterMB_MODE.newInstance(commands);
        this.mbWatchdog = ST25DVRegisterMB_WDG.newInstance(commands);
        this.lockConfig = ST25DVRegisterLockCfg.newInstance(commands);
        // The list order interleaves each area's RF register with its end-area register, and the
        // constructor adds them to scanPhone in this order.
        this.registers.add(this.gpo);
        this.registers.add(this.itTime);
        this.registers.add(this.eh);
        this.registers.add(this.rfMgt);
        this.registers.add(this.rfAiss1);
        this.registers.add(this.endArea1);
        this.registers.add(this.rfAiss2);
        this.registers.add(this.endArea2);
        this.registers.add(this.rfAiss3);
        this.registers.add(this.endArea3);
        this.registers.add(this.rfAiss4);
        this.registers.add(this.mbMode);
        this.registers.add(this.mbWatchdog);
        this.registers.add(this.lockConfig);
        AppMethodBeat.o(70297);
    }

    /**
     * Initialize the dynamic registers and add them to the list.
     *
     * @param commands The command interface
     */
    private void initDynRegisters(ExtendedConfigCommand commands) {
        // Needs only dynRegisters to be non-null, which the constructor ensures just before the
        // call.
        AppMethodBeat.i(70298);
        this.dynGpo = ST25DVDynRegisterGPO.newInstance(commands);
        this.dynEh = ST25DVDynRegisterEH.newInstance(commands);
        this.dynMb = ST25DVDynRegisterMB.newInstance(commands);
        this.dynRegisters.add(this.dynGpo);
        this.dynRegisters.add(this.dynEh);
        this.dynRegisters.add(this.dynMb);
        AppMethodBeat.o(70298);
    }

    /**
     * Each of the three protection methods is a single pass-through call to protocolCommands; any
     * STException from that call propagates to the caller.
     */
    public void activateProtection() throws STException {
        AppMethodBeat.i(70299);
        this.protocolCommands.readStatusBits();
        AppMethodBeat.o(70299);
    }

    public void deactivateProtection() throws STException {
        AppMethodBeat.i(70300);
        this.protocolCommands.enableMailboxDefault();
        AppMethodBeat.o(70300);
    }

    public void clearProtection() throws STException {
        AppMethodBeat.i(70301);
        this.protocolCommands.disableMailboxDefault();
        AppMethodBeat.o(70301);
    }

    /**
     * Passes the flag to protocolCommands.readStatus and returns its boolean unchanged.
     */
    public boolean setProtectionFlag(boolean passwordValue) throws STException {
        AppMethodBeat.i(70302);
        boolean result = this.protocolCommands.readStatus(passwordValue);
        AppMethodBeat.o(70302);
        return result;
    }

    /**
     * Sends blockNumber, data, options and this tag's uid to writeMailboxMessage, in that argument
     * order, and returns the byte array it gives back.
     */
    public byte[] writeBlock(byte options, int blockNumber, byte[] blockData) throws STException {
        AppMethodBeat.i(70304);
        byte[] result = this.protocolCommands.writeMailboxMessage(
                blockNumber, blockData, options, this.uid);
        AppMethodBeat.o(70304);
        return result;
    }

    /**
     * Unlike Type5Tag.readBlock(byte), which reads through readCommand with its own flags, this
     * overload sends the caller's options byte and an int block number to readMailboxMessage.
     */
    public byte[] readBlock(byte options, int blockNumber) throws STException {
        AppMethodBeat.i(70305);
        byte[] result = this.protocolCommands.readMailboxMessage(options, blockNumber);
        AppMethodBeat.o(70305);
        return result;
    }

    /**
     * The byte size of an area.
     * @param areaNumber The area number
     * @return The byte size
     */
    @Override
    public int getAreaByteSize(int areaNumber) throws STException {
        AppMethodBeat.i(70309);
        // Multiplies the area's block count by the block size from system info; for example, 32
        // blocks of 4 bytes give 128 bytes. An area number above the count throws BAD_PARAMETER
        // from getAreaSize.
        int result = getAreaSize(areaNumber) * this.getBlockSize();
        AppMethodBeat.o(70309);
        return result;
    }

    public int getSecurityStatus() throws STException {
        AppMethodBeat.i(70306);
        // Returns getMailboxLength's value unchanged.
        int result = this.protocolCommands.getMailboxLength();
        AppMethodBeat.o(70306);
        return result;
    }

    /**
     * Get the number of areas on the tag.
     */
    @Override
    public int getNumberOfAreas() throws STException {
        AppMethodBeat.i(70307);
        boolean endArea2Valid = false;
        boolean endArea3Valid = false;
        int areaCount = 1;

        // Equality tests below compare signed bytes, and ordering tests mask with 0xff, so a
        // maxBlock of 255, stored as byte -1, still matches an end-area of 0xFF.
        byte maxBlock = this.getMaxBlockIndex();
        byte so1 = this.endArea1.getEndArea();
        byte so2 = this.endArea2.getEndArea();
        byte so3 = this.endArea3.getEndArea();

        // Area 2 exists if end-area 2 lies above end-area 1; if both equal maxBlock, area 1 spans
        // all of memory. Any other combination is treated as inconsistent.
        if((so2 & 0xff) > (so1 & 0xff)) {
            areaCount = 2;
            endArea2Valid = true;
        } else if((so2 == so1) && (so2 == maxBlock)) {
            areaCount = 1;
            endArea2Valid = true;
        }
        // When end-area 2 is inconsistent, a single area is reported.
        if(!endArea2Valid) {
            SdkLogger.logSevere("Invalid endArea2 value!");
            AppMethodBeat.o(70307);
            return 1;
        }
        // The same test applies one level up: end-area 3 above end-area 2 adds an area, and both
        // equal to maxBlock adds none.
        if((so3 & 0xff) > (so2 & 0xff)) {
            areaCount++;
            endArea3Valid = true;
        } else if((so3 == so2) && (so3 == maxBlock)) {
            endArea3Valid = true;
        }
        // When end-area 3 is inconsistent, 2 is returned even if area 2 was not counted.
        if(!endArea3Valid) {
            SdkLogger.logSevere("Invalid endArea3 value!");
            AppMethodBeat.o(70307);
            return 2;
        }

        // Any space between end-area 3 and maxBlock forms the last area. With maxBlock 15, end
        // areas 3, 7, 15 give 3 areas; 3, 7, 11 give 4; and 15, 15, 15 give 1.
        if(so3 != maxBlock) {
            areaCount++;
        }
        AppMethodBeat.o(70307);
        return areaCount;
    }

    /**
     * Provides the total number of blocks in a given area
     *
     * @param areaNumber area index, must not exceed the getNumberOfAreas value
     * @return size of the area in blocks
     */
    @Override
    public int getAreaSize(int areaNumber) throws STException {
        AppMethodBeat.i(70308);
        int result = 0;
        // Only numbers above the area count throw; 0 or negative numbers fall through the switch
        // and return 0. getNumberOfAreas is evaluated on every call.
        if(areaNumber > this.getNumberOfAreas()) {
            STException exception = new STException(STException.STExceptionCode.BAD_PARAMETER);
            AppMethodBeat.o(70308);
            throw exception;
        }
        // Each end-area unit covers 8 blocks; an area spans from the previous end-area value to
        // its own (area 4 ends at getMaxBlockIndex). Other numbers leave 0.
        switch(areaNumber) {
            case 1:
                // Example: end areas 3, 7 and 11 with maxBlock 15 give four areas of 32 blocks
                // each, 128 blocks in all.
                result = (this.endArea1.getEndAreaAsInt() + 1) * 8;
                break;
            case 2:
                result = (this.endArea2.getEndAreaAsInt() - this.endArea1.getEndAreaAsInt()) * 8;
                break;
            case 3:
                result = (this.endArea3.getEndAreaAsInt() - this.endArea2.getEndAreaAsInt()) * 8;
                break;
            case 4:
                // The & 0xff makes a maxBlock stored as byte -1 count as 255 in the subtraction.
                result = ((this.getMaxBlockIndex() & 0xff) - this.endArea3.getEndAreaAsInt()) * 8;
                break;
        }
        AppMethodBeat.o(70308);
        return result;
    }

    /*
     * The largest end-area value for this tag's memory size.
     */
    public byte getMaxBlockIndex() throws STException {
        AppMethodBeat.i(70310);
        int byteSize = this.getMemorySize();
        // Converts the byte size to the index of the last 4-byte unit, removes the first 8 units,
        // and divides by 8 units per end-area step. For example, 512 bytes give (127 - 7) / 8 =
        // 15, and 8192 bytes give 255, which the byte cast stores as -1.
        int maxAreaIndex = (byteSize / 4) - 1;
        int maxSystemAreaIndex = 7;
        int maxDynIndex = 7;
        byte result = (byte) ((maxAreaIndex - maxSystemAreaIndex) / (maxDynIndex + 1));
        AppMethodBeat.o(70310);
        return result;
    }

    /**
     * Every password id is reported as 64 bits.
     */
    @Override
    public PasswordLength getPasswordLength(byte passwordId) throws STException {
        return STType5PasswordInterface.PasswordLength.PWD_ON_64_BITS;
    }

    @Override
    public void writePassword(byte passwordNumber, byte[] password) throws STException {
        AppMethodBeat.i(70303);
        // Uses the ExtendedConfigCommand rather than the mailbox command, passing number and bytes
        // unchanged to presentDefaultPassword.
        this.commands.presentDefaultPassword(passwordNumber, password);
        AppMethodBeat.o(70303);
    }
}
