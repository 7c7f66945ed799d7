/*
 * Holds a snapshot of one crash. The constructor prints the throwable's full stack trace to a
 * string and takes a crash type from the trace's first line. It also formats the given time
 * through APMFunction.getDate, assigns a random UUID and keeps the device info text. After
 * construction the fields are only read, through the getters and through toString, which joins all
 * five into a brace-wrapped listing.
 */
package com.cytavel.apm.matrix.crash;

import com.cytavel.apm.matrix.util.APMFunction;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.UUID;

/**
 * Describe: 异常的Javabean类，用来存放异常属性
 *
 */
public class APMException {
    private String stackTrace; // 异常堆栈信息

    private String crashType; // 崩溃类型

    private String date; // 崩溃时间

    private String identification; // 异常的唯一标识

    private String deviceInfo; // 崩溃的设备信息


    public APMException(Throwable throwable, long time,String deviceInfo) {
        AppMethodBeat.i(131224);
        Writer w = new StringWriter();

        PrintWriter pw = new PrintWriter(w);
        throwable.printStackTrace(pw);

        this.stackTrace = w.toString();
        // 取堆栈第一行中冒号前的异常类名，没有异常信息时取整行
        int typeEnd = stackTrace.indexOf(":");
        // Worked examples: "java.lang.IllegalStateException: bad" followed by a newline and frames
        // yields java.lang.IllegalStateException. "java.lang.NullPointerException" followed by a
        // newline and "at a.B.c(B.java:10)" has its first colon after the line break, so the whole
        // first line is used instead.
        int lineEnd = stackTrace.indexOf("\n");
        if (lineEnd >= 0 && (typeEnd < 0 || typeEnd > lineEnd)) {
            typeEnd = lineEnd;
        } else if (typeEnd < 0) {
            // With no colon and no newline at all, the entire trace text becomes the type.
            typeEnd = stackTrace.length();
        }
        this.crashType = stackTrace.substring(0, typeEnd).trim();
        this.date = APMFunction.getDate(time);
        // Random, so two crashes with identical traces still get different identifications.
        this.identification = UUID.randomUUID().toString();
        this.deviceInfo=deviceInfo;
        AppMethodBeat.o(131224);
    }

    public String getCrashType() {
        return crashType;
    }

    public String getDate() {
        return date;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getIdentification() {
        return identification;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(131225);
        StringBuilder sb=new StringBuilder();
        sb.append("{\n")
                .append("stackTrace: ").append(stackTrace).append(", ")
                .append("crashType: ").append(crashType).append(", ")
                .append("date: ").append(date).append(", ")
                .append("identification: ").append(identification).append(", ")
                .append("deviceInfo: ").append(deviceInfo)
                .append("\n}");

        String res = sb.toString();
        AppMethodBeat.o(131225);
        return res;
    }
}
