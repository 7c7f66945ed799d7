/*
 * Switches which fragment is visible in one container, using a single transaction that runs at
 * once.
 */
package com.cytavel.android.bos.scenicspot.base.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.scenicspot.base.MopedFragmentBase;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Iterator;
import java.util.Set;

public class FragmentSwitcher
{
  /**
   * Hides every other visible fragment of the set and shows the given one,
   * adding it to the container first if needed.
   */
  public static void showFragment(FragmentManager paramFragmentManager, Set<MopedFragmentBase> paramSet, MopedFragmentBase paramMopedFragmentBase, int paramInt)
  {
    AppMethodBeat.i(1241);
    // A null or destroyed manager ends the call with no change; AppMethodBeat.o still runs so the
    // i/o pair stays matched.
    if ((paramFragmentManager == null) || (paramFragmentManager.isDestroyed()))
    {
      AppMethodBeat.o(1241);
      return;
    }
    FragmentTransaction localFragmentTransaction = paramFragmentManager.beginTransaction();
    if (!CollectionUtils.isEmpty(paramSet))
    {
      Iterator<MopedFragmentBase> localIterator = paramSet.iterator();
      while (localIterator.hasNext())
      {
        MopedFragmentBase localMopedFragmentBase = localIterator.next();
        // Nulls, detached or already hidden fragments are skipped, and the target is excluded so
        // it is not hidden and shown in the same transaction.
        if ((localMopedFragmentBase != null) && (localMopedFragmentBase.isAdded()) && (localMopedFragmentBase.isVisible()) && (localMopedFragmentBase != paramMopedFragmentBase)) {
          localFragmentTransaction.hide(localMopedFragmentBase);
        }
      }
    }
    // The target must be non-null; a new one is added under its class-name tag.
    if (!paramMopedFragmentBase.isAdded()) {
      localFragmentTransaction.add(paramInt, paramMopedFragmentBase, paramMopedFragmentBase.tag);
    } else {
      localFragmentTransaction.show(paramMopedFragmentBase);
    }
    localFragmentTransaction.commitAllowingStateLoss();
    // Running pending transactions right away means isAdded and isVisible already reflect the
    // switch when this method returns.
    paramFragmentManager.executePendingTransactions();
    AppMethodBeat.o(1241);
  }
}
