package com.cytavel.android.bos.bicycle.helper;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.config.auth.UserRoleConfig;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;

/**
 * Checks a user's bicycle roles (the role codes in UserInfo.maintUserRole).
 */
public class UserRoleUtils {

    /** True when the user holds any one of the roles; a missing user holds none. */
    public static boolean hasRole(UserInfo userInfo, Integer... roles) {
        if (userInfo == null || userInfo.getMaintUserRole() == null) {
            return false;
        }
        for (Integer role : roles) {
            if (userInfo.getMaintUserRole().contains(role)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasAuth(UserInfo userInfo, Integer... roles) {
        return hasRole(userInfo, roles);
    }

    /**
     * The task roles of the scenic-spot area (area type 1) are their own: create 14→21, going (me)
     * 15→22, going (all) 16→23, put result 17→24, close 20→25. Other roles and areas keep the code.
     */
    public static int mapScenicRole(int roleCode, int bikeType, int serviceAreaType) {
        if (serviceAreaType != 1) {
            return roleCode;
        }
        if (roleCode == BikeAuth.MaintUserRole14BikeCreateTask.code) {
            return BikeAuth.MaintUserRole21BikeCreateTask_Scenic.code;
        } else if (roleCode == BikeAuth.MaintUserRole15TaskGoingMe.code) {
            return BikeAuth.MaintUserRole22TaskGoingMe_Scenic.code;
        } else if (roleCode == BikeAuth.MaintUserRole16TaskGoingAll.code) {
            return BikeAuth.MaintUserRole23TaskGoingAll_Scenic.code;
        } else if (roleCode == BikeAuth.MaintUserRole17BikePutResult.code) {
            return BikeAuth.MaintUserRole24BikePutResult_Scenic.code;
        } else if (roleCode == BikeAuth.MaintUserRole20BikeCloseTask.code) {
            return BikeAuth.MaintUserRole25BikeCloseTask_Scenic.code;
        }
        return roleCode;
    }

    public static int getAuthCode(int roleCode, int bikeType, int serviceAreaType) {
        return mapScenicRole(roleCode, bikeType, serviceAreaType);
    }

    /** Marking a bike of any form as followed takes the "my attention" role. */
    public static int getMyAttentionRoleCode(int bikeForm) {
        return BikeAuth.MaintUserRole10MyAttention.code;
    }

    /** True for a full-time maintainer (job property 0). */
    public static boolean isCommonMaintUser() {
        UserInfo userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
        return userInfo != null && userInfo.getUserJobProperties() == UserRoleConfig.MaintUserRoleCommon.code;
    }
}
