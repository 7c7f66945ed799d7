/*
 * Error-type event that also carries a stack trace as text, either passed in directly or rendered
 * from a Throwable.
 */
package com.talrelia.ckubt.event;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.PrintWriter;
import java.io.StringWriter;

public class UBTException extends UBTBaseEvent {
    private String stackTrace;

    public UBTException(String eventID, String description, String stackTrace) {
        super(eventID, description);
        this.stackTrace = stackTrace;
    }

    public UBTException(Throwable throwable) {
        // The event ID is the cause's toString when a cause exists, and the throwable's class name
        // otherwise; the description is getMessage, which may be null.
        super(throwable.getCause() == null?throwable.getClass().getName():throwable.getCause().toString(), throwable.getMessage());
        AppMethodBeat.i(83717);
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        // printStackTrace writes the full trace, causes included, into the StringWriter so it can
        // be kept as a single string.
        throwable.printStackTrace(printWriter);
        this.stackTrace = writer.toString();
        AppMethodBeat.o(83717);
    }

    public String getStackTrace() {
        return this.stackTrace;
    }

    public String getType() {
        return "error";
    }
}
