/*
 * Verification details; the presenter needs both fields non-empty to proceed.
 */
package com.cytavel.bos.gesture.api.response;

import lombok.Data;

@Data
public class VerifyUserInfo {
    private String userName;
    private String cardId;
}
