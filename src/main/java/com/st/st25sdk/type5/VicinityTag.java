package com.st.st25sdk.type5;

import com.st.st25sdk.NFCTag;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

/**
 * A base type 5 tag whose block size, memory size and system information are all empty or 0.
 */
public class VicinityTag extends NFCTag implements com.st.st25sdk.a_2 {

    protected b_2 commandHandler;

    /** Maximum number of blocks. */
    protected int maxBlocks;

    /** Option flag, false by default. */
    protected boolean optionFlag;

    /** Command object used for reads. */
    protected com.st.st25sdk.command.n readCommand;

    protected com.st.st25sdk.command.a_2 lockCommand;

    protected com.st.st25sdk.command.g sectorCommand;

    /** Managed items of the tag. */
    protected com.st.st25sdk.g eventHandler;

    /**
     * Constructor.
     *
     * @param reader    reference to a RFReaderInterface object
     * @param rawId     uid of the tag
     */
    public VicinityTag(RFReaderInterface reader, byte[] rawId) {
        super(reader);
        // Set some general information
        this.a = "NFC Type 5 tag";
        this.d = "NFC type V - ISO/IEC 15693";
        commandHandler = new b_2(this);
        // The UID is copied, so later changes to the caller's rawId array do not affect this tag.
        this.b = new byte[rawId.length];
        System.arraycopy(rawId,0,this.b,0,rawId.length);
        readCommand = new com.st.st25sdk.command.n(reader, rawId);
        lockCommand = new com.st.st25sdk.command.a_2(reader, rawId);
        sectorCommand = new com.st.st25sdk.command.g(reader, rawId);
        // The defaults are 32 for maxBlocks and false for the option flag.
        setMaxBlocks(32);
        setOption(false);
        eventHandler = new com.st.st25sdk.g();
        eventHandler.a(commandHandler);
    }


    /**
     * Read data from the tag.
     */
    public byte[] readData(int startBlock,int numBytes) throws STException{
        // The value from readCommand.a() is used as the read flags byte.
        return readDataWithKey(startBlock, numBytes, readCommand.a());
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
        return readCommand.a(
                startBlock,
                byteCount,
                flags,
                c());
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
