/*
 * Carries a user's real name and ID card number; Lombok supplies accessors, equality and toString.
 */
package com.cytavel.android.bos.user.business.usercenter.model.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@Data
public class VerifyUserInfo {

    // 用户真实姓名
    private String userName;

    // 用户身份证号
    private String cardId;

}
