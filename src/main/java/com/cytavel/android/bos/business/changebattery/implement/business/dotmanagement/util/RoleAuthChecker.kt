/*
 * Checks a user's maintenance roles against a set of wanted role codes. getRoleCode returns the
 * fixed code 202.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util

import com.cytavel.android.bos.component.datamanagement.model.UserInfo
import com.tencent.matrix.trace.core.AppMethodBeat

object RoleAuthChecker {

    @JvmStatic
    fun getRoleCode(): Int {
      return 202;
    }

    /** True if the user holds at least one of the given role codes. */
    @JvmStatic
    fun hasAnyRole(userInfo: UserInfo?, vararg auth: Int): Boolean {
      AppMethodBeat.i(115750);
      // A null user or an empty code list returns false. Each code is boxed with Integer.valueOf
      // before the contains check, and the first match returns true.
      if (userInfo != null) {
        for (now : Int in auth) {
          if (userInfo.getMaintUserRole().contains(Integer.valueOf(now))) {
            AppMethodBeat.o(115750);
            return true;
          }
        }
      }
      AppMethodBeat.o(115750);
      return false;
    }
}
