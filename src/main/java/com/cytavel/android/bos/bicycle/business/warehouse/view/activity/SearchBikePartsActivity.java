/*
 * Lets the user find one accessory in a list passed in by the caller. Each edit of the input box
 * filters that list by name and shows the matches, and tapping a match hands it to a presenter
 * chosen by the action type. openAct packs the list and the action type into the intent. init
 * reads them back and builds the presenter and adapter, and the text callback rebuilds the shown
 * list from scratch on every edit.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cytavel.android.bos.bicycle.business.warehouse.factory.SearchBikePartsPresenterFactory;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AccessorySelectPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class SearchBikePartsActivity extends BaseActivity
        implements AccessorySelectPresenter.AccessorySelectView {
    /**
     * Intent key for the full accessory list; openAct writes it and init reads it, so both must
     * use this same constant.
     */
    private static final String ALL_ACCESSORYS = "allAccessorys";

    @BindView(R.id.et_input)
    EditText mEtInput;

    @BindView(R.id.rv_search_list)
    RecyclerView mRvSearchList;

    private AccessorySelectPresenter mPresenter;
    private SingleTypeRecycleAdapter<AccessoryDetail> mAdapter;
    private ArrayList<AccessoryDetail> allAccessoryList;
    /**
     * Reused for every search: it is cleared and refilled on each text change rather than
     * replaced, and handed to the adapter each time.
     */
    private List<AccessoryDetail> searchAccessoryList = new ArrayList<>();

    public SearchBikePartsActivity() {
        AppMethodBeat.i(86582);
        AppMethodBeat.o(86582);
    }

    /**
     * The action type goes under the literal key ACTION_SEARCH_EXTRA, which init reads with a
     * default of 1, so the two spellings must stay equal.
     */
    public static void openAct(Activity activity, ArrayList<AccessoryDetail> allAccessoryList, int requestCode, int actionType) {
        AppMethodBeat.i(86583);
        Intent intent = new Intent(activity, SearchBikePartsActivity.class);
        intent.putParcelableArrayListExtra(ALL_ACCESSORYS, allAccessoryList);
        intent.putExtra("ACTION_SEARCH_EXTRA", actionType);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(86583);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_search_bike_parts;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86584);
        super.init();
        ButterKnife.bind(this);

        // Null if the caller passed no list; the text callback checks for that before filtering.
        allAccessoryList = getIntent().getParcelableArrayListExtra(ALL_ACCESSORYS);

        // The action type decides which presenter the factory builds; without the extra it falls
        // back to 1.
        mPresenter = SearchBikePartsPresenterFactory.createSearchBikePartsPresenter(this, this, getIntent().getIntExtra("ACTION_SEARCH_EXTRA", 1));

        mAdapter = new SingleTypeRecycleAdapter<AccessoryDetail>(this, R.layout.business_bicycle_item_bike_parts) {
            @Override
            public void onBind(CommonViewHolder holder, AccessoryDetail accessory, int position) {
                AppMethodBeat.i(86579);
                holder.setText(R.id.tv_parts_name, accessory.getAccessoryName());
                holder.getView(R.id.cb_parts).setVisibility(View.GONE);
                AppMethodBeat.o(86579);
            }

            @Override
            public boolean onItemClick(View view, AccessoryDetail accessoryDetail, int position) {
                AppMethodBeat.i(86578);
                // Selection is left wholly to the presenter; this screen neither finishes nor sets
                // a result here.
                mPresenter.selectAccessory(accessoryDetail);
                AppMethodBeat.o(86578);
                return false;
            }
        };

        mRvSearchList.setLayoutManager(new LinearLayoutManager(this));

        mRvSearchList.setAdapter(mAdapter);
        AppMethodBeat.o(86584);
    }

    @OnTextChanged(value = R.id.et_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextChanged() {
        AppMethodBeat.i(86586);
        // Clearing first means an empty or whitespace-only input, or a missing list, leaves no
        // rows shown.
        searchAccessoryList.clear();
        String mInputContentStr = mEtInput.getText().toString().trim();
        if (!TextUtils.isEmpty(mInputContentStr) && !CollectionUtils.isEmpty(allAccessoryList)) {
            for (AccessoryDetail accessoryDetail : allAccessoryList) {
                // Plain case-sensitive substring match on the trimmed input: typing " bell "
                // matches "bell cap" and "doorbell" but not "Bell". Null items and items with
                // empty names are skipped.
                if (accessoryDetail != null && !TextUtils.isEmpty(accessoryDetail.getAccessoryName()) && accessoryDetail.getAccessoryName().contains(mInputContentStr)) {
                    searchAccessoryList.add(accessoryDetail);
                }
            }
        }
        // Refreshes after every rebuild, even when nothing matched, so rows from the previous
        // query disappear.
        mAdapter.updateData(searchAccessoryList);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(86586);
    }

    @OnClick(R.id.tv_cancel)
    public void cancelClick() {
        AppMethodBeat.i(86585);
        // Closes without setting a result, so the caller receives a canceled request.
        finish();
        AppMethodBeat.o(86585);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
