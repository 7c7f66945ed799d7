/*
 * Binds each pull-electricity task row of a multi-type recycler list. The order status decides
 * which parts show and how the commit button looks, and the item's battery list is split into two
 * lists of formatted rows. Tapping the commit button hands the row's order fields and battery list
 * to a BottomClickListener, if one has been set on the adapter. Display text, size and colour come
 * from PullEleDisplayUtil, keyed by the same order status.
 */
package com.cytavel.android.bos.moped.business.pulleletask.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.batterydemand.model.entity.AddBatteryBean;
import com.cytavel.android.bos.moped.business.batterydemand.util.BatteryHelper;
import com.cytavel.android.bos.moped.business.pulleletask.display.PullEleDisplayUtil;
import com.cytavel.android.bos.moped.business.pulleletask.model.bean.PullEleTaskListBean;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.MultiViewTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class PullEleAdapter
        extends MultiViewTypeRecycleAdapter<PullEleTaskListBean.ListBean> {
    /**
     * Used to create the battery row TextViews in onBind.
     */
    private Context context;
    private BottomClickListener listener;

    public PullEleAdapter(Context paramContext) {
        super(paramContext);
        this.context = paramContext;
    }

    @Override
    public void onBind(CommonViewHolder paramCommonViewHolder, final PullEleTaskListBean.ListBean paramListBean, int paramInt1, int paramInt2) {
        AppMethodBeat.i(46100);
        // Status 1 hides the loading label and the loaded battery list, and status 5 hides the
        // bottom bar and the commit button. Every other status shows all four.
        if (paramListBean.getOrderStatus() == 1) {
            paramCommonViewHolder.getView(R.id.tv_loading).setVisibility(View.GONE);
            paramCommonViewHolder.getView(R.id.ll_loading_ele_number).setVisibility(View.GONE);
        } else {
            paramCommonViewHolder.getView(R.id.tv_loading).setVisibility(View.VISIBLE);
            paramCommonViewHolder.getView(R.id.ll_loading_ele_number).setVisibility(View.VISIBLE);
        }
        if (paramListBean.getOrderStatus() == 5) {
            paramCommonViewHolder.getView(R.id.bottom_view).setVisibility(View.GONE);
            paramCommonViewHolder.getView(R.id.tv_commit).setVisibility(View.GONE);
        } else {
            paramCommonViewHolder.getView(R.id.bottom_view).setVisibility(View.VISIBLE);
            paramCommonViewHolder.getView(R.id.tv_commit).setVisibility(View.VISIBLE);
        }
        // Text, pixel size and colour follow the status: status 4 gets the smaller H6 size and
        // color_cacaca, others get H5 and color_0074ff. Status 5 gets empty text, but the button
        // is hidden above.
        paramCommonViewHolder.setText(R.id.tv_commit, PullEleDisplayUtil.getBatteryLoadingText(paramListBean.getOrderStatus()));
        ((TextView) paramCommonViewHolder.getView(R.id.tv_commit)).setTextSize(TypedValue.COMPLEX_UNIT_PX, PullEleDisplayUtil.getTextSizeRes(paramListBean.getOrderStatus()));
        ((TextView) paramCommonViewHolder.getView(R.id.tv_commit)).setTextColor(PullEleDisplayUtil.getTextColorRes(paramListBean.getOrderStatus()));
        paramCommonViewHolder.getView(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View paramAnonymousView) {
                AppMethodBeat.i(46099);
                ClickTracker.trackClick(paramAnonymousView);
                // The listener is read when clicked, not when bound, so setListener may come after
                // binding, and with none set the click is only tracked. The item used is the one
                // bound to this holder at this bind.
                if (PullEleAdapter.this.listener != null)
                    PullEleAdapter.this.listener.onBottomClick(paramListBean.getGuid(), paramListBean.getOrderType(), paramListBean.getOrderStatus(), paramListBean.getCreateName(), paramListBean.getAreaName(), paramListBean.getDepotName(), paramListBean.getDepotGuid(), paramListBean.getOrderNo(), paramListBean.getBatteryList());
                AppMethodBeat.o(46099);
            }
        });
        paramCommonViewHolder.setText(R.id.tv_status, PullEleDisplayUtil.getBatteryStatusText(paramListBean.getOrderStatus()));
        paramCommonViewHolder.setText(R.id.tv_create_time, PullEleDisplayUtil.getOrderTimeText(paramListBean));
        paramCommonViewHolder.setText(R.id.tv_receiving_area_detail, paramListBean.getAreaName());
        paramCommonViewHolder.setText(R.id.tv_receiving_person_detail, paramListBean.getCreateName());
        LinearLayout localLinearLayout1 = (LinearLayout) paramCommonViewHolder.getView(R.id.ll_ele_number);
        LinearLayout localLinearLayout2 = (LinearLayout) paramCommonViewHolder.getView(R.id.ll_loading_ele_number);
        // Both lists are cleared first so rows from an earlier bind of this holder neither pile
        // up nor stay when this item's battery list is null or empty.
        localLinearLayout1.removeAllViews();
        localLinearLayout2.removeAllViews();
        if (!CollectionUtils.isEmpty(paramListBean.getBatteryList())) {
            List batteryList = paramListBean.getBatteryList();
            for (int i = 0; i < batteryList.size(); i++) {
                // A new TextView is built for each battery entry and formatted from its type,
                // status text and amount.
                TextView localTextView = new TextView(this.context);
                localTextView.setTextColor(ResourceUtils.getColor(R.color.color_black));
                localTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.text_size_H5));
                String str = BatteryHelper.getBatteryTypeText(((AddBatteryBean) batteryList.get(i)).getBatteryStatus());
                localTextView.setText(ResourceUtils.getFormattedString(R.string.pull_ele_number, new Object[]{((AddBatteryBean) batteryList.get(i)).getBatteryType(), str, Integer.valueOf(((AddBatteryBean) batteryList.get(i)).getBatteryAmount())}));
                // use code 1 goes to the ordered list, 2 to the loaded list
                if (((AddBatteryBean) batteryList.get(i)).getUseCode() == 1) {
                    localLinearLayout1.addView(localTextView);
                } else if (((AddBatteryBean) batteryList.get(i)).getUseCode() == 2) {
                    localLinearLayout2.addView(localTextView);
                }
            }
        }
        AppMethodBeat.o(46100);
    }

    @Override
    public boolean onItemClick(View paramView, PullEleTaskListBean.ListBean paramListBean, int paramInt1, int paramInt2) {
        // Row taps have no action here, and every item returns false.
        return false;
    }

    public void setListener(BottomClickListener paramBottomClickListener) {
        // The listener is stored here and read on each commit click; null turns the callback off.
        this.listener = paramBottomClickListener;
    }

    /**
     * Receives, in this order: guid, order type, order status, creator name, area name, depot
     * name, depot guid, order number and the battery list, all read from the clicked item.
     */
    public static abstract interface BottomClickListener {
        public abstract void onBottomClick(String paramString1, int paramInt1, int paramInt2, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, ArrayList<AddBatteryBean> paramArrayList);
    }
}
