/*
 * Screen that hosts one ESpotCheckWorkOrderFragment in frame_content and shows its user-search
 * view each time the activity starts or its right-hand action is used. The first time, init
 * creates the fragment, adds it through FragmentTransactions and records it in the fragments set.
 * If the field is already set, init instead shows it through FragmentSwitcher together with that
 * set. onStart and onRightAction use the fragment field, so init must have run first.
 */
package com.cytavel.android.bos.moped.business.batterydemand.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentManager;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.workorder.view.fragment.ESpotCheckWorkOrderFragment;
import com.cytavel.android.bos.moped.presentation.ui.fragment.switcher.FragmentSwitcher;
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashSet;
import java.util.Set;

public class DriverSearchActivity extends BaseBackActivity {
    /**
     * Fragments added to frame_content; the set is handed to FragmentSwitcher when one of them is
     * shown.
     */
    private Set<MopedFragmentBase> fragments = new HashSet<>();
    private ESpotCheckWorkOrderFragment eSpotCheckWorkOrderFragment;

    public DriverSearchActivity() {
        AppMethodBeat.i(40086);
        AppMethodBeat.o(40086);
    }

    public static void openActivity(Context context) {
        AppMethodBeat.i(40087);
        context.startActivity(new Intent(context, DriverSearchActivity.class));
        AppMethodBeat.o(40087);
    }

    /**
     * With isAddTag true the fragment is added under its own tag and remembered in the set; with
     * false it is only shown, which assumes it was added earlier.
     */
    private void operatingFragment(FragmentManager fragmentManager, MopedFragmentBase mopedFragmentBase, boolean isAddTag) {
        AppMethodBeat.i(40090);
        if (isAddTag) {
            FragmentTransactions.add(fragmentManager, mopedFragmentBase, mopedFragmentBase.tag, R.id.frame_content);
            fragments.add(mopedFragmentBase);
        } else {
            FragmentSwitcher.showFragment(fragmentManager, fragments, mopedFragmentBase, R.id.frame_content);
        }
        AppMethodBeat.o(40090);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_search_driver;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(40088);
        super.init();
        // On a fresh instance the field is null, so the add branch runs; the show branch runs only
        // if init is called again on the same instance.
        if (eSpotCheckWorkOrderFragment == null) {
            eSpotCheckWorkOrderFragment = ESpotCheckWorkOrderFragment.newInstance(this, false);
            operatingFragment(getSupportFragmentManager(), eSpotCheckWorkOrderFragment, true);
        } else {
            operatingFragment(getSupportFragmentManager(), eSpotCheckWorkOrderFragment, false);
        }
        AppMethodBeat.o(40088);
    }

    @Override
    protected void onStart() {
        AppMethodBeat.i(40089);
        super.onStart();
        // Runs on every start, including returns from other screens, so the search view comes back
        // each time.
        eSpotCheckWorkOrderFragment.showSearchUserView();
        AppMethodBeat.o(40089);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(40091);
        eSpotCheckWorkOrderFragment.showSearchUserView();
        AppMethodBeat.o(40091);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
