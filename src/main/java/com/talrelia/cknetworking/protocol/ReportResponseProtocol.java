/*
 * Parses the reply to a location report (command 0007). It reads the header, a 32-byte uid and a
 * 4-byte sequence, then an optional address given as a 2-digit decimal length and that many
 * characters. That is followed by an optional port, given as a 1-digit length and that many
 * characters.
 */
package com.talrelia.cknetworking.protocol;

import com.talrelia.cknetworking.utils.ByteUtil;

/**
 * 定位上报回复协议体
 */
public class ReportResponseProtocol extends SequenceProtocol{

    public static final int UID_LEN = 32;
    public static final int RESP_IP_LEN = 2;
    public static final int RESP_IP_PORT_LEN = 1;
    protected String port;
    protected String ip;
    protected String uid;
    protected int ipLen = 0;
    protected int ipPortLen = 0;
    /**
     * ip and port start empty, so the getters return "" when the reply carries none.
     */
    public ReportResponseProtocol(){
        ipLen = 0;
        ipPortLen = 0;
        ip = "";
        port = "";
    }

    @Override
    public String getCommand() {
        return "0007";
    }

    public String getIp(){
        return ip;
    }

    public String getPort(){
        return port;
    }

    @Override
    public int parseBinary(byte[] data) throws ProtocolException {
        int start = super.parseBinary(data);
        uid = new String(data, start, UID_LEN);
        start += UID_LEN;
        sequence = ByteUtil.bytesToInt(data, start);
        start += 4;

        try{
            ipLen = Integer.parseInt(new String(data, start, RESP_IP_LEN));
            start += RESP_IP_LEN;
        }catch (Throwable e){

        }
        if (ipLen <=0 ){
            return start;
        }
        ip = new String(data,start,ipLen);
        start += ipLen;
        try{
            // One digit caps the port text at 9 characters.
            ipPortLen = Integer.parseInt(new String(data, start, RESP_IP_PORT_LEN));
            start += RESP_IP_PORT_LEN;
        }catch (Throwable e){

        }
        if (ipPortLen <=0 ){
            return start;
        }
        port = new String(data,start,ipPortLen);
        start += ipPortLen;
        return start;
    }
}
