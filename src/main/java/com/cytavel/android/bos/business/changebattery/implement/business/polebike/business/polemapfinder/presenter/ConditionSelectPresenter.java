/*
 * Serves the condition-selection screen. A reset request is handed straight to the view. A submit
 * turns the chosen conditions into JSON, returns that JSON to the calling activity as a result
 * extra, stores the same string in preferences and then closes the screen.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.contract.EbikeFilterContract;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

public class ConditionSelectPresenter extends LoginAwarePresenter implements EbikeFilterContract {
    /**
     * Extra key under which the JSON of the chosen conditions is returned; whoever reads the
     * result must use this same key.
     */
    public static String SELECT_CONDITIONS_KEY = "selectConditions";
    private EbikeFilterContract.View view;

    public ConditionSelectPresenter(Context context, EbikeFilterContract.View view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void requestReset() {
        AppMethodBeat.i(106829);
        view.resetBikeFilter();
        AppMethodBeat.o(106829);
    }

    @Override
    public void submitFilter(Map<String, Object> map) {
        AppMethodBeat.i(106828);
        Intent intent = new Intent();
        // A null map is replaced by an empty HashMap, so serialization is always given a map even
        // when nothing was chosen.
        String json = JacksonUtils.toJson(map == null ? new HashMap() : map);
        intent.putExtra(SELECT_CONDITIONS_KEY, json);
        // Remember the last selection so it can be restored next time
        PreferencesHelper.getEditor(context).putString("key_pole_bike_monitor_last_select_conditions", json).apply();
        // The result is set before finish so that the calling activity receives it when this
        // screen closes.
        view.setResult(Activity.RESULT_OK, intent);
        view.finish();
        AppMethodBeat.o(106828);
    }
}
