/*
 * Shows one bike mark as a colored title tag with a close icon. setMarkInfo applies a
 * BikeMarkType: it enables or disables the long press, sets the name and picks the background from
 * the level. When cancelling is enabled, a long press on the title reveals the close icon, and a
 * tap on that icon is reported to the registered OnCancelListener. In this class only
 * hideCloseImage hides the icon again.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.model.uimodel.BikeMarkType;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeMarkView extends RelativeLayout {

    private TextView titleTxtView;

    private ImageView closeImgView;

    public BikeMarkView(Context context) {
        super(context);
        AppMethodBeat.i(54026);
        init(context);
        AppMethodBeat.o(54026);
    }

    public BikeMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(54027);
        init(context);
        AppMethodBeat.o(54027);
    }

    public BikeMarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(54028);
        init(context);
        AppMethodBeat.o(54028);
    }

    private void init(Context context){
        AppMethodBeat.i(54029);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.business_moped_item_bike_mark, this);

        titleTxtView = (TextView) findViewById(R.id.item_bike_mark_tv);

        closeImgView = (ImageView) findViewById(R.id.item_bike_mark_img);
        // onCloseClickListener is set by a field initializer, and those run before the constructor
        // body calls init, so it is already non-null here.
        closeImgView.setOnClickListener(onCloseClickListener);
        AppMethodBeat.o(54029);
    }

    public void hideCloseImage(){
        AppMethodBeat.i(54031);
        closeImgView.setVisibility(GONE);
        AppMethodBeat.o(54031);
    }

    public void setCancel(boolean isCancel){
        AppMethodBeat.i(54030);
        // Passing null removes the long-press handler, so the close icon can no longer be revealed
        // from the title.
        titleTxtView.setOnLongClickListener(isCancel ? listener : null);
        AppMethodBeat.o(54030);
    }

    public void setMarkInfo(BikeMarkType type){
        AppMethodBeat.i(54035);
        setCancel(type.isCancel());
        setMarkTitle(type.getName());
        setMarkLevel(type.getLevel());
        AppMethodBeat.o(54035);
    }

    public void setMarkLevel(int level){
        AppMethodBeat.i(54033);
        // Level 3 gives the black background and 4 the red one. Any other value, for example 1 or
        // 0, gives the orange one.
        titleTxtView.setBackgroundResource(level == 3 ?
                              R.drawable.business_moped_shape_bg_black3_radius3 :
                              (level == 4
                                       ? R.drawable.business_moped_shape_bg_red_radius_3
                                       : R.drawable.business_moped_shape_bg_orange_radius_3));
        AppMethodBeat.o(54033);
    }

    public void setMarkTitle(String title){
        AppMethodBeat.i(54032);
        titleTxtView.setText(title);
        AppMethodBeat.o(54032);
    }

    public void setTitleTextSize(boolean isCancel) {
        AppMethodBeat.i(54034);
        // getDimensionPixelSize already returns pixels, so the PX unit stops the size from being
        // scaled a second time. isCancel true picks H6 and false picks H5.
        titleTxtView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                isCancel ? getResources().getDimensionPixelSize(R.dimen.text_size_H6) : getResources().getDimensionPixelSize(R.dimen.text_size_H5));
        AppMethodBeat.o(54034);
    }

    /**
     * May stay null; a close tap then only records the click.
     */
    private OnCancelListener onCancelListener;

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    private OnLongClickListener listener = new OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            AppMethodBeat.i(54025);
            closeImgView.setVisibility(VISIBLE);
            AppMethodBeat.o(54025);
            // Returning false leaves the long press unconsumed, so the view's default long-click
            // handling still runs.
            return false;
        }
    };

    private OnClickListener onCloseClickListener = new OnClickListener() {
        @Instrumented
        @Override
        public void onClick(View v) {
            AppMethodBeat.i(54024);
            ClickTracker.trackClick(v);
            if(onCancelListener != null){
                onCancelListener.onCancel();
            }
            AppMethodBeat.o(54024);
        }
    };

    public interface OnCancelListener{
        void onCancel();
    }
}
