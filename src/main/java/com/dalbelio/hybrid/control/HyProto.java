package com.dalbelio.hybrid.control;

/**
 * 回调给网页的结果码与说明
 */
public class HyProto {

    private int code;

    private String msg;

    public HyProto(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
