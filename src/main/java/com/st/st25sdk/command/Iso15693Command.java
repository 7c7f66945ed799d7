package com.st.st25sdk.command;

import com.st.st25sdk.HexUtil;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;

/**
 * Basic command for ISO 15693 tags.
 * 
 *
 */
public class Iso15693Command {
  protected byte commandCode;
  protected byte[] data;
  protected RFReaderInterface reader;

  /**
   * Create a command for a ISO 15693 tag
   * 
   * @param reader
   *            RF reader interface with the tag
   * @param data
   *            the command data
   */
  public Iso15693Command(RFReaderInterface reader, byte[] data) {
    // The default 0x22 has the 0x20 address bit set. execute() therefore sends addressed requests
    // and needs an 8-byte UID in data.
    commandCode = 0x22;
    setData(data);
    this.reader = reader;
  }

  /**
   * Update the command's data
   * 
   * @param data
   *            the data buffer payload to set (could be null)
   */
  public void setData(byte[] data) {
    // A null argument keeps the previous data. Right after construction with null, data stays
    // null. The clone keeps later changes to the caller's array out of the command.
    if (data != null)
      this.data = data.clone();
  }

  /**
   * Get the length of the command header (flags, command code and optional
   * UID)
   * 
   * @param rfu_flags
   *            the flags byte
   * @return length of the command header
   */
  protected int responseLengthFor(byte rfu_flags) {
    // Request header size: flags plus command code is 2 bytes, and an addressed request adds the
    // 8-byte UID, giving 10.
    int answer_data_length = isAddressed(rfu_flags) ? 10 : 2;
    return answer_data_length;
  }

  /**
   * Helper to find if the command is addressed or not given an RFU byte
   * 
   * @param rfu_flags
   *            the flags byte
   * @return true if rfu_flags indicates an addressed command, false otherwise
   */
  protected boolean isAddressed(byte rfu_flags) {
    // 0x20 is the ISO 15693 address flag. When it is set, the request carries the tag UID.
    return (rfu_flags & (byte) 0x20) == (byte) 0x20;
  }

  /**
   * Check the command's response and raise an exception if necessary
   * 
   * @param response
   *            response from the tag
   * @exception STException
   *                if the response state contains anything else but 0x00
   */
  protected void checkResponse(byte[] response) throws STException {
    // Status byte 0x00 means success, and a null response passes unchecked. On an error status the
    // code is taken from byte 1, and a one-byte reply gives CMD_FAILED. An empty array fails on
    // response[0].
    if ((response != null) && (response[0] != 0x00)) {
      if (response.length < 2) {
        throw new STException(STException.STExceptionCode.CMD_FAILED);
      }

      throwErrorForCode(response[1]);
    }
  }

  /**
   * Throw the exception matching an ISO 15693 response error code
   * 
   * @param error_code
   *            code of the error detected by the tag
   * @exception STException
   *                Error returned By the tag
   */
  protected void throwErrorForCode(byte error_code) throws STException {
    // Always throws. Codes not listed here give INVALID_ERROR_CODE, and the generic 0x0F maps to
    // CMD_FAILED.
    switch (error_code) {
    case (byte) 0x01:
      throw new STException(
          STException.STExceptionCode.ISO15693_CMD_NOT_SUPPORTED);

    case (byte) 0x02:
      throw new STException(
          STException.STExceptionCode.ISO15693_CMD_NOT_RECOGNIZED);

    case (byte) 0x03:
      throw new STException(
          STException.STExceptionCode.ISO15693_CMD_OPTION_NOT_SUPPORTED);

    case (byte) 0x0F:
      throw new STException(STException.STExceptionCode.CMD_FAILED);

    case (byte) 0x10:
      throw new STException(
          STException.STExceptionCode.ISO15693_BLOCK_NOT_AVAILABLE);

    case (byte) 0x11:
      throw new STException(
          STException.STExceptionCode.ISO15693_BLOCK_ALREADY_LOCKED);

    case (byte) 0x12:
      throw new STException(
          STException.STExceptionCode.ISO15693_BLOCK_IS_LOCKED);

    case (byte) 0x13:
      throw new STException(
          STException.STExceptionCode.ISO15693_BLOCK_PROGRAMMING_FAILED);

    case (byte) 0x14:
      throw new STException(
          STException.STExceptionCode.ISO15693_BLOCK_LOCKING_FAILED);

    case (byte) 0x15:
      throw new STException(
          STException.STExceptionCode.ISO15693_BLOCK_PROTECTED);

    default:
      throw new STException(STException.STExceptionCode.INVALID_ERROR_CODE);
    }
  }

  /**
   * Copy a buffer containing a *big-endian UID* into a local buffer to be sent
   * as a *little endian UID*
   * 
   * @param buffer
   *            the output buffer
   * @param offset
   *            the offset at which to put the UID
   * @param uid
   *            the input UID
   * @exception STException
   *                Invalid UID
   */
  protected void putUid(byte[] buffer, int offset, byte[] uid)
      throws STException {
    // Only called for addressed requests. There a null uid raises NullPointerException, not
    // STException.
    if (uid.length != 8) {
      throw new STException(STException.STExceptionCode.BAD_PARAMETER);
    }
    // The UID is sent least significant byte first: uid[7] lands at buffer[offset] and uid[0] at
    // offset+7.
    System.arraycopy(HexUtil.reverseBytes(uid), 0, buffer, offset, 8);
  }

