/*
 * Shows PickerNode items as a vertical, checkable list and keeps the selection on the nodes
 * themselves through setSelected rather than in the adapter. ItemAdapter reads the outer items
 * list, and ItemViewHolder.bind applies text colors, background, check icon and an optional count
 * of selected children. In single-select mode selectedPosition tracks the chosen row; setItems and
 * refreshSelection recompute it from the node flags, and clicks update it. getSelectedValues
 * collects selected child nodes, and at level 0 it also collects selected items that have no
 * children.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget.filterpicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import com.cytavel.android.bos.moped.business.taskcenter.widget.inter.PickerNode;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class PickerView extends RecyclerView {
    protected LinearLayoutManager layoutManager;
    protected ItemAdapter adapter;
    public boolean showCount;
    DividerDecoration dividerDecoration;
    List<? extends PickerNode> items;
    /**
     * Index of the chosen row in single-select mode; -1 means none. It is the last index whose
     * node is selected when recomputed.
     */
    int selectedPosition = -1;
    public OnItemClickListener onItemClickListener;
    List<String> defaultIds;//默认选中的id
    boolean multiSelect;
    float itemScale = 1;

    private float dividerLeft;
    private float dividerTop;
    private float dividerRight;
    private float dividerPadding;
    /**
     * Text colors have defaults, so bind always installs a checked and unchecked color list unless
     * a caller changes them.
     */
    private Integer textCheckedColor = Color.parseColor("#0084FF");
    private Integer textUncheckedColor = Color.parseColor("#333333");
    private Integer textSize;
    private Integer textAlignment;
    /**
     * Defaults to a drawable, so the checked and unchecked background colors take effect only
     * after setBackgroundColors clears it.
     */
    private Integer bgResId = R.drawable.business_moped_picker_item_bg;
    private Integer bgCheckedColor;
    private Integer bgUncheckedColor;
    /**
     * Also non-null by default, so when the icon is shown this single drawable is used ahead of
     * the checked and unchecked pair.
     */
    private Integer checkDrawableRes = R.drawable.business_moped_selector_transpant_blue_check;
    private Integer checkedDrawableRes;
    private Integer uncheckedDrawableRes;
    private boolean showCheckIcon;
    /**
     * 为0时，没有子项的选中项本身也会返回
     */
    private Integer level = 0;

    public PickerView(@NonNull Context context) {
        super(context);
        initRecycler(context);
    }

    public interface OnItemClickListener {
        void onItemClicked(PickerView pickRecycler, int position, PickerNode item);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface TextAlignment {
    }

    /**
     * Holds no data of its own; count and rows come straight from PickerView.items, so that list
     * must be changed through setItems or followed by a notify call.
     */
    class ItemAdapter extends Adapter<ItemViewHolder> {

        @NonNull
        public ItemViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_moped_picker_item, parent, false);
            return new ItemViewHolder(view);
        }

        public void bindItem(@NonNull ItemViewHolder holder, int position) {
            holder.bind(PickerView.this.items.get(position));
        }

        @Override
        public int getItemCount() {
            return PickerView.this.items == null ? 0 : PickerView.this.items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            bindItem(holder, position);
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements OnClickListener {
        private PickerNode item;
        private CheckedTextView nameView;

        ItemViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvName);
            itemView.setOnClickListener(this);
        }

        void updateText() {
            if (showCount) {
                int childCount = countSelectedChildren();
                if (childCount > 0) {
                    nameView.setText(item.getName() + "(" + childCount + ")");
                    return;
                }
            }
            nameView.setText(item.getName());
        }

        void bind(PickerNode item) {
            this.item = item;

            // Maps the checked state to textCheckedColor and any other state to
            // textUncheckedColor, so setChecked below recolors the text without another bind.
            if (textCheckedColor != null && textUncheckedColor != null) {
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{-android.R.attr.state_checked},
                };
                int[] colors = new int[]{
                        textCheckedColor,
                        textUncheckedColor
                };
                ColorStateList tint = new ColorStateList(states, colors);
                nameView.setTextColor(tint);
            }

            if (textSize != null) {
                nameView.setTextSize(textSize);
            }
            if (textAlignment != null) {
                nameView.setTextAlignment(textAlignment);
            }
            if (bgResId != null) {
                nameView.setBackgroundResource(bgResId);
            } else if (bgCheckedColor != null && bgUncheckedColor != null) {
                StateListDrawable background = new StateListDrawable();
                background.addState(new int[]{android.R.attr.state_checked}, new ColorDrawable(bgCheckedColor));
                background.addState(new int[]{-android.R.attr.state_checked}, new ColorDrawable(bgUncheckedColor));
                nameView.setBackground(background);
            } else {
                nameView.setBackground(null);
            }

            // The check state comes from the node each time the row is bound, so notifyItemChanged
            // is enough to redraw a node whose flag changed.
            nameView.setChecked(item.isSelected());

            if (showCheckIcon) {
                if (checkDrawableRes != null) {
                    nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, checkDrawableRes, 0);
                } else if (checkedDrawableRes != null && uncheckedDrawableRes != null) {
                    StateListDrawable drawable = new StateListDrawable();
                    drawable.addState(new int[]{android.R.attr.state_checked}, getResources().getDrawable(checkedDrawableRes));
                    drawable.addState(new int[]{-android.R.attr.state_checked}, getResources().getDrawable(uncheckedDrawableRes));
                    nameView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                } else {
                    nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }
            } else {
                nameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }

            // Example: an item "Area" with selected children A and B plus a selected child named
            // by the excluded string resource shows "Area(2)"; with none selected it shows just
            // "Area".
            if (showCount) {
                int childCount = countSelectedChildren();
                if (childCount > 0) {
                    nameView.setText(item.getName() + "(" + childCount + ")");
                    return;
                }
            }
            nameView.setText(item.getName());
        }

        private int countSelectedChildren() {
            List<PickerNode> children = item.nodes();
            int count = 0;
            if (children != null) {
                // Counts only children that are selected and not named by the excluded resource
                // string; a null child list counts as 0.
                for (PickerNode pickerNode : item.nodes()) {
                    if (pickerNode.isSelected() && !pickerNode.getName().equals(ResourceUtils.getString(R.string.item_work_valid_all))) {
                        count++;
                    }
                }
            }
            return count;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            ClickTracker.trackViewClick(v);
            int pos = getAdapterPosition();
            // Multi-select toggles this node only. Single-select clears the previous node and
            // rebinds its row, then selects this one, so tapping the chosen row again leaves it
            // selected.
            if (multiSelect) {
                boolean checked = !item.isSelected();
                item.setSelected(checked);
                nameView.setChecked(checked);
            } else {
                if (selectedPosition > -1) {
                    items.get(selectedPosition).setSelected(false);
                    adapter.notifyItemChanged(selectedPosition);
                }
                item.setSelected(true);
                nameView.setChecked(true);
                selectedPosition = pos;
            }
            if (onItemClickListener != null) {
                //通知监听器
                onItemClickListener.onItemClicked(PickerView.this, pos, item);
            }
        }
    }

    /**
     * The two background setters each clear the other's fields, because bind prefers the resource
     * whenever it is non-null.
     */
    public PickerView setBackgroundRes(@DrawableRes int resId) {
        this.bgResId = resId;
        this.bgCheckedColor = null;
        this.bgUncheckedColor = null;
        return this;
    }

    public PickerView setBackgroundColors(@ColorInt int checkedColor, @ColorInt int uncheckedColor) {
        this.bgResId = null;
        this.bgCheckedColor = checkedColor;
        this.bgUncheckedColor = uncheckedColor;
        return this;
    }

    public PickerView setItems(List<? extends PickerNode> items) {
        // The list is kept by reference and its nodes are changed in place by clicks and by the
        // selection methods.
        this.items = items;
        this.selectedPosition = -1;
        if (items != null) {
            for (int i = 0; i < this.items.size(); i++) {
                if (this.items.get(i).isSelected()) {
                    this.selectedPosition = i;
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Scrolls to the recomputed selection so a preselected row is visible.
        scrollToPosition(this.selectedPosition);
        return this;
    }

    public PickerView setDividerEnabled(boolean enabled) {
        if (enabled) {
            if (dividerDecoration == null) {
                dividerDecoration = new DividerDecoration(getContext(), LinearLayout.VERTICAL, R.drawable.business_moped_pick_item_divider);
            }
            // Spacing must be set with setDividerSpacing before enabling for it to apply. Removing
            // before adding keeps repeated enables from stacking the same decoration twice.
            dividerDecoration.setInsets(dividerLeft, dividerRight, dividerTop, dividerPadding);
            removeItemDecoration(dividerDecoration);
            addItemDecoration(dividerDecoration);
        } else {
            removeItemDecoration(dividerDecoration);
        }
        return this;
    }

    /**
     * An item ends up selected only when its id is in defaultIds. A null defaultIds clears all
     * items. selectedPosition becomes the last selected item, or -1 when none.
     */
    public void refreshSelection() {
        if (items == null) {
            return;
        }

        selectedPosition = -1;
        for (int i = 0; i < items.size(); i++) {
            PickerNode item = items.get(i);
            item.setSelected(defaultIds != null && defaultIds.contains(item.getId()));
            if (item.isSelected()) {
                selectedPosition = i;
            }
        }
        // Rebinds every row because any item's flag may have changed.
        adapter.notifyDataSetChanged();
    }

    public void setLevel(int i) {
        this.level = i;
    }

    public void setDividerSpacing(float left, float top, float right, float padding) {
        this.dividerLeft = left;
        this.dividerTop = top;
        this.dividerRight = right;
        this.dividerPadding = padding;
    }

    protected void initRecycler(Context context) {
        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(layoutManager);
        // Zero animation durations make a rebind after a click show at once, with no fade between
        // checked and unchecked.
        setHasFixedSize(true);
        RecyclerView.ItemAnimator animator = getItemAnimator();
        if (animator != null) {
            animator.setAddDuration(0);
            animator.setChangeDuration(0);
            animator.setRemoveDuration(0);
        }
        adapter = new ItemAdapter();
        setAdapter(adapter);
    }

    public PickerView setCheckDrawableRes(@DrawableRes int resId) {
        this.checkDrawableRes = resId;
        this.checkedDrawableRes = null;
        this.uncheckedDrawableRes = null;
        return this;
    }

    public PickerView setTextColors(@ColorInt int checkedColor, @ColorInt int uncheckedColor) {
        this.textCheckedColor = checkedColor;
        this.textUncheckedColor = uncheckedColor;
        return this;
    }

    public PickerView setShowCount(boolean b) {
        showCount = b;
        if (showCount) {
            // refreshCounts does nothing in multi-select mode, so turning counts on there changes
            // no row until its next rebind.
            refreshCounts();
        } else {
            adapter.notifyDataSetChanged();
        }
        return this;
    }

    public void clearSelection() {
        if (items == null) {
            return;
        }

        // selectedPosition is not reset, so the next single-select click clears the node at the
        // old index, which is already false.
        for (PickerNode item : items) {
            item.setSelected(false);
        }
        adapter.notifyDataSetChanged();
    }

    public PickerView setTextSize(int textSize) {
        this.textAlignment = textSize;
        return this;
    }

    public PickerView setShowCheckIcon(boolean b) {
        this.showCheckIcon = b;
        adapter.notifyDataSetChanged();
        return this;
    }

    public void refreshCounts() {
        if (adapter != null
                && items != null
                && !multiSelect) {
            // With a known selection, only the on-screen holder's text is redrawn, without a full
            // rebind. If the row is off screen, nothing happens here and the row is rebound when
            // it scrolls in. With no known index, the first selected row is rebound instead.
            if (selectedPosition > -1 && selectedPosition < items.size()) {
                ViewHolder holder = findViewHolderForLayoutPosition(selectedPosition);
                if (holder != null) {
                    ((ItemViewHolder) holder).updateText();
                }
            } else {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isSelected()) {
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    public void setOnItemClickedListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public PickerView setMultiSelect(boolean b) {
        multiSelect = b;
        return this;
    }

    /**
     * Read by refreshSelection, which selects exactly the nodes whose ids are in this list.
     */
    public List<String> getDefaultIds() {
        return defaultIds;
    }

    public List<PickerNode> getSelectedValues() {
        List<PickerNode> pickerNodeList = new ArrayList<>();
        if (items != null) {
            // Example at level 0: items R1 with children X (selected) and Y, and R2 with no
            // children and selected, give [X, R2]. At any other level the result is just [X].
            // Children whose name equals the literal compared below are skipped.
            for (PickerNode worktime : items) {
                List<PickerNode> pickerNodes = worktime.nodes();
                if (pickerNodes != null && pickerNodes.size() > 0) {
                    for (PickerNode pickerNode : pickerNodes) {
                        if (pickerNode.isSelected() && !pickerNode.getName().equals("全部")) {
                            pickerNodeList.add(pickerNode);
                        }
                    }
                } else if (level.intValue() == 0 && worktime.isSelected()) {
                    pickerNodeList.add(worktime);
                }
            }
        }
        return pickerNodeList;
    }

    @Override
    public boolean isSelected() {
        // Overrides the View flag and reports true when any item is selected, regardless of the
        // view's own selected state.
        if (items != null) {
            for (PickerNode item : items) {
                if (item.isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }
}
