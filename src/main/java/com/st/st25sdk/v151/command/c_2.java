/*
 * Builds and sends manufacturer-specific ISO 15693 commands for configuration registers, dynamic
 * registers, passwords, a random number and EAS, on top of the block commands inherited from b_2.
 * Each full overload writes the flags, the command code and the manufacturer code, adds the UID
 * when isOptionFlagSet allows, and places any parameters from getLongLength(flags_) onward. The
 * short overloads forward the inherited flags and data fields. The three register-write commands
 * turn a locked-block error into CONFIG_PASSWORD_NEEDED, and getRandomNumber alone changes reader
 * state, which it restores in a finally block.
 */
package com.st.st25sdk.v151.command;

import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * These custom commands carry manufacturer code 2 at index 2. Their header length therefore comes
 * from getLongLength rather than getShortLength, and the UID, when isOptionFlagSet(flags_) holds, is copied from index 3.
 */
public class c_2 extends b_2 {
    public c_2(RFReaderInterface rfReaderInterface_, byte[] data_) {
        // Uses the same defaults as b_2: flags 34 and 4 bytes per block.
        this(rfReaderInterface_, data_, (byte) 34, 4);
    }

    public c_2(RFReaderInterface rfReaderInterface_, byte[] data_, byte mode_, int nbBytesInBlock_) {
        super(rfReaderInterface_, data_, mode_, nbBytesInBlock_);
    }

    // writeConfig with the default flags and UID
    public byte a(byte address, byte data_) throws STException {
        AppMethodBeat.i(121597);
        byte writeConfig = b(address, data_, this.flags, this.data);
        AppMethodBeat.o(121597);
        return writeConfig;
    }

    // writeDynConfig with the default flags and UID
    public byte b(byte address, byte data_) throws STException {
        // Forwards to c(byte, byte, byte, byte[]), the writeDynConfig command.
        AppMethodBeat.i(121599);
        byte writeDynConfig = c(address, data_, this.flags, this.data);
        AppMethodBeat.o(121599);
        return writeDynConfig;
    }

    // writeConfig custom command (0xA1, manufacturer code 0x02)
    public byte b(byte address, byte data_, byte flags_, byte[] uid_) throws STException {
        AppMethodBeat.i(121598);
        int headerLength = getLongLength(flags_);
        int dataIndex = headerLength + 1;
        // The frame holds the header plus one address byte and one value byte; with a headerLength
        // of 11 it is 13 bytes, with the address at 11 and the value at 12.
        byte[] frame = new byte[(dataIndex + 1)];
        frame[0] = flags_;
        frame[1] = -95;
        frame[2] = 2;
        if (isOptionFlagSet(flags_)) {
            copyUidInto(frame, 3, uid_);
        }
        frame[headerLength] = address;
        frame[dataIndex] = data_;
        try {
            byte status = transceive("writeConfig", frame)[0];
            AppMethodBeat.o(121598);
            return status;
        } catch (STException e) {
            // A locked block means the configuration password has not been presented
            if (e.getError() == STException.STExceptionCode.ISO15693_BLOCK_IS_LOCKED) {
                STException stException = new STException(STException.STExceptionCode.CONFIG_PASSWORD_NEEDED);
                AppMethodBeat.o(121598);
                throw stException;
            }
            // Any other error code is rethrown unchanged.
            AppMethodBeat.o(121598);
            throw e;
        }
    }

    // presentPwd custom command (0xB3, manufacturer code 0x02)
    public byte b(byte passwordNumber_, byte[] password_, byte flags_, byte[] uid_) throws STException {
        AppMethodBeat.i(121610);
        // Only null is rejected; an empty array is accepted and sends just the password number.
        if (password_ == null) {
            STException stException = new STException(STException.STExceptionCode.BAD_PARAMETER);
            AppMethodBeat.o(121610);
            throw stException;
        }
        int headerLength = getLongLength(flags_);
        int passwordOffset = headerLength + 1;
        // Frame length is headerLength + 1 + password length; an 8-byte password with a
        // headerLength of 11 gives 20 bytes, with the password number at 11 and the password at 12
        // to 19.
        byte[] frame = new byte[(password_.length + passwordOffset)];
        frame[0] = flags_;
        frame[1] = -77;
        frame[2] = 2;
        if (isOptionFlagSet(flags_)) {
            copyUidInto(frame, 3, uid_);
        }
        frame[headerLength] = passwordNumber_;
        System.arraycopy(password_, 0, frame, passwordOffset, password_.length);
        byte status = transceive("presentPwd", frame)[0];
        AppMethodBeat.o(121610);
        return status;
    }

