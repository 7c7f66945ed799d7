/*
 * Keeps one log file as a fixed-size memory-mapped region: a 24-byte header followed by records
 * packed back to back. The header holds an 8-byte marker, an int 1, a reserved int, the record
 * count at offset 16 and the data-area size at offset 20. append writes an encoded LogEntry at the
 * end of the data area and bumps both counters, and readRecords walks the area back out. A buffer
 * is opened by the constructor, used, then closed; after close the mapping is gone, append does
 * nothing and the readers report zero, false or empty lists.
 */
package com.cytavel.hlog;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * 日志缓存管理
 *
 */
public class LogBuffer {
    /**
     * Bytes before the first record; the count and size fields sit in its last eight bytes.
     */
    public static int HEADER_SIZE       = 24;
    /**
     * Holds only the name after the last '/', which LogPool compares against directory listings.
     */
    private String            filePath;
    private RandomAccessFile  randomAccessFile;
    private FileChannel       channel;
    private MappedByteBuffer  buffer;
    /**
     * Mapped length in bytes; append does not check it, so the caller must keep the next position
     * plus the entry size within it.
     */
    private int               capacity;

    private boolean           closed;

    public LogBuffer(String path, int capacity) throws IOException {
        AppMethodBeat.i(60689);
        // This must run before the RandomAccessFile opens the path, because opening in rw mode
        // would create an empty file and the existence check would then treat it as old.
        boolean newCreated  = createFileIfAbsent(path, capacity);
        filePath            = path.substring(path.lastIndexOf('/') + 1);
        this.capacity       = capacity;

        randomAccessFile    = new RandomAccessFile(path, "rw");
        channel             = randomAccessFile.getChannel();
        // READ_WRITE maps capacity bytes from offset 0; if the file is shorter, the mapping grows
        // it to that size.
        buffer              = channel.map(FileChannel.MapMode.READ_WRITE, 0, capacity);
        closed              = false;

        // An existing file keeps its header and records, so reopening it continues after the
        // stored data; only a fresh zero-filled file gets a new header.
        if (newCreated) {
            writeHeader();
        }
        AppMethodBeat.o(60689);
    }

