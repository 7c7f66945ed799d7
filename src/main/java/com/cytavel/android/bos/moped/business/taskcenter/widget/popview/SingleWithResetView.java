/*
 * A single-select list panel with reset and confirm buttons. bind() loads PickerNodes, records the
 * index of the last flagged node as selectedPosition and refreshes the adapter. A row tap moves
 * the flag from the node at selectedPosition to the tapped node, reset clears every flag, and only
 * the confirm button sends the full list, wrapped in a new PopViewModel, to the confirm listener.
 * Selection lives as flags on the PickerNode objects, and selectedPosition records which index
 * holds the flag.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.popview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

public class SingleWithResetView extends FrameLayout implements PopContentView {

    /**
     * A node with id "0" or with the name ALL_NAME counts as the select-all entry in
     * getSelectAllBean.
     */
    private static final CharSequence ZERO_ID = "0";
    private static final CharSequence ALL_NAME = "全部";

    /**
     * Starts as an empty list, so reset or confirm before bind() works on no nodes instead of
     * hitting null.
     */
    private List<? extends PickerNode> items;
    private RecyclerView rightList;
    private View resetButton;
    private View confirmButton;
    private SingleTypeRecycleAdapter<PickerNode> rightAdapter;
    private PopViewGroup.Type type;
    private OnConfirmListener confirmListener;
    /**
     * Index of the flagged node, or NO_POSITION (-1) when there is none. The static NO_POSITION is
     * set before any instance field, so this declaration order still gives -1.
     */
    private Integer selectedPosition = NO_POSITION;
    private static final Integer NO_POSITION = -1;

    public SingleWithResetView(Context context) {
        super(context);
        items = new ArrayList<>();
        // Default type sent by confirm if bind() has not yet set one.
        type = PopViewGroup.Type.TaskType;
        initView(context);
    }

    private void initView(Context context) {
        View content = View.inflate(context, R.layout.bussiness_moped_filter_single_with_reset, this);
        resetButton = content.findViewById(R.id.btnReset);
        confirmButton = content.findViewById(R.id.btnConfirm);
        rightList = (RecyclerView) content.findViewById(R.id.rv_right);
        initRightList(context);
        bindClickListeners();
    }

    @Instrumented
    private void onConfirmClick(View view) {
        ClickTracker.track(view);
        // The cast only changes the static type; generics are erased, so nothing is checked at
        // runtime.
        if (confirmListener != null) confirmListener.onConfirm(type, new PopViewModel((List<PickerNode>) items));
    }

    private void resetSelection(List<? extends PickerNode> items) {
        for (PickerNode item : items) {
            item.setSelected(false);
        }
        // Clearing the index too stops the next tap from unflagging a row that is already clear.
        selectedPosition = NO_POSITION;
    }

    private void bindClickListeners() {
        resetButton.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                ClickTracker.track(v);
                resetSelection(items);
                // Without this redraw the rows would still show their old checked state.
                rightAdapter.notifyDataSetChanged();
            }
        });
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void initRightList(Context context) {

        rightList.setLayoutManager(new LinearLayoutManager(context));
        rightAdapter = new SingleTypeRecycleAdapter<PickerNode>(context, R.layout.business_moped_item_common_selector) {

            @Override
            public void onBind(CommonViewHolder helper, PickerNode pickerNode, int position) {
                // Both branches enable the icon and text and differ only in the selected state,
                // which mirrors the node's flag and drives how the views look.
                ImageView checkImg = (ImageView) helper.getView(R.id.filter_check_status);
                TextView itemText = (TextView) helper.getView(R.id.filter_name);
                itemText.setText(pickerNode.getName());
                checkImg.setImageResource(R.drawable.business_moped_selector_check_three_state);
                if (!pickerNode.isSelected()) {
                    checkImg.setEnabled(true);
                    checkImg.setSelected(false);
                    itemText.setEnabled(true);
                    itemText.setSelected(false);
                } else {
                    checkImg.setEnabled(true);
                    checkImg.setSelected(true);
                    itemText.setEnabled(true);
                    itemText.setSelected(true);
                }

                // The background is set on every bind, because row views are recycled.
                helper.itemView.setBackgroundColor(SingleWithResetView.this.getResources().getColor(R.color.color_white_bg));
            }

            @Override
            public boolean onItemClick(View itemView, PickerNode pickerNode, int position) {
                // A tap on the row already selected does nothing, so a selection can only be
                // removed with reset. The Integer is unboxed here, so values are compared, not
                // references.
                if (selectedPosition == position) {
                    return true;
                }
                // equals compares values; with -1 there is no earlier row to clear.
                if (!selectedPosition.equals(NO_POSITION)) {
                    // deselect the previously selected item
                    SingleWithResetView.this.items.get(selectedPosition).setSelected(false);
                }

                // Example: with row 1 selected and row 3 tapped, row 1 is cleared, row 3 flips
                // from unflagged to flagged and selectedPosition becomes 3.
                SingleWithResetView.this.items.get(position).setSelected(!SingleWithResetView.this.items.get(position).isSelected());
                selectedPosition = position;

                rightAdapter.notifyDataSetChanged();
                return true;
            }
        };
        rightList.setAdapter(rightAdapter);
    }

    /**
     * Returns the first node with id "0" or name ALL_NAME, or null when there is none.
     */
    private PickerNode getSelectAllBean() {
        for (PickerNode bean : items) {
            if (TextUtils.equals(ZERO_ID, bean.getId()) || TextUtils.equals(ALL_NAME, bean.getName()))
                return bean;
        }
        return null;
    }

    @Override
    public void bind(PopViewGroup.Type type, PopViewModel bean) {
        items = bean.getPickerData();
        this.type = type;
        rightAdapter.updateData((List<PickerNode>) items);
        // The index is reset first and then scanned, so the last flagged index wins: flags at 0
        // and 2 give 2, and no flags leave -1.
        selectedPosition = NO_POSITION;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) selectedPosition = i;
        }
        rightAdapter.notifyDataSetChanged();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setItemClickListener(OnItemClickListener listener) {
    }

    @Override
    public void setConfirmListener(OnConfirmListener listener) {
        confirmListener = listener;
    }
}
