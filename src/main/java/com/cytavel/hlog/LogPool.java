/*
 * Manages one directory of log files under HLog's work directory. It writes entries through a
 * single open LogBuffer and rolls over to a new timestamp-named file when the next entry won't
 * fit. write and flush are synchronized on the pool, and the file filter reads currentBuffer under
 * the same lock. listLogFiles therefore leaves out the file still being written and returns only
 * files closed by rotation or by flush.
 */
package com.cytavel.hlog;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 日志池
 *
 */
public class LogPool {
    private String      poolId;
    private File        directory;
    private LogBuffer   currentBuffer;

    /**
     * Accepts .hl names other than the file the current buffer is writing, so that file stays out
     * of listings until it is closed.
     */
    private FilenameFilter fileFilter = new FilenameFilter() {
        @Override
        public boolean accept(File dir, String name) {
            AppMethodBeat.i(60700);
            LogBuffer buffer;
            synchronized (LogPool.this) {
                buffer = currentBuffer;
            }
            boolean accepted = name.endsWith(".hl") &&
                    (buffer == null || !name.equals(buffer.getFileName()));
            AppMethodBeat.o(60700);
            return accepted;
        }
    };

    public LogPool(String poolId) {
        AppMethodBeat.i(60703);
        if (poolId == null || poolId.isEmpty()) {
            IllegalArgumentException exc = new IllegalArgumentException("The logger ID is NULL.");
            AppMethodBeat.o(60703);
            throw exc;
        }

        this.poolId     = poolId;
        directory       = new File(HLog.getWorkDir() + File.separator + this.poolId);
        if (!directory.exists() && !directory.mkdirs()) {
            RuntimeException exc = new RuntimeException(String.format("Failed to create the log pool (pool id = \"%s\", pool path = \"%s\").",
                    this.poolId, directory.getAbsolutePath()));
            AppMethodBeat.o(60703);
            throw exc;
        }

        currentBuffer   = null;
        AppMethodBeat.o(60703);
    }

    /**
     * 枚举的日志文件
     *
     * @return 文件列表
     */
    public List<LogFile> listLogFiles() {
        AppMethodBeat.i(60705);
        File[] fileList = directory.listFiles(fileFilter);
        ArrayList<LogFile> logs = new ArrayList<>();
        if (fileList != null) {
            // Names are 16 zero-padded hex digits of a millisecond time, so sorting by name orders
            // files oldest first; a file for time 255 is named 00000000000000ff.hl and sorts
            // before 0000000000000100.hl for time 256.
            Arrays.sort(fileList, new Comparator() {
                @Override
                public int compare(Object lhs, Object rhs) {
                    AppMethodBeat.i(60702);
                    int result = compareByName((File)lhs, (File)rhs);
                    AppMethodBeat.o(60702);
                    return result;
                }

                public int compareByName(File f1, File f2) {
                    AppMethodBeat.i(60701);
                    int result = f1.getName().compareTo(f2.getName());
                    AppMethodBeat.o(60701);
                    return result;
                }
            });

            for (File file : fileList) {
                // Empty files are skipped, and each LogFile gets the file's current length as its
                // capacity, so reading it maps exactly the file.
                if (file.exists() && file.length() > 0) {
                    logs.add(new LogFile(file.getAbsolutePath(), (int)file.length()));
                }
            }
        }

        AppMethodBeat.o(60705);
        return logs;
    }

    /**
     * 写日志池
     */
    public synchronized void write(byte[] data, int offset, int length) {
        AppMethodBeat.i(60704);
        LogEntry entry = new LogEntry(data, offset, length);

        // A new file is started when none is open or the entry would pass the end; with capacity
        // 4096 and next position 4080, a 26-byte entry needs 4106 bytes and so starts a new file.
        if (currentBuffer == null ||
                currentBuffer.getNextPosition() + entry.getTotalSize() > currentBuffer.getCapacity()) {
            if (currentBuffer != null) {
                // Closing unmaps and releases the full file, after which the filter lets listings
                // include it.
                currentBuffer.close();
                currentBuffer = null;
            }

            try {
                // A file is named after its creation time; a second file in the same millisecond takes
                // the next free name, not the full one just closed.
                long created = System.currentTimeMillis();
                while (new File(directory, String.format(Locale.getDefault(), "%016x.hl", created)).exists()) {
                    created++;
                }
                String bufferFilePath = directory.getAbsolutePath() + "/" + String.format(Locale.getDefault(), "%016x.hl", created);
                currentBuffer = new LogBuffer(
                        bufferFilePath,
                        Math.max(LogBuffer.HEADER_SIZE + entry.getTotalSize(), 4096));
                currentBuffer.append(entry);
            } catch (IOException e) {
                // On failure currentBuffer stays null and this entry is dropped; the next write
                // tries to open a new file again.
                e.printStackTrace();
            }

        } else {
            currentBuffer.append(entry);
        }
        AppMethodBeat.o(60704);
    }

    /**
     * 刷新日志池
     */
    public synchronized void flush() {
        AppMethodBeat.i(60706);
        // Only a buffer holding records is closed, which makes its file visible to listLogFiles
        // and leaves the next write to open a fresh file; an empty buffer is kept for reuse.
        if (currentBuffer != null && currentBuffer.getRecordCount() > 0) {
            currentBuffer.close();
            currentBuffer = null;
        }
        AppMethodBeat.o(60706);
    }
}
