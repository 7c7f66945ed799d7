/*
 * Base activity for calling a contact through a virtual number. A confirm dialog asks the
 * presenter to allot a number that pairs the logged-in user's phone with the given virtual phone.
 * On success the dialer opens, and the returned bind id is kept so the next onResume, typically
 * after the call, hands it back once to presenter.allotNumber. The presenter is built in init, and
 * the other methods assume it already exists.
 */
package com.cytavel.android.bos.moped.business.bikedetail.view.activity;

import android.text.TextUtils;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.AllotNumberPresenter;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.impl.CallNumberPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class MakeCallCommonActivity extends BaseBackActivity implements AllotNumberPresenter.AllotNumberView {
    private AllotNumberPresenter presenter;
    /**
     * Bind id from the last successful allotment. It is non-null only between dialing and the next
     * onResume, which uses it up.
     */
    private String bindId;

    @Override
    protected void init() {
        super.init();
        // The activity fills both constructor arguments and is the AllotNumberView that the
        // presenter reports to.
        presenter = new CallNumberPresenter(this, this);
    }

    @Override
    public void onAllotNumberSuccess(String bindId, String virtualPhone) {
        // The id is stored before dialing so that onResume, which runs when the user comes back
        // from the dialer, can pass it to the presenter.
        this.bindId = bindId;
        SystemUtils.callPhone(this, virtualPhone);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null or empty means no binding is pending. Clearing it after one use stops later resumes
        // from repeating the request.
        if (!TextUtils.isEmpty(bindId)) {
            presenter.allotNumber(bindId);
            bindId = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void showCallDialog(final String virtualPhone) {
        showAlert("", getString(R.string.contact_user), getString(R.string.contact_user_tips), getString(R.string.call_virtual_num), getString(R.string.cancel),
                new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(42617);
                        UbtUtil.trackEvent(MakeCallCommonActivity.this, BosTrackingEvents.bikeCustomContactCallClick);
                        String phoneNum = MopedApp.component().getUserDBAccessor().getUserInfo().getUserPhone();
                        presenter.allotNumberTo(phoneNum, virtualPhone);
                        AppMethodBeat.o(42617);
                    }
                }, null);
    }
}