    // getRandomNumber custom command (0xB4); the reader's transceive mode is restored afterwards
    public byte[] b(byte flags_, byte[] uid_) throws STException {
        AppMethodBeat.i(121603);
        // The mode in effect before the call is captured so the finally block can reinstate it
        // whether transceive returns or throws.
        RFReaderInterface.TransceiveMode rfAnswerTransceiveMode = this.reader.c();
        try {
            this.reader.a(RFReaderInterface.TransceiveMode.SILENT);
            // No parameters follow the header, so the frame is exactly getLongLength(flags_)
            // bytes, and the whole response is returned.
            byte[] frame = new byte[getLongLength(flags_)];
            frame[0] = flags_;
            frame[1] = -76;
            frame[2] = 2;
            if (isOptionFlagSet(flags_)) {
                copyUidInto(frame, 3, uid_);
            }
            byte[] response = transceive("getRandomNumber", frame);
            return response;
        } finally {
            this.reader.a(rfAnswerTransceiveMode);
            AppMethodBeat.o(121603);
        }
    }

    // fastWriteDynConfig with the default flags and UID
    public byte c(byte address, byte data_) throws STException {
        // Forwards to d(byte, byte, byte, byte[]), the fastWriteDynConfig command, with the
        // inherited flags and data fields.
        AppMethodBeat.i(121601);
        byte fastWriteDynConfig = d(address, data_, this.flags, this.data);
        AppMethodBeat.o(121601);
        return fastWriteDynConfig;
    }

    // writeDynConfig custom command (0xAE, manufacturer code 0x02)
    public byte c(byte address, byte data_, byte flags_, byte[] uid_) throws STException {
        AppMethodBeat.i(121600);
        int headerLength = getLongLength(flags_);
        int dataIndex = headerLength + 1;
        byte[] frame = new byte[(dataIndex + 1)];
        frame[0] = flags_;
        frame[1] = -82;
        frame[2] = 2;
        if (isOptionFlagSet(flags_)) {
            copyUidInto(frame, 3, uid_);
        }
        frame[headerLength] = address;
        frame[dataIndex] = data_;
        try {
            byte status = transceive("writeDynConfig", frame)[0];
            AppMethodBeat.o(121600);
            return status;
        } catch (STException e) {
            // As in writeConfig, only ISO15693_BLOCK_IS_LOCKED is translated into
            // CONFIG_PASSWORD_NEEDED; every other error passes through unchanged.
            if (e.getError() == STException.STExceptionCode.ISO15693_BLOCK_IS_LOCKED) {
                STException stException = new STException(STException.STExceptionCode.CONFIG_PASSWORD_NEEDED);
                AppMethodBeat.o(121600);
                throw stException;
            }
            AppMethodBeat.o(121600);
            throw e;
        }
    }

    // writePwd with the default flags and UID
    public byte c(byte passwordNumber_, byte[] password_) throws STException {
        AppMethodBeat.i(121611);
        // Resolves to the four-argument c overload because password_ is a byte[]; passing a single
        // byte would select writeDynConfig instead.
        byte writePwd = c(passwordNumber_, password_, this.flags, this.data);
        AppMethodBeat.o(121611);
        return writePwd;
    }

    // writePwd custom command (0xB1, manufacturer code 0x02)
    public byte c(byte passwordNumber_, byte[] password_, byte flags_, byte[] uid_) throws STException {
        AppMethodBeat.i(121612);
        if (password_ == null) {
            STException stException = new STException(STException.STExceptionCode.BAD_PARAMETER);
            AppMethodBeat.o(121612);
            throw stException;
        }
        // The frame has the same shape as presentPwd's, and the two commands differ only in the
        // command code at index 1.
        int headerLength = getLongLength(flags_);
        int passwordOffset = headerLength + 1;
        byte[] frame = new byte[(password_.length + passwordOffset)];
        frame[0] = flags_;
        frame[1] = -79;
        frame[2] = 2;
        if (isOptionFlagSet(flags_)) {
            copyUidInto(frame, 3, uid_);
        }
        frame[headerLength] = passwordNumber_;
        System.arraycopy(password_, 0, frame, passwordOffset, password_.length);
        byte status = transceive("writePwd", frame)[0];
        AppMethodBeat.o(121612);
        return status;
    }

    // readConfig with the default flags and UID
    public byte[] c(byte address) throws STException {
        AppMethodBeat.i(121604);
        byte[] readConfig = c(address, this.flags, this.data);
        AppMethodBeat.o(121604);
        return readConfig;
    }

