/*
 * Base activity for screens that call a user through an allotted intermediary number.
 * showCallDialog asks for confirmation, and on confirm the presenter is asked to call using the
 * logged-in user's phone and the target phone. On success the bind id is stored and the dialer
 * opens. When the activity resumes after the call, the stored bind id is released once and then
 * cleared.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.view.activity;

import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.scenicspot.application.ScenicspotApp;
import com.cytavel.android.bos.scenicspot.base.BaseBackActivity;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.business.bikedetail.presenter.inter.IAllotNumberPresenter;
import com.cytavel.android.bos.scenicspot.business.bikedetail.presenter.AllotNumberPresenter;
import com.cytavel.res.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public abstract class MakeCallCommonActivity extends BaseBackActivity implements IAllotNumberPresenter.AllotNumberView {
    /**
     * Set only when allotment succeeds and cleared in onResume; a non-empty value means a number
     * is still held.
     */
    private String bindId;
    private IAllotNumberPresenter presenter;

    @Override
    protected void init() {
        super.init();
        // The presenter receives this activity both as its context and as the view that gets
        // onAllotNumberSuccess.
        this.presenter = new AllotNumberPresenter(this, this);
    }

    @Override
    public void onAllotNumberSuccess(String bindId, String phone) {
        this.bindId = bindId;
        SystemUtils.callPhone(this, phone);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // back from a call placed through an allotted number
        if (!TextUtils.isEmpty(this.bindId)) {
            this.presenter.releaseNumber(this.bindId);
            // Cleared after release so that a later resume does not release the same id twice.
            this.bindId = null;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void showCallDialog(final String targetPhone) {
        // The cancel button gets a null listener, so dismissing the dialog triggers no presenter
        // call.
        showAlert("", getString(R.string.contact_user), getString(R.string.contact_user_tips), getString(R.string.call_virtual_num), getString(R.string.cancel), new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
                AppMethodBeat.i(1776);
                // The caller's number is read from stored user info when the user confirms, not
                // when the dialog opens.
                MakeCallCommonActivity.this.presenter.callPhone(ScenicspotApp.component().getUserDBAccessor().getUserInfo().getUserPhone(), targetPhone);
                AppMethodBeat.o(1776);
            }
        }, null);
    }
}
