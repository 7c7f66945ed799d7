/*
 * Decodes an incoming notification (command 0003) whose text fields use the charset named by the
 * header's encode type. After the header it reads a 4-byte notify code, a 32-byte user id, an
 * 8-byte timestamp and a 4-byte sequence, and it treats every remaining byte as content.
 * ProtocolFactory.createAckByNotify later reads these fields back to build the acknowledgement.
 */
package com.talrelia.cknetworking.protocol;

import com.talrelia.cknetworking.config.EncodeConfig;
import com.talrelia.cknetworking.utils.ByteUtil;

import java.io.UnsupportedEncodingException;

/**
 * 业务通知协议体
 */
public class NotificationProtocol extends EncodeProtocol {

    public static final int NOTIFY_CODE_LEN = 4;
    public static final int USER_ID_LEN = 32;
    public static final int TIMESTAMP_LEN = 8;

    private String notifyCode;
    private String userId;
    private Long timestamp;
    private String content;

    @Override
    public String getCommand() {
        return "0003";
    }

    public String getContent() {
        return content;
    }

    public String getNotifyCode() {
        return notifyCode;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public int parseBinary(byte[] data) throws ProtocolException {
        int start = super.parseBinary(data);
        try {
            String charsetName = EncodeConfig.convertType(getEncodeType());
            notifyCode = new String(data, start, NOTIFY_CODE_LEN, charsetName);
            start += NOTIFY_CODE_LEN;

            userId = new String(data, start, USER_ID_LEN, charsetName);
            start += USER_ID_LEN;

            // Example: if the header ends at offset 10, the notify code spans bytes 10 to 13, the
            // user id 14 to 45, the timestamp 46 to 53 and the sequence 54 to 57, and content
            // starts at 58.
            timestamp = ByteUtil.bytesToLong(data, start);
            start += TIMESTAMP_LEN;

            sequence = ByteUtil.bytesToInt(data, start);
            start += 4;

            content = new String(data, start, data.length - start, charsetName);
        } catch (UnsupportedEncodingException e) {
            throw new ProtocolException("income protocol encode error", e);
        } catch (IllegalArgumentException e) {
            throw new ProtocolException(e);
        }
        // Returns the full length because content consumes everything left.
        return data.length;
    }
}
