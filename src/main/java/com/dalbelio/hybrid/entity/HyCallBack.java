package com.dalbelio.hybrid.entity;

/**
 * 原生回调给网页的结果：javascript:callBack({"code","msg","data","callbackId"})
 */
public class HyCallBack {

    private int code;

    private String msg;

    private Object data;

    private String callbackId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }
}
