/*
 * Decodes a server response frame into its fields. The superclass parses the frame header first
 * and returns the offset where this layout begins. parseBinary then reads fixed-width fields in
 * order: response code, service code, access token, client ID, sequence and a flag byte. Every
 * byte after the flag becomes the body, and the getters expose the decoded values.
 */
package com.talrelia.cknetworking.protocol;

import com.talrelia.cknetworking.config.EncodeConfig;
import com.talrelia.cknetworking.utils.ByteUtil;

import java.io.UnsupportedEncodingException;

/**
 * Tcp客户端收到服务端的响应数据
 */
public class ResponseProtocol extends EncodeProtocol {

    public static final int RESPONSE_CODE_LEN = 4;

    public static final int SERVICE_CODE_LEN = 6;

    public static final int ACCESS_TOKEN_LEN = 32;

    public static final int CLIENT_ID_LEN = 20;

    protected int responseCode;
    protected String serviceCode;
    protected String accessToken;
    protected String clientID;
    protected byte isLast;
    protected String body;

    public String getAccessToken() {
        return accessToken;
    }

    public String getBody() {
        return body;
    }

    public String getClientID() {
        return clientID;
    }

    @Override
    public String getCommand() {
        return "0002";
    }

    public boolean getIsLast() {
        // Returns true when the flag byte read from the frame is zero, and false for any other
        // value.
        return isLast == 0;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    @Override
    public int parseBinary(byte[] binary) throws ProtocolException {
        // Each field advances offset by its fixed width. For example, counting from the returned
        // offset, the flag byte sits at 4+6+32+20+4 = 66 and the body starts at 67.
        int offset = super.parseBinary(binary);
        try {
            String charsetName = EncodeConfig.convertType(getEncodeType());
            this.responseCode = ByteUtil.bytesToInt(binary, offset);
            offset += RESPONSE_CODE_LEN;
            this.serviceCode = new String(binary, offset, SERVICE_CODE_LEN);
            offset += SERVICE_CODE_LEN;
            this.accessToken = new String(binary, offset, ACCESS_TOKEN_LEN, charsetName);
            offset += ACCESS_TOKEN_LEN;
            this.clientID = new String(binary, offset, CLIENT_ID_LEN, charsetName);
            offset += CLIENT_ID_LEN;
            // sequence is inherited from the superclass and is filled here from the 4 bytes that
            // follow the client ID.
            this.sequence = ByteUtil.bytesToInt(binary, offset);
            offset += 4;
            this.isLast = binary[offset];
            offset ++;
            // The body takes every remaining byte, so it is empty when the frame ends right after
            // the flag byte.
            this.body = new String(binary, offset, binary.length - offset, charsetName);
        } catch (UnsupportedEncodingException e) {
            throw new ProtocolException("income protocol encode error", e);
        } catch (IllegalArgumentException e) {
            // Argument errors are rewrapped, so callers only need to handle ProtocolException.
            throw new ProtocolException(e);
        }
        // Returning the full length marks the whole array as consumed.
        return binary.length;
    }
}
