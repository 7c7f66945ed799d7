/*
 * Base for ListView-style adapters that keep their own copy of the rows and use the view-holder
 * pattern. The first time a row is needed, getView creates a holder through onCreateHolder and
 * stores it in the view's tag. On reuse it reads that holder back, and onViewHolderUpdate binds
 * the row either way. Subclasses define the holder type and the binding. The source methods change
 * the rows without notifying, so callers call notifyDataSetChanged afterwards.
 */
package com.cytavel.android.bos.publicbundle.adapter.list;

import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleListAdapter<T, VH extends SimpleListAdapter.ItemHolder> extends BaseAdapter {
    /**
     * Owned by the adapter: updateSource and addSource copy elements into it rather than keeping
     * the caller's list.
     */
    protected List<T> dataSource;

    public SimpleListAdapter() {
        this.dataSource = new ArrayList<>();
    }

    public SimpleListAdapter(List<T> dataSource) {
        this.dataSource = new ArrayList<>();
        updateSource(dataSource);
    }

    /**
     * Replaces all rows; a null list leaves the adapter empty instead of failing.
     */
    public void updateSource(List<T> dataSource) {
        this.dataSource.clear();
        if (dataSource != null) {
            this.dataSource.addAll(dataSource);
        }
    }

    public void addSource(List<T> dataSource) {
        if (dataSource != null) {
            this.dataSource.addAll(dataSource);
        }
    }

    public void clearDataSource() {
        this.dataSource.clear();
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    /**
     * Returns the internal list, so edits made through it change the adapter's rows directly.
     */
    public List<T> getDataSource() {
        return dataSource;
    }

    @Override
    public T getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id does not follow its item when rows are inserted
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SimpleListAdapter.ItemHolder holder;
        View view;
        if (convertView == null) {
            holder = onCreateHolder(position, parent);
            view = holder.view;
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (SimpleListAdapter.ItemHolder) view.getTag();
        }
        // The unchecked cast holds as long as every convertView was built by this adapter, whose
        // tag is then a VH.
        onViewHolderUpdate((VH) holder, position);
        return view;
    }

    @SuppressWarnings("unchecked")
    protected abstract VH onCreateHolder(int position, ViewGroup parent);

    protected abstract void onViewHolderUpdate(VH holder, int position);

    /**
     * Wraps the row view; the helpers below resolve strings and colors through that view's
     * resources, so no separate Context is needed.
     */
    public static class ItemHolder {
        public View view;

        public ItemHolder(View view) {
            this.view = view;
        }

        public String getString(@StringRes int id) {
            AppMethodBeat.i(532);
            String string = view.getResources().getString(id);
            AppMethodBeat.o(532);
            return string;
        }

        public String getString(@StringRes int id, Object... objects) {
            AppMethodBeat.i(533);
            String string = view.getResources().getString(id, objects);
            AppMethodBeat.o(533);
            return string;
        }

        public int getColor(@ColorRes int id) {
            AppMethodBeat.i(534);
            int color = view.getResources().getColor(id);
            AppMethodBeat.o(534);
            return color;
        }
    }
}
