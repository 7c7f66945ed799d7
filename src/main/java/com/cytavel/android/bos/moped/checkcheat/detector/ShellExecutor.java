/*
 * Runs shell commands and reads system properties. execShell starts a process, writes the command
 * and a newline to its stdin, waits for it to exit, then reads its stdout through readStream.
 * getSystemProperty reaches android.os.SystemProperties through reflection. The shared instance
 * holds no fields, so calls do not affect each other.
 */
package com.cytavel.android.bos.moped.checkcheat.detector;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;

/**
 * 执行shell命令类
 */
public class ShellExecutor {

    /**
     * The instance is created once, when getInstance first touches this holder class.
     */
    private static class InstanceHolder {
        private static final ShellExecutor INSTANCE = new ShellExecutor();
    }

    private ShellExecutor() {

    }

    public final static ShellExecutor getInstance() {
        AppMethodBeat.i(51193);
        ShellExecutor returnInstance = InstanceHolder.INSTANCE;
        AppMethodBeat.o(51193);
        return returnInstance;
    }

    /**
     * A null stream returns at once without reading.
     */
    private static String readStream(BufferedInputStream is) {
        AppMethodBeat.i(51196);
        String value;
        if (is == null) {
            value = "";
            AppMethodBeat.o(51196);
            return value;
        }
        byte[] buffer = new byte[512];
        StringBuilder sb = new StringBuilder();
        int count;
        try {
            // 读到不满一个缓冲区时即视为读取结束
            do {
                count = is.read(buffer);
                if (count > 0) {
                    sb.append(new String(buffer, 0, count));
                }
            } while (count >= 512);
        } catch (Exception e) {
            e.printStackTrace();
        }
        value = sb.toString();
        AppMethodBeat.o(51196);
        return value;
    }

    /**
     * 根据指定属性值，获取系统设置的属性
     *
     * @param propName 属性名称
     * @return 返回指定属性的值
     */
    public String getSystemProperty(String propName) {
        AppMethodBeat.i(51194);
        try {
            // Calls the static get(String) by reflection. Any failure, including a Throwable or a
            // null result, returns null.
            Object invoke = Class.forName("android.os.SystemProperties").getMethod("get", new Class[]{String.class}).invoke(null, new Object[]{propName});
            if (invoke != null) {
                String returnStr = (String) invoke;
                AppMethodBeat.o(51194);
                return returnStr;
            }
            AppMethodBeat.o(51194);
            return null;
        } catch (Exception unused) {
            AppMethodBeat.o(51194);
            return null;
        } catch (Throwable th) {
            AppMethodBeat.o(51194);
            return null;
        }
    }

    /**
     * Returns null if the process cannot start or any step fails, because s is set only after
     * waitFor and the read both succeed.
     */
    public String execShell(String cmd) {
        String s = null;
        Process process = null;
        BufferedOutputStream os = null;
        BufferedInputStream is = null;
        try {
            AppMethodBeat.i(51195);
            process = Runtime.getRuntime().exec("");
            try {
                os = new BufferedOutputStream(
                        process.getOutputStream());
                is = new BufferedInputStream(process.getInputStream());
                os.write(cmd.getBytes());
                os.write('\n');
                os.flush();
                // Closing stdin after the command gives the process end of input, so waitFor can
                // return.
                os.close();
                process.waitFor();
                // Output is read only after the process has exited.
                s = readStream(is);
            } catch (Exception e) {
                // 执行失败时返回null
            }
        } catch (Exception e) {
            // 进程无法启动时返回null
        } finally {
            try {
                if (os != null)
                    os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                if (is != null)
                    is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The finally block closes both streams and destroys the process on every path.
            if (process != null) process.destroy();
            AppMethodBeat.o(51195);
        }
        return s;
    }
}
