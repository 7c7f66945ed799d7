/*
 * Generic payload shape: a biz code, typed data and a message.
 */
package com.cytavel.android.bos.evehicle.lib.common.push.model;

import lombok.Data;

@Data
public class MiPushResponse<T> {
    private int biz;
    private T data;
    private String msg;
}
