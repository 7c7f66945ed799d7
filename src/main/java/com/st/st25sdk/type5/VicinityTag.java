package com.st.st25sdk.type5;

import com.st.st25sdk.CacheInterface;
import com.st.st25sdk.NFCTag;
import com.st.st25sdk.ObjectRegistry;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

/**
 * A base type 5 tag whose block size, memory size and system information are all empty or 0.
 */
public class VicinityTag extends NFCTag implements CacheInterface {

    protected Type5TagWrapper commandHandler;

    /** Maximum number of blocks. */
    protected int maxBlocks;

    /** Option flag, false by default. */
    protected boolean optionFlag;

    /** Command object used for reads. */
    protected com.st.st25sdk.command.VicinityMemoryCommand readCommand;

    protected com.st.st25sdk.command.Iso15693Command lockCommand;

    protected com.st.st25sdk.command.ConfigCommand sectorCommand;

    /** Managed items of the tag. */
    protected ObjectRegistry eventHandler;

    /**
     * Constructor.
     *
     * @param reader    reference to a RFReaderInterface object
     * @param rawId     uid of the tag
     */
    public VicinityTag(RFReaderInterface reader, byte[] rawId) {
        super(reader);
        // Set some general information
        this.name = "NFC Type 5 tag";
        this.description = "NFC type V - ISO/IEC 15693";
        commandHandler = new Type5TagWrapper(this);
        // The UID is copied, so later changes to the caller's rawId array do not affect this tag.
        this.uid = new byte[rawId.length];
        System.arraycopy(rawId,0,this.uid,0,rawId.length);
        readCommand = new com.st.st25sdk.command.VicinityMemoryCommand(reader, rawId);
        lockCommand = new com.st.st25sdk.command.Iso15693Command(reader, rawId);
        sectorCommand = new com.st.st25sdk.command.ConfigCommand(reader, rawId);
        // The defaults are 32 for maxBlocks and false for the option flag.
        setMaxBlocks(32);
        setOption(false);
        eventHandler = new ObjectRegistry();
        eventHandler.add(commandHandler);
    }


    /**
     * Read data from the tag.
     */
    public byte[] readData(int startBlock,int numBytes) throws STException{
        // The value from readCommand.getFlags() is used as the read flags byte.
        return readDataWithKey(startBlock, numBytes, readCommand.getFlags());
    }



    public byte[] readDataWithKey(int startBlock, int byteCount, byte flags) throws STException
    {
        // Check for correct boundaries
        if (startBlock < 0 || (startBlock + byteCount) > getMemorySize()) {
            // Since getMemorySize() returns 0 here, any startBlock + byteCount above 0 is rejected
            // unless a subclass overrides it.
            throw new STException(STException.STExceptionCode.BAD_PARAMETER);
        }

        // Now read data
        return readCommand.readBytes(
                startBlock,
                byteCount,
                flags,
                getUid());
    }




    /**
     * Set the maximum number of blocks
     * @param maxBlocks maximum number of blocks
     */
    public void setMaxBlocks(int maxBlocks){
        this.maxBlocks = maxBlocks;
    }

    /**
     *
     * @return block size, always 0 for this tag
     */
    public int getBlockSize() throws STException {
        return 0;
    }

    public int getMemorySize() throws STException {
        return 0;
    }

    /**
     * Set the option flag
     * @param option new value of the option flag
     */
    public void setOption(boolean option){
        this.optionFlag = option;
    }


    /**
     * @return system information, always empty for this tag
     */
    public byte[] getSystemInfo() throws STException {
        // A new empty array is returned on each call.
        return new byte[0];
    }
}
