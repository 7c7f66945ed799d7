/*
 * Serializes and parses a registration message with command 0005: the header, a 32-byte uid and a
 * 4-byte sequence. Its sequence is flagged for automatic generation.
 */
package com.talrelia.cknetworking.protocol;

import com.talrelia.cknetworking.logger.Logger;
import com.talrelia.cknetworking.utils.ByteUtil;

import java.io.ByteArrayOutputStream;

/**
 * 注册协议体
 */
public class RegisterProtocol extends SequenceProtocol {

    public static final int UID_LEN = 32;

    protected String uid;

    @Override
    public boolean isNeedGenSequenceAuto() {
        return true;
    }

    @Override
    public String getCommand() {
        return "0005";
    }

    @Override
    public byte[] getContentData() {
        byte[] headerData = super.getContentData();
        ByteArrayOutputStream os = new ByteArrayOutputStream(headerData.length + UID_LEN + 4);
        os.write(headerData, 0, headerData.length);
        // uid must be set first, and only its first 32 encoded bytes are written.
        os.write(uid.getBytes(), 0, UID_LEN);
        os.write(ByteUtil.intToBytes(sequence), 0, 4);
        return os.toByteArray();
    }

    @Override
    public int parseBinary(byte[] data) throws ProtocolException {
        int start = super.parseBinary(data);
        // Decodes with the platform default charset, not the header's encode type.
        uid = new String(data, start, UID_LEN);
        start += UID_LEN;
        sequence = ByteUtil.bytesToInt(data, start);
        start += 4;
        // Returns the offset just past the sequence.
        return start;
    }

    public void setUid(String uid) {
        if (uid == null || uid.length() != UID_LEN) {
            throw new IllegalArgumentException("uid length must be " + UID_LEN);
        }
        this.uid = uid;
        // Every accepted uid is logged.
        Logger.d("", "send ======= uid -> " + uid);
    }
}
