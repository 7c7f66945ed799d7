/*
 * Generic wrapper for a push reply holding an int biz value, a message string and a payload of
 * type T. equals and hashCode both use biz, data and msg, so equal wrappers hash alike, and the
 * payload's own equals and hashCode decide its share. T is erased at runtime, so wrappers declared
 * with different payload types are still compared by their payload objects alone.
 */
package com.cytavel.android.bos.moped.model.entity.push;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class MiPushResponse<T> {

    private T data;

    private String msg;

    private int biz;

    public boolean canEqual(Object obj) {
        return obj instanceof MiPushResponse;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(52382);
        if (obj == this) {
            AppMethodBeat.o(52382);
            return true;
        }
        if (!(obj instanceof MiPushResponse)) {
            AppMethodBeat.o(52382);
            return false;
        }
        MiPushResponse<?> other = (MiPushResponse<?>) obj;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(52382);
            return false;
        }
        // biz is a primitive, so it is compared with != and has no null case.
        if (getBiz() != other.getBiz()) {
            AppMethodBeat.o(52382);
            return false;
        }
        Object data = getData();
        Object otherData = other.getData();
        // Delegates to the payload's equals; a null payload equals only another null payload.
        if (data == null ? otherData != null : !data.equals(otherData)) {
            AppMethodBeat.o(52382);
            return false;
        }
        String msg = getMsg();
        String otherMsg = other.getMsg();
        if (msg == null ? otherMsg != null : !msg.equals(otherMsg)) {
            AppMethodBeat.o(52382);
            return false;
        }
        AppMethodBeat.o(52382);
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
        AppMethodBeat.i(52383);
        // Example with biz 2 and null data and msg: (2 + 59) * 59 = 3599, then 3599 * 59 = 212341,
        // plus 0 gives 212341.
        int biz = (getBiz() + 59) * 59;
        Object data = getData();
        biz = (biz + (data == null ? 0 : data.hashCode())) * 59;
        String msg = getMsg();
        int hashCode = biz + (msg == null ? 0 : msg.hashCode());
        AppMethodBeat.o(52383);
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

    public String toString() {
        AppMethodBeat.i(52384);
        String str = "MiPushResponse(biz=" + getBiz() + ", data=" + getData() + ", msg=" + getMsg() + ")";
        AppMethodBeat.o(52384);
        return str;
    }
}
