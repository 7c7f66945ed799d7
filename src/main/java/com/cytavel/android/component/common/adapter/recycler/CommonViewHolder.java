/*
 * Keeps one RecyclerView item view and finds each child view by id only once. getView looks in a
 * SparseArray cache first and falls back to findViewById on the item view. The setText and
 * setImage helpers fetch their view through getView and return this, so calls can be chained.
 */
package com.cytavel.android.component.common.adapter.recycler;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 通用 ViewHolder，缓存子 View 并提供便捷的设置方法
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {

    /**
     * Maps a view id to the child found under the item view; getView fills it lazily and it lives
     * as long as the holder.
     */
    private SparseArray<View> componentViews;

    private View convertView;

    public CommonViewHolder(View itemView) {
        super(itemView);
        AppMethodBeat.i(76549);
        convertView = itemView;
        componentViews = new SparseArray<View>();
        AppMethodBeat.o(76549);
    }

    public View getConvertView() {
        return convertView;
    }

    public View getView(int componentId) {
        AppMethodBeat.i(76550);
        View view = componentViews.get(componentId);
        // A lookup that found nothing also stores null, so that id is searched again on every
        // later call.
        if (view == null) {
            if (convertView != null) {
                view = convertView.findViewById(componentId);
                componentViews.put(componentId, view);
            }
        }
        AppMethodBeat.o(76550);
        return view;
    }

    /**
     * Like every setter here, the cast is unchecked: an id of a non-TextView throws
     * ClassCastException and an id that is not found throws NullPointerException.
     */
    public CommonViewHolder setText(int viewId, String text) {
        AppMethodBeat.i(76551);
        ((TextView) getView(viewId)).setText(text);
        AppMethodBeat.o(76551);
        return this;
    }

    public CommonViewHolder setText(int viewId, CharSequence text) {
        AppMethodBeat.i(76552);
        ((TextView) getView(viewId)).setText(text);
        AppMethodBeat.o(76552);
        return this;
    }

    public CommonViewHolder setImage(int viewId, int drawableId) {
        AppMethodBeat.i(76553);
        ((ImageView) getView(viewId)).setImageResource(drawableId);
        AppMethodBeat.o(76553);
        return this;
    }
}
