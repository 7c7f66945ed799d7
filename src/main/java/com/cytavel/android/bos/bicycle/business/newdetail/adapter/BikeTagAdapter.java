/*
 * Turns each BikeTag into a chip view for a flow layout. The FlowLayout calls getView once per
 * tag, and that call inflates a fresh view, shows the tag's name and picks a background from the
 * tag's level.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.bicycle.model.entity.BikeTag;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class BikeTagAdapter extends TagAdapter<BikeTag> {

    /**
     * The list is raw-typed; it must hold only BikeTag items, because getView receives each one as
     * a BikeTag.
     */
    public BikeTagAdapter(List mTagDatas) {
        super(mTagDatas);
    }

    public View createTagView(FlowLayout parent, int position, BikeTag bikeTag) {
        AppMethodBeat.i(84277);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_bicycle_item_bike_falt_tag, parent, false);
        TextView tvTag = (TextView) view.findViewById(R.id.tv_name);
        tvTag.setText(bikeTag.getName());
        // Level 3 gets the black background; every other level, including unexpected values, gets
        // orange.
        int bgId = bikeTag.getLevel() == 3 ? R.drawable.business_bicycle_shape_bg_black_r3 : R.drawable.business_bicycle_shape_bg_orange_radius_3;
        tvTag.setBackgroundResource(bgId);
        AppMethodBeat.o(84277);
        return view;
    }

    @Override
    public View getView(FlowLayout parent, int position, BikeTag bikeInfo) {
        AppMethodBeat.i(84278);
        View view = createTagView(parent, position, bikeInfo);
        AppMethodBeat.o(84278);
        return view;
    }
}
