/*
 * Wraps one register flag, read only through Lombok's generated isRegister() getter.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import lombok.Getter;

@Getter
public class CheckRegisteredResult {
    private boolean register;
}
