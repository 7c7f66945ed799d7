package com.cytavel.hlog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Logs written through LogManager come back, file by file, for upload. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogManagerTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private static byte[] entry(int n) {
        byte[] data = new byte[1000];
        java.util.Arrays.fill(data, (byte) n);
        return data;
    }

    @Test
    public void writtenLogsAreRetrievedFromClosedFiles() throws Exception {
        TraceHost.attach();
        LogPools.moveTo(dir.getRoot().getAbsolutePath());
        // a 4096-byte file holds four 1000-byte entries, so the fifth starts a new file (named by the time)
        for (int i = 1; i <= 4; i++) {
            LogManager.writeHighPriority(entry(i));
        }
        Thread.sleep(2);
        LogManager.writeHighPriority(entry(5));
        final List<LogFile> files = new ArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);
        LogManager.retrieveLogs(logs -> {
            files.addAll(logs);
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));

        assertEquals(1, files.size());
        List<byte[]> entries = files.get(0).readEntries();
        assertEquals(4, entries.size());
        assertArrayEquals(entry(4), entries.get(3));
        files.get(0).deleteFile();
        assertEquals(1, new File(dir.getRoot(), "apm_high").list().length);
    }

    @Test
    public void poolFlushClosesOnlyAFileWithRecordsAndBadHeaderReadsNothing() throws Exception {
        HLog.setWorkDir(dir.getRoot().getAbsolutePath());
        LogPool pool = HLog.getPool("flush_test");
        pool.flush();
        assertEquals(0, pool.listLogFiles().size());
        pool.write(new byte[]{1, 2, 3}, 0, 3);
        pool.flush();
        List<LogFile> files = pool.listLogFiles();
        assertEquals(1, files.size());
        assertArrayEquals(new byte[]{1, 2, 3}, files.get(0).readEntries().get(0));

        File written = new File(dir.getRoot(), "flush_test").listFiles()[0];
        try (RandomAccessFile file = new RandomAccessFile(written, "rw")) {
            file.writeLong(0);
        }
        assertNull(files.get(0).readEntries());
    }

    @Test
    public void aRecordWithANegativeLengthEndsTheRead() throws Exception {
        HLog.setWorkDir(dir.getRoot().getAbsolutePath());
        LogPool pool = HLog.getPool("damaged_test");
        pool.write(new byte[]{1, 2, 3}, 0, 3);
        pool.write(new byte[]{4, 5, 6}, 0, 3);
        pool.flush();
        File written = new File(dir.getRoot(), "damaged_test").listFiles()[0];
        // the second record's length field: header, the first record (16 + 3 bytes), marker and flags
        try (RandomAccessFile file = new RandomAccessFile(written, "rw")) {
            file.seek(LogBuffer.HEADER_SIZE + 16 + 3 + 12);
            file.writeInt(-1);
        }
        List<byte[]> entries = pool.listLogFiles().get(0).readEntries();
        assertEquals(1, entries.size());
        assertArrayEquals(new byte[]{1, 2, 3}, entries.get(0));
    }
}
