/*
 * Base for ISO 7816 files addressed by a numeric file id; readFile() activates the command's
 * mapping and then selects that file, returning the selection response.
 */
package com.st.st25sdk.v151.type4a;

import com.st.st25sdk.v151.STException;
import com.st.st25sdk.v151.command.Iso7816Command;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class Type4aFileBase
{
    protected Iso7816Command command;
    protected int fileId;

    public Type4aFileBase(Iso7816Command command, int fileId) {
        this.command = command;
        this.fileId = fileId;
    }

    /**
     * select this file using its fileId
     *
     * @return the result of the file selection
     */
    public byte[] readFile() throws STException {
        byte[] selectFile;
        AppMethodBeat.i(121352);
        // Mapping activation runs under the lock shared by all Iso7816Command users;
        // FILE_APPLICATION_NOT_SUPPORTED is tolerated so selection still proceeds, while other
        // errors propagate.
        synchronized (Iso7816Command.lock) {
            try {
                command.activateMapping();
            } catch (STException e) {
                if (!e.getError().equals(STException.STExceptionCode.FILE_APPLICATION_NOT_SUPPORTED)) {
                    AppMethodBeat.o(121352);
                    throw e;
                }
            }
        }
        selectFile = command.selectFile(this.fileId);
        AppMethodBeat.o(121352);
        return selectFile;
    }
}
