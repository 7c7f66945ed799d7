/*
 * Plain stand-in for JPush's command result (cn.jpush.android.api.CmdMessage), which no registry
 * serves.
 */
package cn.jpush.android.api;

public class CmdMessage {

    public int cmd;

    public int errorCode;

    public String msg;

    @Override
    public String toString() {
        return "CmdMessage{cmd=" + cmd + ", errorCode=" + errorCode + ", msg=" + msg + "}";
    }
}
