/*
 * Opens the screen that matches the search module code stored in app preferences under
 * key_search_module_code. The code defaults to 1 when it is unset.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.converter;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AccessoryInComeAddActivity;
import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.StockTakingCountActivity;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AccessoryNavigator {

    public static void openByModuleCode(Context context, AccessoryDetail detail) {
        AppMethodBeat.i(86199);
        int module = SharedPrefsHelper.getAppPrefs(context).getInt("key_search_module_code", 1);
        // Codes 1 and 2 both open the income-add screen, 3 opens the stock-taking count screen,
        // and any other value opens nothing.
        if (module == 1 || module == 2) {
            AccessoryInComeAddActivity.openActivity(context, detail, true);
        } else if (module == 3) {
            StockTakingCountActivity.openActivity(context, detail, true);
        }
        AppMethodBeat.o(86199);
    }
}
