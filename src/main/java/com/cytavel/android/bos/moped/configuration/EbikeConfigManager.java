/*
 * Fetches the platform-wide configuration through EbikeConfigCommandImpl and caches three values
 * in the maintain SharedPreferences, which the three getters read back. syncEbikeConfig only
 * starts the request and the preferences change later inside onEBikeConfig, so a getter called
 * earlier returns the stored value or its default (empty string, false, false). The failure,
 * cancel and login-error callbacks are empty, so those outcomes leave the cache as it was.
 */
package com.cytavel.android.bos.moped.configuration;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalbelio.hybrid.JsonUtil;
import com.cytavel.android.bos.moped.business.presentation.model.bean.MopedConfigBean;
import com.cytavel.android.bos.moped.configuration.model.command.EbikeConfigCommand;
import com.cytavel.android.bos.moped.configuration.model.command.EbikeConfigCommandImpl;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Iterator;

public class EbikeConfigManager {

    /**
     * 效率运维配置
     */
    public static void syncEbikeConfig(final Context context) {
        AppMethodBeat.i(51618);
        // The anonymous callback captures the context so the later response can write preferences.
        EbikeConfigCommandImpl ebikeConfigCommand = new EbikeConfigCommandImpl(context, new EbikeConfigCommand.Callback() {
            @Override
            public void notLoginOrTokenInvalidError() {

            }

            @Override
            public void onCanceled() {

            }

            @Override
            public void onEBikeConfig(MopedConfigBean data) {
                SharedPreferences.Editor editor;
                AppMethodBeat.i(51617);
                if (data != null) {
                    // The phone switch is stored as true only when phoneEncryptedConf is exactly
                    // 1.
                    PreferenceUtil.getMaintainEditor(context).putBoolean("sp_cache_ebike_switch_phone", data.getPhoneEncryptedConf().intValue() == 1).commit();
                    // Stores the whole bean as JSON, not just its schedule part, whenever a
                    // schedule config is present; otherwise it stores an empty string.
                    PreferenceUtil.getMaintainEditor(context).putString("sp_cache_ebike_switch_schedulConf", data.getSchedulConf() != null ? JsonUtil.toJson(data) : "").commit();
                    // The task manager switch turns on when findLostBikeOpen is 1; otherwise it
                    // turns on only when findLostBikeConf lists the city GUID last saved under
                    // "last_city_guid".
                    if (data.getFindLostBikeOpen() == null || data.getFindLostBikeOpen().intValue() != 1) {
                        if (CollectionUtils.isEmpty(data.getFindLostBikeConf())) {
                            editor = PreferenceUtil.getMaintainEditor(context).putBoolean("sp_cache_task_manager_switch", false);
                        } else {
                            // Writes and commits false first because the early return below, taken
                            // when no city matches, never reaches the final commit.
                            PreferenceUtil.getMaintainEditor(context).putBoolean("sp_cache_task_manager_switch", false).commit();
                            // Example: list ["a","b"] with saved city "b" breaks the loop and
                            // stores true; saved city "c" exhausts the iterator and returns with
                            // false already committed.
                            String city_guid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
                            Iterator<String> it = data.getFindLostBikeConf().iterator();
                            // switch stays off unless the current city is listed
                            while (true) {
                                if (!it.hasNext()) {
                                    AppMethodBeat.o(51617);
                                    return;
                                }
                                if (it.next().equals(city_guid)) {
                                    break;
                                }
                            }
                            editor = PreferenceUtil.getMaintainEditor(context).putBoolean("sp_cache_task_manager_switch", true);
                        }
                    } else {
                        editor = PreferenceUtil.getMaintainEditor(context).putBoolean("sp_cache_task_manager_switch", true);
                    }
                } else {
                    // A null response resets all three cached values to off or empty.
                    PreferenceUtil.getMaintainEditor(context).putBoolean("sp_cache_ebike_switch_phone", false).commit();
                    PreferenceUtil.getMaintainEditor(context).putString("sp_cache_ebike_switch_schedulConf", "").commit();
                    editor = PreferenceUtil.getMaintainEditor(context).putBoolean("sp_cache_task_manager_switch", false);
                }
                // Commits the editor prepared by whichever branch ran; the early return in the
                // city loop skips this.
                editor.commit();
                AppMethodBeat.o(51617);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {

            }
        });
        ebikeConfigCommand.execute();
        AppMethodBeat.o(51618);
    }

    /**
     * 获取全局中台配置
     */
    public static String getScheduleConf(Context context) {
        AppMethodBeat.i(51619);
        // Returns the JSON of the whole bean, or an empty string if nothing has been synced or no
        // schedule config came back.
        String scheduleConf = PreferenceUtil.getMaintainPrefs(context).getString("sp_cache_ebike_switch_schedulConf", "");
        AppMethodBeat.o(51619);
        return scheduleConf;
    }

    /**
     * 获取手机号加密开关
     */
    public static Boolean getPhoneEncryptedSwitch(Context context) {
        AppMethodBeat.i(51620);
        // Boxed, but getBoolean returns a primitive with default false, so the value is not null.
        Boolean phoneEncryptedSwitch = PreferenceUtil.getMaintainPrefs(context).getBoolean("sp_cache_ebike_switch_phone", false);
        AppMethodBeat.o(51620);
        return phoneEncryptedSwitch;
    }

    /**
     * 获取任务管理开关
     */
    public static boolean getTaskManagerSwitch(Context mContext) {
        AppMethodBeat.i(51621);
        // Stays false until a sync writes it.
        boolean task_switch = PreferenceUtil.getMaintainPrefs(mContext).getBoolean("sp_cache_task_manager_switch", false);
        AppMethodBeat.o(51621);
        return task_switch;
    }
}
