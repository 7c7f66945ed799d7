/*
 * Shows the fragment at a chosen index, hides every other fragment in its list, and remembers
 * which index was chosen.
 */
package com.cytavel.android.bos.moped.business.stroehouse.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class TabFragmentSwitcher {

    private ArrayList<Fragment> fragments;
    private FragmentManager fragmentManager;

    private int currentIndex;

    /**
     * Each fragment gets its own transaction, committed separately. Example: with three fragments
     * and index 1, fragments 0 and 2 are hidden and 1 is shown. An index outside the list hides
     * all of them but is still stored.
     */
    public void selectTab(int index){
        AppMethodBeat.i(47548);
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);
            if(i == index) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
            transaction.commit();
        }
        currentIndex = index;
        AppMethodBeat.o(47548);
    }

}
