/*
 * Shows one fragment at a time inside a single container by adding all given fragments up front
 * and then toggling which one is hidden. The constructor adds every fragment hidden, each in its
 * own transaction, and then selects index 0. Afterwards selectTab shows the fragment at the given
 * index and hides the others. The list is kept by reference, and indices refer to positions in it.
 */
package com.cytavel.android.bos.evehicle.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class FragmentSwitcher {
    private FragmentManager fragmentManager;
    private int containerId;
    private ArrayList<Fragment> fragments;
    private int selectedIndex;

    public FragmentSwitcher(FragmentManager fragmentManager, int containerId, ArrayList<Fragment> fragments) {
        AppMethodBeat.i(129388);
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;
        addFragmentsToContainer();
        AppMethodBeat.o(129388);
    }

    private void addFragmentsToContainer() {
        AppMethodBeat.i(129389);
        for (Fragment fragment : fragments) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Adding each fragment hidden keeps its view out of sight until selectTab shows it;
            // each commit is scheduled rather than run at once.
            transaction.add(containerId, fragment).hide(fragment).commit();
        }
        // With an empty list the loop in selectTab does nothing, so no fragment is shown.
        selectTab(0);
        AppMethodBeat.o(129389);
    }

    /**
     * @param index position of the fragment to show
     */
    public void selectTab(int index) {
        AppMethodBeat.i(129390);
        // one transaction per fragment: show the selected one, hide the rest
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);
            // An index outside 0 to size-1 matches no fragment, so every fragment ends up hidden.
            if (i == index) {
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.hide(fragment);
            }
            fragmentTransaction.commit();
        }
        // Recorded after all the transactions have been committed.
        selectedIndex = index;
        AppMethodBeat.o(129390);
    }
}
