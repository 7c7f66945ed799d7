/*
 * ButterKnife binding for LoginActivity. The constructor finds the MobileCodeView under the
 * activity's decor view, or under a given view, and stores it in the activity's field. unbind
 * clears that field once, and a second call throws IllegalStateException because target was nulled
 * by the first.
 */
package com.cytavel.android.bos.user.business.login.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.user.R;
import com.cytavel.android.bos.user.business.settings.view.views.mobilecode.MobileCodeView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searching from the decor view covers the whole activity layout, including the content
        // set from getContentView.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(101423);
        AppMethodBeat.o(101423);
    }

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        AppMethodBeat.i(101424);
        this.target = target;
        // Throws if the id is missing or the view is not a MobileCodeView. The description string
        // names the field in that error.
        target.mobileCodeView = Utils.findRequiredViewAsType(source, R.id.user_login_mobile_code_view, "field 'mobileCodeView'", MobileCodeView.class);
        AppMethodBeat.o(101424);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(101425);
        LoginActivity target = this.target;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(101425);
            throw illegalStateException;
        }
        // Nulling target is what makes any later unbind fail the check above instead of clearing
        // again.
        this.target = null;
        target.mobileCodeView = null;
        AppMethodBeat.o(101425);
    }
}
