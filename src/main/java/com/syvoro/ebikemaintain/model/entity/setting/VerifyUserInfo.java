/*
 * Lombok data holder pairing a user name with a card id.
 */
package com.syvoro.ebikemaintain.model.entity.setting;

import lombok.Data;

@Data
public class VerifyUserInfo {
    private String userName;
    private String cardId;
}
