/*
 * Builds a two-column grid of equipment operations from a preference XML resource, enabling each
 * entry only for users who hold its role and routing a click to that operation's screen.
 * onCreatePreferences loads the XML and then calls refreshPreferenceStates, which checks roles
 * through authChecker and registers this fragment as the click listener on enabled entries.
 * onPreferenceClick maps the clicked key back to a router path and starts it from the host
 * activity, while onViewCreated turns the list into a grid with GridSpacingDecoration.
 */
package com.cytavel.android.bos.evehicle.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cytavel.android.bos.evehicle.config.auth.RentEBikeAuth;
import com.cytavel.android.bos.evehicle.lib.common.permission.PermissionChecker;
import com.cytavel.android.bos.evehicle.lib.common.util.FragmentRegistrar;
import com.cytavel.router.HelloRouter;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import javax.inject.Inject;

public class EquipmentMenuPreferencesFragment
        extends PreferenceFragmentCompat
        implements Preference.OnPreferenceClickListener {
    /**
     * Must be set before onCreatePreferences runs, because refreshPreferenceStates dereferences it
     * for every entry it finds; EquipmentMenuPreferencesFragmentInjector writes it.
     */
    @Inject
    PermissionChecker authChecker;

    /**
     * Walks the five keys and the five resource ids in parallel, so both arrays must keep the same
     * order and length, and an entry missing from the XML is skipped. Example: a user holding only
     * the plate role gets the plate entry enabled with a listener and the other four disabled.
     */
    private void refreshPreferenceStates() {
        AppMethodBeat.i(125123);
        String[] preferenceKeys = new String[]{getString(R.string.evehicle_home_preference_key_bike_battery),
                getString(R.string.evehicle_home_preference_key_bike_radio),
                getString(R.string.evehicle_home_preference_key_bike_framework),
                getString(R.string.evehicle_home_preference_key_bike_plate),
                getString(R.string.evehicle_home_preference_key_charger)};
        int[] preferenceStringResIds = new int[]{R.string.evehicle_home_preference_key_bike_battery,
                R.string.evehicle_home_preference_key_bike_radio,
                R.string.evehicle_home_preference_key_bike_framework,
                R.string.evehicle_home_preference_key_bike_plate,
                R.string.evehicle_home_preference_key_charger};
        int i = 0;
        while (i < preferenceStringResIds.length) {
            Preference localPreference = findPreference(preferenceKeys[i]);
            if (localPreference != null) {
                // Each entry is only active when the matching permission is granted
                boolean bool = true;
                //充电电池
                if (preferenceStringResIds[i] == R.string.evehicle_home_preference_key_bike_battery) {
                    // Each entry checks exactly one RentEBikeAuth code; an id matching none of
                    // these branches would keep the default true and stay enabled.
                    bool = authChecker.hasAnyRole(RentEBikeAuth.RENT_ELECTRIC_CHANGE_BATTERY.code);
                } else if (preferenceStringResIds[i] == R.string.evehicle_home_preference_key_bike_radio) {
                    bool = authChecker.hasAnyRole(RentEBikeAuth.RENT_ELECTRIC_CHANGE_WIRELESS.code);
                } else if (preferenceStringResIds[i] == R.string.evehicle_home_preference_key_bike_framework) {
                    bool = authChecker.hasAnyRole(RentEBikeAuth.RENT_ELECTRIC_CHANGE_FRAME.code);
                } else if (preferenceStringResIds[i] == R.string.evehicle_home_preference_key_bike_plate) {
                    bool = authChecker.hasAnyRole(RentEBikeAuth.RENT_ELECTRIC_CHANGE_PLATE_NUMBER.code);
                } else if (preferenceStringResIds[i] == R.string.evehicle_home_preference_key_charger) {
                    bool = authChecker.hasAnyRole(RentEBikeAuth.RENT_BIND_CHARGER.code);
                }
                // A listener is attached only on the enabled branch, so a disabled entry gets no
                // listener from here; a listener set by an earlier call is not removed.
                if (bool) {
                    localPreference.setEnabled(bool);
                    localPreference.setOnPreferenceClickListener(this);
                } else {
                    localPreference.setEnabled(bool);
                }
            }
            i += 1;
        }
        AppMethodBeat.o(125123);
    }

    /**
     * refreshPreferenceStates looks entries up by key, so it runs after the XML resource has been
     * added.
     */
    @Override
    public void onCreatePreferences(Bundle paramBundle, String paramString) {
        AppMethodBeat.i(125122);
        addPreferencesFromResource(R.xml.business_evehicle_equ_home_menu);
        refreshPreferenceStates();
        AppMethodBeat.o(125122);
    }

    @Override
    public boolean onPreferenceClick(Preference paramPreference) {
        AppMethodBeat.i(125124);
        // Returns false only when the preference has no key; any keyed preference, even one
        // matching no branch below, is reported as handled with true.
        String key = paramPreference.getKey();
        boolean bool;
        if (key == null) {
            bool = false;
        } else {
            if (key.equals(getString(R.string.evehicle_home_preference_key_bike_battery))) {
                FragmentActivity a = getActivity();
                // Each branch builds a request for one path with the host activity as context and
                // starts it at once.
                HelloRouter.buildRequest(a, "/eb/battery").start();
            } else if (key.equals(getString(R.string.evehicle_home_preference_key_bike_radio))) {
                //更换无线套件
                FragmentActivity a = getActivity();
                HelloRouter.buildRequest(a, "/rent/operation/wireless_box/replace").start();
            } else if (key.equals(getString(R.string.evehicle_home_preference_key_bike_framework))) {
                FragmentActivity a = getActivity();
                HelloRouter.buildRequest(a, "/rent/operation/bike_frame/replace").start();
            } else if (key.equals(getString(R.string.evehicle_home_preference_key_bike_plate))) {
                FragmentActivity a = getActivity();
                HelloRouter.buildRequest(a, "/rent/operation/plate/replace").start();
            } else if (key.equals(getString(R.string.evehicle_home_preference_key_charger))) {
                //充电器绑定
                FragmentActivity a = getActivity();
                HelloRouter.buildRequest(a, "/rent/operation/charger/scan_bike").start();
            }
            bool = true;
        }
        AppMethodBeat.o(125124);
        return bool;
    }

    @Override
    public void onAttach(Context paramContext) {
        AppMethodBeat.i(125120);
        super.onAttach(paramContext);
        // Runs after super.onAttach and before onCreate, which calls onCreatePreferences, so
        // anything the registrar sets up is in place before authChecker is read.
        FragmentRegistrar.registerFragment(this);
        AppMethodBeat.o(125120);
    }

    @Override
    public void onViewCreated(@NonNull View paramView, @Nullable Bundle paramBundle) {
        AppMethodBeat.i(125121);
        super.onViewCreated(paramView, paramBundle);
        RecyclerView listView = getListView();
        // The span count of 2 must match GridSpacingDecoration, which treats odd adapter positions
        // as the right column.
        listView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        listView.addItemDecoration(new GridSpacingDecoration());
        AppMethodBeat.o(125121);
    }
}
