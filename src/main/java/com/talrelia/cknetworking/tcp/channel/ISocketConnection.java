package com.talrelia.cknetworking.tcp.channel;

/**
 * A socket that writes length-prefixed frames.
 */
public interface ISocketConnection {

    void connect();

    void disconnect();

    int readData(byte[] data, int offset, int length) throws Exception;

    void writeData(byte[] data) throws Exception;
}