  /**
   * Get the command code
   * 
   * @return the command code
   */
  public byte getCommandCode() {
    return commandCode;
  }

  /**
   * Set the command code
   * 
   * @param command
   *            the command code
   */
  public void setCommandCode(byte command) {
    commandCode = command;
  }

  /**
   * Execute getSystemInfo with the command code as flags byte and the data
   * set with setData() as UID
   * 
   * @return command result as a byte buffer
   * @exception STException
   *                An error occurred during the command
   */
  public byte[] execute() throws STException {
    // commandCode is passed as the flags byte here, not as the ISO command code.
    return getSystemInfo(commandCode, data);
  }

  /**
   * Get the system information for ISO 15693 as defined in the standard
   * 
   * @param rfuFlags
   *            flag bits
   * @param uid
   *            optional UID (null to ignore)
   * @return system information block as a byte buffer
   * @exception STException
   *                An error occurred during the command
   */
  public byte[] getSystemInfo(byte rfuFlags, byte[] uid) throws STException {
    // The buffer holds only the header: 2 bytes, or 10 when addressed.
    byte[] cmd_buffer = new byte[responseLengthFor(rfuFlags)];
    cmd_buffer[0] = rfuFlags;
    cmd_buffer[1] = (byte) 0x2B; // Command code
    if (isAddressed(rfuFlags)) {
      this.putUid(cmd_buffer, 2, uid);
    }
    return this.sendCommand("getSystemInfo", cmd_buffer);
  }

  /**
   * Read a single block of data.
   * 
   * @param blockNumber
   *            block number to read
   * @param rfuFlags
   *            flags byte for ISO 15693
   * @param uid
   *            optional UID (null to ignore)
   * @return Returns block content as a byte buffer
   * @exception STException
   *                An error occurred during the command
   */
  public byte[] readSingleBlock(byte blockNumber, byte rfuFlags, byte[] uid)
      throws STException {
    int bloc_address_pos;

    // The block number follows the header, at index 2 or 10.
    bloc_address_pos = responseLengthFor(rfuFlags);

    byte[] cmd_buffer = new byte[bloc_address_pos + 1];

    // Append every prerequisite commands
    cmd_buffer[0] = rfuFlags;
    cmd_buffer[1] = (byte) 0x20; // Command code

    if (isAddressed(rfuFlags)) {
      this.putUid(cmd_buffer, 2, uid);
    }
    cmd_buffer[bloc_address_pos] = blockNumber;

    return this.sendCommand("readSingleBlock", cmd_buffer);
  }

  /**
   * Read multiple blocks.
   * 
   * @param firstBlockNumber
   *            index of first block to read
   * @param numberOfBlocks
   *            number of blocks to read
   * @param rfuFlags
   *            flags byte for ISO 15693
   * @param uid
   *            optional UID (null to ignore)
   * @return buffer with all blocks data concatenated
   * @exception STException
   *                An error occurred during the command
   */
  public byte[] readMultipleBlock(byte firstBlockNumber,
      byte numberOfBlocks, byte rfuFlags, byte[] uid) throws STException {
    int bloc_address_pos;

    bloc_address_pos = responseLengthFor(rfuFlags);
    // Two trailing bytes hold the first block and the block count. The count is sent unchanged,
    // and ISO 15693 reads that field as the number of blocks minus one.
    byte[] cmd_buffer = new byte[bloc_address_pos + 2];

    // Append every prerequisite commands
    cmd_buffer[0] = rfuFlags;
    cmd_buffer[1] = (byte) 0x23; // Command code

    if (isAddressed(rfuFlags)) {
      this.putUid(cmd_buffer, 2, uid);
    }

    cmd_buffer[bloc_address_pos] = firstBlockNumber;
    cmd_buffer[bloc_address_pos + 1] = numberOfBlocks;

    return this.sendCommand("readMultipleBlock", cmd_buffer);
  }

  /**
   * Get the extended system information for ISO 15693 with an <b>8-bit
   * command code</b>
   * 
   * @param requestedFields
   *            requested field flags
   * @param rfuFlags
   *            flag bits
   * @param uid
   *            optional UID (null to ignore)
   * @return system information block as a byte buffer
   * @exception STException
   *                An error occurred during the command
   */
  public byte[] extendedGetSystemInfo(byte requestedFields, byte rfuFlags,
      byte[] uid) throws STException {
    // In this command the requested-fields byte sits at index 2, before the UID. The UID therefore
    // goes at index 3, and the buffer is 3 or 11 bytes.
    byte[] cmd_buffer = new byte[responseLengthFor(rfuFlags) + 1];
    cmd_buffer[0] = rfuFlags;
    cmd_buffer[1] = (byte) 0x3B; // Command code
    cmd_buffer[2] = requestedFields;

    if (isAddressed(rfuFlags)) {
      this.putUid(cmd_buffer, 3, uid);
    }
    return this.sendCommand("extendedGetSystemInfo", cmd_buffer);
  }

