/*
 * Plain stand-in for JPush's tag/alias operation result (cn.jpush.android.api.JPushMessage), which
 * no registry serves.
 */
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {

    private int sequence;

    private int errorCode;

    private String alias;

    private Set<String> tags;

    public JPushMessage(int sequence, int errorCode, String alias, Set<String> tags) {
        this.sequence = sequence;
        this.errorCode = errorCode;
        this.alias = alias;
        this.tags = tags;
    }

    public int getSequence() {
        return sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    @Override
    public String toString() {
        return "JPushMessage{sequence=" + sequence + ", errorCode=" + errorCode + ", alias=" + alias
                + ", tags=" + tags + "}";
    }
}
