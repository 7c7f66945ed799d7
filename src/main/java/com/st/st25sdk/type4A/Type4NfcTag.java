/*
 * Base Type4Tag that creates its own RfCommand and CommandBase on the same reader and copies the
 * tag's maximum read and write sizes into the RfCommand. It labels itself M24SR and registers a
 * Type4FileHandler in fileRegistry. Subclasses reassign fileHandler after this constructor runs,
 * but this first handler stays registered.
 */
package com.st.st25sdk.type4A;

import com.st.st25sdk.ManagedItem;
import com.st.st25sdk.NFCTag;
import com.st.st25sdk.RFReaderInterface;
import com.st.st25sdk.STException;
import com.st.st25sdk.command.CommandBase;
import com.st.st25sdk.command.RfCommand;

public class Type4NfcTag extends Type4Tag implements ManagedItem {

  protected RfCommand rfCommand;
  protected CommandBase commandBase;
  protected Type4FileHandler fileHandler;

  public Type4NfcTag(RFReaderInterface reader, byte[] uid) throws STException {

    super(reader, uid);
    rfCommand = new RfCommand(reader);
    commandBase = new CommandBase(reader);
    fileHandler = new Type4FileHandler(this);

    rfCommand.setMaxReadSize(getMaxReadSize());

    rfCommand.setMaxWriteSize(getMaxWriteSize());
    exchangerName = NFCTag.TYPE_M24SR;
    fileRegistry.add(fileHandler);
  }
}
