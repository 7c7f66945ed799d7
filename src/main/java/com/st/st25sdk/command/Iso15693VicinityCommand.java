/*
 * Builds ISO 15693 vicinity requests (system info, single or multiple block read, present
 * password) as byte arrays and sends each through transceive, which runs checkResponse on the
 * reply. A nonzero first reply byte turns the second byte into a typed STException via
 * throwForErrorCode. The flags byte and UID are kept here and mirrored into both helpers by
 * setFlags and setData, and the helpers decide header size and whether the UID is inserted for the
 * given flags.
 */
package com.st.st25sdk.command;

import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

public class Iso15693VicinityCommand implements ConfigApi{

    protected RFReaderInterface reader;
    protected byte flags = 42;
    protected byte[] data;

    protected Iso15693Command helper;
    protected ConfigCommand optionHelper;

    public Iso15693VicinityCommand(RFReaderInterface rfReader, byte[] uid) {
        reader = rfReader;
        helper = new Iso15693Command(rfReader, uid);
        optionHelper = new ConfigCommand(rfReader, uid);

        setData(uid);
    }

    /**
     * Always throws: codes 0x01-0x03, 0x0F and 0x10-0x15 each map to their own exception code, and
     * any other byte becomes INVALID_ERROR_CODE.
     */
    protected  void throwForErrorCode(byte code) throws STException {
        switch (code) {
            //Standard Error
            case 0x01:
                throw new STException(STException.STExceptionCode.ISO15693_CMD_NOT_SUPPORTED);
            case 0x02:
                throw new STException(STException.STExceptionCode.ISO15693_CMD_NOT_RECOGNIZED);
            case 0x03:
                throw new STException(STException.STExceptionCode.ISO15693_CMD_OPTION_NOT_SUPPORTED);
            case 0x0F:
                throw new STException(STException.STExceptionCode.CMD_FAILED);
            case 0x10:
                throw new STException(STException.STExceptionCode.ISO15693_BLOCK_NOT_AVAILABLE);
            case 0x11:
                throw new STException(STException.STExceptionCode.ISO15693_BLOCK_ALREADY_LOCKED);
            case 0x12:
                throw new STException(STException.STExceptionCode.ISO15693_BLOCK_IS_LOCKED);
            case 0x13:
                throw new STException(STException.STExceptionCode.ISO15693_BLOCK_PROGRAMMING_FAILED);
            case 0x14:
                throw new STException(STException.STExceptionCode.ISO15693_BLOCK_LOCKING_FAILED);
            case 0x15:
                throw new STException(STException.STExceptionCode.ISO15693_BLOCK_PROTECTED);

            default:
                throw new STException(STException.STExceptionCode.INVALID_ERROR_CODE);

        }

    }



   /**
    * The request is offset+5 bytes: the header sized by optionHelper for these flags, then the
    * password number and exactly the first four bytes of Password, so a Password shorter than four
    * bytes makes arraycopy throw.
    */
   public void presentPassword(byte PWDNumber, byte[] Password, byte flags, byte[] uid) throws STException {
       int offset = optionHelper.getHeaderSize(flags);
        byte[] nfcCommand = new byte[offset + 5];

        nfcCommand[0] = flags;
        nfcCommand[1] = (byte) 0xB3; //Iso15693 Vicinity present password
        nfcCommand[2] = 2; //ST: fixed

       if (optionHelper.isAddressed(flags)) {
           optionHelper.putUid(nfcCommand, 3, uid);
       }

        nfcCommand[offset] = PWDNumber; //password number
       System.arraycopy(Password, 0, nfcCommand, offset+1, 4); //password

        transceive("presentPwd", nfcCommand);

    }

    /**
     * A null reply is accepted without error and a first byte of 0 is success; otherwise byte 1 is
     * the error code, so {0x01, 0x12} throws ISO15693_BLOCK_IS_LOCKED, while a one-byte error
     * reply throws CMD_FAILED.
     */
    protected void checkResponse(byte[] nfcResponseData) throws STException {
        if (nfcResponseData == null) {
            return;
        }
        if (nfcResponseData[0] == 0) {
            return;
        }

        if (nfcResponseData[0] != 0) {

            if (nfcResponseData.length < 2) {
                throw new STException(STException.STExceptionCode.CMD_FAILED);

            } else {
                byte errorCode = nfcResponseData[1];
                throwForErrorCode(errorCode);
            }
        }
    }

