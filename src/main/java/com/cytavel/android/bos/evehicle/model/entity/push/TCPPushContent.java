/*
 * Generic envelope of biz code, typed payload and message.
 */
package com.cytavel.android.bos.evehicle.model.entity.push;

import lombok.Data;

@Data
public class TCPPushContent<T> {

    /**
     * String equal to the biz field's name.
     */
    public static final String BIZ_CODE_FILED_NAME = "biz";

    private int biz;

    private T data;

    private String msg;

}
