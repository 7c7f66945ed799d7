/*
 * Panel used while drawing a site area, with a polygon or rectangle mode, an undo button, a submit
 * button and a BubbleSeekBar for rotation. drawType records the current mode and defaults to
 * rectangle. setDrawType and taps on tvDrawArea change which hint, undo and radius views are
 * visible by calling the two show/hide helpers in a set order. Every user action, seek bar moves
 * included, goes to the single DrawSiteAreaListener and is dropped while none is set. The text
 * setters let callers relabel or hide the buttons and the title notice.
 */
package com.cytavel.android.bos.moped.presentation.ui.view;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.xw.repo.BubbleSeekBar;

public class DrawSiteAreaPopView extends FrameLayout {

    /**
     * Codes kept in drawType and passed to onSelectChange; setDrawType changes views only for
     * these two values.
     */
    public static final int DRAW_TYPE_POLYGON = 1;
    public static final int DRAW_TYPE_RECT    = 2;

    @BindView(R.id.top_layout) RelativeLayout topLayout;//顶部布局
    @BindView(R.id.boi_tv_title_notify) TextView tvNotify;//标题输出
    @BindView(R.id.boi_tv_area) TextView tvDrawArea;//标题区域
    @BindView(R.id.boi_tv_area_do_what) TextView tvDoWhat;//标题区域做什么
    @BindView(R.id.boi_tv_area_notify_add_point) TextView mNotifyAddPoint;//标题区域提示内容
    @BindView(R.id.boi_layout_select_circle_radius) LinearLayout mCircleRadiusSelectLay;//选择圆半径布局
    @BindView(R.id.boi_seek_bar) BubbleSeekBar seekAngle;//调整可停放区域的方向SeekBar
    @BindView(R.id.boi_rb_undo) TextView delLastMarker;//撤销标签
    @BindView(R.id.boi_rb_polygon) TextView mRbPolygon;//多边形标签
    @BindView(R.id.boi_rb_submit) TextView mSubmit;//提交

    private DrawSiteAreaListener mListener;

    /**
     * No visibility change is made at construction, so the views start as the layout defines them
     * until setDrawType is called.
     */
    private int drawType = DRAW_TYPE_RECT;//1,多边形;2,矩形

    public DrawSiteAreaPopView(@NonNull Context context) {
        // Delegates so that inflation and binding happen only once, in the two-argument
        // constructor.
        this(context, null);
    }

    public DrawSiteAreaPopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(54063);
        LayoutInflater.from(context).inflate(R.layout.business_moped_view_draw_elec_area_po, this);
        // Binds the annotated fields and the three @OnClick methods to this view's inflated
        // children.
        ButterKnife.bind(this);

