package com.st.st25sdk.v151.type5;

import com.st.st25sdk.v151.AppLog;
import com.st.st25sdk.v151.CacheInterface;
import com.st.st25sdk.v151.CacheManager;
import com.st.st25sdk.v151.NFCTag;
import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.command.Iso15693BaseCommand;
import com.st.st25sdk.v151.command.Iso15693MemoryCommand;
import com.st.st25sdk.v151.command.Iso15693DefaultCommand;
import com.st.st25sdk.v151.command.ProtocolExtensionCommand;

import java.util.Arrays;

/**
 * Class implementing generic NFC Type 5 tags as ISO/IEC 15693 tags.
 */
public class NfcType5Tag extends NFCTag implements CacheInterface {

    private int bytesPerBlock = 4; // a default value
    protected Iso15693MemoryCommand nfcCommand;
    protected Iso15693BaseCommand commandSet;
    protected CommandCacheEntry commandCacheEntry;
    protected Iso15693DefaultCommand extendedCommand;
    protected int maxChunkSize;
    protected CacheManager cacheManager;

    /**
     * Constructs a basic TYPE5 NFC tag.
     * 
     * @param tagUID the UID of the tag to create
     * @param rfReader the RFReaderInterface already connected to the tag
     */
    public NfcType5Tag(RFReaderInterface rfReader, byte[] tagUID) {
        super(rfReader);

        this.name = "NFC type5 tag";
        this.description = "NFC type5 - ISO/IEC 15693";

        // Kept as a separate copy. The block size is probed next, before the command objects
        // exist, so the probe builds its own commands.
        uid = Arrays.copyOf(tagUID, tagUID.length);

        // discover how many bytes per block
        this.determineBytesPerBlock(rfReader, tagUID);

        // hold references to subsets of commands
        nfcCommand = new Iso15693MemoryCommand(rfReader, tagUID);
        commandSet = new Iso15693BaseCommand(rfReader, tagUID);
        commandCacheEntry = new CommandCacheEntry(nfcCommand);
        extendedCommand = new Iso15693DefaultCommand(rfReader, tagUID);

        // default chunk size
        this.maxChunkSize = 0x20;

        // initialize cache manager
        cacheManager = new CacheManager();
        // Only the command entry is registered here; subclasses add their own entries to this
        // manager.
        cacheManager.register(commandCacheEntry);
    }

    /**
     * Finds the number of bytes on a block from the length of a read of block 0,
     * retrying with a second command if the first one fails.
     * 
     * @param rfReader
     * @param tagUID
     */
    private void determineBytesPerBlock(RFReaderInterface rfReader, byte[] tagUID) {
        // The response length minus the leading status byte gives the block size, e.g. 5 bytes
        // give 4. The one-byte-index read is tried first, then a two-byte-index read. If both
        // fail, or a response has at most one byte, the default of 4 stays.
        Iso15693BaseCommand tmp = new Iso15693BaseCommand(rfReader, tagUID);
        byte[] tmpResp = null;
        try {
            tmpResp = tmp.readSingleBlock((byte) 0);
            if (tmpResp != null && tmpResp.length > 1)
                bytesPerBlock = tmpResp.length - 1; // status byte frontally added
            else
                AppLog.error("Failed to determine the number of bytes per block!");
        } catch (STException e) {
            ProtocolExtensionCommand tmp2 = new ProtocolExtensionCommand(rfReader, tagUID);
            try {
                tmpResp = tmp2.readSingleBlock(new byte[] { (byte) 0, (byte) 0 });
                if (tmpResp != null && tmpResp.length > 1)
                    bytesPerBlock = tmpResp.length - 1; // status byte frontally added
                else
                    AppLog.error("Failed to determine the number of bytes per block!");
            } catch (STException ex) {
                AppLog.error("Failed to determine the number of bytes per block!");
            }
        }
    }

    @Override
    public void invalidate() {
        // Every entry registered with the manager is invalidated together.
        cacheManager.invalidateAll();
    }

    public void writeBytes(int index, byte[] bytesToWrite) throws STException {
        writeBytes(index, bytesToWrite, commandSet.getFlags());
    }

    /**
     * The whole write must fit in memory; with getMemSizeInBytes() returning 0 here, only an empty
     * write at index 0 passes unless a subclass overrides it.
     */
    public void writeBytes(int index, byte[] bytesToWrite,
            byte commandOption) throws STException {
        // check tag memory size
        if (index < 0 || bytesToWrite == null || (bytesToWrite.length + index) > getMemSizeInBytes()) {
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }
        nfcCommand.writeBytes(index, bytesToWrite, commandOption, getUid());
    }

    public byte[] readSingleBlock(int index, byte commandOption) throws STException {
        // The index is sent as one byte, so only 0 to 255 are accepted.
        if (index < 0 || index > 255)
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);

        byte[] blockData = nfcCommand.readSingleBlock((byte) index, commandOption,
                getUid());
        return blockData;
    }

    public byte[] readBytes(int index, int bytesToRead) throws STException {
        byte[] bytesToRet = readBytes(index, bytesToRead, nfcCommand.getFlags());
        return bytesToRet;
    }

    public byte[] readBytes(int index, int bytesToRead, byte commandOption)
            throws STException {
        byte[] bytesToRet;

        // check index of the first data byte to read is inside tag memory
        int totalBytes = getMemSizeInBytes();
        // With the size of 0 returned here, every read is rejected unless a subclass overrides
        // getMemSizeInBytes.
        if (index < 0 || index >= totalBytes || bytesToRead < 0)
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);

        // Reads past the end are shortened: with 256 bytes, index 250 and 10 requested, 6 are
        // read.
        if ((index + bytesToRead) > totalBytes)
            bytesToRead = totalBytes - index;

        // real read here
        bytesToRet = nfcCommand.readBytes(index, bytesToRead, commandOption, getUid());

        return bytesToRet;
    }

    public void setMaxChunkSize(int chunksize) {
        this.maxChunkSize = chunksize;
        // The command object gets the same value, so it uses the same chunk size.
        this.nfcCommand.setMaxChunkSize(this.maxChunkSize);
    }

    /**
     * Returns the number of blocks available on the tag.
     * 
     * @return number of blocks
     * @throws STException
     *             always, as this is not supported for generic type 5 tags
     */
    public int getNumberOfBlocks() throws STException {
        throw new STException(STException.STExceptionCode.NOT_SUPPORTED);
    }

    public int getMemSizeInBytes() throws STException {
        // Subclasses shown here override this with blocks times bytes per block.
        return 0;
    }

    /**
     * Gets the number of bytes per block, determined when the tag is created.
     * 
     * @return the number of bytes per block, 4 by default.
     */
    public int getBytesPerBlock() {
        return bytesPerBlock;
    }
}
