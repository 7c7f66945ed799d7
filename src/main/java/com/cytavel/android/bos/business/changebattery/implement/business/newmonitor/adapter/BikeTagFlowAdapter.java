/*
 * Renders each bike tag as a flow-layout chip whose text is the tag name and whose background
 * comes from the tag's level. The flow layout calls getView once per item, and getView hands the
 * cast item to inflateTagView, which inflates and fills a fresh view. The AppMethodBeat.i and o
 * calls in each method use one matching id so Matrix trace can time the method, and o must run
 * before every return.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.audio.BikeMarkHelper;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BikeTag;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * Shows bike tags in a flow layout, styled by tag level.
 */
public class BikeTagFlowAdapter extends TagAdapter {

    public BikeTagFlowAdapter(List datas) {
        super(datas);
    }

    /**
     * Inflates a new chip on every call and does not reuse views, so a maintainer can change the
     * layout or styling here without managing recycled state.
     */
    public View inflateTagView(FlowLayout parent, int position, BikeTag bikeTag) {
        AppMethodBeat.i(106175);
        // Passing the parent with attachToRoot false lets the layout params from the item XML
        // apply while the flow layout still adds the view itself.
        View tagView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_changebattery_item_bike_falt_tag, parent, false);
        TextView nameTv = tagView.findViewById(R.id.tv_name);
        nameTv.setText(bikeTag.getName());
        // BikeMarkHelper maps the tag level to a drawable resource id, so two tags with the same
        // level get the same background.
        nameTv.setBackgroundResource(BikeMarkHelper.getTagBackground(bikeTag.getLevel()));
        AppMethodBeat.o(106175);
        return tagView;
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        AppMethodBeat.i(106176);
        // The cast assumes the adapter's list holds only BikeTag items; any other element type
        // throws ClassCastException here.
        View tagView = inflateTagView(parent, position, (BikeTag) o);
        AppMethodBeat.o(106176);
        return tagView;
    }
}
