package com.dalbelio.hybrid.entity;

/**
 * 网页调用原生的请求：{"classMap":模块名,"method":方法名,"params":参数,"callbackId":回调标识}
 */
public class HyCallEntity {

    private String classMap;

    private String method;

    private String params;

    private String callbackId;

    public String getClassMap() {
        return classMap;
    }

    public void setClassMap(String classMap) {
        this.classMap = classMap;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }
}
