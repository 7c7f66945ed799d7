/*
 * Drives a multi-step Bluetooth recognition screen flow inside a FragmentActivity. A view model
 * scoped to the activity carries three LiveData streams, and observeViewModel attaches one
 * observer to each. An adapter-missing value becomes a toast, an adapter-disabled value becomes a
 * Bluetooth enable request, and a step name becomes a fragment swap through showStep. showStep
 * maps the step name to one of three fragments, replaces the container's content with slide
 * animations, and pushes the step onto the back stack. showHome starts the flow at the home step
 * in the default container.
 */
package com.cytavel.android.bos.evehicle.ui.bluetooth;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.fragment.BaseFragment;
import com.cytavel.android.bos.evehicle.ui.bluetooth.fragment.BluetoothRecognitionFragment;
import com.cytavel.android.bos.evehicle.ui.bluetooth.fragment.BluetoothRecognitionHomeFragment;
import com.cytavel.android.bos.evehicle.ui.bluetooth.fragment.BluetoothRecognitionListFragment;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.lang.ref.WeakReference;

public final class BluetoothRecognitionFlows {
    /**
     * Uses the default container id, so the activity's layout must contain
     * business_evehicle_fragment_container for the replace to find a view.
     */
    public static void showHome(FragmentActivity activity) {
        AppMethodBeat.i(124718);
        showHome(activity, R.id.business_evehicle_fragment_container);
        AppMethodBeat.o(124718);
    }

    public static BluetoothRecognitionFlowViewModel getViewModel(FragmentActivity activity) {
        AppMethodBeat.i(124712);
        // ViewModelProviders.of(activity) scopes the instance to the activity, so repeated calls
        // from the activity or any of its fragments get the same view model until the activity is
        // finished.
        BluetoothRecognitionFlowViewModel viewModel = ViewModelProviders.of(activity).get(BluetoothRecognitionFlowViewModel.class);
        AppMethodBeat.o(124712);
        return viewModel;
    }

    public static BluetoothRecognitionFlowViewModel getViewModel(FragmentActivity activity, @Nullable ViewModelProvider.Factory factory) {
        AppMethodBeat.i(124711);
        // The factory is used only when the activity's store holds no instance yet; once one
        // exists, later calls return it whatever factory they pass.
        BluetoothRecognitionFlowViewModel viewModel = ViewModelProviders.of(activity, factory).get(BluetoothRecognitionFlowViewModel.class);
        AppMethodBeat.o(124711);
        return viewModel;
    }

    public static void showHome(FragmentActivity activity, @IdRes int resId) {
        AppMethodBeat.i(124717);
        showStep(activity, resId, "step_recognition_home");
        AppMethodBeat.o(124717);
    }

    /**
     * Each call registers three new observers bound to the activity's lifecycle, so calling it
     * twice for one activity makes every event be handled twice. They are removed automatically
     * when the activity is destroyed.
     */
    public static void observeViewModel(BluetoothRecognitionFlowViewModel viewModel, BaseActivity activity) {
        AppMethodBeat.i(124713);
        observeAdapterMissing(viewModel, activity);
        observeAdapterDisabled(viewModel, activity);
        observeStepEvent(viewModel, activity);
        AppMethodBeat.o(124713);
    }

    @Nullable
    private static void showStep(FragmentActivity activity, @IdRes int containerViewId, @NonNull String step) {
        AppMethodBeat.i(124719);
        if (activity == null) {
            AppMethodBeat.o(124719);
            return;
        }
        FragmentManager fm = activity.getSupportFragmentManager();
        // Device list and retry steps are not pushed again while the fragment manager finds a
        // fragment tagged with the step name. The home step has no such check, so each showHome
        // call adds another back-stack entry.
        if ("step_recognition_device_list".equals(step) && fm.findFragmentByTag(step) != null) {
            AppMethodBeat.o(124719);
            return;
        } else if ("step_recognition_retry".equals(step) && fm.findFragmentByTag(step) != null) {
            AppMethodBeat.o(124719);
            return;
        } else {
            BaseFragment fragment = null;
            int stepIndex = -1;
            // Maps the step name to an index. Each case compares the hash and then checks equals,
            // because different strings can share a hash. Any other name leaves the index at -1.
            switch (step.hashCode()) {
                case -307610644:
                    if (step.equals("step_recognition_device_list")) {
                        stepIndex = 2;
                    }
                    break;
                case 459978106:
                    if (step.equals("step_recognition_home")) {
                        stepIndex = 0;
                    }
                    break;
                case 1383363949:
                    if (step.equals("step_recognition_retry")) {
                        stepIndex = 1;
                    }
                    break;
            }
            // Example: "step_recognition_retry" gives index 1 and a BluetoothRecognitionFragment.
            // An unknown name gives -1, no fragment, and an early return with nothing committed.
            switch (stepIndex) {
                case 0:
                    fragment = new BluetoothRecognitionHomeFragment();
                    break;
                case 1:
                    fragment = new BluetoothRecognitionFragment();
                    break;
                case 2:
                    fragment = new BluetoothRecognitionListFragment();
                    break;
            }
            if (fragment == null) {
                AppMethodBeat.o(124719);
                return;
            }
            FragmentTransaction transaction = fm.beginTransaction();
            // Animations must be set before replace to apply to it. The four ids cover enter,
            // exit, and the enter and exit played when Back pops this entry.
            transaction.setCustomAnimations(R.anim.business_evehicle_fragment_slide_in, R.anim.business_evehicle_fragment_slide_out, R.anim.business_evehicle_fragment_pop_slide_in, R.anim.business_evehicle_fragment_pop_slide_out);
            // Named with the step, so Back undoes this replace and restores the previous step's
            // fragment.
            transaction.addToBackStack(step);
            transaction.replace(containerViewId, fragment);
            // commit schedules the transaction to run later on the main thread, so the new
            // fragment is not yet attached when this method returns.
            transaction.commit();
            AppMethodBeat.o(124719);
            return;
        }
    }

