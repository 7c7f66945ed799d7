/*
 * Reuses the city picker for warehouse stock-out. launch starts it for a result with three display
 * flags. init runs the parent setup and then swaps the tabbed header for a plain top bar with its
 * own title.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.CitySelectActivity;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AccessoryOutCitySelectActivity extends CitySelectActivity {

    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.top_bar_with_tab)
    ViewGroup mTopBarWithTab;

    public static void launch(Activity activity, int requestCode) {
        AppMethodBeat.i(86315);
        Intent intent = new Intent(activity, AccessoryOutCitySelectActivity.class);
        intent.putExtra("notShowServiceArea", false);
        intent.putExtra("showNormalBicycle", true);
        intent.putExtra("showElectricBicycle", false);
        // The caller receives the outcome under requestCode in its onActivityResult.
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(86315);
    }


    @Override
    protected void init() {
        AppMethodBeat.i(86313);
        // super.init runs first so that the parent's setup is done before this screen changes
        // which header is visible.
        super.init();
        mTopBar.setVisibility(View.VISIBLE);
        mTopBar.setTitle(R.string.warehouse_in_out_city_select);
        mTopBarWithTab.setVisibility(View.GONE);
        AppMethodBeat.o(86313);
    }

    @Override
    protected void onLeftAction() {
        AppMethodBeat.i(86314);
        // Hides the soft keyboard before the parent's back action, so it does not stay open after
        // leaving.
        closeSoftInput();
        super.onLeftAction();
        AppMethodBeat.o(86314);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
