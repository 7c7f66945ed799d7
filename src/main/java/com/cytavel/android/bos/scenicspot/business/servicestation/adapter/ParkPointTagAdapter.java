/*
 * Turns a list of EBikePointTag items into text tag views for a flow layout: getView, called for
 * each item, hands off to createTagView, which inflates the park-point type tag layout and shows
 * the tag's value.
 */
package com.cytavel.android.bos.scenicspot.business.servicestation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.scenicspot.business.servicestation.model.bean.EBikePointTag;
import com.cytavel.res.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class ParkPointTagAdapter extends TagAdapter<EBikePointTag> {

    public ParkPointTagAdapter(List<EBikePointTag> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, EBikePointTag tag) {
        AppMethodBeat.i(3369);
        final View view = createTagView(parent, position, tag);
        AppMethodBeat.o(3369);
        return view;
    }

    public View createTagView(FlowLayout parent, int position, EBikePointTag tag) {
        AppMethodBeat.i(3368);
        // Inflating with the parent but attachToRoot false gives the view layout params from the
        // flow layout while leaving it unattached for the layout to add; the cast requires the
        // layout's root view to be a TextView.
        TextView textView = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.business_scenic_item_park_point_type_tag, parent, false);
        textView.setText(tag.getValue());
        AppMethodBeat.o(3368);
        return textView;
    }
}
