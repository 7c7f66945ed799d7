/*
 * RecyclerView adapter that shows every item with one layout and routes item clicks to the
 * subclass. It extends the raw Adapter type, so the overridden onBindViewHolder and
 * onCreateViewHolder only forward: they cast to, or build, CommonViewHolder through the typed
 * overloads. Binding stamps each item view with its position under R.id.view_holder_item, and the
 * shared click listener reads it back to call onItemClick with the item at that index.
 */
package com.cytavel.android.component.common.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.component.common.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一类型item使用的adapter
 * 提供item对应的布局，及点击事件列表的跳转
 **/
public abstract class SingleTypeRecycleAdapter<T> extends RecyclerView.Adapter {
    
    /**
     * Live list returned by getDataSource. The add, remove and update methods change it without
     * notifying the RecyclerView, so callers must notify afterwards.
     */
    private List<T> data = new ArrayList<>();
    private int layoutID;
    private Context context;
    
    private View.OnClickListener innerClick = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            AppMethodBeat.i(76525);
            ClickTracker.trackClick(view);
            Object obj = view.getTag(R.id.view_holder_item);
            if (obj != null && obj instanceof Integer) {
                int position = (Integer) obj;
                // Drops clicks whose stamped position is past the current end, e.g. 4 after the
                // list shrank to 2.
                if (data.size() > position) {
                    onItemClick(view, data.get(position), position);
                }
            }
            AppMethodBeat.o(76525);
        }
    };
    
    public SingleTypeRecycleAdapter(Context context, int layoutID) {
        this.context = context;
        this.layoutID = layoutID;
    }

    /**
     * 在现有的基础上增加数据
     * @param t
     */
    public void addData(T t) {
        // Null items are ignored here, and the list overload ignores null or empty lists.
        if (t == null) {
            return;
        }
        data.add(t);
    }
    
    /**
     * 在现有的基础上增加数据
     * @param list
     */
    public void addData(List<T> list) {
        if(list != null && list.size() > 0){
            data.addAll(list);
        }
    }
    
    /**
     * 清空数据
     */
    public void clearDataSource() {
        data.clear();
    }
    
    public int dataSourceSize() {
        return data.size();
    }
    
    public List<T> getDataSource() {
        return data;
    }
    
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * 将Item的数据绑定到Adapter上
     *
     * @param holder 通用的viewholder
     * @param t      数据
     * @param position 位置
     */
    public abstract void onBind(CommonViewHolder holder, T t, int position);
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder_2, so the cast holds for holders this adapter
        // made.
        onBindViewHolder((CommonViewHolder) holder, position);
    }
    
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        holder.itemView.setTag(R.id.view_holder_item, position);
        onBind(holder, data.get(position), position);
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder_2(parent, viewType);
    }
    
    public CommonViewHolder onCreateViewHolder_2(ViewGroup parent, int viewType) {
        // layoutID is read when a holder is created, so setLayoutID affects only holders created
        // afterwards and recycled holders keep the old layout.
        View view = LayoutInflater.from(context).inflate(layoutID, parent, false);
        CommonViewHolder holder = new CommonViewHolder(view);
        view.setOnClickListener(innerClick);
        return holder;
    }

    /**
     * item点击后的跳转
     *
     * @param v        点击的View
     * @param t        点击的Item数据
     * @param position 点击的位置
     */
    public abstract boolean onItemClick(View v, T t, int position);
    
    public void removeData(T t) {
        // Removes only the first element that equals t by equals, and a null argument is ignored.
        if (t != null && data.contains(t)) {
            data.remove(t);
        }
    }
    
    public void setLayoutID(int layoutId) {
        this.layoutID = layoutId;
    }
    
    /**
     * 根据外界的更新传值，用来替换Adapter当前数据
     * @param list
     */
    public void updateData(List<T> list) {
        data.clear();
        if (list != null && list.size() > 0) {
            data.addAll(list);
        }
    }
    
}
