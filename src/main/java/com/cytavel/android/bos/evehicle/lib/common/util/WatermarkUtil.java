/*
 * Builds a watermark label from the name and phone in the data manager's user info, formatted into
 * a string resource, and hands it to WatermarkTool together with the activity and lifecycle.
 * Nothing happens when either argument is null or no user info is returned.
 */
package com.cytavel.android.bos.evehicle.lib.common.util;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.evehicle.lib.common.deps.AppDepsProvider;
import com.cytavel.android.bos.publicbundle.widget.watermark.WatermarkTool;
import com.cytavel.evehicle.lib.common.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WatermarkUtil {

    public static void addWatermark(Activity activity, Lifecycle lifecycle) {
        AppMethodBeat.i(101191);
        if (activity == null || lifecycle == null) {
            AppMethodBeat.o(101191);
            return;
        }
        UserInfo userInfo = AppDepsProvider.getDeps().getDataManager().getUserInfo();
        if (userInfo != null) {
            String userName = userInfo.getUserName();
            String userPhone = userInfo.getUserPhone();
            // A null or empty name or phone becomes an empty string, so the formatted label never
            // shows the text null.
            if (TextUtils.isEmpty(userName)) {
                userName = "";
            }
            if (TextUtils.isEmpty(userPhone)) {
                userPhone = "";
            }
            // The string resource decides how name and phone are arranged in the label.
            String tag = activity.getString(AppResources.string.photo_tag_time_address, userName, userPhone);
            WatermarkTool.getInstance().addWatermark(activity, lifecycle, tag);
        }
        AppMethodBeat.o(101191);
    }

}
