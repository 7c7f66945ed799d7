/*
 * Extends MustLoginApi and gives its listener one callback for refreshing the binding state.
 */
package com.cytavel.android.bos.user.business.settings.presentation.contract;

import com.cytavel.android.bos.component.platform.command.base.MustLoginApi;

public interface SettingsBaseContract extends MustLoginApi {

    interface SettingsBaseView extends MustLoginApiListener {
        void refreshBindingState();
    }
}
