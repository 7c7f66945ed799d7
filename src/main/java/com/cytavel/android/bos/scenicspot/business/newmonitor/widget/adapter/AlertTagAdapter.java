package com.cytavel.android.bos.scenicspot.business.newmonitor.widget.adapter;

import android.view.View;

import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.BikeMarkType;
import com.cytavel.android.bos.scenicspot.business.newmonitor.widget.BikeMarkView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * A bike's alert tags in a flow layout, one BikeMarkView each, coloured by the tag's level. Simple
 * mode uses the small title size; collapsed, only the first three tags show, expanded all of them.
 */
public class AlertTagAdapter extends TagAdapter<BikeMarkType> {

    private static final int COLLAPSED_COUNT = 3;

    private boolean simpleMode;
    private boolean expanded;

    public AlertTagAdapter(List<BikeMarkType> data) {
        super(data);
    }

    public void setSimpleMode(boolean simpleMode) {
        this.simpleMode = simpleMode;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyDataChanged();
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        return expanded ? count : Math.min(count, COLLAPSED_COUNT);
    }

    @Override
    public View getView(FlowLayout parent, int position, BikeMarkType mark) {
        BikeMarkView view = new BikeMarkView(parent.getContext());
        view.setTitleTextSize(simpleMode);
        view.setMarkInfo(mark);
        view.hideMarkImage();
        return view;
    }
}
