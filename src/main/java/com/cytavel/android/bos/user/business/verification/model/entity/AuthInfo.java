/*
 * Holds the single string payload of the auth-info reply, with Lombok accessors.
 */
package com.cytavel.android.bos.user.business.verification.model.entity;

import lombok.Data;

@Data
public class AuthInfo
{
    private String infoStr;
}
