/*
 * Sends NFC Forum Type 2 read and sector select frames through the reader and checks single-byte
 * ACK/NACK replies unless the reader is in ISO 14443 A transparent mode. readBlocks builds a
 * multi-block read from readBlock calls, selecting a sector first when the block number is 256 or
 * above. Sector selection is a two-packet sequence run by readSector: sectorSelect, then
 * sectorSelectSecond. Block size and blocks returned per read come from the constructor.
 */
package com.st.st25sdk.v151.command;

import com.st.st25sdk.v151.RFReaderInterface;
import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.STException.STExceptionCode;

import java.util.Arrays;

public class Type2Command {

    // -------------------------- Attributes --------------------------

    private RFReaderInterface reader;

    protected int bytesPerBlock;
    protected int blocksPerRead;
    protected int sectorSize;

    // -------------------------- Methods ---------------------------

    public Type2Command(RFReaderInterface rfri) {
        // Defaults: 4 bytes per block, 4 blocks per read, sector size 1.
        this(rfri, 4, 4, 1);
    }

    public Type2Command(RFReaderInterface rfri, int bytesPerBlock, int blocksPerRead, int sectorSize) {
        this.reader = rfri;
        this.bytesPerBlock = bytesPerBlock;
        this.blocksPerRead = blocksPerRead;
        this.sectorSize = sectorSize;
    }

    protected void checkResponse(byte[] response) throws STException {
        // ACK or NACK received ?
        if ((response != null) && (response.length == 1) && (((byte)0x0A) != response[0])) {
            throwNackError(response);
        }
    }

    protected void throwNackError(byte[] response) throws STException {
        // 0x00, 0x01, 0x04 and 0x05 are reported as NACK; any other byte as an unexpected ACK/NACK
        // value.
        switch (response[0]) {
            case (byte)0x00:
            case (byte)0x01:
            case (byte)0x04:
            case (byte)0x05:
                throw new STException(STExceptionCode.NFC_TYPE2_NACK, response);
            default:
                throw new STException(STExceptionCode.NFC_TYPE2_WRONG_ACK_NACK, response);
        }
    }

    public byte[] sectorSelect() throws STException {
        byte[] response;
        byte[] cmd = {(byte) 0xC2, (byte) 0xFF};

        try {
            response = transceive("type2_sectorSelectCmdPacket1", cmd);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new STException(STExceptionCode.CMD_FAILED);
        }
        return response;
    }

    public byte[] sectorSelectSecond(byte sectorIndex) throws STException {
        byte[] response;
        byte[] cmd = {sectorIndex, (byte) 0x00, (byte) 0x00, (byte) 0x00};

        try {
            response = transceive("type2_sectorSelectCmdPacket2", cmd);
        } catch (STException ex) {
            // A missing response is not treated as an error here
            if ((ex.getError() == STException.STExceptionCode.RFREADER_NO_RESPONSE) ||
                    (ex.getError() == STException.STExceptionCode.TAG_NOT_IN_THE_FIELD)) {
                response = null;
            } else {
                // Other STException codes become CMD_FAILED; exceptions of other types are not
                // caught here and propagate.
                ex.printStackTrace();
                throw new STException(STExceptionCode.CMD_FAILED);
            }
        }
        return response;
    }

    public byte[] readBlock(byte address) throws STException {
        byte[] response;
        // Data for a Read command
        byte[] cmd = new byte[2];
        cmd[0] = (byte) 0x30;
        cmd[1] = address;

        try {
            response = transceive("type2_read", cmd);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new STException(STExceptionCode.CMD_FAILED);
        }
        return response;
    }

    public byte[] readSector(byte sectorIndex) throws STException {
        byte[] response;

        // Order matters: the first packet must precede the one carrying the sector index.
        this.sectorSelect();
        response = this.sectorSelectSecond(sectorIndex);
        return response;
    }


    public byte[] readBlocks(int blockNumberToRead, int nbrOfBlockToRead) throws STException {
        int bsize = this.blocksPerRead;
        int bytesPerBlock = this.bytesPerBlock;
        byte[] readBlocksData = new byte[nbrOfBlockToRead * bytesPerBlock];
        byte[] readData;
        int nbReadBlocks = 0;

        Arrays.fill(readBlocksData, (byte)0xFF);
        while (nbReadBlocks < nbrOfBlockToRead) {
            // Read block size also matters on last block of a not multiple size
            if (nbrOfBlockToRead - nbReadBlocks < blocksPerRead) {
                bsize = nbrOfBlockToRead - nbReadBlocks;
            }

            // Example: block 300 gives bnumber 44 and sectAdd 1, so sector 1 is selected before
            // reading; blocks below 256 never trigger a sector select.
            byte bnumber = (byte)((blockNumberToRead + nbReadBlocks) % 0x100);
            byte sectAdd = (byte)((blockNumberToRead + nbReadBlocks) / 0x100);
            if (sectAdd > 0) {
                this.readSector(sectAdd);
            }
            readData = readBlock(bnumber);
            if (readData == null) {
                throw new STException(STException.STExceptionCode.CMD_FAILED);
            }
            // Each read must return exactly blocksPerRead * bytesPerBlock bytes, 16 with defaults,
            // even on a shorter last step.
            if (readData.length != this.blocksPerRead * bytesPerBlock) {
                throw new STException(STException.STExceptionCode.CMD_FAILED, readData);
            }
            // Example with defaults, start 2, count 6: the first pass copies 4 blocks from block
            // 2, the second copies 8 bytes of the 16 read at block 6.
            System.arraycopy(readData, 0, readBlocksData, nbReadBlocks * bytesPerBlock, bsize * bytesPerBlock);

            nbReadBlocks += +bsize;
        }
        // Reached only when nbrOfBlockToRead is zero or negative, so such a request fails.
        if (nbReadBlocks == 0) {
            throw new STException(STException.STExceptionCode.CMD_FAILED);
        }
        return readBlocksData;
    }

    public byte[] transceive(String tag, byte[] packet)  throws STException {
        byte[] responseData;
        responseData = reader.transceive(Iso14443aCommand.iso14443aFrameMode.ISO14443A_STANDARD_FRAME,tag, packet);
        // In ISO 14443 A transparent mode the raw reply is returned unchecked.
        if(reader.getTransceiveMode() != RFReaderInterface.TransceiveMode.ISO14443A_TRANSPARENT) {
            checkResponse(responseData);
        }
        return responseData;
    }

}
