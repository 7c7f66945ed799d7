/*
 * A chip that shows one bike mark's name on a background chosen by the mark's level, next to a
 * cancel icon. setMarkInfo copies a BikeMarkType's cancel flag, name and level through setCancel,
 * setMarkTitle and setMarkLevel. When cancelling is allowed, a long press on the text makes the
 * icon visible, and a click on the icon then calls the registered BikeMarkCancelListener.
 * hideMarkImage hides the icon again, and each method except setOnCancelListener is wrapped in a
 * numbered AppMethodBeat i/o pair for Matrix tracing.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.BikeMarkType;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.resource.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeMarkView extends RelativeLayout {
    private TextView markImageView;
    private ImageView markImage;
    /**
     * Null until setOnCancelListener is called; while it is null, an icon click is only reported
     * to ClickTracker and nothing else happens.
     */
    private BikeMarkCancelListener cancelListener;

    public BikeMarkView(Context context) {
        super(context);
        AppMethodBeat.i(2962);
        initViews(context);
        AppMethodBeat.o(2962);
    }

    private void initViews(Context context) {
        AppMethodBeat.i(2963);
        // Inflates the chip's layout with this view as the parent, so the text and icon looked up
        // below are children of this RelativeLayout.
        LayoutInflater.from(context).inflate(AppResources.layout.business_scenic_item_bike_mark, this);
        markImageView = findViewById(AppResources.id.item_bike_mark_tv);
        markImage = findViewById(AppResources.id.item_bike_mark_img);
        markImage.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(2960);
                ClickTracker.trackClick(v);
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                AppMethodBeat.o(2960);
            }
        });
        AppMethodBeat.o(2963);
    }

    public void hideMarkImage() {
        AppMethodBeat.i(2965);
        markImage.setVisibility(GONE);
        AppMethodBeat.o(2965);
    }

    public void setCancel(boolean isCancel) {
        AppMethodBeat.i(2964);
        // setCancel(false) removes the long-press listener but does not hide an icon that is
        // already visible. longClickListener is a field initializer, so it is already set by the
        // time the constructor returns.
        markImageView.setOnLongClickListener(isCancel ? longClickListener : null);
        AppMethodBeat.o(2964);
    }

    public void setMarkInfo(BikeMarkType status) {
        AppMethodBeat.i(2969);
        setCancel(status.isCancel());
        setMarkTitle(status.getName());
        setMarkLevel(status.getLevel());
        AppMethodBeat.o(2969);
    }

    public void setMarkLevel(int level) {
        AppMethodBeat.i(2967);
        // Level 3 picks the black background and level 4 the red one; any other value, such as 1
        // or 5, falls through to the orange background.
        if (level == 3) {
            markImageView.setBackgroundResource(AppResources.drawable.business_scenic_shape_bg_black3_radius3);
        } else if (level == 4) {
            markImageView.setBackgroundResource(AppResources.drawable.business_scenic_shape_bg_red_radius_3);
        } else {
            markImageView.setBackgroundResource(AppResources.drawable.business_scenic_shape_bg_orange_radius_3);
        }
        AppMethodBeat.o(2967);
    }

    public void setMarkTitle(String text) {
        AppMethodBeat.i(2966);
        markImageView.setText(text);
        AppMethodBeat.o(2966);
    }

    private OnLongClickListener longClickListener = new OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            AppMethodBeat.i(2961);
            markImage.setVisibility(VISIBLE);
            AppMethodBeat.o(2961);
            // Returning false reports the long press as not consumed.
            return false;
        }
    };

    public void setOnCancelListener(BikeMarkCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setTitleTextSize(boolean isSimple) {
        AppMethodBeat.i(2968);
        // getDimensionPixelSize already converts to pixels, so the size is set in COMPLEX_UNIT_PX
        // to avoid scaling it a second time; simple mode uses the H6 size, otherwise H5.
        markImageView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                isSimple ? getResources().getDimensionPixelSize(AppResources.dimen.text_size_H6) : getResources()
                        .getDimensionPixelSize(AppResources.dimen.text_size_H5));
        AppMethodBeat.o(2968);
    }

    public interface BikeMarkCancelListener {
        void onCancel();
    }
}
