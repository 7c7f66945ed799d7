/*
 * A single-choice list panel for the filter popup: bind() loads the PickerNode list from a
 * PopViewModel into a RecyclerView adapter. A tap on a row clears every selection flag, marks that
 * row, redraws the list and at once sends the whole list, wrapped in a new PopViewModel, to the
 * confirm listener, so there is no separate confirm step. Selection is kept as flags on the
 * PickerNode objects returned by getPickerData, not in the view. bind() must run before any tap,
 * because the tap handler walks items.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.popview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

public class SingleChoiceView extends FrameLayout implements PopContentView {
    /**
     * Node id text that, like ALL_NAME, marks the select-all entry in getSelectAllBean.
     */
    private static final CharSequence NULL_ID = "null";
    private static final CharSequence ALL_NAME = "全部";
    private RecyclerView listView;
    private SingleTypeRecycleAdapter<PickerNode> adapter;

    private PopViewGroup.Type type;
    private OnConfirmListener confirmListener;

    /**
     * Null until bind() runs, so clearSelection, getSelectAllBean and getSelectData throw
     * NullPointerException if they are called before then.
     */
    private List<PickerNode> items;

    public SingleChoiceView(Context context) {
        super(context);
        initView(context);
    }

    private void clearSelection() {
        for (PickerNode item : items) {
            item.setSelected(false);
        }
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout to the panel and returns the panel, so
        // findViewById searches the inflated content.
        listView = (RecyclerView) View.inflate(context, R.layout.bussiness_moped_filter_pop_single_choice_view, this)
                .findViewById(R.id.rv_list);
        // A click on the panel itself goes only to click tracking.
        setOnClickListener(SingleChoiceView::onViewClick);
        initAdapter(context);
    }

    @Instrumented
    private static void onViewClick(View view) {
        ClickTracker.track(view);
    }

    private void initAdapter(Context context) {
        listView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SingleTypeRecycleAdapter<PickerNode>(context, R.layout.business_moped_item_pop_filter_single_choice) {
            @Override
            public void onBind(CommonViewHolder holder, PickerNode pickerNode, int position) {
                holder.setText(R.id.tv_status, pickerNode.getName());
                holder.getView(R.id.iv_tag).setVisibility(pickerNode.isSelected() ? View.VISIBLE : View.GONE);
            }

            @Override
            public boolean onItemClick(View itemView, PickerNode pickerNode, int position) {
                // The flags are cleared before the new one is set, so only the tapped node stays
                // flagged: with B selected, tapping C leaves just C marked.
                clearSelection();
                pickerNode.setSelected(true);
                notifyDataSetChanged();
                if (confirmListener != null) {
                    // The full list is sent, not just the chosen node, so the receiver reads the
                    // selection from the flags.
                    confirmListener.onConfirm(SingleChoiceView.this.type, new PopViewModel(SingleChoiceView.this.items));
                }
                return false;
            }
        };
        listView.setAdapter(adapter);
    }

    @Override
    public void setItemClickListener(OnItemClickListener listener) {

    }

    @Override
    public void setConfirmListener(OnConfirmListener listener) {
        confirmListener = listener;
    }

    /**
     * Returns the first node whose id is the text "null" or whose name equals ALL_NAME, or null
     * when there is none; one match is enough.
     */
    private PickerNode getSelectAllBean() {
        for (PickerNode bean : items) {
            if (TextUtils.equals(NULL_ID, bean.getId()) || TextUtils.equals(ALL_NAME, bean.getName())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * If the select-all node is flagged, every node is returned; otherwise only the flagged nodes,
     * in list order. Example: for [all, A, B] with only all flagged, all three come back; with
     * only B flagged, [B].
     */
    private List<PickerNode> getSelectData() {
        List<PickerNode> selectDatas = new ArrayList<>();
        PickerNode selectAllBean = getSelectAllBean();
        for (int i = 0; i < items.size(); i++) {
            // The select-all check is looked up once before the loop, so each index only needs its
            // own flag or that one result.
            if (items.get(i).isSelected() || (selectAllBean != null && selectAllBean.isSelected())) {
                selectDatas.add(items.get(i));
            }
        }
        return selectDatas;
    }

    @Override
    public void bind(PopViewGroup.Type type, PopViewModel bean) {
        this.type = type;
        // The bound list replaces the old one; later taps change flags on these same node objects.
        items = bean.getPickerData();
        adapter.updateData(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public View getView() {
        return this;
    }
}
