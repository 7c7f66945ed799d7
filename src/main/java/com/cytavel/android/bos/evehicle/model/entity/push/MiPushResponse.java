/*
 * Generic envelope pairing an int biz code with a message.
 */
package com.cytavel.android.bos.evehicle.model.entity.push;

import lombok.Data;

@Data
public class MiPushResponse<T> {

    private int biz;

    /**
     * Payload of caller-chosen type T.
     */
    private T data;

    private String msg;
}
