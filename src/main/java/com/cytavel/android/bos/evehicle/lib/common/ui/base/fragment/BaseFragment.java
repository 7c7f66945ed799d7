/*
 * Base fragment that holds its hosting BaseActivity and forwards loading dialogs and toasts to it,
 * links a view with the toolbar id to back navigation, and reports lifecycle and visibility events
 * to ClickTracker. The activity field is set in onAttach only when the host is a BaseActivity and
 * is cleared in onDetach and onDestroy. Each forwarding method checks it for null and does nothing
 * outside that window. Subclasses hook in by overriding interceptNavigateBack or initToolbar.
 * Every method brackets its body with AppMethodBeat.i and AppMethodBeat.o calls that carry the
 * same number.
 */
package com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.lib.common.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BaseFragment extends Fragment {
    /**
     * Null before onAttach, after onDetach or onDestroy, and whenever the host is not a
     * BaseActivity.
     */
    protected BaseActivity activity;

    /**
     * Pops the activity's back stack at once; when nothing could be popped the host activity
     * finishes, so a fragment at the root closes the screen. With no host attached it does
     * nothing.
     */
    private void navigateBack() {
        AppMethodBeat.i(101141);
        FragmentActivity host = getActivity();
        if (host != null && !host.getSupportFragmentManager().popBackStackImmediate()) {
            host.finish();
        }
        AppMethodBeat.o(101141);
    }

    protected void initToolbar(Toolbar toolbar) {
        AppMethodBeat.i(101140);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(101135);
                ClickTracker.trackClick(v);
                // A subclass returning true from interceptNavigateBack takes over the navigation
                // tap, and the default pop or finish is skipped.
                if (!interceptNavigateBack()) navigateBack();
                AppMethodBeat.o(101135);
            }
        });
        AppMethodBeat.o(101140);
    }

    public void showLoadingDialog(@NonNull String message, boolean setDim,
                                  @Nullable DialogInterface.OnCancelListener cancelListener) {
        AppMethodBeat.i(101142);
        if (activity != null) {
            activity.showLoadingDialog(message, setDim, cancelListener);
        }
        AppMethodBeat.o(101142);
    }

    public void dismissLoadingDialog() {
        AppMethodBeat.i(101144);
        if (activity != null) {
            activity.dismissLoadingDialog();
        }
        AppMethodBeat.o(101144);
    }

    public void showLoadingDialogById(@StringRes int textResId, boolean setDim,
                                      @Nullable DialogInterface.OnCancelListener cancelListener) {
        AppMethodBeat.i(101143);
        // getString resolves through the fragment's context, so call this only while attached; the
        // activity null check in showLoadingDialog still applies afterwards.
        showLoadingDialog(getString(textResId), setDim, cancelListener);
        AppMethodBeat.o(101143);
    }

    public void showToast(@NonNull CharSequence text) {
        AppMethodBeat.i(101145);
        if (activity != null) activity.toastShort(text);
        AppMethodBeat.o(101145);
    }

    public void showToastById(@StringRes int resId) {
        AppMethodBeat.i(101146);
        showToast(getString(resId));
        AppMethodBeat.o(101146);
    }

    @Override
    @Nullable
    public Object getEnterTransition() {
        AppMethodBeat.i(101136);
        Object enterTransition = super.getEnterTransition();
        AppMethodBeat.o(101136);
        return enterTransition;
    }

    /**
     * The default of false lets a toolbar navigation click pop the back stack or finish the
     * activity.
     */
    protected boolean interceptNavigateBack() {
        return false;
    }

    public boolean isEventDispatchEnabled() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        AppMethodBeat.i(101137);
        super.onAttach(context);
        if ((context instanceof BaseActivity)) this.activity = ((BaseActivity) context);
        AppMethodBeat.o(101137);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(101147);
        super.onDestroy();
        // Cleared here as well as in onDetach, so a destroyed but still attached fragment stops
        // forwarding to the activity.
        this.activity = null;
        AppMethodBeat.o(101147);
    }

    @Override
    public void onDetach() {
        AppMethodBeat.i(101138);
        super.onDetach();
        this.activity = null;
        AppMethodBeat.o(101138);
    }

    @Override
    @Instrumented
    public void onHiddenChanged(boolean hidden) {
        AppMethodBeat.i(101149);
        super.onHiddenChanged(hidden);
        ClickTracker.trackHiddenChanged(this, hidden);
        AppMethodBeat.o(101149);
    }

    @Override
    @Instrumented
    public void onResume() {
        AppMethodBeat.i(101150);
        super.onResume();
        ClickTracker.trackResume(this);
        AppMethodBeat.o(101150);
    }

    @Override
    @Instrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(101139);
        ClickTracker.trackViewCreated(this, view, savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
        // Only layouts that contain a view with the shared toolbar id get back navigation, because
        // the lookup returns null otherwise. Subclass overrides of initToolbar, such as the one in
        // ImmersionFragment, run through this call.
        Toolbar toolbar = view.findViewById(AppResources.id.toolbar);
        if (toolbar != null) {
            initToolbar(toolbar);
        }
        AppMethodBeat.o(101139);
    }

    @Override
    @Instrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        AppMethodBeat.i(101151);
        super.setUserVisibleHint(isVisibleToUser);
        ClickTracker.trackUserVisibleHint(this, isVisibleToUser);
        AppMethodBeat.o(101151);
    }
}
