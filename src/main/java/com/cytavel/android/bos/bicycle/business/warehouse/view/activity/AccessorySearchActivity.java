/*
 * Provides a search screen for picking an accessory by name. Text typed into the SearchView
 * reaches the presenter as a keyword, and result lists come back through onSearchResultRefresh
 * into a single-column RecyclerView. Tapping a result or a history entry hands an AccessoryDetail
 * to the presenter's pickAccessory. The presenter is built in init with this activity passed
 * twice, so init must run before any search callback arrives.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.AccessorySearchPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessoryNameSearchPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.views.SearchView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.InsetDividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AccessorySearchActivity extends BaseActivity implements AccessoryNameSearchPresenter.AccessorySearchView, SearchView.Callback {

    @BindView(R.id.search_view)
    SearchView mSearchView;
    @BindView(R.id.rv_search_result)
    RecyclerView mRvSearchResult;

    private AccessoryNameSearchPresenter mPresenter;
    private SingleTypeRecycleAdapter<AccessoryDetail> mAdapter;

    /**
     * Starts the screen with a plain intent that carries no extras, so the search always opens
     * empty.
     */
    public static void openActivity(Context context) {
        AppMethodBeat.i(86354);
        context.startActivity(new Intent(context, AccessorySearchActivity.class));
        AppMethodBeat.o(86354);
    }

    /**
     * Opens the QR scanner with request value 39, then finishes this screen so going back from the
     * scanner does not return here.
     */
    @Override
    public void cancelSearch() {
        AppMethodBeat.i(86360);
        ScanQRCodeActivity.start(this, 39);
        finish();
        AppMethodBeat.o(86360);
    }

    @Override
    public void closeSoftInput() {
        AppMethodBeat.i(86356);
        SystemUtils.hideSoftInput(this);
        AppMethodBeat.o(86356);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_accessory_search;
    }

    @Override
    public void goBack() {
        AppMethodBeat.i(86359);
        finish();
        AppMethodBeat.o(86359);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86355);
        super.init();
        ButterKnife.bind(this);
        mSearchView.setCallback(this);
        mSearchView.setEnableOnTextChangedListen(true);
        mPresenter = new AccessorySearchPresenterImpl(this, this);

        //初始化数据
        mAdapter = new SingleTypeRecycleAdapter<AccessoryDetail>(this, R.layout.business_bicycle_item_common_txt) {
            @Override
            public void onBind(CommonViewHolder holder, final AccessoryDetail data, int position) {
                AppMethodBeat.i(86351);
                holder.getView(R.id.view_split).setVisibility(View.GONE);
                TextView tvModelName = (TextView) holder.getView(R.id.tv_model_name);
                // The text size is read as a pixel dimension and applied with COMPLEX_UNIT_PX, so
                // it is not scaled a second time.
                tvModelName.setTextSize(TypedValue.COMPLEX_UNIT_PX, AccessorySearchActivity.this.getResources().getDimensionPixelSize(R.dimen.text_size_H5));
                tvModelName.setText(data.getAccessoryName());
                AppMethodBeat.o(86351);
            }

            @Override
            public boolean onItemClick(View view, AccessoryDetail data, int position) {
                AppMethodBeat.i(86350);
                // Saves the name to search history before handing the item on, so a tapped result
                // can later be picked again from history.
                mSearchView.saveHistory(data.getAccessoryName());
                mPresenter.pickAccessory(data);
                AppMethodBeat.o(86350);
                return false;
            }
        };
        mRvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        mRvSearchResult.addItemDecoration(new InsetDividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1, ScreenUtils.dpToPx(this, 20.0f), 0));
        mRvSearchResult.setAdapter(mAdapter);
        AppMethodBeat.o(86355);
    }

    /**
     * A history entry has only a name. A bare AccessoryDetail carrying just that name is sent down
     * the same pickAccessory path as a tapped result, so any other field on it stays at its
     * default value.
     */
    @Override
    public void onHistoryClick(String historyText) {
        AppMethodBeat.i(86361);
        AccessoryDetail keyword = new AccessoryDetail();
        keyword.setAccessoryName(historyText);
        mPresenter.pickAccessory(keyword);
        AppMethodBeat.o(86361);
    }

    /**
     * Hides the result list when a new search starts. onSearchResultRefresh is the only place that
     * shows it again.
     */
    @Override
    public void onInitSearch() {
        AppMethodBeat.i(86358);
        mRvSearchResult.setVisibility(View.GONE);
        AppMethodBeat.o(86358);
    }

    @Override
    public void onSearchResultRefresh(List<AccessoryDetail> accessoryDetails) {
        AppMethodBeat.i(86362);
        // A null list is ignored and leaves the current list and its visibility unchanged. An
        // empty list still makes the list visible, with no rows in it.
        if (accessoryDetails == null) {
            AppMethodBeat.o(86362);
            return;
        }
        mRvSearchResult.setVisibility(View.VISIBLE);
        mAdapter.updateData(accessoryDetails);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(86362);
    }

    @Override
    public void onSearchWhereTextChanged(String keyword) {
        AppMethodBeat.i(86357);
        mPresenter.searchByKeyword(keyword);
        AppMethodBeat.o(86357);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
