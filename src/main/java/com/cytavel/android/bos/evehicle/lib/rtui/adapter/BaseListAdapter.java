/*
 * Abstract RecyclerView adapter over a caller-supplied list, where every row uses one layout
 * unless getItemLayout is overridden, and subclasses fill rows in convert. Creation goes from
 * onCreateViewHolder to createItemViewHolder, which inflates either through data binding or as a
 * plain view depending on useDataBinding. Binding goes from onBindViewHolder to bindViewHolder,
 * which makes the adapter itself the click and long-click listener of each row, calls convert,
 * then flushes pending bindings. Row clicks are mapped to positions through the RecyclerView kept
 * between attach and detach. The create factories build an anonymous subclass that turns data
 * binding on and sets one layout variable per row.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.adapter;

import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.rtui.BindingVariables;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * Adapter的封装，新的Item可以继承后改造convert方法即可
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Holds the caller's list reference, not a copy, so addItems changes the caller's list as
     * well.
     */
    protected List<T> items;
    protected Context context;

    /**
     * item的布局id
     */
    private @LayoutRes
    int layoutId;
    /**
     * False unless setDataBinding is called; createItemViewHolder reads it, so it must be set
     * before the first holder is created.
     */
    private boolean useDataBinding;

    /**
     * Non-null only while attached; when null, clicks are ignored and long clicks return false.
     */
    private RecyclerView recyclerView;

    private LayoutInflater inflater;

    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    /**
     * Leaves data binding off, so subclasses built this way get plain-view holders with a null
     * binding.
     */
    public BaseListAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
        inflater = LayoutInflater.from(context);
    }

    public static <T> BaseListAdapter<T> create(Context context, List<T> items, int layoutId, final int variableId) {
        // A null lifecycle means convert sets only the item variable.
        return createWithLifecycle(context, items, layoutId, variableId, null);
    }

    public static <T> BaseListAdapter<T> createWithLifecycle(Context context, List<T> items, int layoutId, final int variableId, final ViewModel lifecycle) {
        BaseListAdapter<T> adapter = new BaseListAdapter<T>(context, items, layoutId) {

            @Override
            public void convert(ItemViewHolder holder, T item, int position) {
                AppMethodBeat.i(102613);
                // variableId is the id of a binding variable in the item layout; the row's item is
                // stored into it.
                holder.getBinding().setVariable(variableId, item);
                if (lifecycle != null) {
                    holder.getBinding().setVariable(BindingVariables.lifecycle, lifecycle);
                }
                AppMethodBeat.o(102613);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                AppMethodBeat.i(102614);
                // The cast holds because onCreateViewHolder always returns an ItemViewHolder.
                super.bindViewHolder((ItemViewHolder) holder, position);
                AppMethodBeat.o(102614);
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                AppMethodBeat.i(102615);
                ItemViewHolder holder = super.createItemViewHolder(parent, viewType);
                AppMethodBeat.o(102615);
                return holder;
            }
        };
        // Without this, holders come from createForView with a null binding, and convert would
        // fail on getBinding().setVariable.
        adapter.setDataBinding(true);
        return adapter;
    }

    /**
     * Ignores viewType; override to return a different layout per view type.
     */
    protected @LayoutRes
    int getItemLayout(int viewType) {
        return layoutId;
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (useDataBinding) {
            // attachToParent is false because RecyclerView adds the row view itself.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, getItemLayout(viewType), parent, false);
            return ItemViewHolder.createForBinding(context, binding);
        } else {
            return ItemViewHolder.createForView(context, createItemView(parent, viewType));
        }
    }

    public List<T> getItems() {
        return items;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void bindViewHolder(ItemViewHolder holder, int position) {
        // Set again on every bind because holders are recycled between positions.
        holder.itemView.setOnClickListener(this);
        holder.itemView.setOnLongClickListener(this);
        convert(holder, items.get(position), position);
        // Plain-view holders have no binding to flush.
        if (holder.getBinding() == null) {
            return;
        }
        // Evaluates the binding now rather than on the next frame, so a recycled row does not
        // measure or draw with the previous item's values.
        holder.getBinding().executePendingBindings();
    }

    protected abstract void convert(ItemViewHolder holder, T item, int position);

    public void setItems(List<T> items) {
        // Replaces the list reference and redraws every row; passing null makes getItemCount
        // return 0.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 添加list
     * @param isRefresh 是否刷新
     */
    public void addItems(List<T> newItems, boolean isRefresh) {
        // With a null list this call does nothing; setItems must supply a list first.
        if (items == null) {
            return;
        }
        if (isRefresh) {
            items.clear();
        }
        // Read after any clear, so a refresh always inserts from 0. Example: 5 rows, 3 new items,
        // no refresh gives start 5 and notifyItemRangeInserted(5, 3).
        int start = items.size();
        if (newItems != null && newItems.size() != 0) {
            items.addAll(start, newItems);
        }
        if (isRefresh) {
            notifyDataSetChanged();
        } else {
            // Reports a zero-length insert when newItems is null or empty.
            notifyItemRangeInserted(start, newItems!= null&& newItems.size()!= 0 ? newItems.size():0);
        }
    }

    public void setDataBinding(boolean useDataBinding) {
        this.useDataBinding = useDataBinding;
    }

    protected View createItemView(final ViewGroup parent, final int viewType) {
        return inflateView(parent, getItemLayout(viewType));
    }

    protected View inflateView(final ViewGroup parent, final int resId) {
        return inflater.inflate(resId, parent, false);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ItemViewHolder) holder, position);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        if (itemClickListener != null && v != null && recyclerView != null) {
            // May be NO_POSITION if the view is no longer bound, and that value is passed on
            // unchanged.
            int pos = recyclerView.getChildAdapterPosition(v);
            itemClickListener.onItemClick(recyclerView, v, pos);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public boolean onLongClick(View v) {
        if (itemLongClickListener != null && v != null && recyclerView != null) {
            int pos = recyclerView.getChildAdapterPosition(v);
            itemLongClickListener.onItemLongClick(recyclerView, v, pos);
            // Returning true consumes the long press, whatever the listener returns.
            return true;
        }
        return false;
    }

    public interface OnItemClickListener {
        public void onItemClick(RecyclerView parent, View view, int position);
    }

    public interface OnItemLongClickListener {
        public boolean onItemLongClick(RecyclerView parent, View view, int position);
    }
}
