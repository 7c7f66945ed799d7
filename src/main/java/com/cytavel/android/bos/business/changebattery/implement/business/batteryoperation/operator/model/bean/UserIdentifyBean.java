/*
 * Carries a user's mobile, GUID and name as a Serializable bean, and nests a second bean that
 * holds only an identity code string; both expose their fields solely through getters and setters.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean;

import java.io.Serializable;

public class UserIdentifyBean implements Serializable {
    /**
     * mobile : string
     * userGuid : string
     * userName : string
     */

    private String mobile;
    private String userGuid;
    private String userName;

    public String getMobile() {
        return mobile;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public String getUserName() {
        return userName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    /**
     * Being static, this bean can be created and serialized without an enclosing UserIdentifyBean
     * and shares no state with it.
     */
    public static class UserIdentifyCodeBean implements Serializable{
        private String identityCode;

        public String getIdentityCode() {
            return identityCode;
        }

        public void setIdentityCode(String identityCode) {
            this.identityCode = identityCode;
        }
    }
}
