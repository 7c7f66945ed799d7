/*
 * Carries a user name and card identifier for verification; Lombok generates accessors, equality
 * and toString, and canEqual lets the generated equals reject other types.
 */
package com.cytavel.android.bos.evehicle.legacy.model.entity.setting;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Setter
@Getter
public class VerifyUserInfo {
    private String userName;
    private String cardId;

    public boolean canEqual(Object o) {
        return o instanceof VerifyUserInfo;
    }
}
