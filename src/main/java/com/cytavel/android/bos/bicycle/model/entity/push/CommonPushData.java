/*
 * Plain push-message record of string fields; Lombok @Data supplies accessors, equals, hashCode
 * and toString.
 */
package com.cytavel.android.bos.bicycle.model.entity.push;

import lombok.Data;

@Data
public class CommonPushData {
    private String cityGuid;
    private String pushTime;
    private String msgId;
    private String msgType;
    private String msgReason;
    private String gridGuid;

    /**
     * Lombok's generated equals calls this on the other object, so only CommonPushData instances
     * compare equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof CommonPushData;
    }
}