    // readConfig custom command (0xA0, manufacturer code 0x02)
    public byte[] c(byte address, byte flags_, byte[] uid_) throws STException {
        AppMethodBeat.i(121605);
        int headerLength = getLongLength(flags_);
        // One byte beyond the header carries the register address, and the full response goes back
        // to the caller.
        byte[] frame = new byte[(headerLength + 1)];
        frame[0] = flags_;
        frame[1] = -96;
        frame[2] = 2;
        frame[headerLength] = address;
        if (isOptionFlagSet(flags_)) {
            copyUidInto(frame, 3, uid_);
        }
        byte[] response = transceive("readConfig", frame);
        AppMethodBeat.o(121605);
        return response;
    }

    // fastWriteDynConfig custom command (0xCE, manufacturer code 0x02)
    public byte d(byte address, byte data_, byte flags_, byte[] uid_) throws STException {
        AppMethodBeat.i(121602);
        int headerLength = getLongLength(flags_);
        int dataIndex = headerLength + 1;
        byte[] frame = new byte[(dataIndex + 1)];
        frame[0] = flags_;
        frame[1] = -50;
        frame[2] = 2;
        if (isOptionFlagSet(flags_)) {
            copyUidInto(frame, 3, uid_);
        }
        frame[headerLength] = address;
        frame[dataIndex] = data_;
        try {
            byte status = transceive("fastWriteDynConfig", frame)[0];
            AppMethodBeat.o(121602);
            return status;
        } catch (STException e) {
            // This uses the same mapping as the other register writes: a locked block becomes
            // CONFIG_PASSWORD_NEEDED, and anything else is rethrown.
            if (e.getError() == STException.STExceptionCode.ISO15693_BLOCK_IS_LOCKED) {
                STException stException = new STException(STException.STExceptionCode.CONFIG_PASSWORD_NEEDED);
                AppMethodBeat.o(121602);
                throw stException;
            }
            AppMethodBeat.o(121602);
            throw e;
        }
    }

    // readDynConfig with the default flags and UID
    public byte[] d(byte address) throws STException {
        AppMethodBeat.i(121606);
        byte[] readDynConfig = d(address, this.flags, this.data);
        AppMethodBeat.o(121606);
        return readDynConfig;
    }

    // readDynConfig custom command (0xAD, manufacturer code 0x02)
    public byte[] d(byte address, byte flags_, byte[] uid_) throws STException {
        AppMethodBeat.i(121607);
        int headerLength = getLongLength(flags_);
        // The layout is identical to readConfig's apart from the command code, so both read one
        // register address placed at headerLength.
        byte[] frame = new byte[(headerLength + 1)];
        frame[0] = flags_;
        frame[1] = -83;
        frame[2] = 2;
        frame[headerLength] = address;
        if (isOptionFlagSet(flags_)) {
            copyUidInto(frame, 3, uid_);
        }
        byte[] response = transceive("readDynConfig", frame);
        AppMethodBeat.o(121607);
        return response;
    }

    // enableEAS custom command (0xA5, manufacturer code 0x02)
    public byte[] d(byte flags_, byte[] uid_) throws STException {
        AppMethodBeat.i(121613);
        // EAS is sent as the bare header with no parameters, and the raw response is returned
        // rather than a single status byte.
        byte[] frame = new byte[getLongLength(flags_)];
        frame[0] = flags_;
        frame[1] = -91;
        frame[2] = 2;
        if (isOptionFlagSet(flags_)) {
            copyUidInto(frame, 3, uid_);
        }
        byte[] response = transceive("enableEAS", frame);
        AppMethodBeat.o(121613);
        return response;
    }

    // fastReadDynConfig with the default flags and UID
    public byte[] e(byte address) throws STException {
        AppMethodBeat.i(121608);
        byte[] fastReadDynConfig = e(address, this.flags, this.data);
        AppMethodBeat.o(121608);
        return fastReadDynConfig;
    }

    // fastReadDynConfig custom command (0xCD, manufacturer code 0x02)
    public byte[] e(byte address, byte flags_, byte[] uid_) throws STException {
        AppMethodBeat.i(121609);
        int headerLength = getLongLength(flags_);
        // This is built exactly like readDynConfig; only the command code at index 1 differs
        // between the two frames.
        byte[] frame = new byte[(headerLength + 1)];
        frame[0] = flags_;
        frame[1] = -51;
        frame[2] = 2;
        frame[headerLength] = address;
        if (isOptionFlagSet(flags_)) {
            copyUidInto(frame, 3, uid_);
        }
        byte[] response = transceive("fastReadDynConfig", frame);
        AppMethodBeat.o(121609);
        return response;
    }
}
