/*
 * Stores log entries in the HLog pool named "ubtLog". append writes raw bytes into the pool, and
 * flush forwards to it. getBatch takes a snapshot of the pool's current log files as a ChunkList.
 * That batch reads entries from those files whenever records or a count are requested, and delete
 * removes exactly the snapshot's files.
 */
package com.cytavel.hiubt.impl;

import android.content.Context;

import com.cytavel.hiubt.storage.LogBatch;
import com.cytavel.hiubt.storage.LogStorage;
import com.cytavel.hlog.HLog;
import com.cytavel.hlog.LogFile;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class HLogStorageImpl implements LogStorage {

    /**
     * Initializes HLog from the context before the other methods access the pool.
     */
    public HLogStorageImpl(Context context) {
        AppMethodBeat.i(79763);
        HLog.initFromContext(context);
        AppMethodBeat.o(79763);
    }

    @Override
    public LogBatch getBatch(int expectedCount) {
        AppMethodBeat.i(79766);
        // expectedCount is ignored; the batch covers every log file the pool lists at this moment.
        List<LogFile> list = HLog.getPool("ubtLog")
                .listLogFiles();
        if (null != list && list.size() > 0) {
            ChunkList chunkList = new ChunkList(list);
            AppMethodBeat.o(79766);
            return chunkList;
        } else {
            EmptyLogBatch logBatch = EmptyLogBatch.INSTANCE;
            AppMethodBeat.o(79766);
            return logBatch;
        }
    }

    @Override
    public void flush() {
        AppMethodBeat.i(79765);
        HLog.getPool("ubtLog").flush();
        AppMethodBeat.o(79765);
    }

    @Override
    public void append(byte[] data) {
        AppMethodBeat.i(79764);
        HLog.getPool("ubtLog").write(data, 0, data.length);
        AppMethodBeat.o(79764);
    }

    private static class ChunkList implements LogBatch {

        private List<LogFile> chunks;
        /**
         * -1 means not yet counted; the first getCount result is cached and is not refreshed if
         * the files change later.
         */
        private int cachedCount = -1;

        public ChunkList(List<LogFile> chunks) {

            this.chunks = chunks;
        }

        @Override
        public List<byte[]> getRecords() {
            AppMethodBeat.i(79760);
            List<byte[]> result = new ArrayList<>();
            for (int i = 0; i < chunks.size(); i++) {
                // readEntries is called again on every getRecords call; a null result for a file
                // is skipped, not treated as an error.
                List<byte[]> chunk = chunks.get(i).readEntries();
                if (chunk != null) {
                    result.addAll(chunk);
                }
            }
            AppMethodBeat.o(79760);
            return result;
        }

        @Override
        public int getCount() {
            AppMethodBeat.i(79761);
            if (cachedCount == -1) {
                int count = 0;
                for (int i = 0; i < chunks.size(); i++) {
                    List<byte[]> data = chunks.get(i).readEntries();
                    count += data == null ? 0 : data.size();
                }
                cachedCount = count;
            }
            int i = cachedCount;
            AppMethodBeat.o(79761);
            return i;
        }

        @Override
        public boolean delete() {
            AppMethodBeat.i(79762);
            for (int i = 0; i < chunks.size(); ++i) {
                chunks.get(i).deleteFile();
            }
            AppMethodBeat.o(79762);
            // Returns true whether or not each deleteFile call succeeded.
            return true;
        }
    }

}
