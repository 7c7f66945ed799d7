package com.st.st25sdk.type5;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Represents common features of ISO15693 cards
 *
 */
public class Type5Tag extends VicinityTag {

    protected ExtendedInfoReader systemInfo;

    /**
     * ISO15693 tag Constructor:
     * @param nfcContext		Reader interface
     * @param inUid	Tag unique id
     */
    protected Type5Tag(RFReaderInterface nfcContext, byte [] inUid) {
        super(nfcContext, inUid);
        AppMethodBeat.i(70334);

        this.tagName = "ST Type 5 tag";
        this.systemInfo = new ExtendedInfoReader(this);
        // The reader created here is registered with scanPhone at construction.
        this.scanPhone.add(this.systemInfo);
        AppMethodBeat.o(70334);
    }

    /**
     * Returns Tag block size
     * @return				block size in bytes
     * @throws STException
     */
    @Override
    public int getBlockSize() throws STException {
        AppMethodBeat.i(70335);
        // Block size comes from systemInfo on every call; nothing is cached here.
        int blockSize = this.systemInfo.getBlockSize();
        AppMethodBeat.o(70335);
        return blockSize;
    }

    /**
     * Returns total tag memory size
     * @return				memory size in bytes
     * @throws STException
     */
    @Override
    public int getMemorySize() throws STException {
        AppMethodBeat.i(70336);
        // Last index plus one, times block size; for example, (63 + 1) × 4 = 256 bytes.
        int memorySize = (this.systemInfo.getBlockCount() + 1) * this.systemInfo.getBlockSize();
        AppMethodBeat.o(70336);
        return memorySize;
    }

    /**
     * Reads NFCTag System Information block
     *
     * @return				System information block as a byte array
     * @throws STException
     */
    public byte [] readSystemInfo() throws STException {
        AppMethodBeat.i(70337);
        byte [] systemInfo = readCommand.getSystemInfo(readCommand.getFlags(), getUid());
        AppMethodBeat.o(70337);
        return systemInfo;
    }

    /**
     * Read System information.
     * @return The data
     */
    @Override
    public byte[] getSystemInfo() throws STException {
        AppMethodBeat.i(70339);
        byte[] result = readSystemInfo();
        AppMethodBeat.o(70339);
        return result;
    }

    /**
     * Read one specific block.
     *
     * @param blockNumber The block number
     * @return The raw block data
     */
    public byte[] readBlock(byte blockNumber) throws STException {
        AppMethodBeat.i(70340);
        byte[] result = readCommand.readSingleBlock(blockNumber, readCommand.getFlags(), getUid());
        AppMethodBeat.o(70340);
        return result;
    }

    /**
     * Read several blocks.
     *
     * @param firstBlock The first block number
     * @param nbBlocks The number of blocks to read
     * @return The raw block data
     */
    public byte[] readBlocks(byte firstBlock, byte nbBlocks) throws STException {
        AppMethodBeat.i(70338);
        // Block numbers and counts are Java bytes, so values above 127 arrive negative.
        byte[] result = readCommand.readMultipleBlocks(firstBlock, nbBlocks, readCommand.getFlags(), getUid());
        AppMethodBeat.o(70338);
        return result;
    }


}