    /**
     * 创建文件
     *
     * @return 是否新建了文件
     */
    private boolean createFileIfAbsent(String path, int capacity) throws IOException {
        AppMethodBeat.i(60690);
        File file = new File(path);
        boolean exists = file.exists();
        if (!exists) {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // 用 0 写满整个文件
                ByteBuffer backBuffer = ByteBuffer.allocate(capacity);
                // The file then holds exactly capacity bytes before it is mapped, and its count
                // and size fields read as 0.
                fos.getChannel().write(backBuffer);
            } finally {
                fos.close();
            }
        }
        AppMethodBeat.o(60690);
        return !exists;
    }

    /**
     * 写文件头
     */
    private void writeHeader() {
        AppMethodBeat.i(60691);
        if (buffer != null) {
            // clear puts the position at 0 so the relative puts fill offsets 0 through 23.
            buffer.clear();
            buffer.putLong(-1518842284537516185L); // 文件头标识
            buffer.putInt(1);
            buffer.putInt(0); // reserved
            buffer.putInt(0); // 日志数量
            buffer.putInt(0); // 数据区域大小
            buffer.force();
        }
        AppMethodBeat.o(60691);
    }

    /**
     * 解除内存映射
     */
    private void unmapBuffer() {
        AppMethodBeat.i(60693);
        if (buffer != null) {
            try {
                // unmap
                Method clean_method = channel.getClass().getDeclaredMethod("unmap", MappedByteBuffer.class);

                if (clean_method != null) {
                    clean_method.setAccessible(true);
                    // The unmap method is looked up on the channel's runtime class and called with
                    // that class as receiver; any failure is printed and ignored, and the field is
                    // nulled either way so later calls see no mapping.
                    clean_method.invoke(channel.getClass(), buffer);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            buffer = null;
        }
        AppMethodBeat.o(60693);
    }

    /**
     * 关闭缓存文件
     */
    public void close() {
        AppMethodBeat.i(60692);

        // The closed flag makes a second close do nothing.
        if (!closed) {
            closed = true;
            try {
                if (channel != null) {
                    // Unmapping comes before closing the channel, whose runtime class supplies the
                    // unmap method.
                    unmapBuffer();
                    channel.close();
                    channel = null;
                }
                if (randomAccessFile != null) {
                    randomAccessFile.close();
                    randomAccessFile = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        AppMethodBeat.o(60692);
    }

    /**
     * 添加日志
     */
    public void append(LogEntry entry) {
        AppMethodBeat.i(60697);
        if (buffer == null) {
            AppMethodBeat.o(60697);
            return;
        }
        // getNextPosition returns 24 plus the stored data size, so on an empty file the first
        // record goes at offset 24.
        int offset = getNextPosition();
        // 偏移量无效
        if (offset < 0) {
            AppMethodBeat.o(60697);
            return;
        }

        byte[] data = entry.toByteArray();

        buffer.position(offset);
        buffer.put(data);

        // 更新记录数量
        int countPosition = HEADER_SIZE - 4 - 4;
        // Worked example: the count lives at 24 - 4 - 4 = 16. A first append of a 10-byte payload
        // writes 26 encoded bytes at offset 24. The count goes from 0 to 1 and the size at offset
        // 20 goes from 0 to 26, so the next record starts at 50.
        int count = buffer.getInt(countPosition);
        buffer.putInt(countPosition, count + 1);

        // 更新数据区域的偏移量
        int dataPosition    = HEADER_SIZE - 4;
        int size            = buffer.getInt(dataPosition);
        buffer.putInt(dataPosition, size + data.length);

        // force pushes the mapped writes to the file before append returns, once per record.
        buffer.force();
        AppMethodBeat.o(60697);
    }

    /**
     * 获取文件名
     *
     * @return 文件名
     */
    public String getFileName() {
        return filePath;
    }

    /**
     * 获取缓存最大容量
     *
     * @return 缓存容量
     */
    public int getCapacity() {
        return capacity;
    }

    /**
     * 获取缓存文件中数据的大小
     */
    public int getDataSize() {
        AppMethodBeat.i(60694);
        // Reads offset 20; with no mapping the result is 0.
        int size = buffer == null ? 0 : buffer.getInt(HEADER_SIZE - 4);
        AppMethodBeat.o(60694);
        return size;
    }

    /**
     * 获取下条记录的起始位置
     */
    public int getNextPosition() {
        AppMethodBeat.i(60695);
        int recordSize  = getDataSize();
        // Both branches give the data size plus 24: size 0 gives 24, and size 26 gives 50.
        int offset      = (recordSize == 0 ? HEADER_SIZE : recordSize + HEADER_SIZE);
        AppMethodBeat.o(60695);
        return offset;
    }

    /**
     * 获取记录数量
     *
     * @return 记录数量
     */
    public int getRecordCount() {
        AppMethodBeat.i(60696);
        int count = buffer == null ? 0 : buffer.getInt(HEADER_SIZE - 4 - 4);
        AppMethodBeat.o(60696);
        return count;
    }

    /**
     * 是否具有标准头
     *
     * @return 是否标准头
     */
    public boolean hasValidHeader() {
        AppMethodBeat.i(60698);
        // A zero-filled file without a header fails this check, so LogFile skips reading it.
        boolean result = buffer != null && buffer.getLong(0) == -1518842284537516185L;
        AppMethodBeat.o(60698);
        return result;
    }

    /**
     * 读记录
     */
    public List<byte[]> readRecords() {
        AppMethodBeat.i(60699);
        List<byte[]> entries = new ArrayList<byte[]>();
        if (buffer != null) {
            // Each record is an 8-byte marker, an int of flags and an int payload length. Reading
            // stops early on a wrong marker, a negative length or a truncated payload and returns
            // what was read so far.
            int     count   = getRecordCount();
            int     size    = 0;

            // Appends leave the position after the last write, so it is reset to the first record
            // before the walk.
            buffer.position(HEADER_SIZE);
            for (int index = 0; index < count; ++index) {
                // 每条记录以 16 字节的记录头开始
                if (buffer.remaining() < 16 || buffer.getLong() != -1518889748221104281L) {
                    break;
                }
                // Skips the flags int; only the length is used.
                buffer.getInt();
                size = buffer.getInt();

                if (size < 0 || buffer.remaining() < size) {
                    break;
                }

                byte[] entry = new byte[size];
                buffer.get(entry);
                entries.add(entry);
            }
        }
        AppMethodBeat.o(60699);
        return entries;
    }
}