  /**
   * Execute extendedGetSystemInfo with the given requested fields, the command
   * code as flags byte and the data set with setData() as UID
   * 
   * @param rfuFlags
   *            requested field flags
   * @return result as a byte buffer
   * @exception STException
   *                An error occurred during the command
   */
  public byte[] executeWithFlags(byte rfuFlags) throws STException {
    // The argument named rfuFlags is sent as the requested fields, while commandCode becomes the
    // flags byte.
    return extendedGetSystemInfo(rfuFlags, commandCode, data);
  }

  /**
   * Get the extended system information with all fields requested
   * 
   * @return result as a byte buffer
   * @exception STException
   *                An error occurred during the command
   */
  public byte[] getDefaultSystemInfo() throws STException {
    // Sets the seven low bits, one for each requested field.
    byte requestedFields = (byte) 0x7F;
    return executeWithFlags(requestedFields);
  }

  /**
   * Read single block.
   * 
   * @param blockNumber
   *            index the 16-bit block index to read
   * @param rfuFlags
   *            the RFU byte
   * @param uid
   *            8-byte array containing the UID
   * @return the block's content as a byte buffer
   * @exception STException
   *                An error occurred during the command
   */
  public byte[] extendedReadSingleBlock(byte blockNumber[], byte rfuFlags,
      byte[] uid) throws STException {
    int bloc_address_pos;

    // Block numbers are 2-byte big-endian arrays sent low byte first. {0x01, 0x02} goes out as
    // 0x02, 0x01, meaning block 0x0102.
    if ((blockNumber == null) || (blockNumber.length != 2)) {
      throw new STException(STException.STExceptionCode.BAD_PARAMETER);
    }

    bloc_address_pos = responseLengthFor(rfuFlags);
    byte[] cmd_buffer = new byte[bloc_address_pos + 2];

    // Append every prerequisite commands
    cmd_buffer[0] = rfuFlags;
    cmd_buffer[1] = (byte) 0x30; // Command code

    if (isAddressed(rfuFlags)) {
      this.putUid(cmd_buffer, 2, uid);
    }

    cmd_buffer[bloc_address_pos] = blockNumber[1];
    cmd_buffer[bloc_address_pos + 1] = blockNumber[0];

    return this.sendCommand("extendedReadSingleBlock", cmd_buffer);
  }

  /**
   * Read multiple blocks.
   * 
   * @param blockNumber
   *            index the 16-bit block index to read
   * @param nbBlock
   *            number of blocks to read
   * @param rfuFlags
   *            the RFU byte
   * @param uid
   *            8-byte array containing the UID
   * @return the block's content as a byte buffer
   * @exception STException
   *                An error occurred during the command
   */
  public byte[] extendedReadMultipleBlock(byte blockNumber[], byte[] nbBlock,
      byte rfuFlags, byte[] uid) throws STException {
    int bloc_address_pos;

    if ((blockNumber == null) || (blockNumber.length != 2)) {
      throw new STException(STException.STExceptionCode.BAD_PARAMETER);
    }

    // The block count follows the same 2-byte big-endian rule and is also sent low byte first.
    if ((nbBlock == null) || (nbBlock.length != 2)) {
      throw new STException(STException.STExceptionCode.BAD_PARAMETER);
    }

    bloc_address_pos = responseLengthFor(rfuFlags);
    // Header plus 4 bytes: the block number, then the count.
    byte[] cmd_buffer = new byte[bloc_address_pos + blockNumber.length
        + nbBlock.length];

    // Append every prerequisite commands
    cmd_buffer[0] = rfuFlags;
    cmd_buffer[1] = (byte) 0x33; // Command code

    if (isAddressed(rfuFlags)) {
      this.putUid(cmd_buffer, 2, uid);
    }

    cmd_buffer[bloc_address_pos] = blockNumber[1];
    cmd_buffer[bloc_address_pos + 1] = blockNumber[0];
    cmd_buffer[bloc_address_pos + 2] = nbBlock[1];
    cmd_buffer[bloc_address_pos + 3] = nbBlock[0];

    return this.sendCommand("extendedReadMultipleBlock", cmd_buffer);
  }

  /**
   * Send the command through the RFReaderInterface with the relevant context ID
   * 
   * @param commandName
   *            the command's name
   * @param input
   *            The command
   * @return the response as a byte buffer
   * @exception STException
   *                An error occurred during the command
   */
  public byte[] sendCommand(String commandName, byte[] input)
      throws STException {
    byte[] response_data = null;

    // The context name is the runtime class's simple name. The tag's and the reader's STException
    // pass through with their codes; any other failure is rethrown as CMD_FAILED.
    try {
      response_data = reader.transceive(getClass().getSimpleName(),
          commandName, input);
      checkResponse(response_data);
    } catch (STException e) {
      throw e;
    } catch (Exception e) {
      throw new STException(STException.STExceptionCode.CMD_FAILED);
    }

    // The returned buffer still starts with the status byte. It is null if the reader returned
    // null.
    return response_data;
  }
}
