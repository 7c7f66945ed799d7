/*
 * Static helpers that build outgoing protocol objects, filling them from a received notification
 * or from ConnectionInfo. Each builder that runs length-checked setters returns null instead of
 * throwing when a value has the wrong length.
 */
package com.talrelia.cknetworking.protocol;

import com.talrelia.cknetworking.data.ConnectionInfo;

/**
 * 协议工厂基类
 */
public final class ProtocolFactory {
    private ProtocolFactory(){}

    /**
     * 协议Ack工厂
     */
    public static ACKProtocol createAckByNotify(NotificationProtocol notificationProtocol){
        if(notificationProtocol == null){
            return null;
        }
        try{
            // The ack copies user id, notify code and sequence from the notification. A user id
            // decoded from 32 bytes in a multi-byte charset can have fewer than 32 characters;
            // setUserId rejects it, and the method returns null.
            ACKProtocol ackProtocol = new ACKProtocol();
            ackProtocol.setUserId(notificationProtocol.getUserId());
            ackProtocol.setNotifyCode(notificationProtocol.getNotifyCode());
            ackProtocol.setSequence(notificationProtocol.sequence);
            return ackProtocol;
        }catch(IllegalArgumentException e){
            return null;
        }
    }

    /**
     * 心跳包工厂
     */
    public static HeartbeatProtocol createHeartBeat(){
        return new HeartbeatProtocol();
    }

    /**
     * 注册协议工厂
     */
    public static RegisterProtocol createRegister(){
        // Reads the user id from the shared ConnectionInfo instance.
        return createRegister(ConnectionInfo.getInstance());
    }

    /**
     * 注册协议工厂
     */
    public static RegisterProtocol createRegister(ConnectionInfo info){
        try{
            RegisterProtocol registerProtocol = new RegisterProtocol();
            registerProtocol.setUid(info.getUserId());
            return registerProtocol;
        }catch(IllegalArgumentException e){
            return null;
        }
    }

    public static RequestProtocol createRequest(String serviceCode, String body){
        return createRequest(ConnectionInfo.getInstance(),serviceCode,body);
    }

    /**
     * A wrong length in any checked field (access token, system code, source id, user id, client
     * id or service code) returns null. A null info is not caught and throws.
     */
    public static RequestProtocol createRequest(ConnectionInfo info,String serviceCode, String body){
        try{
            RequestProtocol requestProtocol = new RequestProtocol();
            requestProtocol.setEncode(info.getEncoding());
            requestProtocol.setCompression(info.getCompression());
            requestProtocol.setSystemCode(info.getSystemCode());
            requestProtocol.setAccessToken(info.getAccessToken());
            requestProtocol.setSourceID(info.getSourceId());
            requestProtocol.setUserID(info.getUserId());
            requestProtocol.setClientID(info.getClientId());
            requestProtocol.setClientVersion(info.getClientVersion());
            requestProtocol.setServiceCode(serviceCode);
            requestProtocol.setBody(body);

            return requestProtocol;
        }catch(IllegalArgumentException e){
            return null;
        }
    }
}
