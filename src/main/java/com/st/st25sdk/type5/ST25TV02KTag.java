/*
 * Models the ST25TV02K as an RF-only Type 5 tag of 256 bytes that splits into one or two areas,
 * decided by the first of eight area registers. The constructor builds all eight registers on one
 * EasCommand and adds them to scanPhone. It then runs refreshAreas, which needs areaRegister1, and
 * finishes with commands.initializeDefault. Area sizes come from the memorySize field and a fixed
 * 4 bytes per block. Password length depends on the password number and the area count.
 */
package com.st.st25sdk.type5;

import com.st.st25sdk.DataProvider;
import com.st.st25sdk.MultiAreaInterface;
import com.st.st25sdk.NFCTag;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;
import com.st.st25sdk.STRegister;
import com.st.st25sdk.command.EasCommand;
import com.st.st25sdk.type5.st25tv.ST25TVAreaRegister1;
import com.st.st25sdk.type5.st25tv.ST25TVAreaRegister2;
import com.st.st25sdk.type5.st25tv.ST25TVAreaRegister3;
import com.st.st25sdk.type5.st25tv.ST25TVAreaRegister4;
import com.st.st25sdk.type5.st25tv.ST25TVAreaRegister5;
import com.st.st25sdk.type5.st25tv.ST25TVAreaRegister6;
import com.st.st25sdk.type5.st25tv.ST25TVAreaRegister7;
import com.st.st25sdk.type5.st25tv.ST25TVAreaRegister8;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ST25TV02KTag extends Type5MultiAreaTag implements MultiAreaInterface, DataProvider, STType5PasswordInterface {
    private EasCommand commands;
    private List<STRegister> registers;
    private ST25TVAreaRegister1 areaRegister1;
    private ST25TVAreaRegister2 areaRegister2;
    private ST25TVAreaRegister3 areaRegister3;
    private ST25TVAreaRegister4 areaRegister4;
    private ST25TVAreaRegister5 areaRegister5;
    private ST25TVAreaRegister6 areaRegister6;
    private ST25TVAreaRegister7 areaRegister7;
    private ST25TVAreaRegister8 areaRegister8;

    public ST25TV02KTag(RFReaderInterface nfcContext, byte[] inUid) throws STException {
        super(nfcContext, inUid);
        AppMethodBeat.i(70322);
        // Change the tag name
        this.tagName = "ST25TV02K";
        this.tagType = NFCTag.RF_ONLY_TAG;
        this.memorySize = 256;

        // The commands
        this.commands = new EasCommand(nfcContext, inUid);

        // Register management
        this.registers = new ArrayList<>();
        this.areaRegister1 = ST25TVAreaRegister1.newInstance(commands);
        this.areaRegister2 = ST25TVAreaRegister2.newInstance(commands);
        this.areaRegister3 = ST25TVAreaRegister3.newInstance(commands);
        this.areaRegister4 = ST25TVAreaRegister4.newInstance(commands);
        this.areaRegister5 = ST25TVAreaRegister5.newInstance(commands);
        this.areaRegister6 = ST25TVAreaRegister6.newInstance(commands);
        this.areaRegister7 = ST25TVAreaRegister7.newInstance(commands);
        this.areaRegister8 = ST25TVAreaRegister8.newInstance(commands);
        // ArrayList.add(index, element) throws IndexOutOfBoundsException when the index exceeds
        // the current size, so each register's getRegisterIndex must be at most the number already
        // added.
        this.registers.add(this.areaRegister1.getRegisterIndex(),
                this.areaRegister1);
        this.registers.add(this.areaRegister2.getRegisterIndex(),
                this.areaRegister2);
        this.registers.add(this.areaRegister3.getRegisterIndex(),
                this.areaRegister3);
        this.registers.add(this.areaRegister4.getRegisterIndex(),
                this.areaRegister4);
        this.registers.add(this.areaRegister5.getRegisterIndex(),
                this.areaRegister5);
        this.registers.add(this.areaRegister6.getRegisterIndex(),
                this.areaRegister6);
        this.registers.add(this.areaRegister7.getRegisterIndex(),
                this.areaRegister7);
        this.registers.add(this.areaRegister8.getRegisterIndex(),
                this.areaRegister8);
        for (STRegister register : this.registers) {
            this.scanPhone.add(register);
        }
        // This must run after the registers are built, since getNumberOfAreas asks areaRegister1
        // whether the tag is single-area.
        refreshAreas();

        // Listen to settings change
        this.areaRegister1.addRegisterListener(new STRegister.RegisterListener() {});
        // Runs last, after the areas are set up; an STException here aborts construction.
        commands.initializeDefault();
        AppMethodBeat.o(70322);
    }

    /**
     * Read the raw data.
     *
     * @return The data
     */
    @Override
    public byte[] read() throws STException {
        AppMethodBeat.i(70323);
        // Returns the array from commands.readEasTelegramDefault unchanged.
        byte[] result = this.commands.readEasTelegramDefault();
        AppMethodBeat.o(70323);
        return result;
    }

    /**
     * @param passwordNumber The password number
     * @param passwordBytes The password
     */
    @Override
    public void writePassword(byte passwordNumber, byte[] passwordBytes) throws STException {
        AppMethodBeat.i(70324);
        // Number and bytes go unchanged to presentDefaultPassword on the EasCommand.
        this.commands.presentDefaultPassword(passwordNumber, passwordBytes);
        AppMethodBeat.o(70324);
    }

    /**
     * Get the password length depending on the area.
     *
     * @param passwordNumber The password number
     * @return The length enum.
     */
    @Override
    public PasswordLength getPasswordLength(byte passwordNumber) throws STException {
        AppMethodBeat.i(70325);
        PasswordLength result;
        // Only password 1 on a single-area tag is 64 bits; password 1 with two areas, or password
        // 2 with one area, gives 32 bits. getNumberOfAreas is evaluated on each call.
        if ((passwordNumber == 1) && (this.getNumberOfAreas() == 1)) {
            result = PasswordLength.PWD_ON_64_BITS;
        } else {
            result = PasswordLength.PWD_ON_32_BITS;
        }
        AppMethodBeat.o(70325);
        return result;
    }

    @Override
    public int getNumberOfAreas() throws STException {
        AppMethodBeat.i(70326);
        // Returns two areas unless areaRegister1 reports a single area; no other register is
        // consulted.
        int result = 2;
        if(this.areaRegister1.isSingleArea()) {
            result = 1;
        }
        AppMethodBeat.o(70326);
        return result;
    }

    @Override
    public int getAreaSize(int areaNumber) throws STException {
        AppMethodBeat.i(70327);
        int result = 0;
        // With one area, asking for area 2 throws BAD_PARAMETER; numbers of 0 or below return 0.
        if(areaNumber > this.getNumberOfAreas()) {
            STException exception = new STException(STException.STExceptionCode.BAD_PARAMETER);
            AppMethodBeat.o(70327);
            throw exception;
        }
        // Area 2 is a fixed 32 blocks; area 1 takes the rest of the memory.
        if(areaNumber == 2) {
            result = 32;
        } else if(areaNumber == 1) {
            // Uses the memorySize field of 256, giving 64 blocks: area 1 gets 32 when split and 64
            // when single.
            result = this.memorySize / 4 - ((this.getNumberOfAreas() == 2) ? 32 : 0);
        }
        AppMethodBeat.o(70327);
        return result;
    }

    @Override
    public int getAreaByteSize(int areaNumber) throws STException {
        AppMethodBeat.i(70328);
        // Multiplies by a fixed 4 instead of getBlockSize, so area 2 gives 128 bytes and a single
        // area gives 256.
        int result = 4 * this.getAreaSize(areaNumber);
        AppMethodBeat.o(70328);
        return result;
    }
}
