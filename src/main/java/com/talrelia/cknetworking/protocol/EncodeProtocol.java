package com.talrelia.cknetworking.protocol;

import java.io.ByteArrayOutputStream;

/**
 * A protocol whose text fields use a declared encoding: after the command come one character of
 * encoding ("1" = UTF-8) and one of compression ("0" = none).
 */
public abstract class EncodeProtocol extends SequenceProtocol {

    public static final String UTF8 = "com.dalbelio.service.connection.socket.protocol.EncodeProtocol.UTF8";

    private static final String ENCODE_UTF8 = "1";

    protected String encode = ENCODE_UTF8;
    protected String compression = "0";

    public String getEncodeType() {
        if (ENCODE_UTF8.equals(encode)) {
            return UTF8;
        }
        throw new IllegalArgumentException("unknow encode: " + encode);
    }

    public void setEncode(String encode) {
        if (encode == null || encode.length() != 1) {
            throw new IllegalArgumentException("encode length must be 1");
        }
        this.encode = encode;
    }

    public void setCompression(String compression) {
        if (compression == null || compression.length() != 1) {
            throw new IllegalArgumentException("compression length must be 1");
        }
        this.compression = compression;
    }

    @Override
    public byte[] getContentData() {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        byte[] command = super.getContentData();
        os.write(command, 0, command.length);
        os.write(encode.getBytes(), 0, 1);
        os.write(compression.getBytes(), 0, 1);
        return os.toByteArray();
    }

    @Override
    public int parseBinary(byte[] data) throws ProtocolException {
        int start = super.parseBinary(data);
        if (data.length < start + 2) {
            throw new ProtocolException("protocol " + getCommand() + " is too short");
        }
        encode = new String(data, start, 1);
        compression = new String(data, start + 1, 1);
        return start + 2;
    }
}
