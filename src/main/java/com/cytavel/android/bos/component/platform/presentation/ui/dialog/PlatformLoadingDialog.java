/*
 * Loading dialog fragment that shows a single line of text. The static show method creates it and
 * adds it to an activity's fragment manager. setMessage stores the text and, if the view already
 * exists, writes it to the TextView at once. onViewCreated writes the stored text again once the
 * view is built, so a message set before or after inflation is still shown. A null message is
 * displayed as empty text.
 */
package com.cytavel.android.bos.component.platform.presentation.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.component.platform.R;
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PlatformLoadingDialog
        extends BaseDialogFragment
{
    private TextView loadingText;

    private String message;

    /**
     * Returns null when the activity is null or finishing, so callers must check the result.
     * commitAllowingStateLoss lets the add go through even after the activity saved its state.
     * Because the add is committed asynchronously, the returned dialog is not yet added or
     * visible.
     */
    public static PlatformLoadingDialog show(FragmentActivity fragmentActivity, boolean cancelable, boolean clickSpaceDismiss)
    {
        AppMethodBeat.i(64445);
        if (fragmentActivity == null || fragmentActivity.isFinishing())
        {
            AppMethodBeat.o(64445);
            return null;
        }
        PlatformLoadingDialog dialog = new PlatformLoadingDialog();
        dialog.setCancelable(cancelable);
        dialog.setClickSpaceDismiss(clickSpaceDismiss);
        FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();
        ft.add(dialog, "LoadingDialog");
        ft.commitAllowingStateLoss();
        AppMethodBeat.o(64445);
        return dialog;
    }

    /**
     * Before init has run, loadingText is null, so the message is only stored here.
     */
    public void setMessage(String message)
    {
        AppMethodBeat.i(64442);
        this.message = message;
        if (loadingText != null)
        {
            loadingText.setText(message == null ? "" : message);
        }
        AppMethodBeat.o(64442);
    }

    /**
     * Stays false right after show returns, until the pending add transaction has run.
     */
    public boolean isShowing()
    {
        AppMethodBeat.i(64443);
        boolean isShowing = isAdded() && isVisible();
        AppMethodBeat.o(64443);
        return isShowing;
    }

    @Override
    protected int getContentView()
    {
        return R.layout.component_platform_support_view_loading;
    }

    @Override
    protected void init(View rootView)
    {
        AppMethodBeat.i(64441);
        loadingText = (TextView) rootView.findViewById(R.id.loading_text);
        AppMethodBeat.o(64441);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        AppMethodBeat.i(64444);
        super.onViewCreated(view, savedInstanceState);
        // Applies a message that was stored by setMessage before loadingText existed.
        loadingText.setText(message == null ? "" : message);
        AppMethodBeat.o(64444);
    }
}
