/*
 * Static helpers that run show, hide, add and replace fragment transactions, committing with
 * commitAllowingStateLoss so they do not throw after the host has saved its state. Each method
 * that calls AppMethodBeat pairs its i and o calls with one id, including on early returns. By
 * default, add hides the fragment already in the container and makes it the new fragment's target.
 * The replace(FragmentActivity ...) overload also calls add, with hiding turned off.
 */
package com.cytavel.android.bos.publicbundle.fragment.base;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class FragmentTransactions {

    public static void show(Fragment show) {
        AppMethodBeat.i(673);
        // Null is ignored. Otherwise the transaction runs on the manager the fragment is attached
        // to.
        if (show == null) {
            AppMethodBeat.o(673);
            return;
        }
        FragmentManager maner = show.getFragmentManager();
        FragmentTransaction transaction = maner.beginTransaction();
        transaction.show(show);
        transaction.commitAllowingStateLoss();
        AppMethodBeat.o(673);
    }

    public static void hide(Fragment hide) {
        AppMethodBeat.i(674);
        if (hide == null) {
            AppMethodBeat.o(674);
            return;
        }
        FragmentManager maner = hide.getFragmentManager();
        FragmentTransaction transaction = maner.beginTransaction();
        transaction.hide(hide);
        transaction.commitAllowingStateLoss();
        AppMethodBeat.o(674);
    }

    public static void add(FragmentActivity activity, Fragment fragment, String tag, int container) {
        AppMethodBeat.i(675);
        add(activity.getSupportFragmentManager(), fragment, tag, container, true);
        AppMethodBeat.o(675);
    }

    public static void add(FragmentManager manager, Fragment fragment, String tag, int container) {
        AppMethodBeat.i(676);
        add(manager, fragment, tag, container, true);
        AppMethodBeat.o(676);
    }

    public static void replace(FragmentActivity activity, Fragment fragment, String tag, int container) {
        AppMethodBeat.i(677);
        // Adds with hideCurrent false, so the fragment already in the container is neither hidden
        // nor removed, and the new one is laid over it.
        add(activity.getSupportFragmentManager(), fragment, tag, container, false);
        AppMethodBeat.o(677);
    }

    public static void replace(FragmentManager fragmentManager, Fragment fragment, String tag, int container) {
        AppMethodBeat.i(679);

        // A null or destroyed manager makes this a no-op.
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            AppMethodBeat.o(679);
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(container, fragment, tag);
        transaction.commitAllowingStateLoss();
        AppMethodBeat.o(679);
    }

    public static void add(FragmentManager fragmentManager, Fragment fragment, String tag, int container, boolean hideCurrent) {
        AppMethodBeat.i(678);
        // isDestroyed is checked only on API 17 and above; on older versions, only a null manager
        // is rejected.
        if (fragmentManager == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && fragmentManager.isDestroyed())) {
            AppMethodBeat.o(678);
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //TODO参数未检查
        Fragment currentFrg = fragmentManager.findFragmentById(container);
        if (currentFrg != null) {
            if (hideCurrent) {
                transaction.hide(currentFrg);
                fragment.setTargetFragment(currentFrg, BaseFragment.TARGET_REQUEST);
            }
        }
        transaction.add(container, fragment, tag);
        transaction.commitAllowingStateLoss();
        // Runs the commit immediately, so the new fragment is already in the manager when add
        // returns.
        fragmentManager.executePendingTransactions();
        AppMethodBeat.o(678);
    }

    /**
     * Delegates to show.
     */
    public static void show4(Fragment show) {
        show(show);
    }

    public static void hide2(Fragment hide) {
        hide(hide);
    }
}
