/*
 * Extends the shared user record with a real name and with boolean helpers that turn inherited
 * integer flags into yes/no answers. Jackson skips unknown JSON fields when reading it, and Lombok
 * adds accessors, toString and equality that also compares the parent's fields.
 */
package com.cytavel.android.bos.user.business.usercenter.model.entity;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户信息
 *
 */
@EqualsAndHashCode(callSuper = true)
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserCenterInfo extends UserInfo {

    private String realName;

    /**
     * 是否已经绑定银行卡
     */
    public boolean isBindBandCard() {
        AppMethodBeat.i(101799);
        // Only the value 1 counts as bound; any other value gives false, and the same rule holds
        // for the cert flag below.
        boolean is = getIsBindBankCard() == 1;
        AppMethodBeat.o(101799);
        return is;
    }

    /**
     * 是否已经实名认证
     */
    public boolean isCertRealName() {
        AppMethodBeat.i(101800);
        boolean is = getIsCert() == 1;
        AppMethodBeat.o(101800);
        return is;
    }

    /**
     * 用户是否是全职
     */
    public boolean isFullTimeJob() {
        AppMethodBeat.i(101801);
        // Only a job property of 0 counts as full-time; every other value returns false.
        boolean is = getUserJobProperties() == 0;
        AppMethodBeat.o(101801);
        return is;
    }
}
