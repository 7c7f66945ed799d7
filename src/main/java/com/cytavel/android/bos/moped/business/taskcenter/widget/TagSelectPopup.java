/*
 * A full-width modal dropdown that lists tags from its own copy of the given list and tracks one
 * selected tag. A click moves the selected flag from the previous tag to the clicked one,
 * refreshes the adapter so the rows redraw, and passes the tag to the listener registered through
 * setSelectedListener.
 */
package com.cytavel.android.bos.moped.business.taskcenter.widget;

import android.content.Context;
import android.support.v7.widget.ListPopupWindow;
import android.view.View;
import android.widget.AdapterView;

import com.cytavel.android.bos.moped.business.taskcenter.adapter.TagAdapter;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TagBean;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class TagSelectPopup extends ListPopupWindow {
    private List<TagBean> tags;
    private TagSelectListener selectedListener;
    private TagBean selectedTag;

    public TagSelectPopup(Context context, List<TagBean> tags) {
        this(context, tags, null);
    }

    /**
     * Later changes to the caller's list don't reach the popup. The initial selection is the given
     * tag, else the first tag, and stays null when the list is null or empty.
     */
    public TagSelectPopup(Context context, List<TagBean> tags, TagBean tagBean) {
        super(context);
        AppMethodBeat.i(49108);
        this.tags = new ArrayList<>();
        this.tags.clear();
        if (!CollectionUtils.isEmpty(tags)) {
            this.tags.addAll(tags);
            if (tagBean != null) {
                selectedTag = tagBean;
            } else {
                selectedTag = tags.get(0);
            }
        }
        initList(context);
        AppMethodBeat.o(49108);
    }

    private void initList(Context context) {
        AppMethodBeat.i(49109);
        final TagAdapter adapter = new TagAdapter(context, tags);
        setAdapter(adapter);
        setWidth(MATCH_PARENT);
        setHeight(WRAP_CONTENT);
        setModal(true);

        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Instrumented
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int tagPosition, long id) {
                AppMethodBeat.i(49107);
                ClickTracker.trackItemClick(adapterView, view, tagPosition);
                // The old tag's flag is cleared before the new one is set, so one tag stays
                // flagged; clicking the current tag clears and then re-sets the same object.
                selectedTag.setSelected(false);
                TagBean tagBean = tags.get(tagPosition);
                tagBean.setSelected(true);
                selectedTag = tagBean;
                adapter.notifyDataSetChanged();
                // The popup dismisses only when a listener is set; without one it stays open and
                // shows the new selection.
                if (selectedListener != null) {
                    selectedListener.selectedItem(tagBean);
                    dismiss();
                }
                AppMethodBeat.o(49107);
            }
        });
        AppMethodBeat.o(49109);
    }

    public void setSelectedListener(TagSelectListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    public interface TagSelectListener {
        void selectedItem(TagBean tagBean);
    }
}
