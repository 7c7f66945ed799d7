/*
 * Base for screens that dial a phone number and then report back to a presenter. Two confirm
 * dialogs pass the current user's phone and a given string to the presenter. When the presenter
 * answers through showPair, the second number is dialled and the first is kept. When the activity
 * resumes after the call, the kept value goes to the presenter's showHint once and is then
 * cleared.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail;

import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail.MakeCallPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.TextEditView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class MakeCallCommonActivity extends BaseBackActivity implements TextEditView.TextEditCallback {
    private String pendingPhone;
    private TextEditView presenter;

    /**
     * Keeps the first value until onResume; the second value is the number that is dialled.
     */
    @Override
    public void showPair(String str, String str2) {
        this.pendingPhone = str;
        SystemUtils.callPhone(this, str2);
    }

    @Override
    public void showError3(final String str) {
        // Only the confirm button has an action, because the cancel listener is null. A current
        // user with a phone must be available when confirm is tapped.
        showAlert("", getString(R.string.contact_user), getString(R.string.contact_user_tips), getString(R.string.call_virtual_num), getString(R.string.cancel), new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
                AppMethodBeat.i(92337);
                UbtReporter.onEvent(MakeCallCommonActivity.this, BosUbtEvents.customContactCallClick);
                MakeCallCommonActivity.this.presenter.showValue(BicycleApp.getInstance().getUserDBAccessor().getCurrentUser().getUserPhone(), str);
                AppMethodBeat.o(92337);
            }
        }, null);
    }

    @Override
    public void showWarning(final String str) {
        // The same dialog as showError3 with a different title, but confirm calls saveValue
        // instead of showValue.
        showAlert("", getString(R.string.business_bicycle_contact_maintain), getString(R.string.contact_user_tips), getString(R.string.call_virtual_num), getString(R.string.cancel), new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
                AppMethodBeat.i(92338);
                UbtReporter.onEvent(MakeCallCommonActivity.this, BosUbtEvents.customContactCallClick);
                MakeCallCommonActivity.this.presenter.saveValue(BicycleApp.getInstance().getUserDBAccessor().getCurrentUser().getUserPhone(), str);
                AppMethodBeat.o(92338);
            }
        }, null);
    }

    @Override
    protected void init() {
        super.init();
        // The presenter is created here, so the dialogs and onResume depend on init having run.
        this.presenter = new MakeCallPresenterImpl(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null or empty means no call is pending. Clearing the value afterwards makes showHint run
        // once per dial instead of on every resume.
        if (!TextUtils.isEmpty(this.pendingPhone)) {
            this.presenter.showHint(this.pendingPhone);
            this.pendingPhone = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        AppMethodBeat.at(this, z);
    }
}
