/*
 * Adapts a list of BikeMarkType entries for a flow-layout tag container, creating a new
 * BikeMarkView for each mark every time the layout asks. The view's cancel action is forwarded to
 * an OnMarkCancelListener together with the mark it belongs to. largeTitle and compact are read
 * only while views are created, so changing them affects only views created afterwards.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.adapter;

import android.view.View;

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BikeMarkType;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.widget.BikeMarkView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 类描述：车辆标记适配器
 */
public class BikeMarkFlowAdapter extends TagAdapter<BikeMarkType> {

    private OnMarkCancelListener cancelListener;
    private boolean largeTitle = false;
    private boolean compact = false;

    public BikeMarkFlowAdapter(List<BikeMarkType> data) {
        super(data);
    }

    public View createMarkView(FlowLayout parent, int position, BikeMarkType mark) {
        final BikeMarkView tagView = new BikeMarkView(parent.getContext());
        tagView.setTitleTextSize(largeTitle);
        tagView.setMarkInfo(mark);
        // The listener field is read when cancel happens, not when the view is built, so a null
        // listener simply ignores the cancel.
        tagView.setOnCancelListener(new BikeMarkView.OnCancelListener() {
            @Override
            public void onCancel() {
                if (cancelListener != null) {
                    cancelListener.onMarkCancel(mark);
                }
            }
        });
        // The icon stays visible only in compact mode.
        if (!compact) {
            tagView.hideIcon();
        }
        return tagView;
    }

    public void setLargeTitle(boolean large) {
        this.largeTitle = large;
    }

    @Override
    public View getView(FlowLayout parent, int position, BikeMarkType o) {
        return createMarkView(parent, position, o);
    }

    /**
     * Receives the mark whose cancel action was used.
     */
    public interface OnMarkCancelListener {

        void onMarkCancel(BikeMarkType type);

    }
}
