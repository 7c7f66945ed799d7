/*
 * Screen that lists cities in service and is started for a result, which callers test with
 * isSelectOk. init binds the views, builds the RecyclerView adapter and a CityListPresenter, then
 * asks the presenter to load with progress shown. Pull-to-refresh, search input and row taps all
 * go to the presenter, which updates the screen through the CitySelectView methods. The search box
 * sits in a ViewStub and is inflated only the first time it is shown.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.city.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.R2;
import com.cytavel.android.bos.business.changebattery.implement.business.city.model.api.entity.CityInService;
import com.cytavel.android.bos.business.changebattery.implement.business.city.presenter.CityListPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.city.contract.CitySelectPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.city.widget.SearchView;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class CitySelectActivity extends BusinessChangeBatteryBaseBackActivity implements SwipeRefreshLayout.OnRefreshListener,
        CitySelectPresenter.CitySelectView, SearchView.SearchViewCallback {
    /**
     * Has no binding annotation; init looks it up by id right after ButterKnife.bind.
     */
    SwipeRefreshLayout refreshLayout;
    @BindView(R2.id.tv_change_battery_tab)
    TextView changebatteryTab;
    @BindView(R2.id.vs_search)
    ViewStub searchViewStub;
    @BindView(R2.id.tv_all_city)
    TextView allCityTv;
    @BindView(R2.id.rv_city_list)
    RecyclerView cityRecyclerView;
    /**
     * Stays null until showSearch(true) first inflates the stub; later show and hide calls reuse
     * this instance.
     */
    private SearchView searchView;
    private SingleTypeRecycleAdapter<CityInService> adapter;
    /**
     * Created in init after the adapter, so the list update from the first load finds the adapter
     * ready.
     */
    private CitySelectPresenter citySelectPresenter;

    /**
     * Callers pass the resultCode from onActivityResult; a back press leaves RESULT_CANCELED, so
     * it reads as no selection.
     */
    public static boolean isSelectOk(int resultCode) {
        return resultCode == Activity.RESULT_OK;
    }

    public static void launch(Activity activity, int requestCode) {
        AppMethodBeat.i(105665);
        Intent intent = new Intent(activity, CitySelectActivity.class);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(105665);
    }

    public static void launch(Fragment fragment, int requestCode) {
        AppMethodBeat.i(105666);
        Intent intent = new Intent(fragment.getContext(), CitySelectActivity.class);
        // Starting from the fragment sends the result, with this requestCode, to the fragment's
        // own onActivityResult.
        fragment.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(105666);
    }

    @Override
    public void closeSoftInput() {
        AppMethodBeat.i(105663);
        SystemUtils.hideSoftInput(this);
        AppMethodBeat.o(105663);
    }

    @OnClick(R2.id.ib_left)
    public void finishThis() {
        AppMethodBeat.i(105655);
        // Finishes without setting a result here, so the caller gets RESULT_CANCELED unless a
        // result was set earlier.
        finish();
        AppMethodBeat.o(105655);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_city_select;
    }

    @Override
    public void handlerSearch(String text) {
        AppMethodBeat.i(105662);
        citySelectPresenter.searchCity(text);
        AppMethodBeat.o(105662);
    }


    @Override
    protected void init() {
        AppMethodBeat.i(105654);
        super.init();
        // Must run before any use of the annotated views below, which are null until bound.
        ButterKnife.bind(this);
        refreshLayout = findViewById(R.id.srl_refresh);
        refreshLayout.setOnRefreshListener(this);
        adapter = new SingleTypeRecycleAdapter<CityInService>(this, R.layout.business_changebattery_item_city_select) {
            @Override
            public void onBind(CommonViewHolder commonViewHolder, CityInService cityInService, int i) {
                AppMethodBeat.i(105651);
                commonViewHolder.setText(R.id.tv_city_name, cityInService.getName());
                AppMethodBeat.o(105651);
            }

            @Override
            public boolean onItemClick(View view, CityInService cityInService, int position) {
                AppMethodBeat.i(105650);
                // The adapter only reports the tapped item; what selection does is up to the
                // presenter.
                citySelectPresenter.selectCity(cityInService);
                AppMethodBeat.o(105650);
                return false;
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        DividerDecoration dividerDecoration = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color
                .color_split)), 1);
        cityRecyclerView.addItemDecoration(dividerDecoration);
        cityRecyclerView.setLayoutManager(linearLayoutManager);
        cityRecyclerView.setAdapter(adapter);
        // Built only once the adapter exists, since loadCities may call refreshCityList on it.
        citySelectPresenter = new CityListPresenter(this, this);
        // The tab starts hidden; only showHideTab(true) shows it again.
        changebatteryTab.setVisibility(View.GONE);
        // Passes true because the swipe spinner is not running on the first load, so a separate
        // progress indicator is needed.
        citySelectPresenter.loadCities(true);
        AppMethodBeat.o(105654);
    }

    @Override
    public void loadFinish() {
        AppMethodBeat.i(105656);
        // The check leaves the spinner alone after the first load, which never started it.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        AppMethodBeat.o(105656);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(105658);
        // Passes false because the swipe spinner already shows progress; loadFinish stops it when
        // the presenter is done.
        citySelectPresenter.loadCities(false);
        AppMethodBeat.o(105658);
    }

    @Override
    public void onSearchWhereTextChanged(String text) {
        AppMethodBeat.i(105664);
        citySelectPresenter.searchCity(text);
        AppMethodBeat.o(105664);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void refreshCityList(List<CityInService> cities) {
        AppMethodBeat.i(105657);
        // Replaces the adapter's data and redraws everything, so a filtered search result becomes
        // the whole visible list.
        adapter.updateData(cities);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(105657);
    }

    @Override
    public void showAllCityTv(boolean visible) {
        AppMethodBeat.i(105659);
        allCityTv.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(105659);
    }

    @Override
    public void showHideTab(boolean visible) {
        AppMethodBeat.i(105660);
        if (visible) {
            changebatteryTab.setVisibility(View.VISIBLE);
            // With setSelected(true), the selector background shows its selected state.
            changebatteryTab.setBackgroundResource(R.drawable.business_changebattery_selector_rectange_w_rad5_str1_b_b_rad5_selected);
            changebatteryTab.setSelected(true);
        } else {
            changebatteryTab.setVisibility(View.GONE);
        }
        AppMethodBeat.o(105660);
    }

    @Override
    public void showSearch(boolean visible) {
        AppMethodBeat.i(105661);
        if (visible) {
            // A ViewStub can be inflated only once, so it is inflated on the first show and the
            // SearchView inside it is reused afterwards.
            if (searchView == null) {
                View inflate = searchViewStub.inflate();
                searchView = inflate.findViewById(R.id.searchView);
                searchView.setCallback(this);
                searchView.setEnableOnTextChangedListen(true);
                searchView.setEnableOnEditorAction(true);
                searchView.setSearchWhereHint(getString(R.string.change_battery_hint_search_city));
            } else {
                searchView.setVisibility(View.VISIBLE);
                // Clearing the text on each re-show starts a new query from empty.
                searchView.clearText();
            }
        } else {
            // Hiding before the first show does nothing, since nothing has been inflated yet.
            if (searchView != null) {
                searchView.setVisibility(View.GONE);
                searchView.clearText();
            }
        }
        AppMethodBeat.o(105661);
    }
}
