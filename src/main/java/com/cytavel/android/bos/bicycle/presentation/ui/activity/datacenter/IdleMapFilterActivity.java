/*
 * Runs a filter screen for the idle map that is started for a result and hands its choice back
 * through app preferences rather than through the result Intent. start serializes any current
 * filter to JSON under the "defaultSelected" extra. init parses that extra back, builds the tabbed
 * pager and creates the presenter with it. The presenter then fills the pages through showItems
 * and toggles the grid search bar through showGridSearch. search collects the filter, writes it
 * under the preference key that loadSavedFilter reads, and returns RESULT_OK, so the caller should
 * read the choice with loadSavedFilter in its result callback.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.uimodel.DataCenterMatrixMapFilter;
import com.cytavel.android.bos.bicycle.model.uimodel.SelectItemData;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.datacenter.IdleMapFilterPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.datacenter.SelectItemPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.page.IdleMapFilterPageAdapter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.component.common.widget.indicator.TabPageIndicator;
import com.cytavel.bicyclemaintain.R;

import java.util.List;

public class IdleMapFilterActivity extends BaseBackActivity implements SelectItemPresenter.SelectItemView {
    @BindView(R.id.tpi_title)
    TabPageIndicator titlePageIndicator;
    @BindView(R.id.vp_content)
    ViewPager contentViewpager;
    @BindView(R.id.search_grid_layout)
    LinearLayout searchGridLayout;
    @BindView(R.id.search_grid_input)
    EditText searchGridInputET;

    private IdleMapFilterPageAdapter pageAdapter;
    private SelectItemPresenter presenter;

    /**
     * Returns null unless the result is OK and a non-empty JSON string is stored under the shared
     * key; otherwise it parses that string into a filter.
     */
    public static DataCenterMatrixMapFilter loadSavedFilter(Context context, Intent data, int requestCode,
                                                            int resultCode) {
        DataCenterMatrixMapFilter filter = null;
        if (isResultOk(resultCode, data)) {
            // The key must match the one written in search; the empty default lets the check below
            // turn "nothing stored" into a null result.
            String json = SharedPrefsHelper.getAppPrefs(context).getString("key_bicycle_idle_map_filter_result", "");
            if (!TextUtils.isEmpty(json)) {
                filter = JacksonUtils.fromJsonTypeRef(json, new org.codehaus.jackson.type.TypeReference<DataCenterMatrixMapFilter>() {
                });
            }
        }
        return filter;
    }

    /**
     * With a null filter no extra is added, so init starts with no default selection.
     */
    public static void start(Activity activity, int requestCode, DataCenterMatrixMapFilter filter) {
        Intent intent = new Intent(activity, IdleMapFilterActivity.class);
        if (filter != null) {
            intent.putExtra("defaultSelected", JacksonUtils.toJson(filter));
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Only the result code decides the outcome; the data Intent does not change it.
     */
    public static boolean isResultOk(int resultCode, Intent data) {
        return resultCode == RESULT_OK;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_idle_map_filter;
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // Stays null when the Intent, the extra or its text is missing, and the presenter is then
        // built with no default selection.
        DataCenterMatrixMapFilter filter = null;
        if (intent != null) {
            String defaultSelected = intent.getStringExtra("defaultSelected");
            if (!TextUtils.isEmpty(defaultSelected)) {
                filter = JacksonUtils.fromJsonTypeRef(defaultSelected, new org.codehaus.jackson.type.TypeReference<DataCenterMatrixMapFilter>() {
                });
            }
        }

        pageAdapter = new IdleMapFilterPageAdapter(this, contentViewpager);
        contentViewpager.setAdapter(pageAdapter);
        titlePageIndicator.setViewPager(contentViewpager);
        // presenter is assigned below, after this listener is set, so the listener relies on no
        // page change being reported before the end of init. Returning to page 0 calls
        // presenter.confirm, and any other page hides the grid search bar.
        titlePageIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    presenter.confirm();
                } else {
                    searchGridLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The activity serves both as the context and as the view callback, so loadItems results
        // come back through showItems and showGridSearch.
        presenter = new IdleMapFilterPresenterImpl(this, this, filter);
        presenter.loadItems();
    }

    @Override
    public void showItems(List<SelectItemData> items, int type) {
        // type is the item category reported by the presenter
        switch (type) {
            // Type 1 fills the idle-day page, 2 the idle-count page and 3 the grid page; any other
            // value is dropped silently.
            case 1:
                pageAdapter.setIdleDayItems(items);
                break;
            case 2:
                pageAdapter.setIdleCountItems(items);
                break;
            case 3:
                pageAdapter.setGridItems(items);
                break;
            default:
                break;
        }
    }

    @Override
    public void showGridSearch(boolean show) {
        searchGridLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * A null filter from the adapter only shows a centered message and keeps the screen open. A
     * grid list of 101 ids is rejected with an error, while 100 ids pass. commit writes
     * synchronously, so the stored JSON is in place before finish and before the caller calls
     * loadSavedFilter.
     */
    @OnClick(R.id.tv_search)
    void search() {
        DataCenterMatrixMapFilter filter = pageAdapter.collectFilter();
        if (filter != null) {
            if (!CollectionUtils.isEmpty(filter.getGridGuidList()) && filter.getGridGuidList().size() > 100) {
                showError(getString(R.string.select_grid_over_max_count_hint, 100));
                return;
            }
            String json = JacksonUtils.toJson(filter);
            SharedPrefsHelper.editAppPrefs(this).putString("key_bicycle_idle_map_filter_result", json).commit();
            // No data Intent is attached; the caller gets the filter from preferences.
            setResult(RESULT_OK);
            finish();
        } else {
            showMessage(getString(R.string.filter_condition_not_empty), Gravity.CENTER);
        }
    }

    @OnClick(R.id.search_grid)
    public void onGridSearchClick() {
        // Leading and trailing spaces are trimmed before the search, so "  A12 " is sent as "A12".
        // The soft keyboard is then hidden.
        presenter.search(searchGridInputET.getText().toString().trim());
        SystemUtils.hideSoftInput(this);
    }

}
