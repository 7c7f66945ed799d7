/*
 * Bridge message model filled by JacksonUtils from the JSON after the ? in a bridge URL and
 * serialized back when a reply is built; ProtocolUtils uses functionName as the name of the
 * JavaScript function that receives the whole serialized message.
 */
package com.cytavel.android.bos.moped.hybridge.kernal.protocols;

public class Message {
    private String channelId;
    private String functionName;
    private Object requestData;
    private Object responseData;

    public String getChannelId() {
        return this.channelId;
    }

    public String getFunctionName() {
        return this.functionName;
    }

    public Object getRequestData() {
        return this.requestData;
    }

    public Object getResponseData() {
        return this.responseData;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setRequestData(Object requestData) {
        this.requestData = requestData;
    }

    public void setResponseData(Object responseData) {
        this.responseData = responseData;
    }
}