    public byte[] sendCurrent() throws STException {
        return getSystemInfo(getFlags(), getData());
    }

    public byte[] getSystemInfo(byte flags, byte[] uid) throws STException {
        byte[] nfcCommand = new byte[helper.responseLengthFor(flags)];

        nfcCommand[0] = flags;
        nfcCommand[1] = (byte) 0x2B; //Iso15693 Vicinity get Sys Info

        if (helper.isAddressed(flags)) {
            helper.putUid(nfcCommand, 2, uid);
        }
        return transceive("getSystemInfoVicinity",nfcCommand);
    }

    /**
     * STExceptions from checkResponse pass through unchanged; any other exception during the
     * exchange is replaced by CMD_FAILED without its cause.
     */
    public byte[] transceive(String nfcCommandApiName, byte[] nfcRequest) throws STException {
        try {
            byte[] nfcResponse = reader.a(getClass().getSimpleName(), nfcCommandApiName, nfcRequest);
            checkResponse(nfcResponse);
            return nfcResponse;
        }
        catch (STException e) {
            throw e;
        }
        catch (Exception e) {
            throw new STException(STException.STExceptionCode.CMD_FAILED);
        }
    }

    public byte[] readMultipleBlocks(byte[] BlockAddr, byte NumberOfBlock, byte flags, byte[] uid) throws STException {

        int offset = helper.responseLengthFor(flags);

        byte[] nfcCommand = new byte[2 + offset + 1];

        nfcCommand[0] = flags;
        nfcCommand[1] = (byte) 0x23; //Iso15693 Vicinity readmultipleblock
        // The address bytes go out in reverse order: BlockAddr {0x00, 0x05} is sent as 0x05 then
        // 0x00, so BlockAddr needs at least two bytes.
        nfcCommand[offset] = BlockAddr[1];
        nfcCommand[offset + 1] = BlockAddr[0];
        nfcCommand[2 + offset] = NumberOfBlock;

        if (helper.isAddressed(flags)) {
            helper.putUid(nfcCommand, 2, uid);
        }

        return transceive("readMultipleBlockVicinity",nfcCommand);

    }

    public byte[] readSingleBlock(byte[] BlockAddr, byte flags, byte[] uid) throws STException {

        int offset = helper.responseLengthFor(flags);
        byte[] NFCRequest = new byte[2 + offset];

        NFCRequest[0] = flags;
        NFCRequest[1] = 0x20; //Iso15693 Vicinity readsingleblock
        // Same swapped order as readMultipleBlocks, so BlockAddr[1] is sent first.
        NFCRequest[offset] = BlockAddr[1];
        NFCRequest[offset + 1] = BlockAddr[0];

        if (helper.isAddressed(flags)) { helper.putUid(NFCRequest, 2, uid); }

        return transceive("readSingleBlockVicinity",NFCRequest);
    }

    public byte getFlags() {
        return flags;
    }

    /**
     * Keeps both helpers on the same flags value so their header and addressing decisions match
     * this object.
     */
    public void setFlags(byte flags) {
        this.flags = flags;
        helper.setCommandCode(flags);
        optionHelper.setCommandCode(flags);
    }

    public void presentPasswordDefault(byte PasswordNumber, byte[] Password) throws STException {
        // Uses the fixed flags 34 (0x22) with the stored UID, whatever value was given to
        // setFlags.
        presentPassword(PasswordNumber,Password,(byte) 34, getData());
    }

    /**
     * A null uid keeps the previously stored copy here but is still passed to both helpers.
     */
    public void setData(byte[] uid) {

        if (uid != null) {
            data = uid.clone();
        }

        helper.setData(uid);
        optionHelper.setData(uid);
    }

    /**
     * Returns the stored array itself, so changes by the caller alter the UID later used by
     * sendCurrent and presentPasswordDefault.
     */
    public byte[] getData() {
        return data;
    }
}
