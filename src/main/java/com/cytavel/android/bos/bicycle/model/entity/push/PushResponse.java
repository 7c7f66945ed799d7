/*
 * Generic push envelope holding an int biz code, a payload of type T and msg text.
 */
package com.cytavel.android.bos.bicycle.model.entity.push;

import lombok.Data;

@Data
public class PushResponse<T> {
    private int biz;
    private T data;
    private String msg;

    public boolean canEqual(Object o) {
        return o instanceof PushResponse;
    }
}
