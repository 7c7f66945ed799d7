/*
 * Row holder for the list adapter that inflates or wraps a row view, stores itself as that view's
 * plain tag and caches child lookups by id. getOrCreate reads that tag to return the same holder
 * when a row is recycled. The setter helpers find children through findView and return the holder
 * so calls can be chained.
 */
package com.cytavel.android.component.common.adapter.list;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class ViewHolder {

    private Object tag;

    private SparseArray<View> views;

    private View itemView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId,
                       int position) {
        AppMethodBeat.i(76517);
        views = new SparseArray<View>();
        // A zero layoutId inflates nothing and leaves itemView null, so the row is not tagged and
        // findView finds nothing.
        if (layoutId != 0) {
            itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        if (itemView != null) {
            itemView.setTag(this);
        }
        AppMethodBeat.o(76517);
    }

    private ViewHolder(View itemView) {
        AppMethodBeat.i(76518);
        views = new SparseArray<View>();
        this.itemView = itemView;
        if (this.itemView != null) {
            this.itemView.setTag(this);
        }
        AppMethodBeat.o(76518);
    }

    /**
     * Three cases: no convertView inflates a new row; a convertView with no plain tag is wrapped
     * in a new holder; otherwise its plain tag is taken as the holder that a constructor stored
     * there.
     */
    public static ViewHolder getOrCreate(Context context, View convertView,
                                         ViewGroup parent, int layoutId, int position) {
        ViewHolder ret;
        AppMethodBeat.i(76519);
        if (convertView == null) {
            ret = new ViewHolder(context, parent, layoutId, position);
        } else {
            if (convertView.getTag() == null) {
                ret = new ViewHolder(convertView);
            } else {
                ret = (ViewHolder)convertView.getTag();
            }
        }
        AppMethodBeat.o(76519);
        return ret;
    }

    public View getItemView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public View findView(int viewId) {
        AppMethodBeat.i(76520);
        // A null result from findViewById is cached too, but SparseArray.get then returns null
        // again, so a missing id is looked up afresh on each call.
        View view = views.get(viewId);
        if (view == null) {
            if (itemView != null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
        }
        AppMethodBeat.o(76520);
        return view;
    }

    public ViewHolder setText(int viewId, String str) {
        AppMethodBeat.i(76521);
        TextView tv = (TextView)findView(viewId);
        tv.setText(str);
        AppMethodBeat.o(76521);
        return this;
    }

    /** The name the bicycle and warehouse lists call setText by. */
    public ViewHolder setText3(int viewId, String str) {
        return setText(viewId, str);
    }

    @SuppressWarnings("deprecation")
    public ViewHolder setTextColor(int viewId, int color) {
        AppMethodBeat.i(76522);
        TextView tv = (TextView)findView(viewId);
        tv.setTextColor(color);
        AppMethodBeat.o(76522);
        return this;
    }

    /**
     * Stores the bound item in this holder only and leaves the row view's tag alone, which must
     * keep pointing at the holder for getOrCreate to work.
     */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    public ViewHolder setVisibility(int viewId, int visibility) {
        AppMethodBeat.i(76523);
        View v = findView(viewId);
        v.setVisibility(visibility);
        AppMethodBeat.o(76523);
        return this;
    }

}
