/*
 * Generic envelope for platform API replies, holding a numeric code, a payload of type T and a
 * message. Jackson fills it through the setters and ignores unknown fields. ResponseUtils reads
 * the code and data to decide whether a call succeeded. Equality, hashing and toString all use the
 * same three fields.
 */
package com.cytavel.android.bos.component.platform.model.api.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class BasePlatformApiResponse<T> {
    private int code;
    private T data;
    private String msg;

    protected boolean canEqual(Object obj) {
        return obj instanceof BasePlatformApiResponse;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BasePlatformApiResponse)) {
            return false;
        }
        BasePlatformApiResponse basePlatformApiResponse = (BasePlatformApiResponse) obj;
        // The primitive code is compared first, before the nullable data and msg fields.
        if (!basePlatformApiResponse.canEqual(this) || getCode() != basePlatformApiResponse.getCode()) {
            return false;
        }
        // The payload is compared with T's own equals, so payload types that do not override
        // equals compare by identity.
        T data = getData();
        Object data2 = basePlatformApiResponse.getData();
        if (data == null) {
            if (data2 != null) {
                return false;
            }
        } else if (!data.equals(data2)) {
            return false;
        }
        String msg = getMsg();
        String msg2 = basePlatformApiResponse.getMsg();
        if (msg == null) {
            if (msg2 != null) {
                return false;
            }
        } else if (!msg.equals(msg2)) {
            return false;
        }
        return true;
    }

    public T getData() {
        return this.data;
    }

    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    @Override
    public int hashCode() {
        // With code 0 and null data and msg this gives (0+59)*59 = 3481, then 3481*59 = 205379.
        int code = getCode() + 59;
        T data = getData();
        code = (code * 59) + (data == null ? 0 : data.hashCode());
        String msg = getMsg();
        return (code * 59) + (msg != null ? msg.hashCode() : 0);
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "BasePlatformApiResponse(code=" + getCode() + ", data=" + getData() + ", msg=" + getMsg() + ")";
    }
}
