/*
 * Shows a searchable, refreshable list of cities that a caller launches for a result. start packs
 * six boolean filters into the Intent. initViews reads them back, builds the list adapter and
 * tabs, and hands the filters to a CityListPresenter, which then drives the screen through the
 * CityView callbacks here. User actions flow the other way: list taps, tab switches,
 * pull-to-refresh and search text all call into the presenter, which initViews sets before any of
 * them can fire.
 */
package com.syvoro.ebikemaintain.presentation.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.model.entity.CityInService;
import com.syvoro.ebikemaintain.presentation.presenter.CityListPresenter;
import com.syvoro.ebikemaintain.presentation.presenter.inter.CityView;
import com.syvoro.ebikemaintain.presentation.ui.activity.base.BaseBackActivity;
import com.syvoro.ebikemaintain.presentation.ui.view.SearchView;
import com.syvoro.ebikemaintain.presentation.ui.view.surroundtab.SurroundTabItem;
import com.syvoro.ebikemaintain.presentation.ui.view.surroundtab.SurroundTabLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class CitySelectActivity extends BaseBackActivity implements SwipeRefreshLayout.OnRefreshListener,
        CityView.CityListView, SearchView.SearchCallback {

    @BindView(R.id.vs_search)
    ViewStub searchViewStub;
    @BindView(R.id.tv_all_city)
    TextView allCityTv;
    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv_city_list)
    RecyclerView cityRecyclerView;
    @BindView(R.id.stb_bicycle_type)
    SurroundTabLayout stbBicycleType;

    /**
     * Null until setRefreshing(true) first inflates the stub; every later use checks for null.
     */
    private SearchView searchView;
    /**
     * Typed as the CityView interface and assigned once in initViews.
     */
    private CityView presenter;

    /**
     * Created in initViews; showCityList hands it each new list from the presenter.
     */
    private SingleTypeRecycleAdapter<CityInService> cityAdapter;

    /**
     * Launches the picker for a result under reqCode. Each flag becomes a boolean extra that
     * initViews reads back by the same key, so keys must match on both sides, including the
     * scenic-spot key exactly as spelled, or that flag reads as false.
     */
    public static void start(Activity context, boolean notShowServiceArea,
                             boolean showNormalBicycle, boolean showElectricBicycle,
                             boolean showRentEBicycle, boolean showChangeBattery,
                             boolean showScenicSpot, int reqCode){
        AppMethodBeat.i(135051);
        Intent intent = new Intent(context, CitySelectActivity.class);
        intent.putExtra("notShowServiceArea", notShowServiceArea);
        intent.putExtra("showNormalBicycle", showNormalBicycle);
        intent.putExtra("showElectricBicycle", showElectricBicycle);
        intent.putExtra("showRentEBicycle", showRentEBicycle);
        intent.putExtra("showChangeBattery", showChangeBattery);
        intent.putExtra("showScenicSpoit", showScenicSpot);
        context.startActivityForResult(intent, reqCode);
        AppMethodBeat.o(135051);
    }

    /**
     * Callers pass the resultCode from onActivityResult; only RESULT_OK gives true, so
     * RESULT_CANCELED, the default when the user backs out, gives false.
     */
    public static boolean isResultOk(int resCode){
        return resCode == RESULT_OK;
    }

    /**
     * Passes the presenter's list to the adapter, then redraws all rows with notifyDataSetChanged.
     */
    @Override
    public void showCityList(List<CityInService> cityList) {
         AppMethodBeat.i(135044);
        this.cityAdapter.updateData(cityList);
        this.cityAdapter.notifyDataSetChanged();
        AppMethodBeat.o(135044);
    }

    /**
     * Toggles the search bar rather than the swipe spinner: true shows it, inflating it on first
     * use, and false hides it. Both paths clear the text, so an earlier query never carries over.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
         AppMethodBeat.i(135047);
        if (refreshing){
            if (this.searchView == null){
                // A ViewStub can be inflated only once, so the SearchView found here is cached and
                // later calls just make it visible again.
                final View view = searchViewStub.inflate();
                this.searchView = view.findViewById(R.id.searchView);
                // Typing and the keyboard action both reach this activity: onContentChanged and
                // onSearch each pass the text to presenter.showMessage.
                this.searchView.setCallback(this);
                this.searchView.setEnableOnTextChangedListen(true);
                this.searchView.setEnableOnEditorAction(true);
                this.searchView.setSearchWhereHint(getString(R.string.hint_search_city));
            }else {
                this.searchView.setVisibility(View.VISIBLE);
                this.searchView.clearText();
            }
        }else if(this.searchView != null){
            this.searchView.setVisibility(View.GONE);
            this.searchView.clearText();
        }
        AppMethodBeat.o(135047);
    }

    @Override
    public void showSurroundTabs(List<SurroundTabItem> tabs) {
         AppMethodBeat.i(135043);
        stbBicycleType.setData(tabs);
        AppMethodBeat.o(135043);
    }

    @Override
    public void setEmptyVisible(boolean empty) {
         AppMethodBeat.i(135046);
        allCityTv.setVisibility(empty ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(135046);
    }

    /**
     * Stops the pull-to-refresh spinner; the isRefreshing check makes the call do nothing when no
     * refresh is showing.
     */
    @Override
    public void hideRefreshLoading() {
         AppMethodBeat.i(135042);
        if (this.refreshLayout.isRefreshing()){
            this.refreshLayout.setRefreshing(false);
        }
        AppMethodBeat.o(135042);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_activity_city_select;
    }

    @Override
    public void onSearch(String keyword) {
         AppMethodBeat.i(135048);
        presenter.showMessage(keyword);
        AppMethodBeat.o(135048);
    }

    /**
     * Wires the screen once the layout exists: binds views, builds the adapter and list, reads the
     * launch flags, then creates the presenter and starts the first load.
     */
    @Override
    protected void initViews() {
         AppMethodBeat.i(135040);
        super.initViews();
        // Must run before any bound field below is used; until then refreshLayout and the other
        // bound fields are null.
        ButterKnife.bind(this);
        this.refreshLayout.setOnRefreshListener(this);
        // Each row shows only the city name, and a tap hands the whole CityInService to the
        // presenter.
        this.cityAdapter = new SingleTypeRecycleAdapter<CityInService>(this, R.layout.app_item_city_select) {

            @Override
            public void onBind(CommonViewHolder holder, CityInService item, int position) {
                 AppMethodBeat.i(135055);
                holder.setText(R.id.tv_city_name, item.getName());
                AppMethodBeat.o(135055);
            }

            @Override
            public boolean onItemClick(View view, CityInService citySelect, int position) {
                 AppMethodBeat.i(135054);
                presenter.showCity(citySelect);
                AppMethodBeat.o(135054);
                return false;
            }
        };
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        final DividerDecoration divider = new DividerDecoration(1, new ColorDrawable(
                ResourceUtils.getColor4(R.color.color_split)), 1);
        this.cityRecyclerView.addItemDecoration(divider);
        this.cityRecyclerView.setLayoutManager(linearLayoutManager);
        this.cityRecyclerView.setAdapter(this.cityAdapter);
        final Intent intent = getIntent();
        // Each flag ends false unless its extra is present and true; a null intent leaves all six
        // false.
        boolean notShowServiceArea, showNormalBicycle, showElectricBicycle, showRentEBicycle,
                showChangeBattery, showScenicSpot;
        if (intent != null){
            notShowServiceArea = intent.hasExtra("notShowServiceArea")
                    ? intent.getBooleanExtra("notShowServiceArea", false) : false;
            showNormalBicycle = intent.hasExtra("showNormalBicycle")
                    ? intent.getBooleanExtra("showNormalBicycle", false) : false;
            showElectricBicycle = intent.hasExtra("showElectricBicycle")
                    ? intent.getBooleanExtra("showElectricBicycle", false) : false;
            showRentEBicycle = intent.hasExtra("showRentEBicycle")
                    ? intent.getBooleanExtra("showRentEBicycle", false) : false;
            showChangeBattery = intent.hasExtra("showChangeBattery")
                    ? intent.getBooleanExtra("showChangeBattery", false) : false;
            showScenicSpot = intent.hasExtra("showScenicSpoit")
                    ? intent.getBooleanExtra("showScenicSpoit", false) : false;
        }else {
            notShowServiceArea = false;
            showNormalBicycle = false;
            showElectricBicycle = false;
            showRentEBicycle = false;
            showChangeBattery = false;
            showScenicSpot = false;
        }
        // Created only after cityAdapter exists, because showCityList, which the presenter calls,
        // writes into that adapter.
        this.presenter = new CityListPresenter(this, notShowServiceArea, showNormalBicycle,
                showElectricBicycle, showRentEBicycle, showChangeBattery, showScenicSpot, this);
        // The first load passes true, while onRefresh passes false.
        this.presenter.setLoading(true);
        // A tab switch sends only the new position to the presenter; lastPosition is ignored.
        this.stbBicycleType.setSelectTabListener(new SurroundTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelected(int lastPosition, int position) {
                 AppMethodBeat.i(135031);
                presenter.showCityIndex(position);
                AppMethodBeat.o(135031);
            }
        });
        AppMethodBeat.o(135040);
    }

    /**
     * Title-bar back button; its click reaches this method through CitySelectActivity_ViewBinding.
     */
    @OnClick(R.id.ib_left)
    public void finishThis(){
         AppMethodBeat.i(135041);
        finish();
        AppMethodBeat.o(135041);
    }

    /**
     * Pull-to-refresh gesture; the spinner keeps showing until the presenter calls
     * hideRefreshLoading.
     */
    @Override
    public void onRefresh() {
         AppMethodBeat.i(135045);
        this.presenter.setLoading(false);
        AppMethodBeat.o(135045);
    }

    @Override
    public void onContentChanged(String search) {
         AppMethodBeat.i(135050);
        presenter.showMessage(search);
        AppMethodBeat.o(135050);
    }

    /**
     * Closes the soft keyboard once the search view reports it is done.
     */
    @Override
    public void onSearchDone() {
         AppMethodBeat.i(135049);
        SystemUtils.hideSoftInput(this);
        AppMethodBeat.o(135049);
    }

    // 通知 Matrix 窗口焦点变化
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
