package com.cytavel.android.bos.moped.presentation.presenter.contract.settings;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;

/**
 * Settings screen contract. Edits go through onSettingChanged, then end in onSave or onCancel.
 */
public interface SettingsContract extends LifecycleCallbacks {
    interface SettingsView extends ActivityView, ErrorMessageView, CancelableLoadingView {
        /**
         * Each setting is shown as a name and a string value.
         */
        void showKeyValue(String name, String value);
    }

    void onSettingChanged(String name);

    void onSave();

    void onCancel();
}
