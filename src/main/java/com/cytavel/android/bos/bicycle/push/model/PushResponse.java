/*
 * Generic push envelope of int code, typed payload and message; Lombok generates the accessors.
 */
package com.cytavel.android.bos.bicycle.push.model;

import lombok.Data;

@Data
public class PushResponse<T> {
    private int biz;
    private T data;
    private String msg;
}
