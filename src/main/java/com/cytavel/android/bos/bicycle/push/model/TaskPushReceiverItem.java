/*
 * Lombok bean for a received task push; the codehaus Jackson mapper skips JSON fields that are not
 * declared here.
 */
package com.cytavel.android.bos.bicycle.push.model;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskPushReceiverItem {
    private int code;
    private String msgType;
    private String msgReason;
    private String guid;
    private String msgId;
    private String cityGuid;
    private int type;
    private String pushTime;//推送时间
}
