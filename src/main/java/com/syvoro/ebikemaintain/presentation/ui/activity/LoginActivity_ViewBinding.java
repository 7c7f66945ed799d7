/*
 * Butter Knife binding for LoginActivity: the constructor looks up the mobile code view inside the
 * given root view and stores it in the activity's mobileCodeView field, and unbind clears that
 * field and the target reference. Each method opens and closes an AppMethodBeat trace section with
 * matching ids.
 */
package com.syvoro.ebikemaintain.presentation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.presentation.ui.view.mobilecodeview.MobileCodeView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity loginActivity, View view) {
        AppMethodBeat.i(135059);
        this.target = loginActivity;
        loginActivity.mobileCodeView = Utils.findRequiredViewAsType(view, R.id.app_login_mobile_code_view, "field 'mobileCodeView'", MobileCodeView.class);
        AppMethodBeat.o(135059);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(135060);
        LoginActivity loginActivity = this.target;
        // A null target means unbind already ran, so a second call throws; the trace section is
        // closed before the throw so the i/o pair stays balanced.
        if (loginActivity == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(135060);
            throw illegalStateException;
        }
        this.target = null;
        loginActivity.mobileCodeView = null;
        AppMethodBeat.o(135060);
    }
}
