package com.st.st25sdk.type5;

import com.st.st25sdk.NFCTag;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;
import com.st.st25sdk.command.VicinityMemoryCommand;

/**
 * Password-protected type 5 tag. Block size and memory size are read from the tag through
 * SystemInfoReader and kept in its cache.
 */
public class PasswordVicinityTag extends VicinityTag implements STType5PasswordInterface {

    protected int state;
    protected int mode;

    /* Command object used for passwords, read flags and system information */
    protected com.st.st25sdk.command.VicinityCommand passwordCommand;

    protected com.st.st25sdk.command.EasCommand statusCommand;

    /* Memory api command */
    protected VicinityMemoryCommand memoryCommand;

    /* Managed items of the tag */
    protected Type5ProtocolHandler memoryInfo;
    protected SystemInfoReader systemInfo2;

    /* Sector interface object, only present if supported */
    protected SectorInterface sectorInterface;

    /**
     * Constructor from raw ID.
     *
     * @param reader Reader interface to use
     * @param rawId  Raw UID, e.g. from tag discovery
     * @throws STException Exception
     */
    protected PasswordVicinityTag(RFReaderInterface reader, byte[] rawId) throws STException {
        super(reader, rawId);
        addressingMode = NFCTag.TagAddressingMode.NON_ADDRESSED;

        memoryInfo = new Type5ProtocolHandler(this);
        systemInfo2 = new SystemInfoReader(this);
        passwordCommand = new com.st.st25sdk.command.VicinityCommand(reader, rawId);
        statusCommand = new com.st.st25sdk.command.EasCommand(reader, rawId);
        memoryCommand = new VicinityMemoryCommand(reader, rawId);

        // The UID is copied, so later changes to the caller's rawId array do not reach this tag.
        uid = new byte[rawId.length];
        System.arraycopy(rawId, 0, uid, 0, rawId.length);

        description = "ISO/IEC 15693";

        eventHandler.add(memoryInfo);
        eventHandler.add(systemInfo2);



        // Add sector interface
        try
        {
            // A failure here does not stop construction. The tag is still usable and
            // sectorInterface stays null, so callers must check it first.
            sectorInterface = new SectorInterface (this);
            eventHandler.add(sectorInterface);
        }
        catch (STException st) {
            com.st.st25sdk.SdkLogger.logSevere("No support for sector interface");
        }
    }

    /**
     * The type byte is ignored and every password reports 32 bits.
     */
    @Override
    public STType5PasswordInterface.PasswordLength getPasswordLength(byte type) throws STException {
        /* Passwords are always 32 bits long */
        return STType5PasswordInterface.PasswordLength.PWD_ON_32_BITS;
    }

    @Override
    public void writePassword(byte passwordNumber, byte[] password) throws STException
    {
        passwordCommand.presentPasswordDefault(passwordNumber, password);
    }

    /**
     * Read data from the tag.
     */
    @Override
    public byte[] readData(int startBlock, int byteCount) throws STException {
        // The value from passwordCommand.b() is used as the read flags byte.
        return readDataWithKey(startBlock, byteCount, passwordCommand.getFlags());
    }

    /**
     * Read data from the tag using a specific flags byte.
     *
     * @param startBlock Start of the data to read
     * @param byteCount  Number of bytes to read
     * @param flags      Byte representing ISO15693 read flags
     * @return byte[] Data read from tag
     * @throws STException STException
     */
    @Override
    public byte[] readDataWithKey(int startBlock, int byteCount, byte flags) throws STException {
        // Check for correct boundaries
        if (startBlock < 0 || (startBlock + byteCount) > getMemorySize()) {
            // Thrown before any command is sent. Note that getMemorySize() may itself read system
            // information from the tag.
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }

        // Now read data
        return memoryCommand.readBytes(
                startBlock,
                byteCount,
                flags,
                getUid());
    }
    @Override
    public int getBlockSize() throws STException {
        // Both geometry getters may trigger a system information read when the cache is stale.
        return systemInfo2.getBlockSize();
    }

    @Override
    public int getMemorySize() throws STException {
        // The block count from the tag is the number of blocks minus one, hence the + 1. For
        // example, a count of 63 with 4 byte blocks gives 64 * 4 = 256.
        return (systemInfo2.getBlockCount() + 1) * systemInfo2.getBlockSize();
    }

    @Override
    public byte[] getSystemInfo() throws STException
    {
        // The first byte of this response is a status byte, which SystemInfoReader checks for 0x00
        // and strips.
        return passwordCommand.sendCurrent();
    }
}
