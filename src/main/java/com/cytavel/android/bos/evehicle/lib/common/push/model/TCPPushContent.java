/*
 * Generic payload shape; its field-name constant is the key read for biz codes.
 */
package com.cytavel.android.bos.evehicle.lib.common.push.model;

import lombok.Data;

@Data
public class TCPPushContent<T> {
    public static final String BIZ_CODE_FILED_NAME = "biz";
    private int biz;
    private T data;
    private String msg;
}
