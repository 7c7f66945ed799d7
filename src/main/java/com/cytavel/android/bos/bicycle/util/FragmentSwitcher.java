/*
 * Shows one fragment in a container and hides every other visible fragment from a given set. Both
 * steps happen in a single transaction that is committed and executed at once.
 */
package com.cytavel.android.bos.bicycle.util;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Set;

public class FragmentSwitcher {

  /**
   * 显示showTop，隐藏fragments中其余可见的fragment
   * @param fragmentManager fragment管理器
   * @param fragments 需要隐藏的fragment集合
   * @param showTop 置于顶部的fragment
   * @param container fragment容器
   */
  public static void showOnlyFragment(FragmentManager fragmentManager,
                            Set<BicycleFragmentBase> fragments,
                            BicycleFragmentBase showTop, int container) {
    AppMethodBeat.i(96216);
    // A null or destroyed manager cannot begin a transaction, so the call is dropped. The trace
    // exit still runs before returning.
    if (fragmentManager == null || fragmentManager.isDestroyed()) {
      AppMethodBeat.o(96216);
      return;
    }

    FragmentTransaction ft = fragmentManager.beginTransaction();

    if (!CollectionUtils.isEmpty(fragments)) {
      for (BicycleFragmentBase dt : fragments) {
        // showTop is skipped so it is not hidden and then shown in the same transaction. Null,
        // unadded and already hidden entries are ignored.
        if (dt != null && dt.isAdded() && dt.isVisible() && dt != showTop) {//隐藏其他fragment
          ft.hide(dt);
        }
      }
    }

    // showTop must be non-null. It is added under its own tag the first time and only shown after
    // that, so it is never added twice.
    if (!showTop.isAdded()) {
      ft.add(container, showTop, showTop.tag);
    }else {
      ft.show(showTop);
    }

    // Allowing state loss lets the commit run after the host has saved its state.
    // executePendingTransactions then applies the change synchronously, so the new visibility is
    // in place when the method returns.
    ft.commitAllowingStateLoss();
    fragmentManager.executePendingTransactions();
    AppMethodBeat.o(96216);
  }

}
