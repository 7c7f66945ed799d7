/*
 * Switches which fragment is visible in one container with a single fragment transaction. Visible
 * fragments from the given set are hidden, and the target is added on first use or shown
 * otherwise. The transaction is then committed and run at once.
 */
package com.cytavel.android.bos.moped.presentation.ui.fragment.switcher;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Iterator;
import java.util.Set;

/**
 * fragment切换
 */

public class FragmentSwitcher {
    /**
     * @param fragmentManager 管理器
     * @param hiddens 隐藏的fragment
     * @param fragment 显示队fragment
     * @param contentResId ,  可以传0
     */
    public static void showFragment(FragmentManager fragmentManager, Set<MopedFragmentBase> hiddens,
                                    MopedFragmentBase fragment, final int contentResId) {
        AppMethodBeat.i(53989);
        // A null or destroyed manager makes the call a no-op.
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            AppMethodBeat.o(53989);
            return;
        }

        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (!CollectionUtils.isEmpty(hiddens)) {
            Iterator<MopedFragmentBase> it = hiddens.iterator();
            while (it.hasNext()) {
                MopedFragmentBase fragment1 = it.next();
                // Null, unadded and already hidden entries are skipped. The target itself is never
                // hidden, so it may be a member of the set.
                if (fragment1 != null && fragment1.isAdded() && fragment1.isVisible()) {
                    if (fragment1 != fragment) {
                        ft.hide(fragment1);
                    }
                }
            }
        }

        // On first use the fragment is added under its own tag. With contentResId 0 it is added
        // without a container view. fragment must not be null.
        if (!fragment.isAdded()) {
            ft.add(contentResId, fragment, fragment.tag);
        } else {
            ft.show(fragment);
        }

        // Does not throw if the state has already been saved, but the change can then be lost when
        // the activity is restored.
        ft.commitAllowingStateLoss();

        // Runs the transaction now, so isAdded and isVisible are up to date when this method
        // returns.
        fragmentManager.executePendingTransactions();
        AppMethodBeat.o(53989);
    }
}
