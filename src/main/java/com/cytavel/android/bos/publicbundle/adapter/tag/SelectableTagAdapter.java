/*
 * Supplies the views of a flow-layout tag group, one TextView per TagItem, styled as selected or
 * unselected from each item's own flag. The layout asks getView for each position, and getView
 * builds a fresh view through createTagView. When clickable, all views share one click listener,
 * which reads the TagItem back from the view's tag and hands it to OnTagClickListener. The adapter
 * never changes selection itself: the caller flips the item's flag and has the tags rebuilt.
 * getSelectedData then collects the data of every selected item in list order.
 */
package com.cytavel.android.bos.publicbundle.adapter.tag;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectableTagAdapter<T extends TagItem.TagData> extends TagAdapter {
    private int itemLayoutId;
    private int selectedBackgroundRes;
    private int unselectedBackgroundRes;
    /**
     * Kept next to the list given to the superclass; createTagView reads selection from here by
     * position, and getSelectedData scans it.
     */
    private List<TagItem<T>> items;
    private boolean clickable;
    private int selectedTextColor;
    private int unselectedTextColor;
    private SelectableTagAdapter.OnTagClickListener<T> tagClickListener;
    /**
     * One listener shared by every tag view. It finds the tapped item from the value stored under
     * extra_adapter_item_data, so it needs no position.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            AppMethodBeat.i(611);
            ClickTracker.trackClick(v);

            TagItem tagItem = (TagItem) v.getTag(R.id.extra_adapter_item_data);
            if (SelectableTagAdapter.this.tagClickListener != null) {
                SelectableTagAdapter.this.tagClickListener.onClickTagItem(tagItem);
            }
            AppMethodBeat.o(611);
        }
    };

    public SelectableTagAdapter(int itemLayoutId, int selectedBackgroundRes, int unselectedBackgroundRes, List<TagItem<T>> items, boolean clickable, int selectedTextColor, int unselectedTextColor) {
        super(items);
        AppMethodBeat.i(612);
        this.itemLayoutId = itemLayoutId;
        this.selectedBackgroundRes = selectedBackgroundRes;
        this.unselectedBackgroundRes = unselectedBackgroundRes;
        this.items = items;
        this.clickable = clickable;
        this.selectedTextColor = selectedTextColor;
        this.unselectedTextColor = unselectedTextColor;
        AppMethodBeat.o(612);
    }

    public View createTagView(FlowLayout parent, int position, TagItem<T> t) {
        AppMethodBeat.i(613);
        // The item layout's root must be a TextView, or this cast fails.
        TextView tagView = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(this.itemLayoutId, parent, false);
        // Selection is read from items at this position while the title comes from t, so both must
        // refer to the same entry.
        TagItem item = this.items.get(position);
        int resId;
        if (item.isSelected()) {
            tagView.setTextColor(this.selectedTextColor);
            resId = this.selectedBackgroundRes;
        } else {
            tagView.setTextColor(this.unselectedTextColor);
            resId = this.unselectedBackgroundRes;
        }

        tagView.setBackgroundResource(resId);
        tagView.setText(t.getData().getDataTitle());
        tagView.setTag(R.id.extra_adapter_item_data, item);
        // Without clickable, tags carry no listener and taps are not reported.
        if (this.clickable) {
            tagView.setOnClickListener(this.itemClickListener);
        }

        AppMethodBeat.o(613);
        return tagView;
    }

    /**
     * Returns a new list, empty when nothing is selected, with data in the same order as items.
     */
    public List<T> getSelectedData() {
        AppMethodBeat.i(614);
        ArrayList<T> list = new ArrayList<>();
        for (TagItem<T> item : this.items) {
            if (item.isSelected()) {
                list.add(item.getData());
            }
        }

        AppMethodBeat.o(614);
        return list;
    }

    public void setTagClickListener(SelectableTagAdapter.OnTagClickListener<T> tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    public List<TagItem<T>> getItems() {
        return this.items;
    }

    /**
     * The layout passes the item as an Object, and the cast requires every element to be a
     * TagItem.
     */
    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        AppMethodBeat.i(615);
        View result = this.createTagView(parent, position, (TagItem) o);
        AppMethodBeat.o(615);
        return result;
    }

    public interface OnTagClickListener<T extends TagItem.TagData> {
        void onClickTagItem(TagItem<T> tagItem);
    }
}
