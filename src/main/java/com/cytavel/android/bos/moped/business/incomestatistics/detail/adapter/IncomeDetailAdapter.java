/*
 * Shows one day's income breakdown in a RecyclerView: position 0 is the salary total, position 1
 * is a hand-work summary when the data has one, and every later position is one work-list entry.
 * getItemCount both counts rows and sets hasHandWork, and getItemViewType and bindViewHolder read
 * that flag to map positions to data, so the count must be computed before any binding. Each
 * DetailViewHolder lazily inflates a ViewStub panel the first time its arrow is tapped, then
 * toggles it, refills it while it is visible and flips the arrow icon using a view tag. Taps on a
 * work detail row open that work order through the shared navigator, and taps on the tip icon are
 * passed to the HandWorkListener.
 */
package com.cytavel.android.bos.moped.business.incomestatistics.detail.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.incomestatistics.model.bean.MopedIncomeDayListDataBean;
import com.cytavel.android.bos.moped.business.incomestatistics.model.bean.MopedIncomeDayListHandWorkDataBean;
import com.cytavel.android.bos.moped.business.incomestatistics.model.bean.MopedIncomeDayListWorkListDataBean;
import com.cytavel.android.bos.moped.business.incomestatistics.model.bean.MopedIncomeDayListWorkListDetailDataBean;
import com.cytavel.android.bos.moped.business.workorder.display.WorkOrderNavigator;
import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderSpecialListItemBean;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

public class IncomeDetailAdapter extends RecyclerView.Adapter
{

    //是否有手工单 默认 false
    private boolean hasHandWork = false;
    /**
     * Called only from the hand-work tip icon; while this is null those taps do nothing.
     */
    private HandWorkListener handWorkListener;
    /**
     * Stays null until setIncomeData is called, and getItemCount reports zero rows while it is
     * null.
     */
    private MopedIncomeDayListDataBean incomeData = null;
    /**
     * Created once in the constructor and used by every view holder, since DetailViewHolder is an
     * inner class that reads it directly.
     */
    private WorkOrderNavigator workOrderLauncher;

    public IncomeDetailAdapter()
    {
        AppMethodBeat.i(44409);
        workOrderLauncher = new WorkOrderNavigator();
        AppMethodBeat.o(44409);
    }

