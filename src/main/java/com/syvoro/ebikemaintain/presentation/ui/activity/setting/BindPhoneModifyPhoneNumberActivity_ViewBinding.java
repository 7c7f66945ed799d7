/*
 * Binds the mc_verification_code view into BindPhoneModifyPhoneNumberActivity.mobileCodeView and
 * releases it on unbind.
 */
package com.syvoro.ebikemaintain.presentation.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.presentation.ui.view.mobilecodeview.ModifyMobileCodeView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BindPhoneModifyPhoneNumberActivity_ViewBinding implements Unbinder
{
    private BindPhoneModifyPhoneNumberActivity target;

    @UiThread
    public BindPhoneModifyPhoneNumberActivity_ViewBinding(
        BindPhoneModifyPhoneNumberActivity target, View source)
    {
        AppMethodBeat.i(135092);
        this.target = target;

        // Throws if the layout has no view with this id or the view is not a ModifyMobileCodeView;
        // the string names the field in that error.
        target.mobileCodeView = Utils.findRequiredViewAsType(source, R.id.mc_verification_code, "field 'mobileCodeView'", ModifyMobileCodeView.class);
        AppMethodBeat.o(135092);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        AppMethodBeat.i(135093);
        BindPhoneModifyPhoneNumberActivity target = this.target;
        if (target == null)
        {
            // A second unbind lands here; AppMethodBeat.o is called before the throw so the i call
            // at the top is paired on this path too.
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(135093);
            throw localIllegalStateException;
        }
        // Cleared before the field so that the next unbind call fails fast.
        this.target = null;

        target.mobileCodeView = null;
        AppMethodBeat.o(135093);
    }
}
