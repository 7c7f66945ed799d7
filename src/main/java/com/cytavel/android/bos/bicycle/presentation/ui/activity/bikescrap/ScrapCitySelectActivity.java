/*
 * Narrows the shared city picker for the scrap flow. It is started for a result with extras that
 * hide service areas and list normal bicycles but not electric ones. It shows the plain top bar
 * instead of the tabbed one and hides the all-city text view. It also puts a synthetic all-cities
 * entry, with a null guid, at the top of the city list. The parent activity does the loading and
 * selection; this class only overrides setup, the back action and the list refresh hook.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.cytavel.android.bos.bicycle.model.entity.CityInService;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.CitySelectActivity;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ScrapCitySelectActivity extends CitySelectActivity {
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.top_bar_with_tab)
    ViewGroup mTopBarWithTab;
    /**
     * Built once in init; refreshCityList compares against this instance's identity, not its
     * fields.
     */
    private CityInService allCity;

    public static void start(Activity activity, int requestCode) {
        AppMethodBeat.i(92461);
        Intent intent = new Intent(activity, ScrapCitySelectActivity.class);
        intent.putExtra("notShowServiceArea", true);
        intent.putExtra("showNormalBicycle", true);
        intent.putExtra("showElectricBicycle", false);
        // The caller receives the chosen city in its activity result under this requestCode.
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(92461);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_city_select;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92458);
        super.init();
        mTopBar.setVisibility(View.VISIBLE);
        mTopBarWithTab.setVisibility(View.GONE);
        allCity = new CityInService();
        // A null guid is what marks this entry as "all cities".
        allCity.setCityGuid(null);
        allCity.setName(getString(R.string.all_city));
        AppMethodBeat.o(92458);
    }

    @Override
    protected void onLeftAction() {
        AppMethodBeat.i(92462);
        // The soft keyboard is closed before the parent's back action runs.
        closeSoftInput();
        super.onLeftAction();
        AppMethodBeat.o(92462);
    }

    @Override
    public void showAllCityTv(boolean flag) {
        AppMethodBeat.i(92459);
        // The flag is ignored, so the view is always GONE.
        allCityTv.setVisibility(View.GONE);
        AppMethodBeat.o(92459);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void refreshCityList(List<CityInService> cityInServices) {
        AppMethodBeat.i(92460);
        // Prepend the "all cities" entry unless it is already first
        if (cityInServices != null && cityInServices.size() > 1) {
            // A list with only one city gets no all-cities entry, while a list of 3 becomes 4 with
            // allCity first. The identity check stops a list that already starts with allCity from
            // receiving a second copy. The list is changed in place, so it must be mutable.
            if (allCity != cityInServices.get(0)) {
                cityInServices.add(0, allCity);
            }
        }
        super.refreshCityList(cityInServices);
        AppMethodBeat.o(92460);
    }
}
