/*
 * Opens the manual code input screen in an activity and hands out the activity-scoped
 * InputCodeViewModel that the screen uses. A caller first gets the view model to observe its code
 * event, then calls one of the show methods. Each show method ends in showInputCodeFragment. It
 * builds and configures an InputBikeCodeFragment and puts it in place of the container's content.
 * The transaction is added to the back stack under step_input_code, so back restores the previous
 * content.
 */
package com.cytavel.android.bos.evehicle.lib.common.qrcode.input;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.cytavel.evehicle.lib.common.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class InputCodeLauncher {
    /**
     * Returns the instance the fragment later fetches, because both use the activity's
     * ViewModelProviders scope.
     */
    public static InputCodeViewModel obtainViewModel(FragmentActivity activity) {
        AppMethodBeat.i(101095);
        InputCodeViewModel inputCodeViewModel = ViewModelProviders.of(activity).get(InputCodeViewModel.class);
        AppMethodBeat.o(101095);
        return inputCodeViewModel;
    }

    /**
     * The factory is used only if no InputCodeViewModel is stored for this activity yet; after
     * that, the stored instance is returned whatever factory is passed.
     */
    public static InputCodeViewModel obtainViewModelWithFactory(FragmentActivity activity,
        @Nullable ViewModelProvider.Factory factory) {
        AppMethodBeat.i(101094);
        InputCodeViewModel inputCodeViewModel = ViewModelProviders.of(activity, factory).get(InputCodeViewModel.class);
        AppMethodBeat.o(101094);
        return inputCodeViewModel;
    }

    /**
     * Passes -1 as inputCount so the input group keeps its own count, and uses the default
     * fragment container.
     */
    public static void showInputCode(FragmentActivity activity, String presetCode, boolean immersiveToolbar) {
        AppMethodBeat.i(101097);
        showInputCodeInContainer(activity, presetCode, immersiveToolbar, -1,AppResources.id.business_evehicle_fragment_container);
        AppMethodBeat.o(101097);
    }

    public static void showInputCodeWithCount(FragmentActivity activity, String presetCode, boolean immersiveToolbar, int inputCount) {
        AppMethodBeat.i(101098);
        showInputCodeInContainer(activity, presetCode, immersiveToolbar, inputCount,AppResources.id.business_evehicle_fragment_container);
        AppMethodBeat.o(101098);
    }

    /**
     * containerId must name a view in the activity's current layout; replace removes any fragment
     * already in it.
     */
    public static void showInputCodeInContainer(FragmentActivity activity, String presetCode, boolean immersiveToolbar, int inputCount,@IdRes int containerId) {
        AppMethodBeat.i(101096);
        showInputCodeFragment(activity, presetCode, immersiveToolbar,inputCount, containerId, "step_input_code");
        AppMethodBeat.o(101096);
    }

    @Nullable
    private static void showInputCodeFragment(FragmentActivity activity, String presetCode, boolean immersiveToolbar,int inputCount, @IdRes int containerId, @NonNull String stepTag) {
        AppMethodBeat.i(101099);
        if (activity == null) {
            AppMethodBeat.o(101099);
            return;
        }

        InputBikeCodeFragment fragment = null;

        if ("step_input_code".equals(stepTag)) {
            fragment = new InputBikeCodeFragment();
            InputBikeCodeFragment inputCodeFragment = (InputBikeCodeFragment) fragment;
            inputCodeFragment.setPresetCode(presetCode);
            inputCodeFragment.setImmersiveToolbar(immersiveToolbar);
            inputCodeFragment.setInputCount(inputCount);
        }

        if (fragment == null) {
            AppMethodBeat.o(101099);
            return;
        }

        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();

        transaction.replace(containerId, fragment);
        if ("step_input_code".equals(stepTag)) {
            transaction.addToBackStack(stepTag);
        }

        // commit is asynchronous, so the fragment is not yet attached when this returns;
        // committing after the activity has saved its state throws IllegalStateException.
        transaction.commit();
        AppMethodBeat.o(101099);
    }
}
