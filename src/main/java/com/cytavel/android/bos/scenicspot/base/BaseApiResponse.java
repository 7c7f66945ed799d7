/*
 * Generic envelope for a server reply: an integer code, a typed data payload and a message, read
 * from JSON with unknown fields ignored. Subclasses fix the payload type, and equality and hashing
 * use all three fields.
 */
package com.cytavel.android.bos.scenicspot.base;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BaseApiResponse<T> {
    private int code;
    private T data;
    private String msg;

    /**
     * Subclasses can override this to refuse equality with plain instances; equals asks the other
     * object, so both sides must agree.
     */
    public boolean canEqual(Object other) {
        return other instanceof BaseApiResponse;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BaseApiResponse)) {
            return false;
        }
        BaseApiResponse other = (BaseApiResponse) o;
        if (!other.canEqual(this) || getCode() != other.getCode()) {
            return false;
        }
        Object this$data = getData();
        Object other$data = other.getData();
        // Two null payloads count as equal; otherwise the payload's own equals decides.
        if (this$data != null ? !this$data.equals(other$data) : other$data != null) {
            return false;
        }
        String this$msg = getMsg();
        String other$msg = other.getMsg();
        if (this$msg != null ? this$msg.equals(other$msg) : other$msg == null) {
            return true;
        }
        return false;
    }

    public int getCode() {
        return this.code;
    }

    public T getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 59: with code 0 and null data and message the
        // hash goes 59, then 3481, then 205379.
        int hashCode = getCode() + 59;
        Object $data = getData();
        hashCode = (hashCode * 59) + ($data == null ? 0 : $data.hashCode());
        String $msg = getMsg();
        return (hashCode * 59) + ($msg != null ? $msg.hashCode() : 0);
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "BaseApiResponse(code=" + getCode() + ", data=" + getData() + ", msg=" + getMsg() + ")";
    }
}
