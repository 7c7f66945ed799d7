/*
 * Binds tv_phone_number into BindPhoneNumberActivity and routes clicks on
 * btn_goto_modify_phone_number to onModifyButtonClick, undoing both on unbind.
 */
package com.syvoro.ebikemaintain.presentation.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvoro.ebikemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BindPhoneNumberActivity_ViewBinding implements Unbinder
{
    private BindPhoneNumberActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same button it was set on.
     */
    private View view2131296649;

    @UiThread
    public BindPhoneNumberActivity_ViewBinding(final BindPhoneNumberActivity target, View source)
    {
        AppMethodBeat.i(135142);
        this.target = target;

        target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        // Looked up as a plain View because only its click is used; the description string names
        // the target method in the error thrown when the id is missing.
        View view = Utils.findRequiredView(source, R.id.btn_goto_modify_phone_number, "method 'onModifyButtonClick'");
        view2131296649 = view;
        // ButterKnife's DebouncingOnClickListener filters out repeated rapid clicks before calling
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                AppMethodBeat.i(135120);
                target.onModifyButtonClick();
                AppMethodBeat.o(135120);
            }

        });
        AppMethodBeat.o(135142);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        AppMethodBeat.i(135143);
        BindPhoneNumberActivity target = this.target;
        if (target == null)
        {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(135143);
            throw localIllegalStateException;
        }
        this.target = null;

        target.tvPhoneNumber = null;

        // The listener is removed before the reference is dropped, so the button no longer holds
        // the anonymous listener, which captures target.
        view2131296649.setOnClickListener(null);
        view2131296649 = null;
        AppMethodBeat.o(135143);
    }
}
