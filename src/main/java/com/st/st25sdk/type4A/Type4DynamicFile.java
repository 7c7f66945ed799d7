/*
 * Reads and caches file 0xe103 of a Type4Tag, whose header holds a content length, access flags,
 * read and write sizes and a run of 8-byte file entries. getLength selects the file and reads the
 * length word, and readContent then reads that many bytes into content. With caching on,
 * readContent also parses them through parseHeader and clears dirty. getReadSize and getWriteSize
 * refresh only while caching is off or dirty is set, so the first call after construction always
 * goes to the tag. All tag access is serialized on SimpleCommand.LOCK.
 */
package com.st.st25sdk.type4A;

import com.st.st25sdk.ManagedItem;
import com.st.st25sdk.STException;
import com.st.st25sdk.command.SimpleCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * format: header: 2 bytes content length, 1 byte access flags, 2 bytes file read size, 2 bytes
 * file write size, followed by 8-byte file entries
 */
public class Type4DynamicFile extends Type4FileBase implements ManagedItem {

  protected int length;
  protected byte accessFlags;
  protected int readSize;
  protected int writeSize;
  protected List<FileEntry> entries;
  protected byte[] content;
  protected boolean cacheEnabled = true;
  protected boolean dirty = true;
  private Type4Tag tag;

  public Type4DynamicFile(Type4Tag mtag) {

    super(mtag, 0xe103);
    this.tag = mtag;
  }

  private boolean needsRefresh() {

    return (!cacheEnabled || dirty);
  }

  private void refreshIfNeeded() throws STException {

    if (needsRefresh()) {
      refresh();
    }
  }

  public int getLength() throws STException {

    if (!cacheEnabled || dirty) {
      length = 0;
      synchronized (SimpleCommand.LOCK) {
        readFile();
        // the first two bytes of the file hold its length
        byte[] data = tag.readBinary((byte) 0, (byte) 0, (byte) 2);
        // Length is kept only when the high byte is zero, so it stays in 0..255; for example,
        // bytes 00 2A give 42, and any nonzero first byte leaves 0.
        if (data[0] == 0x00) {
          length = ((data[0] & 0xff) << 8) + ((data[1] & 0xff));
        }

        return length;
      }
    }
    return length;
  }

  protected void parseHeader(byte[] data) {

    final int SIZE = 8;

    // The 7-byte header plus one whole entry makes 15 bytes; null or shorter input leaves every
    // field and the entries list unchanged.
    if (data == null || data.length < 7 + SIZE) {
      return;
    }

    length = ((data[0] & 0xff) << 8) + ((data[1] & 0xff));
    accessFlags = (byte) (data[2] & 0xf0);
    readSize = ((data[3] & 0xff) << 8) + ((data[4] & 0xff));
    writeSize = ((data[5] & 0xff) << 8) + ((data[6] & 0xff));

    byte[] entry = new byte[SIZE];
    // One buffer serves every entry, which works because fromBytes copies the values into fields
    // of a new FileEntry.
    System.arraycopy(data, 7, entry, 0, 8);
    if (entries == null) {
      entries = new ArrayList<>();
    }
    entries.clear();
    entries.add(FileEntry.fromBytes(entry));

    // The loop adds entries only while 8 full bytes remain; for example, 30 bytes give entries at
    // offsets 7 and 15, and the last 7 bytes are ignored.
    for (int i = 7 + SIZE; i + SIZE <= data.length; i += 8) {
      System.arraycopy(data, i, entry, 0, SIZE);
      entries.add(FileEntry.fromBytes(entry));
    }

    if (content == null || content.length < data.length) {
      content = new byte[data.length];
    }
    System.arraycopy(data, 0, content, 0, data.length);
  }

  @SuppressWarnings("unused")
  public byte[] readContent() throws STException {

    if (cacheEnabled && !dirty) {
      return content;
    } else {
      byte[] data = new byte[0];
      synchronized (SimpleCommand.LOCK) {
        try {
          int mLen = getLength();
          if (mLen > 0) {
            data = tag.readBytes(0, mLen);
          }

          if (content == null || content.length < data.length) {
            content = new byte[mLen];
          }

          System.arraycopy(data, 0, content, 0, data.length);
        } catch (Exception e) {
          throw new STException(STException.STExceptionCode.CMD_FAILED);
        }
      }
      // With caching off the header is not parsed here; refresh parses the returned data instead.
      if (cacheEnabled) {
        parseHeader(data);
        dirty = false;
      }
      return data;
    }
  }

  /**
   * @return the readSize
   */
  public int getReadSize() throws STException {

    refreshIfNeeded();
    return readSize;
  }

  /**
   * @return the writeSize
   */
  public int getWriteSize() throws STException {

    refreshIfNeeded();
    return writeSize;
  }

  public void refresh() throws STException {

    byte[] data = readContent();
    if (data != null) {
      parseHeader(data);
    }
  }
}
