/*
 * Reads one frame from a SocketConnection and turns it into a Protocol object. parseData reads an
 * 8-byte length and asks the connection whether that length is acceptable. It then reads exactly
 * that many bytes and hands them to parseRawMessage, which looks up the command code in a static
 * table, then builds and fills the matching class by reflection. A body that cannot be matched or
 * parsed yields null rather than an exception.
 */
package com.talrelia.cknetworking.protocol;

import android.text.TextUtils;

import com.talrelia.cknetworking.logger.Logger;
import com.talrelia.cknetworking.tcp.channel.SocketConnection;
import com.talrelia.cknetworking.utils.ByteUtil;

import java.io.EOFException;
import java.util.HashMap;
import java.util.Map;

/**
 * 协议解码类
 */
public class ProtocolDecoder {

    private static final String TAG = "ProtocolDecoder";
    // <command,message>
    private static Map<String, Class> msgImpls = new HashMap<String, Class>();

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, when the JVM initializes
     * this nested class.
     */
    private static final class SingletonHolder {
        static final ProtocolDecoder INSTANCE = new ProtocolDecoder();
    }

    public static ProtocolDecoder getInstance() {
        return ProtocolDecoder.SingletonHolder.INSTANCE;
    }

    /**
     * Fills the shared static table. Because the constructor is public, every new instance puts
     * the same entries again. Command 0006 has no entry, so such a frame decodes to null.
     */
    public ProtocolDecoder() {
        msgImpls.put("0000", HeartbeatProtocol.class);
        msgImpls.put("0001", RequestProtocol.class);
        msgImpls.put("0002", ResponseProtocol.class);
        msgImpls.put("0003", NotificationProtocol.class);
        msgImpls.put("0004", ACKProtocol.class);
        msgImpls.put("0005", RegisterProtocol.class);
        msgImpls.put("0007", ReportResponseProtocol.class);
    }

    private Protocol parseRawMessage(byte[] data) {
        if (data == null) {
            return null;
        }
        String cmdCode = Protocol.parseCommand(data);
        Logger.d(TAG, "receive ======= cmdCode -> " + cmdCode);
        Class protocolClass = null;
        if (!TextUtils.isEmpty(cmdCode)) {
            protocolClass = msgImpls.get(cmdCode);
        }
        if (protocolClass == null) {
            return null;
        }
        Protocol message = null;
        try {
            // newInstance needs a public no-argument constructor on each registered class.
            message = (Protocol) protocolClass.newInstance();
            message.parseBinary(data);
        } catch (Exception e) {
            message = null;
            Logger.d(TAG, "decode error ", e);
        }
        return message;
    }

    /**
     * Loops because one read may return fewer bytes than asked. At end of stream (-1) before the
     * section is complete it throws an EOFException.
     */
    private byte[] readSectionData(SocketConnection socketConn, int len1) throws Exception {
        int readAllLen = 0;
        byte[] ret = new byte[len1];
        while (readAllLen < len1) {
            int readLen = socketConn.readData(ret, readAllLen, len1 - readAllLen);
            if (readLen == -1) {
                throw new EOFException("end of stream after " + readAllLen + " of " + len1 + " bytes");
            }
            // A zero-length read adds nothing, and the loop simply reads again.
            if (readLen > 0) {
                readAllLen += readLen;
            }
        }
        return ret;
    }

    private long readSectionLen(SocketConnection socketConn) throws Exception {
        byte[] retLenData = readSectionData(socketConn, 8);
        long section = ByteUtil.bytesToLong(retLenData, 0);
        return section;
    }

    public Protocol parseData(SocketConnection socketConn) throws Exception {
        if (socketConn == null) {
            return null;
        }
        long section1 = readSectionLen(socketConn);
        // When the connection rejects the length, the body is not read and null is returned.
        if (!socketConn.checkReadLengthAvailable(section1)) {
            return null;
        }
        Protocol ret = parseRawMessage(readSectionData(socketConn, (int) section1));
        return ret;
    }
}
