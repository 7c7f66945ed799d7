package com.cytavel.android.bos.moped.config.mark;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * The kinds of mark site: the code the backend keeps, the name the screens show and the role that
 * may work on it (the recycling role for recycling sites, the mark role for the others). The
 * program gives no code: they are numbered in declaration order (README, values chosen).
 */
public enum ElectricBikeMarkSiteSelectType {
    ZERO_VOLTAGE(1, "零电站点", ElectricBikeAuth.MaintUserRoleElectricBikeMark),
    MARK_RECYCLING(2, "回收站点", ElectricBikeAuth.MaintUserRoleElectricBikeRecycling),
    FIELD_REPAIR(3, "现场维修", ElectricBikeAuth.MaintUserRoleElectricBikeMark);

    private final int code;
    private final String text;
    private final ElectricBikeAuth auth;

    ElectricBikeMarkSiteSelectType(int code, String text, ElectricBikeAuth auth) {
        this.code = code;
        this.text = text;
        this.auth = auth;
    }

    public int getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    /** The name of the type with this code, or an empty text for a code no type has. */
    public static String getMarkSiteNameByCode(int code) {
        for (ElectricBikeMarkSiteSelectType type : values()) {
            if (type.code == code) {
                return type.text;
            }
        }
        return "";
    }

    /** The types whose role the signed-in user holds, in declaration order. */
    public static ElectricBikeMarkSiteSelectType[] valuesByPermission() {
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        List<ElectricBikeMarkSiteSelectType> permitted = new ArrayList<>();
        for (ElectricBikeMarkSiteSelectType type : values()) {
            if (UserRoleChecker.hasMaintRole(userInfo, type.auth.code)) {
                permitted.add(type);
            }
        }
        return permitted.toArray(new ElectricBikeMarkSiteSelectType[0]);
    }
}
