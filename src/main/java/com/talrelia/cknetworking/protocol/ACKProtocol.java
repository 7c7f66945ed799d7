/*
 * Serializes an acknowledgement message with command 0004: the SequenceProtocol header, then a
 * 4-byte notify code, a 32-byte user id and a 4-byte sequence. setNotifyCode and setUserId must
 * run before getContentData, because both fields start null.
 */
package com.talrelia.cknetworking.protocol;

import com.talrelia.cknetworking.utils.ByteUtil;

import java.io.ByteArrayOutputStream;

/**
 * 确认通知协议体
 */
public class ACKProtocol extends SequenceProtocol {

    private static final int NOTIFY_CODE_LEN = 4;
    private static final int USER_ID_LEN = 32;

    private String notifyCode;
    private String userId;

    @Override
    public String getCommand() {
        return "0004";
    }

    @Override
    public byte[] getContentData() {
        ByteArrayOutputStream os = new ByteArrayOutputStream(46);
        byte[] headerData = super.getContentData();
        os.write(headerData, 0, headerData.length);
        // Only the first NOTIFY_CODE_LEN bytes of the default-charset encoding are written. The
        // setter counts characters, so a non-ASCII code is cut to its first 4 bytes.
        os.write(notifyCode.getBytes(), 0, NOTIFY_CODE_LEN);
        os.write(userId.getBytes(), 0, USER_ID_LEN);
        os.write(ByteUtil.intToBytes(sequence), 0, 4);
        return os.toByteArray();
    }

    public void setNotifyCode(String notifyCode) {
        if (notifyCode == null || notifyCode.length() != NOTIFY_CODE_LEN) {
            throw new IllegalArgumentException("notify code length must be " + NOTIFY_CODE_LEN);
        }
        this.notifyCode = notifyCode;
    }

    public void setUserId(String userId) {
        if (userId == null || userId.length() != USER_ID_LEN) {
            throw new IllegalArgumentException("userId length must be " + USER_ID_LEN);
        }
        this.userId = userId;
    }
}
