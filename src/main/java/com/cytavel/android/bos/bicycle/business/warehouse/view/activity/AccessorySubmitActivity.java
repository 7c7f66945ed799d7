/*
 * Shows a list of accessories in one of two modes, chosen by an int action passed in the intent.
 * With action 1 the screen is an editor where each row's amount can be changed in place. With
 * action 2 it is a read-only confirmation list with a header. A factory picks the presenter for
 * the action and receives the whole intent. It then calls back onInitViewByEdit or
 * onInitViewBySumbit, followed by the matching onInitData method and, in submit mode,
 * onInitHeader. The view callback must come first, because it installs the adapter that the data
 * callback notifies.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.factory.AccessorySubmitPresenterFactory;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.AddMaterialApplyPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.view.views.HeaderView;
import com.cytavel.android.bos.bicycle.business.warehouse.view.views.ItemEditView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.adapter.recycler.HeaderFooterAdapter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.InsetDividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class AccessorySubmitActivity extends BaseBackActivity implements AddMaterialApplyPresenter.AddMaterialApplyView {

    /**
     * Names longer than this many characters get the smaller text size. An 11-character name gets
     * H5, and a 10-character name keeps H4.
     */
    private static final int DEFAULT_SINGLE_LINE_LENGTH = 10;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.rv_submit_res)
    RecyclerView mRvSubmitRes;
    @BindView(R.id.tv_confirm_next)
    TextView mTvConfirmNext;
    private SingleTypeRecycleAdapter<AccessoryDetail> mAdapter;
    private AddMaterialApplyPresenter mPresenter;
    /**
     * Holds the action read from the intent. onBind reads it for every row, so it must be set
     * before any data is bound.
     */
    private int mAction;

    /**
     * Is set only by onInitViewBySumbit. It stays null in edit mode, where mAdapter is attached
     * directly.
     */
    private HeaderFooterAdapter mHeaderAndFooterWrapper;
    private HeaderView mHeaderView;

    /**
     * Stores the action under the key "action_extra_string" and the list under
     * "action_extra_data". init reads only the action itself, and the list is left for the
     * presenter's handleIntent.
     */
    public static void openActivity(Context context, ArrayList<AccessoryDetail> detailList, int action) {
        AppMethodBeat.i(86370);
        Intent intent = new Intent(context, AccessorySubmitActivity.class);
        intent.putExtra("action_extra_string", action);
        intent.putExtra("action_extra_data", detailList);
        context.startActivity(intent);
        AppMethodBeat.o(86370);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_accessory_submit;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86371);
        super.init();
        ButterKnife.bind(this);
        mAdapter = new SingleTypeRecycleAdapter<AccessoryDetail>(this, R.layout.business_bicycle_item_accessory_edit) {

            @Override
            public void onBind(CommonViewHolder holder, final AccessoryDetail data, int position) {
                AppMethodBeat.i(86367);
                TextView tvMenuItem = (TextView) holder.getView(R.id.tv_menu_item);
                TextView tvMore = (TextView) holder.getView(R.id.tv_more);
                ItemEditView itemEditView = (ItemEditView) holder.getView(R.id.item_edit_view);

                String accessoryName = data.getAccessoryName();

                tvMenuItem.setText(accessoryName);
                // An empty or null name also takes the larger H4 size, and the length check is
                // skipped for it.
                if (TextUtils.isEmpty(accessoryName) || accessoryName.length() <= DEFAULT_SINGLE_LINE_LENGTH) {
                    tvMenuItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, AccessorySubmitActivity.this.getResources().getDimensionPixelSize(R.dimen.text_size_H4));
                } else {
                    tvMenuItem.setTextSize(TypedValue.COMPLEX_UNIT_PX, AccessorySubmitActivity.this.getResources().getDimensionPixelSize(R.dimen.text_size_H5));
                }

                // Any action other than 1 or 2 changes neither the editor's visibility nor the
                // count text's visibility. Those views then keep their layout defaults or whatever
                // a recycled holder last set.
                if (mAction == 1) {
                    itemEditView.setVisibility(View.VISIBLE);
                    tvMore.setVisibility(View.GONE);

                    // Seeds the editor with the row's current amount, 0 and the row's original
                    // number. The listener below is attached only after this call.
                    itemEditView.setData(data.getAccessoryAmount(), 0, data.getOriginalNum());
                    //防止数据复用
                    itemEditView.setmOnValueChangeListener(null);
                    // The new listener captures this row's data, so each change is written
                    // straight into the AccessoryDetail held in the adapter's list. Replacing it
                    // on every bind stops a recycled holder from writing into the item it showed
                    // before.
                    itemEditView.setmOnValueChangeListener(new ItemEditView.OnValueChangeListener() { //重新赋值并监听
                        @Override
                        public void onValueChange(int value) {
                            AppMethodBeat.i(86366);
                            data.setAccessoryAmount(value);
                            AppMethodBeat.o(86366);
                        }
                    });
                } else if (mAction == 2) {
                    itemEditView.setVisibility(View.GONE);
                    tvMore.setVisibility(View.VISIBLE);

                    // In read-only mode the amount is shown only as formatted text, and nothing
                    // here can change it.
                    tvMore.setText(ResourceUtils.getFormattedString(R.string.stock_current_num, data.getAccessoryAmount()));
                }
                // The null check allows for a layout without a split view. Only the last row hides
                // its divider, so with 3 items, position 2 hides it and positions 0 and 1 show it.
                if (holder.getView(R.id.view_split) != null) {
                    holder.getView(R.id.view_split).setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
                }
                AppMethodBeat.o(86367);
            }

            @Override
            public boolean onItemClick(View view, AccessoryDetail data, int position) {
                return false;
            }
        };
        mRvSubmitRes.setLayoutManager(new LinearLayoutManager(this));
        mRvSubmitRes.addItemDecoration(new InsetDividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_bg)), 1, ScreenUtils.dpToPx(this, 10.0f), ScreenUtils.dpToPx(this, 10.0f)));

        // Falls back to action 1, the edit mode, when the intent has no action extra.
        mAction = getIntent().getIntExtra("action_extra_string", 1);
        mPresenter = AccessorySubmitPresenterFactory.createAccessorySubmitPresenter(this, this, mAction);
        mPresenter.handleIntent(getIntent());
        AppMethodBeat.o(86371);
    }

    /**
     * Has no logic of its own and only hands the confirm tap to the presenter's initData.
     */
    @OnClick(R.id.tv_confirm_next)
    public void onViewClicked() {
        AppMethodBeat.i(86372);
        mPresenter.initData();
        AppMethodBeat.o(86372);
    }

    @Override
    public void onInitDataByEdit(List<AccessoryDetail> detailList) {
        AppMethodBeat.i(86375);
        // An empty or null list returns early. The tips are then not restyled and the confirm
        // button is not enabled here.
        if (CollectionUtils.isEmpty(detailList)) {
            AppMethodBeat.o(86375);
            return;
        }
        // mAdapter is notified directly because in edit mode it is the adapter attached to the
        // RecyclerView.
        mAdapter.updateData(detailList);
        mAdapter.notifyDataSetChanged();
        mTvTips.setTextColor(ResourceUtils.getColor4(R.color.color_858585));
        mTvTips.setBackgroundColor(ResourceUtils.getColor4(R.color.color_FFEEEEEE));
        mTvTips.setText(R.string.accessory_submit_tips);

        mTvConfirmNext.setEnabled(true);
        AppMethodBeat.o(86375);
    }

    /**
     * Must come after onInitViewBySumbit. It notifies the header wrapper, which exists only once
     * that method has run, so the header and the rows refresh together.
     */
    @Override
    public void onInitDataBySubmit(List<AccessoryDetail> detailList) {
        AppMethodBeat.i(86376);
        if (CollectionUtils.isEmpty(detailList)) {
            AppMethodBeat.o(86376);
            return;
        }
        mAdapter.updateData(detailList);
        mHeaderAndFooterWrapper.notifyDataSetChanged();
        mTvConfirmNext.setEnabled(true);
        AppMethodBeat.o(86376);
    }

    @Override
    public void onInitHeader(String type, String address) {
        AppMethodBeat.i(86377);
        // The null check makes this a no-op until onInitViewBySumbit has inflated the header.
        if (mHeaderView != null) {
            mHeaderView.setData(type, address, true);
        }
        AppMethodBeat.o(86377);
    }

    @Override
    public void onInitViewByEdit() {
        AppMethodBeat.i(86373);
        topBar.setTitle(R.string.accessory_back_txt);
        mTvConfirmNext.setText(R.string.accessory_back_next);
        mRvSubmitRes.setAdapter(mAdapter);
        AppMethodBeat.o(86373);
    }

    @Override
    public void onInitViewBySumbit() {
        AppMethodBeat.i(86374);
        topBar.setTitle(R.string.accessory_give_back);
        mTvConfirmNext.setText(R.string.accessory_back_confirm);

        mTvTips.setTextColor(ResourceUtils.getColor4(R.color.color_FFF86E21));
        mTvTips.setBackgroundColor(ResourceUtils.getColor4(R.color.color_FFFDFCEC));
        mTvTips.setText(R.string.accessory_submit_tips_confirm);

        // The wrapper takes mAdapter as its inner adapter and puts the inflated header in front of
        // its rows. Data updates still go to mAdapter, while change notices go through the
        // wrapper.
        mHeaderAndFooterWrapper = new HeaderFooterAdapter(mAdapter);
        mHeaderView = (HeaderView) (LayoutInflater.from(this)
                .inflate(R.layout.business_bicycle_view_accessory_header, mRvSubmitRes, false));
        mHeaderAndFooterWrapper.addHeader(mHeaderView);
        mRvSubmitRes.setAdapter(mHeaderAndFooterWrapper);
        AppMethodBeat.o(86374);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
