/*
 * Base for BaseAdapter-backed lists that keep their own copy of the rows and bind each row into
 * one layout. getView reuses or inflates a row through ViewHolder, stamps it with its position and
 * a shared click listener, and then lets the subclass fill it in convert. Clicks reach onItemClick
 * with the item at the stamped index.
 */
package com.cytavel.android.component.common.adapter.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cytavel.android.component.common.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter{

    /**
     * Owned list: updateSource and addSource copy elements into it instead of keeping the caller's
     * list, and getDataSource returns this same live list.
     */
    private final List<T> dataList = new ArrayList<T>();

    protected Context context;

    private int layoutId;

    public BaseListAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public BaseListAdapter(Context context, int layoutId, List<T> dataSource) {
        this.context = context;
        this.layoutId = layoutId;
        updateSource(dataSource);
    }

    /**
     * Appends without clearing, and null or empty input is ignored. Nothing here notifies the
     * adapter view, so the caller must call notifyDataSetChanged.
     */
    public void addSource(List<T> toAdd) {
        if (toAdd != null && !toAdd.isEmpty()) {
            dataList.addAll(toAdd);
        }
    }

    public void clearDataSource() {
        dataList.clear();
    }

    public abstract void convert(ViewHolder viewHolder, T item, int position);

    @Override
    public int getCount() {
        return dataList.size();
    }

    public List<T> getDataSource() {
        return dataList;
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * One listener serves every row; the size check drops clicks whose stamped position no longer
     * exists, e.g. a tag of 5 after the list shrank to 3.
     */
    private View.OnClickListener onViewClick = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            AppMethodBeat.i(76516);
            ClickTracker.trackClick(view);
            Object obj = view.getTag(R.id.view_holder_item);
            if (obj != null && obj instanceof Integer) {
                int position = (Integer)obj;
                if (dataList.size() > position) {
                    onItemClick(getItem(position), position);
                }
            }
            AppMethodBeat.o(76516);
        }
    };

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        ViewHolder viewHolder = ViewHolder.getOrCreate(context, convertView,
                parent, layoutId, position);
        View rowView = viewHolder.getItemView();
        // Set on each bind, not only on inflate, because a recycled row may now show another
        // position.
        rowView.setTag(R.id.view_holder_item, position);
        rowView.setOnClickListener(onViewClick);
        viewHolder.setTag(item);
        convert(viewHolder, item, position);
        return rowView;
    }

    public abstract void onItemClick(T item, int position);

    public void updateSource(List<T> dataList) {
        this.dataList.clear();
        if (dataList != null && !dataList.isEmpty()) {
            this.dataList.addAll(dataList);
        }
    }

}
