/*
 * Wraps a single content string, and equals, hashCode and toString are each built from that one
 * field.
 */
package com.cytavel.android.bos.moped.model.entity.push;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class TcpPushResponse {

    /**
     * Held as raw text; nothing in this class parses or checks it.
     */
    private String content;

    public boolean canEqual(Object obj) {
        return obj instanceof TcpPushResponse;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(52394);
        if (obj == this) {
            AppMethodBeat.o(52394);
            return true;
        }
        if (!(obj instanceof TcpPushResponse)) {
            AppMethodBeat.o(52394);
            return false;
        }
        TcpPushResponse other = (TcpPushResponse) obj;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(52394);
            return false;
        }
        String content = getContent();
        String otherContent = other.getContent();
        // Two null contents are equal; otherwise String.equals decides.
        if (content == null ? otherContent != null : !content.equals(otherContent)) {
            AppMethodBeat.o(52394);
            return false;
        }
        AppMethodBeat.o(52394);
        return true;
    }

    public String getContent() {
        return this.content;
    }

    public int hashCode() {
        AppMethodBeat.i(52395);
        String content = getContent();
        // Null content hashes to 0 + 59 = 59; any other content gives its string hash plus 59,
        // with no multiply because there is only one field.
        int hashCode = (content == null ? 0 : content.hashCode()) + 59;
        AppMethodBeat.o(52395);
        return hashCode;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String toString() {
        AppMethodBeat.i(52396);
        // Null content is printed as the word null.
        String str = "TcpPushResponse(content=" + getContent() + ")";
        AppMethodBeat.o(52396);
        return str;
    }
}
