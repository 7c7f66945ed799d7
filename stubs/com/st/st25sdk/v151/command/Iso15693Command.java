// A small working replacement for the ST25 SDK 1.5.1's Iso15693Command (the SDK is not served): the
// ISO/IEC 15693 command set with one-byte block numbers, as Iso15693BaseCommand frames it, and the ST
// read and write configuration commands of the tag's registers.
package com.st.st25sdk.v151.command;

import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;

public class Iso15693Command extends Iso15693BaseCommand {
    public Iso15693Command(RFReaderInterface reader, byte[] uid) {
        super(reader, uid);
    }

    /** ST read configuration (0xA0): the status byte, then the register's value. */
    public byte[] readRegister(byte address) throws STException {
        return transceive("readRegister", custom(flags, 0xA0, address));
    }

    /** ST write configuration (0xA1). */
    public byte[] writeRegister(byte address, byte value) throws STException {
        return transceive("writeRegister", custom(flags, 0xA1, address, value));
    }

    /** The secured forms set the option flag (0x40): the tag answers them inside an open security session. */
    public byte[] readSecuredRegister(byte address) throws STException {
        return transceive("readSecuredRegister", custom((byte) (flags | 0x40), 0xA0, address));
    }

    public byte[] writeSecuredRegister(byte address, byte value) throws STException {
        return transceive("writeSecuredRegister", custom((byte) (flags | 0x40), 0xA1, address, value));
    }

    /** An ST custom command: flags, code, the ST manufacturer code 0x02, the UID when addressed, the parameters. */
    private byte[] custom(byte flags, int code, byte... parameters) throws STException {
        int header = getLongLength(flags);
        byte[] frame = new byte[header + parameters.length];
        frame[0] = flags;
        frame[1] = (byte) code;
        frame[2] = 0x02;
        if (isOptionFlagSet(flags)) {
            copyUidInto(frame, 3, data);
        }
        System.arraycopy(parameters, 0, frame, header, parameters.length);
        return frame;
    }
}
