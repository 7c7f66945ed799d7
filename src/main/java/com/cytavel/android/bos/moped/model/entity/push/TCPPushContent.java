/*
 * Generic wrapper with an int biz value, a payload of type T and a message. It has the same shape
 * as MiPushResponse but is a separate type, so the instanceof check in equals never lets an
 * instance of one equal an instance of the other, even with identical values. hashCode and
 * toString use biz, data and msg in that order.
 */
package com.cytavel.android.bos.moped.model.entity.push;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class TCPPushContent<T> {

    /**
     * Its value matches the name of the biz field declared below.
     */
    public static final String BIZ_CODE_FILED_NAME = "biz";

    private int biz;

    private T data;

    private String msg;

    public boolean canEqual(Object obj) {
        return obj instanceof TCPPushContent;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(52391);
        if (obj == this) {
            AppMethodBeat.o(52391);
            return true;
        }
        if (!(obj instanceof TCPPushContent)) {
            AppMethodBeat.o(52391);
            return false;
        }
        TCPPushContent<?> other = (TCPPushContent<?>) obj;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(52391);
            return false;
        }
        // biz is primitive, so it is compared directly and has no null case.
        if (getBiz() != other.getBiz()) {
            AppMethodBeat.o(52391);
            return false;
        }
        Object data = getData();
        Object otherData = other.getData();
        // The payload decides through its own equals; two null payloads are equal.
        if (data == null ? otherData != null : !data.equals(otherData)) {
            AppMethodBeat.o(52391);
            return false;
        }
        String msg = getMsg();
        String otherMsg = other.getMsg();
        if (msg == null ? otherMsg != null : !msg.equals(otherMsg)) {
            AppMethodBeat.o(52391);
            return false;
        }
        AppMethodBeat.o(52391);
        return true;
    }

    public int getBiz() {
        return this.biz;
    }

    public T getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
    }

    public int hashCode() {
        AppMethodBeat.i(52392);
        // Example with biz 0 and null data and msg: (0 + 59) * 59 = 3481, then 3481 * 59 = 205379,
        // plus 0 gives 205379.
        int biz = (getBiz() + 59) * 59;
        Object data = getData();
        biz = (biz + (data == null ? 0 : data.hashCode())) * 59;
        String msg = getMsg();
        int hashCode = biz + (msg != null ? msg.hashCode() : 0);
        AppMethodBeat.o(52392);
        return hashCode;
    }

    public void setBiz(int biz) {
        this.biz = biz;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The payload is rendered through its own toString, or as null when unset.
     */
    public String toString() {
        AppMethodBeat.i(52393);
        String str = "TCPPushContent(biz=" + getBiz() + ", data=" + getData() + ", msg=" + getMsg() + ")";
        AppMethodBeat.o(52393);
        return str;
    }
}
