/*
 * Holds the results of the virtual-environment checks in a serializable form: the app's private
 * files path and whether it looked abnormal, plus the call stack as strings and whether it held
 * unexpected frames. Callers fill it through the setters. setStackTraceElements turns
 * StackTraceElement objects into plain strings before storing them.
 */
package com.cytavel.cheatdetection.virtual;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

public class VirtualDetectInfo implements Serializable {

    private String[] stackTraces;

    private boolean privatePathAbnormal;

    private boolean stackTraceAbnormal;

    private String privatePath;


    public String getPrivatePath() {
        return privatePath;
    }

    public String[] getStackTraces() {
        return stackTraces;
    }

    public boolean isPrivatePathAbnormal() {
        return privatePathAbnormal;
    }

    public boolean isStackTraceAbnormal() {
        return stackTraceAbnormal;
    }

    public void setPrivatePath(String privatePath) {
        this.privatePath = privatePath;
    }

    public void setPrivatePathAbnormal(boolean privatePathAbnormal) {
        this.privatePathAbnormal = privatePathAbnormal;
    }

    public void setStackTraceAbnormal(boolean stackTraceAbnormal) {
        this.stackTraceAbnormal = stackTraceAbnormal;
    }

    /**
     * Each element is turned into text with toString and stored at the same index, so three frames
     * become a three-string array. A null array returns early and leaves the stored traces as they
     * were instead of clearing them.
     */
    public void setStackTraceElements(StackTraceElement[] stackTraceElements) {

        AppMethodBeat.i(77164);
        if (stackTraceElements == null) {
            // The paired AppMethodBeat i/o calls mark method entry and exit for tracing, so each
            // return path emits the exit marker first.
            AppMethodBeat.o(77164);
            return;
        }
        String[] stackTraces = new String[stackTraceElements.length];
        for (int i = 0; i < stackTraceElements.length; i++) {
            stackTraces[i] = stackTraceElements[i].toString();
        }
        setStackTraces(stackTraces);
        AppMethodBeat.o(77164);
    }

    public void setStackTraces(String[] stackTraces) {
        this.stackTraces = stackTraces;
    }
}
