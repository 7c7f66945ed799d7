/*
 * Static helpers for maintenance permission codes: mapping task roles to their scenic-area
 * variants, checking the stored user's job property and testing a user's role list.
 */
package com.cytavel.android.bos.bicycle.helper;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.config.SiteStatusCheck;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.config.auth.UserRoleConfig;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MultiAreaTag {

	/**
	 * Returns BikeAuth.MaintUserRole10MyAttention's code for any argument.
	 */
	public static int getMyAttentionRoleCode(int role)
	{
		return BikeAuth.MaintUserRole10MyAttention.code;
	}

	/**
	 * 映射景点权限
	 * @param role 被映射的权限
	 * @return 映射后后权限
	 */
	public static int mapScenicRole(int role, int role2,int attribute0) {
		// Mapping applies only when role2 passes SiteStatusCheck.isValidCode and attribute0 is 1.
		// Then the five task roles 14, 15, 16, 17 and 20 become their _Scenic counterparts 21 to
		// 25. Any other role, or a failed condition, is returned unchanged.
		AppMethodBeat.i(87854);
		if (SiteStatusCheck.isValidCode(role2) && attribute0 == 1) {
			if (role == BikeAuth.MaintUserRole14BikeCreateTask.code) {
				int i = BikeAuth.MaintUserRole21BikeCreateTask_Scenic.code;
				AppMethodBeat.o(87854);
				return i;
			} else if (role == BikeAuth.MaintUserRole15TaskGoingMe.code) {
				int i = BikeAuth.MaintUserRole22TaskGoingMe_Scenic.code;
				AppMethodBeat.o(87854);
				return i;
			} else if (role == BikeAuth.MaintUserRole16TaskGoingAll.code) {
				int i = BikeAuth.MaintUserRole23TaskGoingAll_Scenic.code;
				AppMethodBeat.o(87854);
				return i;
			} else if (role == BikeAuth.MaintUserRole17BikePutResult.code) {
				int i = BikeAuth.MaintUserRole24BikePutResult_Scenic.code;
				AppMethodBeat.o(87854);
				return i;
			} else if (role == BikeAuth.MaintUserRole20BikeCloseTask.code) {
				int i = BikeAuth.MaintUserRole25BikeCloseTask_Scenic.code;
				AppMethodBeat.o(87854);
				return i;
			}
		}
		AppMethodBeat.o(87854);
		return role;
	}

	/**
	 * 当前用户是否为普通维护角色
	 */
	public static boolean isCommonMaintUser() {
		AppMethodBeat.i(87855);
		// Reads the current user from the app's user database accessor; a null user counts as not
		// common.
		UserInfo userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
		boolean isCommonUser = (userInfo != null) && userInfo.getUserJobProperties() == UserRoleConfig.MaintUserRoleCommon.code;
		AppMethodBeat.o(87855);
		return isCommonUser;
	}

	/**
	 * 用户是否拥有任一指定权限
	 */
	public static boolean hasRole(UserInfo userInfo, Integer... targetRole) {
		// Returns true at the first target found in the user's role list. A null user or no
		// targets gives false.
		AppMethodBeat.i(87853);
		if (userInfo != null) {
			for (Integer role : targetRole) {
				if (userInfo.getMaintUserRole().contains(role)) {
					AppMethodBeat.o(87853);
					return true;
				}
			}
			AppMethodBeat.o(87853);
			return false;
		}
		AppMethodBeat.o(87853);
		return false;
	}

}
