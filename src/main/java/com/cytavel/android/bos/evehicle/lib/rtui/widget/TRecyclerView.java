/*
 * A RecyclerView that can swap its data adapter for a placeholder adapter while the list is empty.
 * setAdapter moves one shared observer onto each newly set adapter, and that observer reruns the
 * empty check on full changes, inserts and removals. The check does nothing until setEmptyTitle
 * enables it. Once enabled, it picks the placeholder when the current adapter has no items, and
 * otherwise the last BaseListAdapter passed to setAdapter.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.widget;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.cytavel.android.bos.evehicle.lib.rtui.adapter.BaseListAdapter;
import com.cytavel.android.bos.evehicle.lib.rtui.adapter.EmptyResultAdapter;
import com.cytavel.android.bos.evehicle.lib.rtui.decoration.DividerItemDecoration;
import com.cytavel.evehicle.rtui.ResourceIds;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 通用列表布局
 */
public class TRecyclerView extends RecyclerView {

    /**
     * Last BaseListAdapter passed to setAdapter; applyAdapter restores it once the current adapter
     * has items.
     */
    private BaseListAdapter dataAdapter;
    /**
     * Built on the first enabled check; a later setEmptyTitle does not rebuild it, so it keeps the
     * first title.
     */
    private EmptyResultAdapter emptyAdapter;

    private boolean emptyEnabled = false;
    private String emptyTitle;
    private ItemDecoration itemDecoration;

    public TRecyclerView(Context context) {
        super(context);
        AppMethodBeat.i(102682);
        AppMethodBeat.o(102682);
    }

    public TRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(102683);
        AppMethodBeat.o(102683);
    }

    private ItemDecoration createDividerDecoration(Context context) {
        AppMethodBeat.i(102692);
        ItemDecoration decoration = new DividerItemDecoration(context, ResourceIds.color.color_split);
        AppMethodBeat.o(102692);
        return decoration;
    }

    /**
     * Decides by the item count of the view's current adapter: 0 items sets emptyAdapter and 3
     * items sets targetAdapter. A view with no adapter is left alone. On a TRecyclerView this goes
     * through the setAdapter override, so the observer follows whichever adapter it sets.
     */
    public static void applyAdapter(RecyclerView view, EmptyResultAdapter emptyAdapter,
                                    RecyclerView.Adapter targetAdapter) {
        AppMethodBeat.i(102686);
        if (view.getAdapter() == null) {
            AppMethodBeat.o(102686);
            return;
        }
        boolean isEmpty = view.getAdapter().getItemCount() == 0;
        if (isEmpty) {
            view.setAdapter(emptyAdapter);
        } else {
            view.setAdapter(targetAdapter);
        }
        AppMethodBeat.o(102686);
    }

    private void updateEmptyState() {
        AppMethodBeat.i(102685);
        if (emptyEnabled && getAdapter() != null) {
            if (emptyAdapter == null) {
                emptyAdapter = new EmptyResultAdapter(emptyTitle);
            }
            applyAdapter(this, emptyAdapter, dataAdapter);
        }
        AppMethodBeat.o(102685);
    }

    /**
     * 判断是否正在显示空状态
     */
    public boolean isShowingEmptyAdapter() {
        AppMethodBeat.i(102689);
        boolean showingEmpty = getAdapter() instanceof EmptyResultAdapter;
        AppMethodBeat.o(102689);
        return showingEmpty;
    }

    @Override
    protected void onFinishInflate() {
        AppMethodBeat.i(102684);
        super.onFinishInflate();
        if (itemDecoration == null) {
            itemDecoration = createDividerDecoration(getContext());
        }
        AppMethodBeat.o(102684);
    }

    /**
     * Records the adapter as dataAdapter only when it is a BaseListAdapter, then moves
     * dataObserver from the old adapter to the new one; a null adapter just detaches the observer.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        AppMethodBeat.i(102687);
        if (adapter instanceof BaseListAdapter) {
            dataAdapter = ((BaseListAdapter) adapter);
        }
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        AppMethodBeat.o(102687);
    }

    /**
     * Resolves the string, enables empty handling and checks at once, so an adapter that is
     * already set and empty switches to the placeholder without waiting for a data change.
     */
    public void setEmptyTitle(@StringRes int emptyTitleResId) {
        AppMethodBeat.i(102690);
        this.emptyEnabled = true;
        this.emptyTitle = getContext().getResources().getString(emptyTitleResId);
        updateEmptyState();
        AppMethodBeat.o(102690);
    }

    /**
     * Each call adds another decoration; decorations set earlier are not removed.
     */
    public void setItemDecoration(ItemDecoration itemDecoration) {
        AppMethodBeat.i(102691);
        this.itemDecoration = itemDecoration;
        addItemDecoration(itemDecoration);
        AppMethodBeat.o(102691);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        AppMethodBeat.i(102688);
        super.setLayoutManager(layout);
        AppMethodBeat.o(102688);
    }

    /**
     * Item moves and in-place item changes are not overridden, so they do not trigger the empty
     * check.
     */
    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            AppMethodBeat.i(102679);
            updateEmptyState();
            AppMethodBeat.o(102679);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            AppMethodBeat.i(102680);
            updateEmptyState();
            AppMethodBeat.o(102680);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            AppMethodBeat.i(102681);
            updateEmptyState();
            AppMethodBeat.o(102681);
        }
    };
}
