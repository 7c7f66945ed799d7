/*
 * Searches a store depot's materials as the user types and lists each match with its first image,
 * name and amount. init binds the views with ButterKnife, then builds the presenter, adapter and
 * text watcher. Each non-empty edit sends the depot guid from the intent, with the text, to the
 * presenter, whose results come back through refreshCategoryData. Clearing the box empties the
 * list without a query, and results that arrive while the box is empty are dropped, so a late
 * reply cannot refill a cleared list.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseActivity;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.StoreLeftBean;
import com.cytavel.android.bos.moped.business.stroehouse.presenter.StoreLeftPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.contract.StoreLeftCategoryContract;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class StoreLeftSearchActivity extends BaseActivity implements StoreLeftCategoryContract.StoreLeftCategoryView {

    /**
     * The bound fields are package-private so that StoreLeftSearchActivity_ViewBinding can assign
     * and clear them directly.
     */
    @BindView(R.id.et_search_input)
    EditText etSearchInput;
    @BindView(R.id.search_cancel_tv)
    TextView searchCancelTv;
    @BindView(R.id.ll_search_panel)
    LinearLayout llSearchPanel;
    @BindView(R.id.rv_store_search)
    RecyclerView rvStoreSearch;

    private StoreLeftCategoryContract presenter;
    private SingleTypeRecycleAdapter<StoreLeftBean> adapter;

    private void initSearch() {
        presenter = new StoreLeftPresenter(this, this);
        rvStoreSearch.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SingleTypeRecycleAdapter<StoreLeftBean>(this, R.layout.business_moped_item_store_left) {
            @Override
            public void onBind(CommonViewHolder holder, StoreLeftBean item, int position) {
                ImageView image = (ImageView) holder.getView(R.id.iv_material);
                String imageurl = "";
                // Only the first image is used; with none, an empty url is passed to the loader.
                // getMaterialsImages must not be null.
                if (item.getMaterialsImages().size() > 0) {
                    imageurl = item.getMaterialsImages().get(0);
                }
                ImageLoadUtil.getInstance().loadImage(StoreLeftSearchActivity.this, imageurl, image);
                holder.setText(R.id.tv_material, item.getMaterialsName());
                // The amount is shown after the "much" string, with plain concatenation.
                holder.setText(R.id.tv_material_number, getString(R.string.much) + item.getMaterialsAmount());
            }

            @Override
            public boolean onItemClick(View view, StoreLeftBean item, int position) {
                return false;
            }
        };
        rvStoreSearch.setAdapter(adapter);

        etSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text clears the list locally and sends no request.
                if (s.toString().length() == 0) {
                    adapter.clearDataSource();
                    adapter.notifyDataSetChanged();
                } else {
                    // The list is made visible on the first non-empty text; clearing the box does
                    // not hide it again.
                    rvStoreSearch.setVisibility(View.VISIBLE);
                    // Every edit sends a request, with no delay or merging, and the depot guid is
                    // read from the intent each time.
                    presenter.selectStoreCategory(getIntent().getStringExtra("storeDepotGuid"), s.toString());
                }
            }
        });
    }

    public static void openActivity(Context context, String storeDepotGuid) {
        Intent i = new Intent(context, StoreLeftSearchActivity.class);
        i.putExtra("storeDepotGuid", storeDepotGuid);
        context.startActivity(i);
    }

    @OnClick(R.id.search_cancel_tv)
    void cancelSearch() {
        finish();
    }

    @Override
    public void refreshCategoryData(List<StoreLeftBean> datas) {
        // Drops results when the box is empty; otherwise a reply to an earlier keystroke would
        // undo the clear done in afterTextChanged.
        if (etSearchInput.getText().length() == 0) {
            return;
        }
        adapter.updateData(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_store_left_search;
    }

    @Override
    protected void init() {
        super.init();
        // Must bind before initSearch, because initSearch uses the bound views.
        ButterKnife.bind(this);
        initSearch();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
