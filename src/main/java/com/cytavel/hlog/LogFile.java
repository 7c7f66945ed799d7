/*
 * Names a log file on disk together with the capacity to map it at. It reads the file's records
 * through a temporary LogBuffer, or deletes the file.
 */
package com.cytavel.hlog;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 日志文件类
 *
 */
public class LogFile {
    private String  filePath;
    private int     capacity;

    public LogFile(String path, int capacity) {
        filePath        = path;
        this.capacity   = capacity;
    }

    /**
     * 读文件条目
     */
    public List<byte[]> readEntries() {
        AppMethodBeat.i(60687);
        LogBuffer           buffer          = null;
        List<byte[]>        entries         = null;
        boolean             hasValidHeader  = false;

        // The existence check comes first because constructing a LogBuffer on a missing path would
        // create a new file with a header.
        if(new File(filePath).exists()) {
            try {
                buffer          = new LogBuffer(filePath, capacity);
                hasValidHeader  = buffer.hasValidHeader();
                // The result is null when the file is missing, has no valid header or fails to
                // open; otherwise it is the record list, possibly empty, and the buffer is closed
                // in finally either way.
                if (hasValidHeader) {
                    entries = buffer.readRecords();
                }

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (buffer != null) {
                    buffer.close();
                }
            }

        }

        AppMethodBeat.o(60687);
        return entries;
    }

    /**
     * 删除文件
     */
    public void deleteFile() {
        AppMethodBeat.i(60688);
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        AppMethodBeat.o(60688);
    }

}