        seekAngle.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat) {
                AppMethodBeat.i(54062);
                // Progress reported before setDrawSiteAreaListener is called is lost. The integer
                // progress goes to onRotate unchanged.
                if (mListener != null) {
                    mListener.onRotate(progress);
                }
                AppMethodBeat.o(54062);
            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat) {

            }
        });
        AppMethodBeat.o(54063);
    }

    //显示或隐藏矩形区域；隐藏时撤销按钮和加点提示保持原状
    private void showHideRectDrawArea(boolean showRect) {
        AppMethodBeat.i(54064);
        tvDrawArea.setVisibility(showRect ? View.VISIBLE : View.VISIBLE);
        tvDoWhat.setVisibility(showRect ? View.VISIBLE : View.GONE);
        if (showRect) {
            delLastMarker.setVisibility(VISIBLE);
            mNotifyAddPoint.setVisibility(VISIBLE);
        }
        mCircleRadiusSelectLay.setVisibility(showRect ? VISIBLE : View.GONE);
        AppMethodBeat.o(54064);
    }

    //显示或隐藏多边形布局
    private void showHidePolygonDrawArea(boolean showHide) {
        AppMethodBeat.i(54067);
        mNotifyAddPoint.setVisibility(showHide ? VISIBLE : View.GONE);
        delLastMarker.setVisibility(showHide ? VISIBLE : View.GONE);
        tvDrawArea.setVisibility(showHide ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(54067);
    }

    public void setAddPointNotifyHint(@StringRes final int resString) {
        AppMethodBeat.i(54065);
        mNotifyAddPoint.setText(resString);
        AppMethodBeat.o(54065);
    }

    public void setAddPointNotifyHint(String hint) {
        AppMethodBeat.i(54066);
        mNotifyAddPoint.setText(hint);
        AppMethodBeat.o(54066);
    }

    public void setDrawSiteAreaListener(DrawSiteAreaListener mListener) {
        this.mListener = mListener;
    }

    public void setDrawType(int drawType) {
        AppMethodBeat.i(54076);
        switch (drawType) {
            case DRAW_TYPE_POLYGON: {//多边形
                // For polygon the rectangle views are hidden before the polygon views are shown,
                // and for rectangle the order is reversed. The helper called last therefore
                // decides the shared hint and undo visibility. For example, switching to rectangle
                // first hides both, then showHideRectDrawArea(true) shows them again.
                showHideRectDrawArea(false);
                showHidePolygonDrawArea(true);
                break;
            }

            case DRAW_TYPE_RECT: {//矩形
                showHidePolygonDrawArea(false);
                showHideRectDrawArea(true);
                break;
            }
        }
        // Stored even when the value matched no case, in which case no view changed.
        this.drawType = drawType;
        AppMethodBeat.o(54076);
    }

    public void setLeftBtnText(String text) {
        AppMethodBeat.i(54071);
        // Null or empty text hides mRbPolygon instead of showing an empty label.
        if (!TextUtils.isEmpty(text)) {
            mRbPolygon.setText(text);
            mRbPolygon.setVisibility(VISIBLE);
        } else {
            mRbPolygon.setVisibility(View.GONE);
        }
        AppMethodBeat.o(54071);
    }

    public void setRightBtnText(String text) {
        AppMethodBeat.i(54070);
        // The draw-type helpers also toggle delLastMarker, so whichever of this method and
        // setDrawType runs last decides its visibility.
        if (!TextUtils.isEmpty(text)) {
            delLastMarker.setText(text);
            delLastMarker.setVisibility(VISIBLE);
        } else {
            delLastMarker.setVisibility(View.GONE);
        }
        AppMethodBeat.o(54070);
    }

    public void setSubmitBtnText(String text) {
        AppMethodBeat.i(54072);
        // null becomes an empty label.
        mSubmit.setText(text == null ? "" : text);
        AppMethodBeat.o(54072);
    }

    public void setTitleNotifyText(String text) {
        AppMethodBeat.i(54068);
        if (!TextUtils.isEmpty(text)) {
            tvNotify.setText(text);
            tvNotify.setVisibility(VISIBLE);
        } else {
            tvNotify.setVisibility(View.GONE);
        }
        AppMethodBeat.o(54068);
    }

    public void setTitleNotifyTextColor(@ColorInt int color) {
        AppMethodBeat.i(54069);
        tvNotify.setTextColor(color);
        AppMethodBeat.o(54069);
    }

    @OnClick(R.id.boi_tv_area)
    public void chooseTypeClick() {
        AppMethodBeat.i(54073);
        switch (drawType) {
            case DRAW_TYPE_POLYGON: {

                showHideRectDrawArea(false);
                showHidePolygonDrawArea(true);
                drawType = DRAW_TYPE_RECT;
                break;
            }

            case DRAW_TYPE_RECT: {
                showHidePolygonDrawArea(false);
                showHideRectDrawArea(true);
                drawType = DRAW_TYPE_POLYGON;
                break;
            }
        }

        // The listener gets drawType as the switch above left it. A value outside both constants
        // is passed on unchanged and no view changes.
        if (mListener != null) {
            mListener.onSelectChange(drawType);
        }
        AppMethodBeat.o(54073);
    }

    @OnClick(R.id.boi_rb_undo)
    public void delMarkerClick() {
        AppMethodBeat.i(54075);
        // With no listener set, undo and submit taps do nothing.
        if (mListener != null) {
            mListener.onDelLastMarker();
        }
        AppMethodBeat.o(54075);
    }

    @OnClick(R.id.boi_rb_submit)
    public void submitClick() {
        AppMethodBeat.i(54074);
        if (mListener != null) {
            mListener.onSubmit();
        }
        AppMethodBeat.o(54074);
    }

    public int getDrawType() {
        return drawType;
    }

    //绘制区域改变监听器。采点区域
    public interface DrawSiteAreaListener {

        void onSelectChange(int index);//绘制区域形状改变回调

        void onSubmit();//提交按钮

        void onDelLastMarker();//撤销绘制的点

        /**
         * Receives the seek bar's integer progress.
         */
        void onRotate(int angle);
    }
}