    static void observeAdapterMissing(BluetoothRecognitionFlowViewModel viewModel, BaseActivity activity) {
        AppMethodBeat.i(124714);
        // The observer reaches the activity only through this weak reference, so it does not keep
        // the activity alive. A cleared reference skips the reaction.
        final WeakReference<BaseActivity> activityRef = new WeakReference<>(activity);
        // Bound to the activity's lifecycle, so values arrive only while it is at least started,
        // and the latest value is delivered again when it becomes active.
        viewModel.getAdapterMissing().observe(activity, new Observer() {
            public void handleValue(@Nullable Boolean adapterMissing) {
                AppMethodBeat.i(124705);
                // Unboxes the value, so null must not be set on this LiveData.
                if (!adapterMissing.booleanValue()) {
                    BaseActivity activity = activityRef.get();
                    if (activity == null) {
                        AppMethodBeat.o(124705);
                        return;
                    }
                    activity.toastShort(R.string.evehicle_lock_bluetooth_recognition_toast_not_support);
                }
                AppMethodBeat.o(124705);
            }

            @Override
            public void onChanged(@Nullable Object obj) {
                AppMethodBeat.i(124706);
                handleValue((Boolean) obj);
                AppMethodBeat.o(124706);
            }
        });
        AppMethodBeat.o(124714);
    }

    static void observeAdapterDisabled(BluetoothRecognitionFlowViewModel viewModel, BaseActivity activity) {
        AppMethodBeat.i(124715);
        final WeakReference<BaseActivity> activityRef = new WeakReference<>(activity);
        viewModel.getAdapterDisabled().observe(activity, new Observer() {
            public void handleValue(@Nullable Boolean adapterDisabled) {
                AppMethodBeat.i(124707);
                // Unboxes the value, so null must not be set here. The enable request is started
                // as a plain activity, and no result is awaited.
                if (!adapterDisabled.booleanValue()) {
                    BaseActivity activity = activityRef.get();
                    if (activity == null) {
                        AppMethodBeat.o(124707);
                        return;
                    }
                    activity.startActivity(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
                }
                AppMethodBeat.o(124707);
            }

            @Override
            public void onChanged(@Nullable Object obj) {
                AppMethodBeat.i(124708);
                handleValue((Boolean) obj);
                AppMethodBeat.o(124708);
            }
        });
        AppMethodBeat.o(124715);
    }

    static void observeStepEvent(BluetoothRecognitionFlowViewModel viewModel, BaseActivity activity) {
        AppMethodBeat.i(124716);
        final WeakReference<BaseActivity> activityRef = new WeakReference<>(activity);
        viewModel.getStepEvent().observe(activity, new Observer() {
            public void handleValue(@Nullable String step) {
                AppMethodBeat.i(124709);
                // Always targets the default container. If the activity has been collected, the
                // weak reference yields null and showStep returns without doing anything.
                BluetoothRecognitionFlows.showStep(activityRef.get(), R.id.business_evehicle_fragment_container, step);
                AppMethodBeat.o(124709);
            }

            @Override
            public void onChanged(@Nullable Object obj) {
                AppMethodBeat.i(124710);
                handleValue((String) obj);
                AppMethodBeat.o(124710);
            }
        });
        AppMethodBeat.o(124716);
    }
}
