/*
 * Holds the tag's SimpleCommand and a file id. Under SimpleCommand.LOCK, readFile selects the
 * application, then that file, and returns the file select's response.
 */
package com.st.st25sdk.type4A;

import com.st.st25sdk.STException;
import com.st.st25sdk.command.SimpleCommand;

public class Type4FileBase {

  protected SimpleCommand command;
  protected int fileId;

  public Type4FileBase(Type4Tag tag, int fileId) {

    this.command = tag.getCommand();
    this.fileId = fileId;
  }

  public byte[] readFile() throws STException {

    synchronized (SimpleCommand.LOCK) {
      command.selectApplication();
      return command.selectFile(fileId);
    }
  }

}
