package com.talrelia.cknetworking.protocol;

/**
 * 协议基类. A frame's body starts with the 4-character command ("0000" heartbeat, "0001" request,
 * "0002" response, "0003" notification, "0004" ACK, "0005" register, "0006" report, "0007" report
 * response); each subclass writes and reads its own fields after it.
 */
public abstract class Protocol {

    public static final int COMMAND_LEN = 4;

    public abstract String getCommand();

    public byte[] getContentData() {
        return getCommand().getBytes();
    }

    /**
     * Checks the command and returns the offset of the first byte after it.
     */
    public int parseBinary(byte[] data) throws ProtocolException {
        String command = parseCommand(data);
        if (!getCommand().equals(command)) {
            throw new ProtocolException("command " + command + " is not " + getCommand());
        }
        return COMMAND_LEN;
    }

    /**
     * The command of a frame's body, or null when the body is too short to hold one.
     */
    public static String parseCommand(byte[] data) {
        if (data == null || data.length < COMMAND_LEN) {
            return null;
        }
        return new String(data, 0, COMMAND_LEN);
    }
}
