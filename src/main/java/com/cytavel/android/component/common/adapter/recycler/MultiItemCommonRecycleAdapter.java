/*
 * RecyclerView adapter for mixed item types, where each item's getType value serves as both the
 * view type and the layout resource to inflate. onBindViewHolder stamps the holder's view with its
 * position and passes the item, position and type to the subclass's onBind. The click listener set
 * in onCreateViewHolder reads that position back and calls onItemClick with the item at that index
 * and its type. The list is owned here and replaced or extended through updateData and addData.
 */
package com.cytavel.android.component.common.adapter.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.android.component.common.R;
import com.cytavel.android.component.common.adapter.inter.AdapterItem;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 多类型Item使用的adapter，item必须实现AdapterItem接口
 * 提供viewType，点击事件列表的跳转
 **/
public abstract class MultiItemCommonRecycleAdapter<T extends AdapterItem>
        extends RecyclerView.Adapter<CommonViewHolder> {

    /**
     * Live list returned by getDataSource. addData and updateData copy into it, and no method here
     * notifies the RecyclerView, so callers must do that after changing it.
     */
    private List<T> data = new ArrayList<>();
    private int layoutID;
    private int layoutID2;
    private Context context;

    private View.OnClickListener innerClick = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            AppMethodBeat.i(76540);
            ClickTracker.trackClick(view);
            Object obj = view.getTag(R.id.view_holder_item);
            if (obj != null && obj instanceof Integer) {
                int position = (Integer) obj;
                // Guards against a stale position, e.g. a view still tagged 7 after updateData
                // left 5 items.
                if (data.size() > position) {
                    onItemClick(view, data.get(position), position, data.get(position).getType());
                }
            }
            AppMethodBeat.o(76540);
        }
    };

    public MultiItemCommonRecycleAdapter(Context context) {
        this.context = context;
    }

    public MultiItemCommonRecycleAdapter(Context context, int layoutID, int layoutID2) {
        this.context = context;
        this.layoutID = layoutID;
        this.layoutID2 = layoutID2;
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

    /**
     * 清空数据
     */
    public void clearDataSource() {
        data.clear();
    }

    public List<T> getDataSource() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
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
        // Re-stamped on every bind because a recycled holder may now show another position, and
        // the click listener trusts only this tag.
        holder.itemView.setTag(R.id.view_holder_item, position);
        onBind(holder, data.get(position), position, data.get(position).getType());
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        try {
            // viewType goes straight to inflate as a layout id, so an item type that is not a
            // layout resource fails here and surfaces as a RuntimeException naming that type.
            view = LayoutInflater.from(context).inflate(viewType, parent, false);
        } catch (Exception e) {
            throw new RuntimeException("not support viewType: " + viewType);
        }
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

    public void setLayoutID(int layoutId) {
        this.layoutID = layoutId;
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
