/*
 * Dialog fragment that shows a loading layout with an optional message. show creates the dialog,
 * passes its two flags to setCancelable and setClickSpaceDismiss, and adds it by tag in a
 * transaction committed allowing state loss. The message can be set before or after the view
 * exists: setMessage stores it and updates the TextView only once init has found it, and
 * onViewCreated copies the stored value in. Null messages are shown as empty text. Each
 * AppMethodBeat i/o pair brackets a method for Matrix trace timing.
 */
package com.cytavel.android.bos.scenicspot.base.views;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.resources.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LoadingDialog
        extends BaseDialogFragment
{
    private String message;
    private TextView messageView;

    public static LoadingDialog show(FragmentActivity paramFragmentActivity, boolean paramBoolean1, boolean paramBoolean2)
    {
        AppMethodBeat.i(1259);
        LoadingDialog localLoadingDialog = new LoadingDialog();
        localLoadingDialog.setCancelable(paramBoolean1);
        localLoadingDialog.setClickSpaceDismiss(paramBoolean2);
        FragmentTransaction localFragmentTransaction = paramFragmentActivity.getSupportFragmentManager().beginTransaction();
        localFragmentTransaction.add(localLoadingDialog, "LoadingDialog");
        // This commit is scheduled rather than run at once, so the returned dialog may not report
        // isShowing yet. Allowing state loss avoids an exception after onSaveInstanceState, but
        // the add can then be lost on restore.
        localFragmentTransaction.commitAllowingStateLoss();
        AppMethodBeat.o(1259);
        return localLoadingDialog;
    }

    public void setMessage(String paramString)
    {
        AppMethodBeat.i(1256);
        this.message = paramString;
        if (this.messageView != null) {
            // Before init runs, messageView is null and only the stored message changes;
            // onViewCreated applies it later.
            this.messageView.setText(paramString == null ? "" : paramString);
        }
        AppMethodBeat.o(1256);
    }

    public boolean isShowing()
    {
        AppMethodBeat.i(1257);
        // True only while the fragment is both attached and visible; a dialog that has just been
        // committed can still return false.
        if ((isAdded()) && (isVisible()))
        {
            // The trace exit is repeated on each return path so the bracket always closes.
            AppMethodBeat.o(1257);
            return true;
        }
        AppMethodBeat.o(1257);
        return false;
    }

    @Override
    protected int getContentView()
    {
        return AppResources.layout.business_scenic_view_loading_bg;
    }

    @Override
    protected void init(View paramView)
    {
        AppMethodBeat.i(1255);
        // This is the only place messageView is assigned, so the other methods depend on it having
        // run.
        this.messageView = ((TextView)paramView.findViewById(AppResources.id.loading_text));
        AppMethodBeat.o(1255);
    }

    @Override
    public void onViewCreated(@NonNull View paramView, @Nullable Bundle paramBundle)
    {
        AppMethodBeat.i(1258);
        super.onViewCreated(paramView, paramBundle);
        // messageView must already be set by init at this point, otherwise this line throws.
        this.messageView.setText(this.message == null ? "" : this.message);
        AppMethodBeat.o(1258);
    }
}
