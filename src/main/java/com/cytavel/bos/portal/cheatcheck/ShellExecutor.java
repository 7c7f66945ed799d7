/*
 * Lazy singleton with two helpers for the cheat checks: reading an Android system property through
 * reflection, and running a command in a child process and capturing its output. The holder class
 * creates the instance on the first getInstance call, and class initialization makes that happen
 * only once. Both helpers catch their failures and return null instead of throwing.
 */
package com.cytavel.bos.portal.cheatcheck;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class ShellExecutor {
    private ShellExecutor() {

    }

    public static final ShellExecutor getInstance() {
        AppMethodBeat.i(81448);
        ShellExecutor instance = SingletonHolder.INSTANCE;
        AppMethodBeat.o(81448);
        return instance;
    }

    private static class SingletonHolder {
        private static final ShellExecutor INSTANCE;
        static {
            AppMethodBeat.i(81447);
            INSTANCE = new ShellExecutor();
            AppMethodBeat.o(81447);
        }
    }

    /**
     * 通过反射读取系统属性
     * @param key: 属性名
     * @return String: 属性值，读取失败时返回null
     */
    public String getSystemProperty(String key) {
        AppMethodBeat.i(81449);
        String ret;
        try {
            // SystemProperties is not in the public SDK, so its static get(String) is looked up
            // and called by reflection with a null receiver; any Throwable, including a missing
            // class or method, gives null.
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            //Parameters Types
            Class<?>[] paramTypes = { String.class };
            Method get = SystemProperties.getMethod("get", paramTypes);
            //Parameters
            Object[] params = { key };
            ret = (String) get.invoke(null, params);
        } catch(Throwable e) {
            ret = null;
        }
        AppMethodBeat.o(81449);
        return ret;
    }

    public String execCommand(String command) {
        AppMethodBeat.i(81450);
        Process process = null;
        BufferedOutputStream o = null;
        BufferedInputStream i = null;
        try {
            process = Runtime.getRuntime().exec("");
            o = new BufferedOutputStream(process.getOutputStream());
            i = new BufferedInputStream(process.getInputStream());
            // The command text goes to the process's standard input, followed by a newline, rather
            // than to exec; closing the stream ends that input before waitFor.
            o.write(command.getBytes());
            o.write('\n');
            o.flush();
            o.close();
            process.waitFor();
            return readStream(i);
        } catch (Exception e) {
        } finally {
            if (o != null) {
                try {
                    o.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (i != null) {
                try {
                    i.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                process.destroy();
            }
            AppMethodBeat.o(81450);
        }
        return null;
    }

    /**
     * Reads in 512-byte chunks and stops after the first read that is shorter than the buffer. For
     * example, 700 bytes arriving at once are read as 512 and then 188, and the loop stops there.
     * A null stream gives an empty string, and a read error returns whatever was collected so far.
     * Bytes are decoded with the platform default charset.
     */
    private static String readStream(BufferedInputStream in) {

        AppMethodBeat.i(81451);
        if (in == null) {
            AppMethodBeat.o(81451);
            return "";
        }

        StringBuilder builder = new StringBuilder();

        byte[] buf = new byte[512];

        try {
            while (true) {
                int len = in.read(buf);
                if (len > 0) {
                    builder.append(new String(buf, 0, len));
                }
                if (len < 512) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(81451);
        return builder.toString();
    }
}
