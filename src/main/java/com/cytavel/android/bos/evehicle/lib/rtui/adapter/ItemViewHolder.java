/*
 * RecyclerView holder that wraps either a data-binding root or a plain view, with factories for
 * each case and one for inflating a layout id. Child views found by id are cached per holder, and
 * the chaining setters (setText2, setTextColor2, setOnClickListener2) read through that cache.
 * getBinding returns null unless the holder was built with createForBinding.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 基类的ViewHolder封装
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    /**
     * View的缓存
     */
    private SparseArray<View> views;
    /**
     * View所对应的数据实体类
     */
    private ViewDataBinding binding;

    private ItemViewHolder(Context context, ViewDataBinding binding) {
        // Delegates first, so the view cache and context are set up just as for plain views, and
        // only then stores the binding.
        this(context, binding.getRoot());
        AppMethodBeat.i(102617);
        this.binding = binding;
        AppMethodBeat.o(102617);
    }

    private ItemViewHolder(Context context, View itemView) {
        super(itemView);
        AppMethodBeat.i(102616);
        this.context = context;
        // Starts with capacity 8 and grows as more ids are looked up.
        views = new SparseArray<View>(8);
        AppMethodBeat.o(102616);
    }

    public static ItemViewHolder createForBinding(Context context, ViewDataBinding binding) {
        AppMethodBeat.i(102619);
        ItemViewHolder holder = new ItemViewHolder(context, binding);
        AppMethodBeat.o(102619);
        return holder;
    }

    public static ItemViewHolder createForView(Context context, View itemView) {
        AppMethodBeat.i(102618);
        ItemViewHolder holder = new ItemViewHolder(context, itemView);
        AppMethodBeat.o(102618);
        return holder;
    }

    public static ItemViewHolder createForLayout(Context context, ViewGroup parent, int layoutId) {
        AppMethodBeat.i(102620);
        // Inflates without attaching to parent, and the resulting holder has no binding.
        ItemViewHolder holder = createForView(context, LayoutInflater.from(context).inflate(layoutId, parent, false));
        AppMethodBeat.o(102620);
        return holder;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int resId) {
        AppMethodBeat.i(102621);
        // A cache hit skips the tree search; an id that is not found is stored as null and
        // searched again on the next call.
        View view = views.get(resId);
        if (view == null) {
            view = itemView.findViewById(resId);
            views.put(resId, view);
        }
        AppMethodBeat.o(102621);
        // Unchecked cast, so asking for the wrong view type fails with ClassCastException at the
        // caller's assignment.
        return (T) view;
    }

    /**
     * Returns this for chaining and throws ClassCastException if the id is not a TextView.
     */
    public ItemViewHolder setText2(int id, String text) {
        AppMethodBeat.i(102622);
        ((TextView) findView(id)).setText(text);
        AppMethodBeat.o(102622);
        return this;
    }

    public ItemViewHolder setTextColor2(int id, int textColor) {
        AppMethodBeat.i(102623);
        ((TextView) findView(id)).setTextColor(textColor);
        AppMethodBeat.o(102623);
        return this;
    }

    public ItemViewHolder setOnClickListener2(int id, View.OnClickListener listener) {
        AppMethodBeat.i(102624);
        findView(id).setOnClickListener(listener);
        AppMethodBeat.o(102624);
        return this;
    }

}
