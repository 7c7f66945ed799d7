/*
 * Shows the accessory pickup screen: a header with the pick count and date, a list of accessory
 * rows grouped under tag rows, and add, confirm, used and give-back buttons. init binds the views,
 * builds the two-layout adapter and its item decoration, and hands every button press to the
 * presenter. The presenter drives the screen back through onInitView, onPickBackChangeView and
 * onRefreshAccessoryData, which switch the buttons' visibility and enabled state and refill the
 * list. mIsFirstPick is set only by onInitView; it decides whether accessory rows can be tapped
 * for editing and is mirrored to the shared WarehouseConfig.enabled flag.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.business.warehouse.adapter.ItemHeaderDecoration;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.impl.AccessoryPickupPresenterImpl;
import com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter.BikePartsEditPresenter;
import com.cytavel.android.bos.bicycle.business.warehouse.config.WarehouseConfig;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.MultiItemCommonRecycleAdapter;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;
import java.util.List;

/**
 * 配件提领主界面
 */

public class AccessoryPickupActivity extends BaseBackActivity implements BikePartsEditPresenter.BikePartsEditView {

    @BindView(R.id.tv_add)
    TextView mTvAdd;
    @BindView(R.id.recycler_pick)
    RecyclerView mRecyclerPick;
    @BindView(R.id.tv_confirm_pick)
    TextView mTvConfirmPick;
    @BindView(R.id.tv_used)
    TextView mTvUsed;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.tv_pickup)
    TextView mTvPickup;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_add_tip)
    TextView mTvAddTip;
    private BikePartsEditPresenter mPresenter;
    /**
     * Holds rows drawn with one of two layouts: the split layout for tag rows and the accessory
     * layout for accessory rows. onBind and onItemClick both branch on the layout id.
     */
    private MultiItemCommonRecycleAdapter<AccessoryDetail> mAdapter;
    /**
     * Receives the same list as the adapter in onRefreshAccessoryData, so its items stay aligned
     * with the adapter's positions.
     */
    private ItemHeaderDecoration<AccessoryDetail> mItemDecoration;
    /**
     * True only in the first-pick state chosen by onInitView. While true, accessory rows show the
     * arrow icon and their clicks go to the presenter. The value is also copied to
     * WarehouseConfig.enabled.
     */
    private boolean mIsFirstPick = false;

    /**
     * With clearTop, CLEAR_TOP plus SINGLE_TOP reuses an instance already in the task and finishes
     * the activities above it instead of stacking a second copy. Without it, a new instance is
     * always started.
     */
    public static void openActivity(Context context, boolean clearTop) {
        AppMethodBeat.i(86325);
        Intent intent = new Intent(context, AccessoryPickupActivity.class);
        if (clearTop)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
        AppMethodBeat.o(86325);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_accessory_pick;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(86326);
        super.init();
        ButterKnife.bind(this);
        // The activity is passed twice, as the context and as the view the presenter reports back
        // to.
        mPresenter = new AccessoryPickupPresenterImpl(this, this);
        mAdapter = new MultiItemCommonRecycleAdapter<AccessoryDetail>(this, R.layout.business_bicycle_item_common_txt_split, R.layout.business_bicycle_item_accessory_common) {

            @Override
            public void onBind(CommonViewHolder holder, AccessoryDetail data, int position, int layoutId) {
                AppMethodBeat.i(86320);
                // Accessory rows show the name and current stock. Every other row is treated as a
                // tag row.
                if (layoutId == R.layout.business_bicycle_item_accessory_common) {
                    TextView tvAccessoryName = (TextView) holder.getView(R.id.tv_menu_item);
                    TextView tvNum = (TextView) holder.getView(R.id.tv_more);
                    tvAccessoryName.setText(data.getAccessoryName());
                    tvNum.setText(ResourceUtils.getFormattedString(R.string.stock_current_num, data.getAccessoryAmount()));

                    tvNum.setTextColor(ResourceUtils.getColor(R.color.color_D));
                    // getDimensionPixelSize already returns pixels, so the size is applied in PX
                    // units to avoid a second scaling.
                    tvNum.setTextSize(TypedValue.COMPLEX_UNIT_PX, AccessoryPickupActivity.this.getResources().getDimensionPixelSize(R.dimen.text_size_H4));

                    if (mIsFirstPick)
                        holder.getView(R.id.iv_icon_more).setVisibility(View.VISIBLE);
                    else holder.getView(R.id.iv_icon_more).setVisibility(View.GONE);
                } else {
                    TextView tvTag = (TextView) holder.getView(R.id.tv_model_name);
                    // The divider above a tag row is hidden only at position 0, so the list does
                    // not open with a divider.
                    holder.getView(R.id.view_split_top).setVisibility(position == 0 ? View.GONE : View.VISIBLE);

                    CharSequence text;
                    // Type 2 tags get two styled parts. For a tag of length 3, endIndex is 3, so
                    // [0,3) is drawn in color_D at H3 size, and the appended tool-detail text,
                    // from 3 to the new length, is drawn in color_M at H5 size.
                    if (data.getAccessoryType() == 2) {
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        builder.append(data.getTag());
                        int endIndex = builder.length();
                        builder = SpanUtils.setColorAndSize(builder, ResourceUtils.getColor(R.color.color_D)
                                , ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H3), 0, endIndex);
                        builder.append(ResourceUtils.getString(R.string.accessory_type_tool_detail));
                        text = SpanUtils.setColorAndSize(builder, ResourceUtils.getColor(R.color.color_M)
                                , ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H5), endIndex, builder.length());
                    } else text = data.getTag();
                    tvTag.setText(text);
                }

                // Only layouts that contain view_split are touched. The bottom divider is hidden
                // on the last row, position getItemCount() - 1.
                if (holder.getView(R.id.view_split) != null) {
                    holder.getView(R.id.view_split).setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
                }
                AppMethodBeat.o(86320);
            }

            @Override
            public boolean onItemClick(View view, AccessoryDetail data, int position, int layoutId) {
                AppMethodBeat.i(86319);
                // Taps open the editor only for accessory rows while in the first-pick state. Tag
                // rows and other states ignore taps.
                if (mIsFirstPick && layoutId == R.layout.business_bicycle_item_accessory_common) {
                    mPresenter.editAccessory(data);
                }
                AppMethodBeat.o(86319);
                // Returns false in every case, whether or not the tap was handled.
                return false;
            }
        };
        mRecyclerPick.setLayoutManager(new LinearLayoutManager(this));
        mItemDecoration = new ItemHeaderDecoration<>(this);
        mRecyclerPick.addItemDecoration(mItemDecoration);
        mRecyclerPick.setAdapter(mAdapter);
        AppMethodBeat.o(86326);
    }

    @OnClick(R.id.tv_add)
    public void onAddMoreClicked() {
        AppMethodBeat.i(86328);
        mPresenter.addAccessory();
        AppMethodBeat.o(86328);
    }

    @OnClick(R.id.tv_confirm_pick)
    public void onConfirmClicked() {
        AppMethodBeat.i(86329);
        // The confirm listener runs only when the user accepts. Cancel passes null, so it does
        // nothing beyond closing the dialog.
        showAlert("",
                "",
                getString(R.string.accessory_pick_confirm_title),
                getString(R.string.ok),
                getString(R.string.cancel),
                new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(86323);
                        mPresenter.removeAccessory();
                        AppMethodBeat.o(86323);
                    }
                }, null);
        AppMethodBeat.o(86329);
    }

    @OnClick(R.id.tv_back)
    public void onGiveBackClicked() {
        AppMethodBeat.i(86331);
        mPresenter.showEditor();
        AppMethodBeat.o(86331);
    }

    @Override
    public void onInitView(boolean lastAvailability, boolean lastHasData, boolean isAvailable, long pickupTime, final int pickNum) {
        AppMethodBeat.i(86333);
        // The count and date are set first for every state. The first-pick branch then overwrites
        // the count with the empty-count text.
        mTvPickup.setText(Html.fromHtml(ResourceUtils.getFormattedString(R.string.accessory_pick_count, pickNum)));
        mTvTime.setText(ResourceUtils.getFormattedString(R.string.accessory_pick_time,
                DateTimeUtils.formatTime(pickupTime, "yyyy-MM-dd"),
                DateTimeUtils.weekdayName(new Date(pickupTime))));
        if (lastAvailability) {
            mRecyclerPick.setVisibility(View.VISIBLE);
            mTvAddTip.setVisibility(View.GONE);
            mTvConfirmPick.setVisibility(View.INVISIBLE);
            mTvUsed.setVisibility(View.VISIBLE);
            mTvBack.setVisibility(View.VISIBLE);
            mTvUsed.setEnabled(true);
            mTvBack.setEnabled(true);
            mTvAdd.setEnabled(true);
            mTvAdd.setText(R.string.accessory_add_more);
            mTvTips.setVisibility(View.GONE);
            // When isAvailable is also true, adding is blocked and the tip is shown instead.
            if (isAvailable) {
                mTvAdd.setEnabled(false);
                mTvTips.setVisibility(View.VISIBLE);
            }
            mIsFirstPick = false;
        } else if (!lastHasData) {
            // first
            mRecyclerPick.setVisibility(View.GONE);
            mTvAddTip.setVisibility(View.VISIBLE);
            mTvUsed.setVisibility(View.GONE);
            mTvBack.setVisibility(View.GONE);
            mTvTips.setVisibility(View.GONE);

            mTvConfirmPick.setVisibility(View.VISIBLE);
            mTvConfirmPick.setEnabled(false);
            mTvAdd.setEnabled(true);
            mTvAdd.setText(R.string.accessory_add);
            // first
            mIsFirstPick = true;
            mTvPickup.setText(R.string.accessory_pick_count_null);
        } else {
            // only display
            mRecyclerPick.setVisibility(View.VISIBLE);
            mTvAddTip.setVisibility(View.GONE);
            mTvConfirmPick.setVisibility(View.INVISIBLE);
            mTvUsed.setVisibility(View.VISIBLE);
            mTvBack.setVisibility(View.VISIBLE);
            mTvUsed.setEnabled(false);
            mTvBack.setEnabled(false);
            mTvAdd.setEnabled(true);
            mTvAdd.setText(R.string.accessory_add_more);
            mTvTips.setVisibility(View.GONE);
            mIsFirstPick = false;
        }
        // Copied after the branches, so the shared flag always matches the state chosen by the
        // latest call.
        WarehouseConfig.enabled = mIsFirstPick;
        AppMethodBeat.o(86333);
    }

    @Override
    public void onPickBackChangeView(boolean isAvailability, boolean hasMoreAccessory, int pickNum) {
        AppMethodBeat.i(86335);
        if (!isAvailability && !hasMoreAccessory) {
            mTvPickup.setText(R.string.accessory_pick_count_null);
            mRecyclerPick.setVisibility(View.GONE);
            mTvAddTip.setVisibility(View.VISIBLE);
            mTvUsed.setVisibility(View.GONE);
            mTvBack.setVisibility(View.GONE);
            mTvConfirmPick.setVisibility(View.VISIBLE);
            mTvConfirmPick.setEnabled(false);
        } else {
            mTvPickup.setText(Html.fromHtml(ResourceUtils.getFormattedString(R.string.accessory_pick_count, pickNum)));
            mRecyclerPick.setVisibility(View.VISIBLE);
            mTvAddTip.setVisibility(View.GONE);
            mTvUsed.setVisibility(View.GONE);
            mTvBack.setVisibility(View.GONE);
            mTvConfirmPick.setVisibility(View.VISIBLE);
            mTvConfirmPick.setEnabled(true);
        }
        AppMethodBeat.o(86335);
    }

    @Override
    public void onRefreshAccessoryData(List<AccessoryDetail> partDetailList) {
        AppMethodBeat.i(86334);
        // A null or empty list returns early, so the rows already shown stay in place rather than
        // being cleared.
        if (CollectionUtils.isEmpty(partDetailList)) {
            AppMethodBeat.o(86334);
            return;
        }
        // The decoration is updated before the adapter is refreshed, so the redraw triggered by
        // notifyDataSetChanged sees matching items.
        mItemDecoration.setItems(partDetailList);
        mAdapter.updateData(partDetailList);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(86334);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(86332);
        // The base action runs first, then the presenter cancels the current edit.
        super.onRightAction();
        mPresenter.cancelEdit();
        AppMethodBeat.o(86332);
    }

    @Override
    protected void onStart() {
        AppMethodBeat.i(86327);
        super.onStart();
        // Runs on every return to the foreground, not only the first start.
        mPresenter.saveChanges();
        AppMethodBeat.o(86327);
    }

    @OnClick(R.id.tv_used)
    public void onUsedClicked() {
        AppMethodBeat.i(86330);
        showAlert("",
                "",
                getString(R.string.accessory_used_title),
                getString(R.string.ok),
                getString(R.string.cancel),
                new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(86324);
                        // Reloads parts only after the user confirms the used dialog.
                        mPresenter.reloadParts();
                        AppMethodBeat.o(86324);
                    }
                }, null);
        AppMethodBeat.o(86330);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Reports the focus change to the trace library after the platform handles it.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
