/*
 * Lets the fragment's content draw behind the status bar while its view exists, then puts the
 * window back. onViewCreated applies the immersion and installs a listener that reapplies it
 * whenever the system clears the fullscreen layout flag. onDestroyView removes that listener and
 * restores the saved state. The first applyImmersion call records the window's status bar colour,
 * visibility flags and light status bar state, and restoreImmersion consumes that record.
 * Subclasses choose the colour and the light style through two overridable hooks.
 */
package com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ImmersionFragment extends BaseFragment {
    @ColorInt
    private int originalStatusBarColor;
    private boolean lightStatusBar;
    private int originalSystemUiVisibility;
    /**
     * True from the first applyImmersion that saved the window state until the next restore; later
     * applies keep the first snapshot.
     */
    private boolean originalStateSaved;

    @TargetApi(11)
    private void addSystemUiListener() {
        AppMethodBeat.i(101158);
        getActivity().getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                AppMethodBeat.i(101152);
                // re-apply once the system drops the fullscreen layout flag
                if ((visibility & 0x400) == 0) ImmersionFragment.this.applyImmersion();
                AppMethodBeat.o(101152);
            }
        });
        AppMethodBeat.o(101158);
    }

    @TargetApi(11)
    private void removeSystemUiListener() {
        AppMethodBeat.i(101159);
        getActivity().getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(null);
        AppMethodBeat.o(101159);
    }

    // Lays the content out behind the status bar and switches the light status bar flag if needed.
    protected void applyImmersion() {
        AppMethodBeat.i(101156);
        Activity activity = getActivity();
        // Below API 23 nothing is changed or saved, so restoreImmersion also returns early.
        if ((activity != null) && (Build.VERSION.SDK_INT >= 23)) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            if (!this.originalStateSaved) {
                // Records whether the light status bar bit was already set, so the flip below only
                // runs when the wanted style differs from the window's starting state.
                this.lightStatusBar = ((visibility & 0x2000) == 8192);
                this.originalStatusBarColor = window.getStatusBarColor();
                this.originalSystemUiVisibility = visibility;
                this.originalStateSaved = true;
            }
            window.setStatusBarColor(getStatusBarColor());
            boolean useLightStatusBar = shouldUseLightStatusBar();
            // For example, a starting visibility of 0x2000 with shouldUseLightStatusBar false
            // becomes 0x2700 here and then 0x0700 once the light bit is cleared.
            visibility = visibility | 0x400 | 0x200 | 0x100;
            if (useLightStatusBar != this.lightStatusBar) {
                visibility = useLightStatusBar ? visibility | 0x2000 : visibility & 0xFFFFDFFF;
            }
            decorView.setSystemUiVisibility(visibility);
        }
        AppMethodBeat.o(101156);
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        AppMethodBeat.i(101154);
        super.initToolbar(toolbar);
        // The toolbar takes the status bar inset as padding, keeping it below the status bar while
        // the content extends under it.
        toolbar.setFitsSystemWindows(true);
        AppMethodBeat.o(101154);
    }

    @ColorInt
    protected int getStatusBarColor() {
        AppMethodBeat.i(101160);
        int i = ContextCompat.getColor(getContext(), android.R.color.transparent);
        AppMethodBeat.o(101160);
        return i;
    }

    protected boolean shouldUseLightStatusBar() {
        return false;
    }

    private void restoreImmersion() {
        Activity activity = getActivity();
        if ((activity == null) || (Build.VERSION.SDK_INT < 23) || !this.originalStateSaved) return;
        Window window = activity.getWindow();
        window.setStatusBarColor(this.originalStatusBarColor);
        View decorView = window.getDecorView();
        // Clears the three layout bits and the light bit, restores whichever layout bits were
        // originally set, then re-adds the light bit only if it was set originally. For example, a
        // current value of 0x0700 with an original of 0x2000 gives 0, then 0x2000.
        int visibility = (decorView.getSystemUiVisibility() & ~0x2700) | (this.originalSystemUiVisibility & 0x0700);
        decorView.setSystemUiVisibility(this.lightStatusBar ? visibility | 0x2000 : visibility);
        // Resetting the flag lets applyImmersion take a fresh snapshot if the view is created
        // again.
        this.originalStateSaved = false;
    }

    @Override
    public void onDestroyView() {
        AppMethodBeat.i(101155);
        super.onDestroyView();
        removeSystemUiListener();
        restoreImmersion();
        AppMethodBeat.o(101155);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(101157);
        super.onResume();
        AppMethodBeat.o(101157);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(101153);
        // Runs before the superclass call, so the window is already immersive when BaseFragment
        // sets up the toolbar.
        applyImmersion();
        addSystemUiListener();
        super.onViewCreated(view, savedInstanceState);
        AppMethodBeat.o(101153);
    }
}
