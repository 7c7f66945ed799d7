/*
 * Serializes a business request (command 0001) whose sequence is flagged for automatic generation.
 * After the EncodeProtocol header it writes 108 bytes of fixed-width fields: access token 32,
 * system code 2, source id 8, user id 32, client id 20, client version 4, service code 6 and
 * sequence 4. The body follows with no length field of its own and runs to the end of the content.
 * ProtocolFactory.createRequest fills it from ConnectionInfo.
 */
package com.talrelia.cknetworking.protocol;

import com.talrelia.cknetworking.utils.ByteUtil;

import java.io.ByteArrayOutputStream;

/**
 * 业务请求协议
 */
public class RequestProtocol extends EncodeProtocol {

    public static final int ACCESS_TOKEN_LEN = 32;
    public static final int SYSTEM_CODE_LEN = 2;
    public static final int SOURCE_ID_LEN = 8;
    public static final int USER_ID_LEN = 32;
    public static final int CLIENT_ID_LEN = 20;
    public static final int CLIENT_VERSION_LEN = 4;
    public static final int SERVICE_CODE_LEN = 6;

    protected String accessToken;
    protected String systemCode;
    protected String sourceID;
    protected String userID;
    protected String clientID;
    protected int clientVersion;
    protected String serviceCode;
    protected String body;

    /**
     * The empty defaults are shorter than their slots. Each fixed-width text field must therefore
     * be set through its setter before getContentData, or the matching write throws
     * IndexOutOfBoundsException.
     */
    public RequestProtocol() {
        accessToken = "";
        systemCode = "";
        sourceID = "";
        userID = "";
        clientID = "";
        clientVersion = 1;
        serviceCode = "";
        body = "";
    }

    @Override
    public String getCommand() {
        return "0001";
    }

    @Override
    public boolean isNeedGenSequenceAuto() {
        return true;
    }

    @Override
    public byte[] getContentData() {
        byte[] headerData = super.getContentData();
        // 256 is only the starting capacity; the buffer grows for a long body.
        ByteArrayOutputStream os = new ByteArrayOutputStream(256);
        os.write(headerData, 0, headerData.length);
        // getBytes() uses the platform default charset, not the header's encode type. The setters
        // count characters, so a non-ASCII value writes only the first bytes that fit its slot.
        os.write(accessToken.getBytes(), 0, ACCESS_TOKEN_LEN);
        os.write(systemCode.getBytes(), 0, SYSTEM_CODE_LEN);
        os.write(sourceID.getBytes(), 0, SOURCE_ID_LEN);
        os.write(userID.getBytes(), 0, USER_ID_LEN);
        os.write(clientID.getBytes(), 0, CLIENT_ID_LEN);
        // clientVersion uses the same 4-byte int encoding as the sequence.
        os.write(ByteUtil.intToBytes(clientVersion), 0, CLIENT_VERSION_LEN);
        os.write(serviceCode.getBytes(), 0, SERVICE_CODE_LEN);
        os.write(ByteUtil.intToBytes(sequence), 0, 4);
        // The body's byte length is never written, so a reader can only find its end from the
        // frame length.
        byte[] dt = body.getBytes();
        os.write(dt, 0, dt.length);
        return os.toByteArray();
    }



    public String getAccessToken() {
        return accessToken;
    }

    public String getBody() {
        return body;
    }

    public String getClientID() {
        return clientID;
    }

    public int getClientVersion() {
        return clientVersion;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getSourceID() {
        return sourceID;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public String getUserID() {
        return userID;
    }

    public void setAccessToken(String accessToken) {
        if (accessToken == null || accessToken.length() != ACCESS_TOKEN_LEN) {
            throw new IllegalArgumentException("access token length must be " + ACCESS_TOKEN_LEN);
        }
        this.accessToken = accessToken;
    }

    /**
     * No check is made here: a null body makes getContentData throw when it calls getBytes.
     */
    public void setBody(String body) {
        this.body = body;
    }

    public void setClientID(String clientID) {
        if (clientID == null || clientID.length() != CLIENT_ID_LEN) {
            throw new IllegalArgumentException("client id length must be " + CLIENT_ID_LEN);
        }
        this.clientID = clientID;
    }

    /**
     * Any int is accepted, and it is written as 4 bytes.
     */
    public void setClientVersion(int clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setServiceCode(String serviceCode) {
        if (serviceCode == null || serviceCode.length() != SERVICE_CODE_LEN) {
            throw new IllegalArgumentException("serviceCode is length must be: " + SERVICE_CODE_LEN);
        }
        this.serviceCode = serviceCode;
    }

    public void setSourceID(String sourceID) {
        if (sourceID == null || sourceID.length() != SOURCE_ID_LEN) {
            throw new IllegalArgumentException("source id length must be " + SOURCE_ID_LEN);
        }
        this.sourceID = sourceID;
    }

    public void setSystemCode(String systemCode) {
        if (systemCode == null || systemCode.length() != SYSTEM_CODE_LEN) {
            throw new IllegalArgumentException("system code length must be " + SYSTEM_CODE_LEN);
        }
        this.systemCode = systemCode;
    }

    public void setUserID(String userID) {
        if (userID == null || userID.length() != USER_ID_LEN) {
            throw new IllegalArgumentException("user id length must be " + USER_ID_LEN);
        }
        this.userID = userID;
    }

}
