// A plain stand-in for the ST25 SDK 1.5.1's ST type 5 tag with areas and passwords (the SDK is not
// served; the app names the class by its minified name, com.st.st25sdk.v151.type5.c.i): an ISO 15693
// tag (the tree's Iso15693Type5Tag) with the members the pole-tag writer calls, under their short
// names: read and write bytes, read a block with given request flags, present and write a password
// (the ST custom commands 0xB3 and 0xB1) and set an area's read/write protection (its RFAnSS
// configuration register, address 0x02 + 2 * area, as the ST25DV lays it out).
package com.st.st25sdk.v151.type5.c;

import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.TagHelper;
import com.st.st25sdk.v151.command.Iso15693BaseCommand;
import com.st.st25sdk.v151.type5.Iso15693Type5Tag;

public class i extends Iso15693Type5Tag {
    private final StCommand stCommand;

    public i(RFReaderInterface reader, byte[] uid) {
        super(reader, uid);
        stCommand = new StCommand(reader, uid);
    }

    /** Writes the bytes at this byte address. */
    public void a(int index, byte[] data) throws STException {
        writeBytes(index, data);
    }

    /** Reads this many bytes from this byte address. */
    public byte[] a(int index, int count) throws STException {
        return readBytes(index, count);
    }

    /** Reads one block with these request flags (with the option flag the block's security status leads). */
    public byte[] a(int block, byte flags) throws STException {
        return readSingleBlock(block, flags);
    }

    /** Sets the area's protection: bits 3-2 the protection, bits 1-0 the area's own password. */
    public void a(int area, TagHelper.ReadWriteProtection protection) throws STException {
        rawCommand.writeRegister((byte) (0x02 + 2 * area), (byte) ((protection.ordinal() << 2) | (area & 0x03)));
    }

    /** Presents the password of this number, opening what it protects. */
    public void b(int passwordNumber, byte[] password) throws STException {
        stCommand.send("presentPassword", 0xB3, passwordNumber, password);
    }

    /** Changes the password of this number (the password must have been presented). */
    public void c(int passwordNumber, byte[] password) throws STException {
        stCommand.send("writePassword", 0xB1, passwordNumber, password);
    }

    /** The ST custom frame: flags, code, ST's manufacturer code 0x02, the UID when addressed, the password's number and bytes. */
    private static final class StCommand extends Iso15693BaseCommand {
        StCommand(RFReaderInterface reader, byte[] uid) {
            super(reader, uid);
        }

        void send(String name, int code, int passwordNumber, byte[] password) throws STException {
            byte[] parameters = new byte[1 + password.length];
            parameters[0] = (byte) passwordNumber;
            System.arraycopy(password, 0, parameters, 1, password.length);
            byte[] frame = frame(flags, code, data, parameters);
            byte[] custom = new byte[frame.length + 1];
            custom[0] = frame[0];
            custom[1] = frame[1];
            custom[2] = 0x02;
            System.arraycopy(frame, 2, custom, 3, frame.length - 2);
            transceive(name, custom);
        }
    }
}
