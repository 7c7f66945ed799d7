/*
 * Finishes a condition-picking screen. applyConditions turns the chosen parameters into JSON,
 * returns them to the caller as an Intent extra with RESULT_OK, saves the same string in
 * preferences as the last selection, and then closes the view. onCancel only forwards to the
 * view's onCancel5.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.SelectConditionsPresenter;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;

import java.util.HashMap;
import java.util.Map;

public class SelectConditionsPresenterImpl extends LoginAwarePresenter implements SelectConditionsPresenter {

    /**
     * The receiving screen must read the result extra under this same key.
     */
    public static String EXTRA_SELECT_CONDITIONS = "selectConditions";

    private SelectConditionsView view;


    public SelectConditionsPresenterImpl(Context context, SelectConditionsView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void applyConditions(Map<String, Object> params) {
        Intent intent = new Intent();
        if (params == null) {
            params = new HashMap<>();
        }

        // A null or empty map yields an empty string rather than "{}", so readers must treat "" as
        // no conditions.
        String json = params.isEmpty() ? "" : JacksonUtils.toJson(params);
        intent.putExtra(EXTRA_SELECT_CONDITIONS, json);
        final String key_map_find_bike_last_select_conditions = "key_map_find_bike_last_select_conditions";

        // Each call overwrites the saved selection, so clearing every condition also stores "".
        // Editor.apply writes in the background.
        PreferencesHelper
            .getEditor(context)
            .putString(key_map_find_bike_last_select_conditions, json)
            .apply();

        view.setResult(Activity.RESULT_OK, intent);
        view.finish();
    }

    @Override
    public void onCancel() {
        view.onCancel5();
    }
}
