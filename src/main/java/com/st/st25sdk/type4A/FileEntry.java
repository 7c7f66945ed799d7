package com.st.st25sdk.type4A;

/**
 * format: 1 byte file type 1 byte file id 2 bytes file max size 2 bytes file content length limit 1
 * byte read access 1 byte write access
 */
public class FileEntry {

  public byte type;

  public int fileId;

  public int maxSize;

  public int lengthLimit;

  public byte readAccess;

  public byte writeAccess;

  public FileEntry(byte type, int fileId) {

    this.type = type;
    this.fileId = fileId;
  }

  /**
   * Returns null rather than throwing unless the array is exactly 8 bytes long.
   */
  public static FileEntry fromBytes(byte[] data) {

    if (data.length == 8) {
      // The file id is read unsigned, so 0xFF gives 255.
      FileEntry entry = new FileEntry(data[0], (data[1] & 0xff));
      entry.parseFields(data);
      return entry;
    }
    return null;
  }

  public void parseFields(byte[] data) {

    maxSize = ((data[2] & 0xff) << 8) + (data[3] & 0xff);
    lengthLimit = ((data[4] & 0xff) << 8) + (data[5] & 0xff);
    readAccess = data[6];
    writeAccess = data[7];
  }
}
