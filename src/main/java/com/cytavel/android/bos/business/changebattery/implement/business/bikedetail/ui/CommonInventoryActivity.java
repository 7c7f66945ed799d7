/*
 * Lets the user browse three inventory tabs or search for a material, and hands a picked search
 * result to other screens through EventBus. init builds the tab pager and fragments, sets up
 * search, and creates the kind popup. Typing a non-empty keyword hides the tabs, shows the result
 * list and schedules a delayed search on a shared handler. The presenter answers through
 * showCommonList. Picking a result posts a RecordBean and closes the activity. A kind chosen in
 * the popup updates the kind label and is passed to the presenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.adapter.CommonSearchAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.fragment.CommonInventoryFragment;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.fragment.PartsInventorFragment;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.fragment.ToolsInventorFragment;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.CommonAndSearchBean;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.RecordBean;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.CommonSearchView;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter.PartsSearchPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.widget.PartsKindPopup;
import com.cytavel.android.bos.moped.business.stroehouse.widget.SlidingTabLayout;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CommonInventoryActivity extends BusinessChangeBatteryBaseBackActivity implements CommonSearchView.SearchResultView, PartsKindPopup.PartsKindListener {
    /**
     * Passed to the tab layout together with the fragments in init; the titles pair with the
     * fragments in order.
     */
    @BindArray(R.array.common_inventor_first_category)
    public String[] mTitles;
    @BindView(R.id.tv_part_kind)
    TextView mTvBikeKind;
    @BindView(R.id.et_search_input)
    EditText mEditText;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.fragment_layout)
    LinearLayout mFragmentLayout;
    @BindView(R.id.search_list)
    RecyclerView mSearchRecyclerView;
    @BindView(R.id.ll_search_panel)
    LinearLayout mSearchLayout;
    /**
     * Created once in init by the helper. Its isShowing state keeps showBikeKind from opening it
     * twice.
     */
    private PopupWindow bikeKindPopup;

    private PartsKindPopup bikeKindHelper;
    private ArrayList<Fragment> fragments;

    private CommonSearchView presenter;

    private CommonSearchAdapter searchAdapter;
    /**
     * Static and created in the class initializer, so it uses the looper of the thread that first
     * initializes the class and is shared by every instance. Each instance removes only its own
     * runnable.
     */
    private static Handler mainHandler;
    /**
     * The latest trimmed keyword. The delayed runnable reads it when it fires, not when it was
     * posted, so the search always uses the newest text.
     */
    private String searchKeyword;
    /**
     * Created once in the constructor, so removeCallbacks always matches the instance that was
     * posted.
     */
    private Runnable searchRunnable;

    static {
        AppMethodBeat.i(105169);
        mainHandler = new Handler();
        AppMethodBeat.o(105169);
    }

    public CommonInventoryActivity() {
        AppMethodBeat.i(105160);
        fragments = new ArrayList<>();
        searchRunnable = new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(105157);
                // This reads presenter, which setupSearch assigns. The runnable is posted only
                // from the text watcher that setupSearch installs.
                presenter.showResult(null, searchKeyword);
                AppMethodBeat.o(105157);
            }
        };
        AppMethodBeat.o(105160);
    }

    public static void start(Context context) {
        AppMethodBeat.i(105161);
        context.startActivity(new Intent(context, CommonInventoryActivity.class));
        AppMethodBeat.o(105161);
    }

    private void setupSearch() {
        AppMethodBeat.i(105163);
        // The presenter is created before the text watcher is attached, so no search can run
        // without it.
        presenter = new PartsSearchPresenter(this, this);
        searchAdapter = new CommonSearchAdapter(this, com.cytavel.android.bos.business.changebattery.implement.R.layout.business_changebattery_item_search_inventor);
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mSearchRecyclerView.setAdapter(searchAdapter);

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                AppMethodBeat.i(105158);
                // The keyword is trimmed, and the emptiness check uses the trimmed keyword, so
                // whitespace-only input is treated like empty input.
                searchKeyword = s.toString().trim();
                if (searchKeyword.length() == 0) {
                    mFragmentLayout.setVisibility(View.VISIBLE);
                    mSearchRecyclerView.setVisibility(View.GONE);
                    searchAdapter.clearDataSource();
                    // Empty input returns to the tab pages and empties the result list.
                    searchAdapter.notifyDataSetChanged();
                } else {
                    mFragmentLayout.setVisibility(View.GONE);
                    mSearchRecyclerView.setVisibility(View.VISIBLE);

                    // debounce: search only after typing pauses for 500 ms
                    mainHandler.removeCallbacks(searchRunnable);
                    // Example: typing "a" posts a search, then typing "b" within 500 ms removes it
                    // and posts again, so a single search for "ab" runs 500 ms after the last key.
                    mainHandler.postDelayed(searchRunnable, 500);
                }
                AppMethodBeat.o(105158);
            }
        });
        searchAdapter.setClickListener(new CommonSearchAdapter.ItemClickListener() {
            @Override
            public void onItemSelected(CommonAndSearchBean item) {
                AppMethodBeat.i(105159);
                // Copies the item's name, guid and unit into a RecordBean, posts it on the default
                // EventBus for any subscriber of that type, then closes the screen.
                RecordBean recordBean = new RecordBean();
                recordBean.setMaterialsName(item.getMaterialsName());
                recordBean.setMaterialsGuid(item.getGuid());
                recordBean.setUnit(item.getMaterialsUnit());
                EventBus.getDefault().post(recordBean);
                finish();
                AppMethodBeat.o(105159);
            }
        });

        AppMethodBeat.o(105163);
    }

    @Override
    public void clearResults() {
    }

    @Override
    public void onKindSelected(String kind) {
        AppMethodBeat.i(105168);
        // The label set here is handed back to the popup by showBikeKind as the current choice.
        mTvBikeKind.setText(kind);
        presenter.showTip(kind);
        AppMethodBeat.o(105168);
    }

    @Override
    public void showCommonList(List<CommonAndSearchBean> list) {
        AppMethodBeat.i(105165);
        // A null or empty result clears the previous results from the screen.
        if (list == null || list.size() == 0) {
            searchAdapter.clearDataSource();
            searchAdapter.notifyDataSetChanged();
            AppMethodBeat.o(105165);
            return;
        }
        // Results are replaced, not appended: the previous keyword's results are removed before
        // the new ones are added.
        searchAdapter.clearDataSource();
        searchAdapter.addData(list);
        searchAdapter.notifyDataSetChanged();
        AppMethodBeat.o(105165);
    }

    /**
     * Clears the input and the results, then closes the screen. Cancelling does not return to the
     * tab view.
     */
    @OnClick(R.id.search_cancel_tv)
    void cancelSearch() {
        AppMethodBeat.i(105164);
        mEditText.setText("");
        searchAdapter.clearDataSource();
        searchAdapter.notifyDataSetChanged();
        finish();
        AppMethodBeat.o(105164);
    }

    @Override
    protected int getContentView() {
        return com.cytavel.android.bos.business.changebattery.implement.R.layout.business_changebattery_activity_common_inventory;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(105162);
        super.init();
        ButterKnife.bind(this);
        // A limit of 3 keeps every other page alive beside the current one, so all three fragments
        // stay in memory.
        mViewPager.setOffscreenPageLimit(3);
        fragments.add(new CommonInventoryFragment());
        fragments.add(new PartsInventorFragment());
        fragments.add(new ToolsInventorFragment());
        mTabLayout.setViewPager(mViewPager, mTitles, this, fragments);
        mTabLayout.setCurrentTab(0);
        // Runs after ButterKnife.bind because it uses the bound edit text and recycler view.
        setupSearch();
        bikeKindHelper = new PartsKindPopup(this);
        // The popup is created here once and reused on every tap of the kind label.
        bikeKindPopup = bikeKindHelper.createPopupWindow();
        bikeKindHelper.setKindListener(this);
        AppMethodBeat.o(105162);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(105167);
        super.onDestroy();
        if (bikeKindPopup != null) {
            bikeKindPopup.dismiss();
        }
        // Removes any pending search so it cannot run against this destroyed activity. This
        // matters because the static handler outlives the instance.
        mainHandler.removeCallbacks(searchRunnable);
        AppMethodBeat.o(105167);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @OnClick(R.id.tv_part_kind)
    public void showBikeKind() {
        AppMethodBeat.i(105166);
        // A tap while the popup is already open is ignored.
        if (bikeKindPopup.isShowing()) {
            AppMethodBeat.o(105166);
            return;
        }
        bikeKindHelper.showAt(mSearchLayout, mTvBikeKind.getText().toString());
        AppMethodBeat.o(105166);
    }
}
