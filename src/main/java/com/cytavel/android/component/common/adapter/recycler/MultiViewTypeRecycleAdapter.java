/*
 * RecyclerView adapter for items that carry their own view type and span size, with a table from
 * view type to layout resource filled through addViewType. onCreateViewHolder looks the type up,
 * falls back to a default layout, and fails when neither is set, so the table or the default must
 * be set before holders are created. onBindViewHolder tags each item view with both its position
 * and the item itself, and the shared click listener reads both back to call onItemClick. Span
 * sizes are read per position through getItemSpanSize.
 */
package com.cytavel.android.component.common.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.component.common.R;
import com.cytavel.android.component.common.adapter.inter.MultiViewType;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 多类型Item使用的adapter，item必须继承MultiViewType
 * 提供viewType到Layout的关系表，点击事件列表的跳转
 * 提供Item的SpanSize
 **/
public abstract class MultiViewTypeRecycleAdapter<T extends MultiViewType> extends RecyclerView.Adapter<CommonViewHolder> {
    /**
     * 0 doubles as the missing-entry marker, so 0 cannot work as a real layout id in the table or
     * as a default.
     */
    private static final int ERROE_LAYOUT_ID = 0;
    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * Maps view type to layout resource id; calling addViewType again for the same type replaces
     * its layout.
     */
    private SparseIntArray viewTypeMap;
    private int defaultLayoutId = ERROE_LAYOUT_ID;

    private List<T> data = new ArrayList<>();

    private View.OnClickListener innerClick = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            AppMethodBeat.i(76541);
            ClickTracker.trackClick(view);
            // Both tags come from onBindViewHolder. The item is taken from the tag rather than the
            // list, so the callback gets the item that was bound even if the list changed since,
            // while the size check still drops positions past its end.
            Object tagPosition = view.getTag(R.id.extra_item_position);
            Object tagItem = view.getTag(R.id.extra_adapter_item_data);
            if (tagPosition != null && (tagPosition instanceof Integer)
                    && tagItem != null && (tagItem instanceof MultiViewType)) {
                int position = (Integer) tagPosition;
                MultiViewType item = (MultiViewType) tagItem;
                if (data.size() > position) {
                    onItemClick(view, (T) item, position, item.getViewType());
                }
            }
            AppMethodBeat.o(76541);
        }
    };


    public MultiViewTypeRecycleAdapter(Context mContext) {
        this.mContext = mContext;
        viewTypeMap = new SparseIntArray();
    }

    /**
     * 在现有的基础上增加数据
     *
     * @param list
     */
    public void addData(List<T> list) {
        if (list != null && list.size() > 0) {
            data.addAll(list);
        }
    }

    public void addViewType(int viewtype, int layoutId) {
        viewTypeMap.put(viewtype, layoutId);
    }

    /**
     * 清空数据
     */
    public void clearDataSource() {
        data.clear();
    }

    public List<T> getDataSource() {
        return data;
    }

    /**
     * Returns null for positions at or past the end instead of throwing, and getItemSpanSize
     * likewise returns 0 there.
     */
    public T getItem(int position) {
        if (position < data.size()) {
            return data.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public int getItemSpanSize(int pos) {
        if (pos < data.size()) {
            return data.get(pos).getSpanSize();
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getViewType();
    }

    /**
     * 将Item的数据绑定到Adapter上
     *
     * @param holder     通用的viewholder
     * @param t          数据
     * @param position   位置
     * @param itemLayout 布局ID
     */
    public abstract void onBind(CommonViewHolder holder, T t, int position, int itemLayout);

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        T item = data.get(position);
        holder.itemView.setTag(R.id.extra_item_position, position);
        holder.itemView.setTag(R.id.extra_adapter_item_data, item);
        onBind(holder, (T) item, position, item.getViewType());
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Lookup order, e.g. for view type 2: the table entry for 2 if present, otherwise
        // defaultLayoutId when it is above 0, otherwise an exception.
        int layoutId = viewTypeMap.get(viewType, ERROE_LAYOUT_ID);
        if (layoutId == ERROE_LAYOUT_ID) {
            if (defaultLayoutId > 0) {
                layoutId = defaultLayoutId;
            } else {
                throw new RuntimeException("you should add viewType and layoutId first");
            }
        }
        // The inflater is created on first use and reused for every later holder.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(mContext);
        }
        View view = layoutInflater.inflate(layoutId, parent, false);
        CommonViewHolder holder = new CommonViewHolder(view);
        view.setOnClickListener(innerClick);
        return holder;
    }

    /**
     * item对应的点击事件，及点击后的跳转
     *
     * @param v          点击的view
     * @param t          点击的item数据
     * @param position   点为位置
     * @param layoutType Item的布局类型
     */
    public abstract boolean onItemClick(View v, T t, int position, int layoutType);

    public void setDefaultLayoutId(int defaultLayoutId) {
        this.defaultLayoutId = defaultLayoutId;
    }

    /**
     * 根据外界的更新传值，用来替换Adapter当前数据
     *
     * @param list
     */
    public void updateData(List<T> list) {
        data.clear();
        if (list != null && list.size() > 0) {
            data.addAll(list);
        }
    }

}