    /**
     * The view type alone picks the layout: 0 is the header, 1 is the hand-work card, and any
     * other value is the work-list card. A holder therefore only ever uses the container field
     * that matches its own layout.
     */
    public DetailViewHolder createDetailViewHolder(ViewGroup viewGroup, int i) {
        AppMethodBeat.i(44411);
        View view;
        if (i == 0)
        {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.business_moped_income_item_detail_head_layout,
                    viewGroup,
                    false);
        }
        else if (i == 1)
        {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.business_moped_income_item_detail_handwork_layout,
                    viewGroup,
                    false);
        }
        else
        {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.business_moped_income_item_detail_worklist_layout,
                    viewGroup,
                    false);
        }
        DetailViewHolder detailViewHolder = new DetailViewHolder(view);
        AppMethodBeat.o(44411);
        return detailViewHolder;
    }

    public void setHandWorkListener(HandWorkListener handWorkListener)
    {
        this.handWorkListener = handWorkListener;
    }

    public void bindViewHolder(DetailViewHolder detailViewHolder, int i) {
        AppMethodBeat.i(44412);
        // getItemViewType is called again in each branch. The result depends only on the position
        // and on hasHandWork as last set by getItemCount.
        if (getItemViewType(i) == 0)
        {
            detailViewHolder.bindSalaryCount(incomeData.getSalaryCount());
        }
        else if (getItemViewType(i) == 1)
        {
            detailViewHolder.bindHandWork(incomeData.getHandwork());
        }
        else if (getItemViewType(i) == 2)
        {
            // The offset skips the header and the optional hand-work row. With hand work and three
            // entries, positions 2, 3 and 4 read list indexes 0, 1 and 2. Without hand work,
            // positions 1, 2 and 3 read the same indexes.
            detailViewHolder.bindWorkList(incomeData.getWorkList().get(hasHandWork ? i - 2 : i - 1));
        }
        AppMethodBeat.o(44412);
    }

    public void setIncomeData(MopedIncomeDayListDataBean mopedIncomeDayListDataBean)
    {
        AppMethodBeat.i(44410);
        if (mopedIncomeDayListDataBean != null && !CollectionUtils.isEmpty(mopedIncomeDayListDataBean.getWorkList()))
        {
            // Changes the caller's list in place and drops every null entry, so the item count and
            // list indexes agree with what gets bound.
            mopedIncomeDayListDataBean.getWorkList().removeAll(Collections.singleton(null));
        }
        incomeData = mopedIncomeDayListDataBean;
        AppMethodBeat.o(44410);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(44413);
        if (incomeData == null)
        {
            // Every exit path closes the AppMethodBeat trace with the same id that opened it,
            // including this early return.
            AppMethodBeat.o(44413);
            return 0;
        }
        int count = 1;
        if (incomeData.getHandwork() != null)
        {
            count++;
            hasHandWork = true;
        }
        else
        {
            hasHandWork = false;
        }
        if (!CollectionUtils.isEmpty(incomeData.getWorkList()))
        {
            count += incomeData.getWorkList().size();
        }
        AppMethodBeat.o(44413);
        return count;
    }

    @Override
    public int getItemViewType(int i)
    {
        if (i == 0)
        {
            return 0;
        }
        else if (i == 1 && hasHandWork)
        {
            return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppMethodBeat.i(44414);
        // The cast holds because onCreateViewHolder only ever creates DetailViewHolder instances.
        bindViewHolder((DetailViewHolder) viewHolder, i);
        AppMethodBeat.o(44414);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AppMethodBeat.i(44415);
        DetailViewHolder createViewHolder = createDetailViewHolder(viewGroup, i);
        AppMethodBeat.o(44415);
        return createViewHolder;
    }

    /**
     * The host implements this to react to a tap on the hand-work tip icon. It receives the bean
     * that the row was bound with.
     */
    public interface HandWorkListener
    {

        void onHandWorkClick(MopedIncomeDayListHandWorkDataBean mopedIncomeDayListHandWorkDataBean);
    }

    /**
     * Holds the expandable panel for either a hand-work row or a work-list row. The panel
     * container is null until the first expansion inflates its ViewStub, and it is reused for
     * later toggles and rebinds.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder
    {

        //手工单容器
        private LinearLayout handWorkContainer = null;
        //工单列表容器
        private LinearLayout workListContainer = null;

        public DetailViewHolder(View view)
        {
            super(view);
        }

        public void bindSalaryCount(String salaryCount)
        {
            AppMethodBeat.i(44399);
            TextView salaryCountTv = itemView.findViewById(R.id.salary_count_tv);
            String money = ResourceUtils.getFormattedString(R.string.business_moped_income_money, salaryCount);
            SpannableString spannableString = new SpannableString(money);
            // Splits the formatted amount by character: index 0 keeps normal size and indexes 1 to
            // the end are drawn 1.6 times larger. For a 6-character string, characters 1 to 5 are
            // enlarged.
            spannableString.setSpan(new RelativeSizeSpan(1f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(1.6f), 1, money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            salaryCountTv.setText(spannableString);
            AppMethodBeat.o(44399);
        }

        public void bindHandWork(MopedIncomeDayListHandWorkDataBean bean)
        {
            AppMethodBeat.i(44400);
            TextView moneyTv = itemView.findViewById(R.id.money_tv);
            moneyTv.setText(ResourceUtils.getFormattedString(R.string.business_moped_income_money, bean.getHandworkSalaryCount()));
            // Refills the panel only when it is already inflated and expanded. A rebind then shows
            // the new bean's values instead of stale rows, and a collapsed panel stays untouched.
            if (handWorkContainer != null && handWorkContainer.getVisibility() == View.VISIBLE)
            {
                fillHandWorkItems(handWorkContainer,
                                  ResourceUtils.getString(R.string.business_moped_income_hand_work_gcbt_str),
                                  bean.getCarPurchaseSubsidy(),
                                  ResourceUtils.getString(R.string.business_moped_income_hand_work_yb_str),
                                  bean.getOilFeeSubsidy(),
                                  ResourceUtils.getString(R.string.business_moped_income_hand_work_qqj_str),
                                  bean.getFullAttendanceReward(),
                                  ResourceUtils.getString(R.string.business_moped_income_hand_work_jjr_str),
                                  bean.getHolidaySubsidy(),
                                  ResourceUtils.getString(R.string.business_moped_income_hand_work_fk_str),
                                  bean.getFine(),
                                  ResourceUtils.getString(R.string.business_moped_income_hand_work_other_str),
                                  bean.getOther(),
                                  ResourceUtils.getString(R.string.business_moped_income_hand_work_jxj_str),
                                  bean.getPerformanceReward());
            }
            // Listeners are set again on every bind so each lambda captures the bean currently
            // shown by this recycled holder.
            itemView.findViewById(R.id.tip_iv).setOnClickListener(v -> onTipClicked(bean, v));
            itemView.findViewById(R.id.down_iv).setOnClickListener(v -> toggleHandWorkPanel(bean, v));
            AppMethodBeat.o(44400);
        }

        public void bindWorkList(MopedIncomeDayListWorkListDataBean dataBean)
        {
            AppMethodBeat.i(44402);
            // A null entry hides the whole row. setIncomeData already removes nulls, so this only
            // applies to lists changed afterwards.
            if (dataBean != null)
            {
                itemView.setVisibility(View.VISIBLE);
                //工单类型（小件）
                TextView nameTv = itemView.findViewById(R.id.name_tv);
                nameTv.setText(dataBean.getSmallWorkStr());
                TextView subNameTv = itemView.findViewById(R.id.sub_name_tv);
                if (!TextUtils.isEmpty(dataBean.getReason()))
                {
                    subNameTv.setVisibility(View.VISIBLE);
                    subNameTv.setText(dataBean.getReason());
                }
                else
                {
                    subNameTv.setVisibility(View.GONE);
                }
                //金额
                TextView moneyTv = itemView.findViewById(R.id.money_tv);
                moneyTv.setText(ResourceUtils.getFormattedString(R.string.business_moped_income_money, dataBean.getSalary()));
                //有效N单
                TextView validCountTv = itemView.findViewById(R.id.valid_count_tv);
                validCountTv.setText(ResourceUtils.getFormattedString(R.string.business_moped_income_work_list_valid_str,
                                                                      dataBean.getValidCount()));
                //无效单
                TextView invalidCountTv = itemView.findViewById(R.id.invalid_count_tv);
                invalidCountTv.setText(ResourceUtils.getFormattedString(R.string.business_moped_income_work_list_unvalid_str,
                                                                        dataBean.getInvalidCount()));
                // Same rule as for hand work: an expanded panel is rebuilt from this entry's
                // detail list on rebind.
                if (workListContainer != null && workListContainer.getVisibility() == View.VISIBLE)
                {
                    fillWorkListDetails(workListContainer, dataBean.getDetailList(), dataBean.getSmallWorkStr());
                }
                // Rebinding replaces the click listener, so a toggle always uses the current
                // entry's details.
                itemView.findViewById(R.id.down_iv).setOnClickListener(v -> toggleWorkListPanel(dataBean, v));
            }
            else
            {
                itemView.setVisibility(View.GONE);
            }
            AppMethodBeat.o(44402);
        }

        /**
         * The arguments are label and value pairs, label first. An odd count adds no rows at all,
         * and only the old rows are cleared. With the 14 arguments used here there are 7 pairs, so
         * if the fine value is empty, 6 rows are added.
         */
        private void fillHandWorkItems(LinearLayout parent, String... hideStrArr)
        {
            AppMethodBeat.i(44401);
            parent.removeAllViews();
            // The even-length check protects the i + 1 reads inside the loop from running past the
            // end of the array.
            if (hideStrArr != null && hideStrArr.length % 2 == 0)
            {
                for (int i = 0; i < hideStrArr.length; i += 2)
                {
                    // A pair is skipped when its value is null or empty, so only items with an
                    // amount appear.
                    if (!TextUtils.isEmpty(hideStrArr[i + 1]))
                    {
                        View addView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_income_item_detail_handwork_stub_item_layout,
                                                                                        null);
                        TextView nameTv = addView.findViewById(R.id.name_tv);
                        nameTv.setText(hideStrArr[i]);
                        TextView countTv = addView.findViewById(R.id.count_tv);
                        countTv.setText(ResourceUtils.getFormattedString(R.string.business_moped_income_money, hideStrArr[i + 1]));
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                                               ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Each row gets a 25dp top margin, converted to pixels for the current
                        // screen density.
                        layoutParams.setMargins(0, ScreenUtils.dpToPx(parent.getContext(), 25.0f), 0, 0);
                        parent.addView(addView, layoutParams);
                    }
                }
            }
            AppMethodBeat.o(44401);
        }

        /**
         * Clears the container and adds one row per detail bean, showing time, message, status and
         * an optional difficulty rate. The status text uses color_R when the status equals 1 and
         * color_333333 for any other value. An empty or null list leaves the panel empty.
         */
        private void fillWorkListDetails(LinearLayout parent, List<MopedIncomeDayListWorkListDetailDataBean> detailDataBeans, String smallWorkName)
        {
            AppMethodBeat.i(44403);
            // Clearing first stops rows from piling up when the panel is expanded or rebound more
            // than once.
            parent.removeAllViews();
            if (!CollectionUtils.isEmpty(detailDataBeans))
            {
                for (MopedIncomeDayListWorkListDetailDataBean bean : detailDataBeans)
                {
                    View addView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_income_item_detail_worklist_stub_item_layout,
                                                                                    null);
                    TextView timeTv = addView.findViewById(R.id.time_tv);
                    timeTv.setText(bean.getDatetime());
                    TextView bikeNoTv = addView.findViewById(R.id.bikeno_tv);
                    bikeNoTv.setText(bean.getMessage());
                    TextView stateTv = addView.findViewById(R.id.state_tv);
                    stateTv.setText(bean.getStatusStr());

                    TextView workOrderRateTv = addView.findViewById(R.id.work_coefficient_tv);
                    if (bean.getWorkOrderDifficulty() != null)
                    {
                        workOrderRateTv.setVisibility(View.VISIBLE);
                        // Always prints two decimals with at least one integer digit: 1.5 becomes
                        // "1.50" and 0.333 becomes "0.33".
                        DecimalFormat df = new DecimalFormat("#0.00");
                        workOrderRateTv.setText(ResourceUtils.getFormattedString(R.string.business_moped_workorder_order_rate,
                                                                                 df.format(bean.getWorkOrderDifficulty())));
                    }
                    else
                    {
                        // INVISIBLE rather than GONE, so the rate cell still takes up its space in
                        // the row when there is no value.
                        workOrderRateTv.setVisibility(View.INVISIBLE);
                    }
                    //设置状态文本颜色
                    stateTv.setTextColor(ResourceUtils.getColor(bean.getStatus() == 1 ? R.color.color_R : R.color.color_333333));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                                           ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Each row's click opens the matching work order. The lambda keeps this row's
                    // bean and the parent entry's name.
                    parent.addView(addView, layoutParams);
                    //工单详情
                    addView.setOnClickListener(v -> openWorkOrder(bean, smallWorkName, v));
                }
            }
            AppMethodBeat.o(44403);
        }

        /**
         * Builds the minimal list-item bean the navigator needs: the associated guid, the small
         * work type and its display name. The bean's work type is passed alongside, and the last
         * two arguments are null.
         */
        private void openWorkOrder(MopedIncomeDayListWorkListDetailDataBean bean, String smallWorkName, View v)
        {
            AppMethodBeat.i(44405);
            WorkOrderSpecialListItemBean workOrderSpecialListItemBean = new WorkOrderSpecialListItemBean();
            workOrderSpecialListItemBean.setGuid(bean.getAssociateGuid());
            workOrderSpecialListItemBean.setSmallWorkType(bean.getSmallWorkType());
            workOrderSpecialListItemBean.setSmallWorkTypeName(smallWorkName);
            workOrderLauncher.navigateToDetail(v.getContext(), bean.getWorkType(), workOrderSpecialListItemBean, null, null);
            AppMethodBeat.o(44405);
        }

        /**
         * With a non-empty detail list, records a tracking click, then expands or collapses the
         * panel and refills it when it ends up visible. The arrow icon is toggled after that in
         * every case.
         */
        private void toggleWorkListPanel(MopedIncomeDayListWorkListDataBean bean, View v)
        {
            AppMethodBeat.i(44406);
            if (!CollectionUtils.isEmpty(bean.getDetailList()))
            {
                UbtUtil.trackClickButton(v.getContext(), BosTrackingPoints.INCOME_WORK_LIST_DETAIL_CLICK);
                ViewStub viewStub = itemView.findViewById(R.id.sub_view_id);
                // A ViewStub can only be inflated once, so a null container marks the first
                // expansion. After that, visibility is flipped instead.
                if (workListContainer == null)
                {
                    workListContainer = (LinearLayout) viewStub.inflate();
                    workListContainer.setVisibility(View.VISIBLE);
                }
                else
                {
                    workListContainer.setVisibility((workListContainer.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
                }
                // Rows are rebuilt on every expansion, so the panel reflects the bean at the time
                // of the tap.
                if (workListContainer.getVisibility() == View.VISIBLE)
                {
                    fillWorkListDetails(workListContainer, bean.getDetailList(), bean.getSmallWorkStr());
                }
            }
            toggleArrowIcon(itemView, R.id.down_iv, R.drawable.business_moped_income_up_ic, R.drawable.business_moped_income_down_ic);
            AppMethodBeat.o(44406);
        }

        /**
         * Nothing happens for a bean that reports empty info, apart from the arrow flip at the
         * end. Otherwise the panel is inflated or toggled like the work-list panel.
         */
        private void toggleHandWorkPanel(MopedIncomeDayListHandWorkDataBean bean, View v)
        {
            AppMethodBeat.i(44407);
            if (bean.isEmptyInfo())
            {
                //什么都不做
            }
            else
            {
                ViewStub viewStub = (ViewStub) itemView.findViewById(R.id.sub_view_id);
                if (handWorkContainer == null)
                {
                    handWorkContainer = (LinearLayout) viewStub.inflate();
                    handWorkContainer.setVisibility(View.VISIBLE);
                }
                else
                {
                    handWorkContainer.setVisibility((handWorkContainer.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
                }
                // When expanded, the card also switches to the f9f9f9 10dp background. When
                // collapsed, it goes back to the w 8dp background.
                if (handWorkContainer != null && handWorkContainer.getVisibility() == View.VISIBLE)
                {
                    fillHandWorkItems(handWorkContainer,
                                      ResourceUtils.getString(R.string.business_moped_income_hand_work_gcbt_str),
                                      bean.getCarPurchaseSubsidy(),
                                      ResourceUtils.getString(R.string.business_moped_income_hand_work_yb_str),
                                      bean.getOilFeeSubsidy(),
                                      ResourceUtils.getString(R.string.business_moped_income_hand_work_qqj_str),
                                      bean.getFullAttendanceReward(),
                                      ResourceUtils.getString(R.string.business_moped_income_hand_work_jjr_str),
                                      bean.getHolidaySubsidy(),
                                      ResourceUtils.getString(R.string.business_moped_income_hand_work_fk_str),
                                      bean.getFine(),
                                      ResourceUtils.getString(R.string.business_moped_income_hand_work_other_str),
                                      bean.getOther(),
                                      ResourceUtils.getString(R.string.business_moped_income_hand_work_jxj_str),
                                      bean.getPerformanceReward());
                    // The background is changed on contain_id, not on the panel, so the whole card
                    // changes look along with the expansion state.
                    itemView.findViewById(R.id.contain_id).setBackground(ResourceUtils.getDrawable(
                            R.drawable.business_moped_common_rectangle_f9f9f9_10dp_bg));
                }
                else
                {
                    itemView.findViewById(R.id.contain_id).setBackground(ResourceUtils.getDrawable(
                            R.drawable.business_moped_common_rectangle_w_8dp_bg));
                }
            }
            //箭头改变
            toggleArrowIcon(itemView, R.id.down_iv, R.drawable.business_moped_income_up_ic, R.drawable.business_moped_income_down_ic);
            AppMethodBeat.o(44407);
        }

        /**
         * Keeps the expansion state in a Boolean tag on the arrow view under moped_income_down_id.
         * It alternates between the two drawables on each call, and callers pass the up icon
         * first.
         */
        private void toggleArrowIcon(View itemView, int imgId, int disImageRes, int expImageRes)
        {
            AppMethodBeat.i(44404);
            ImageView arrowIv = itemView.findViewById(imgId);
            Object downObj = arrowIv.getTag(R.id.moped_income_down_id);
            // An untagged arrow is treated as the first toggle, which is always an expansion. It
            // shows disImageRes, the up icon from both callers, and records false. The next call
            // then shows the down icon and records true, and the icon keeps alternating with the
            // panel from there.
            if (downObj == null)
            {
                //默认不是展开
                arrowIv.setTag(R.id.moped_income_down_id, false);
                arrowIv.setImageResource(disImageRes);
            }
            else
            {
                // A tag that is not a Boolean is handled like false, so the next icon is
                // expImageRes and the tag becomes true.
                if (downObj instanceof Boolean && (Boolean) downObj)
                {
                    arrowIv.setImageResource(disImageRes);
                    arrowIv.setTag(R.id.moped_income_down_id, false);
                }
                else
                {
                    arrowIv.setImageResource(expImageRes);
                    arrowIv.setTag(R.id.moped_income_down_id, true);
                }
            }
            AppMethodBeat.o(44404);
        }

        /**
         * Passes the bound bean to the adapter's listener and does nothing when no listener is
         * set.
         */
        private void onTipClicked(MopedIncomeDayListHandWorkDataBean bean, View v)
        {
            AppMethodBeat.i(44408);
            if (handWorkListener != null)
            {
                handWorkListener.onHandWorkClick(bean);
            }
            AppMethodBeat.o(44408);
        }
    }
}
