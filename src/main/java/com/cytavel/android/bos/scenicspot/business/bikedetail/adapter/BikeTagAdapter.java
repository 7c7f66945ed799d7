/*
 * Fills a flow layout with bike tags. getView casts each item to BikeTag, and createTagView
 * inflates a label that shows the tag's name on a background that BikeDetailHelper picks from the
 * tag's level.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.scenicspot.business.bikedetail.helper.BikeDetailHelper;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.BikeTag;
import com.cytavel.h.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class BikeTagAdapter extends TagAdapter {

    /**
     * The list is untyped, but getView casts every item to BikeTag, so any other element type
     * throws ClassCastException.
     */
    public BikeTagAdapter(List datas) {
        super(datas);
    }

    public View createTagView(FlowLayout parent, int position, BikeTag object) {
        AppMethodBeat.i(1371);
        // Inflated against parent with attachToRoot false, so the layout params fit the flow
        // layout but inflate does not add the view. A new view is built on every call.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(AppResources.layout.business_scenic_item_bike_falt_tag, parent, false);
        TextView textView = (TextView) view.findViewById(AppResources.id2.tv_name);
        textView.setText(object.getName());
        textView.setBackgroundResource(BikeDetailHelper.getTagBackground(object.getLevel()));
        AppMethodBeat.o(1371);
        return view;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object object) {
        AppMethodBeat.i(1372);
        View view = createTagView(parent, position, (BikeTag) object);
        AppMethodBeat.o(1372);
        return view;
    }
}
