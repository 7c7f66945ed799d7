/*
 * Bottom panel for drawing a site area either as a polygon or as a circle, which reports the
 * user's choices to a DrawSiteAreaListener. Checking a radio button swaps which controls are
 * visible and reports the chosen draw type. In circle mode the radius can be edited with both a
 * seek bar and a numeric field; these are kept in step one direction at a time by the isUserInput
 * flag, which each control's touch listener sets. The submit and delete-marker buttons forward to
 * the listener, and the remaining public methods show, hide or relabel parts of the panel.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.publicbundle.widget.NumRangeEditText;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.xw.repo.BubbleSeekBar;

public class DrawSiteAreaPopView extends FrameLayout implements RadioGroup.OnCheckedChangeListener
{
    /**
     * Values sent through onSelectChange for the two draw modes.
     */
    public static final int DRAW_TYPE_POLYGON = 1;
    public static final int DRAW_TYPE_CIRCLE = 2;

    @BindView(R.id.rb_polygon)
    RadioButton mRbPolygon;
    @BindView(R.id.rb_circle)
    RadioButton mRbCircle;
    @BindView(R.id.radius)
    NumRangeEditText mRadius;
    @BindView(R.id.bsb_circle_radius)
    BubbleSeekBar mBsbCircleRadius;
    @BindView(R.id.circle_radius_select_lay)
    LinearLayout mCircleRadiusSelectLay;
    @BindView(R.id.circle_radius_input_lay)
    LinearLayout mCircleRadiusInputLay;
    @BindView(R.id.notify_add_point)
    TextView mNotifyAddPoint;
    @BindView(R.id.del_last_marker)
    TextView delLastMarker;
    @BindView(R.id.submit)
    TextView mSubmit;
    @BindView(R.id.tv_notify)
    TextView tvNotify;
    @BindView(R.id.rg_draw_type)
    RadioGroup drawType;

    private DrawSiteAreaListener mListener;
    /**
     * Records which radius control was touched last: true for the text field and false for the
     * seek bar. It starts false, so before any touch the seek bar drives the text field.
     */
    private boolean isUserInput;

    public DrawSiteAreaPopView(@NonNull Context context)
    {
        this(context, null);
    }

    public DrawSiteAreaPopView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        AppMethodBeat.i(95614);
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_draw_site_area_pop, this);
        // Binding fills the fields and hooks up both @OnClick methods. The listeners set below use
        // those fields, so binding must come first.
        ButterKnife.bind(this);
        drawType.setOnCheckedChangeListener(this);
        mBsbCircleRadius.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener()
        {
            @Override
            public void onProgressChanged(int progress, float progressFloat)
            {
                AppMethodBeat.i(95610);
                // Seek bar changes are copied into the text only while the seek bar is the active
                // control. The resulting text change reaches onTextChanged with isUserInput false
                // and is ignored, so the two controls do not feed each other in a loop.
                if (!isUserInput)
                {
                    mRadius.clearFocus();
                    mRadius.setText(String.valueOf(progress));
                }
                AppMethodBeat.o(95610);
            }

            @Override
            public void getProgressOnActionUp(int progress, float progressFloat)
            {

            }

            @Override
            public void getProgressOnFinally(int progress, float progressFloat)
            {

            }
        });
        mRadius.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                AppMethodBeat.i(95611);
                // Typed digits move the seek bar only while the field is the active control; for
                // example, typing 150 sets progress to 150. The seek bar callback then sees
                // isUserInput true and leaves the text alone. An empty field is skipped, so
                // clearing it never parses an empty string.
                if (!TextUtils.isEmpty(s) && isUserInput)
                {
                    mBsbCircleRadius.setProgress(Integer.parseInt(s.toString()));
                }
                AppMethodBeat.o(95611);
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        mBsbCircleRadius.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent event)
            {
                AppMethodBeat.i(95612);
                // Returning false lets the seek bar still handle the touch itself; only the flag
                // changes.
                isUserInput = false;
                AppMethodBeat.o(95612);
                return false;
            }
        });

        mRadius.setOnTouchListener(new OnTouchListener()
        {
            @Override
            public boolean onTouch(View view, MotionEvent event)
            {
                AppMethodBeat.i(95613);
                // Any touch on the field, even one that only focuses it, switches syncing to the
                // field-to-seek-bar direction.
                isUserInput = true;
                AppMethodBeat.o(95613);
                return false;
            }
        });
        AppMethodBeat.o(95614);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        AppMethodBeat.i(95615);
        // Children get the event first, but returning true in every case marks every touch as
        // handled. Touches on this panel therefore never fall through to views behind it.
        super.dispatchTouchEvent(ev);

        AppMethodBeat.o(95615);
        return true;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {
        AppMethodBeat.i(95616);
        // Any id other than rb_polygon is treated as circle, including -1 when the group's check
        // is cleared. The listener is optional; with none set, only the visibility changes.
        if (checkedId == R.id.rb_polygon)
        {
            mCircleRadiusInputLay.setVisibility(GONE);
            mCircleRadiusSelectLay.setVisibility(GONE);
            mNotifyAddPoint.setVisibility(VISIBLE);
            delLastMarker.setVisibility(VISIBLE);
            if (mListener != null)
            {
                mListener.onSelectChange(DRAW_TYPE_POLYGON);
            }
        }
        else
        {
            mCircleRadiusInputLay.setVisibility(VISIBLE);
            mCircleRadiusSelectLay.setVisibility(VISIBLE);
            mNotifyAddPoint.setVisibility(GONE);
            delLastMarker.setVisibility(GONE);
            if (mListener != null)
            {
                mListener.onSelectChange(DRAW_TYPE_CIRCLE);
            }
        }
        AppMethodBeat.o(95616);
    }

    public void selectPolygonRB()
    {
        AppMethodBeat.i(95626);
        // Checking the button reaches onCheckedChanged only if it was not already checked, so
        // calling this while polygon is already selected reports nothing.
        if (mRbPolygon != null)
        {
            mRbPolygon.setChecked(true);
        }
        AppMethodBeat.o(95626);
    }

    @OnClick(R.id.del_last_marker)
    public void delMarkerClick()
    {
        AppMethodBeat.i(95627);
        if (mListener != null)
        {
            mListener.onDelLastMarker();
        }
        AppMethodBeat.o(95627);
    }

    public void showHideCircleDrawArea(boolean isShow)
    {
        AppMethodBeat.i(95617);
        // Shows or hides the circle option and both radius rows, but leaves the checked button
        // unchanged.
        mRbCircle.setVisibility(isShow ? VISIBLE : GONE);
        mCircleRadiusInputLay.setVisibility(isShow ? VISIBLE : GONE);
        mCircleRadiusSelectLay.setVisibility(isShow ? VISIBLE : GONE);
        AppMethodBeat.o(95617);
    }

    public void setAddPointNotifyHint(@StringRes int content)
    {
        AppMethodBeat.i(95618);
        mNotifyAddPoint.setText(content);
        AppMethodBeat.o(95618);
    }

    public void setAddPointNotifyHint(String content)
    {
        AppMethodBeat.i(95619);
        mNotifyAddPoint.setText(content);
        AppMethodBeat.o(95619);
    }

    public void showHidePolygonDrawArea(boolean isShow)
    {
        AppMethodBeat.i(95620);
        mRbPolygon.setVisibility(isShow ? VISIBLE : GONE);
        mNotifyAddPoint.setVisibility(isShow ? VISIBLE : GONE);
        delLastMarker.setVisibility(isShow ? VISIBLE : GONE);
        AppMethodBeat.o(95620);
    }

    public void setTitleNotifyText(String text)
    {
        AppMethodBeat.i(95621);
        // A non-empty notice replaces the draw-type radio group, while null or empty text hides
        // the notice and brings the group back.
        if (!TextUtils.isEmpty(text))
        {
            tvNotify.setText(text);
            tvNotify.setVisibility(VISIBLE);
            drawType.setVisibility(GONE);
        }else{
            tvNotify.setVisibility(GONE);
            drawType.setVisibility(VISIBLE);
        }
        AppMethodBeat.o(95621);
    }

    public void setTitleNotifyTextColor(@ColorInt int color){
        AppMethodBeat.i(95622);
        tvNotify.setTextColor(color);
        AppMethodBeat.o(95622);
    }

    public void setRightBtnText(String content)
    {
        AppMethodBeat.i(95623);
        // Null is shown as empty text.
        delLastMarker.setText(content == null ? "" : content);
        AppMethodBeat.o(95623);
    }

    public void setSubmitBtnText(String content)
    {
        AppMethodBeat.i(95624);
        mSubmit.setText(content == null ? "" : content);
        AppMethodBeat.o(95624);
    }

    @OnClick(R.id.submit)
    public void submitClick()
    {
        AppMethodBeat.i(95625);
        if (mListener != null)
        {
            // The trimmed radius is sent in every draw mode, and an empty field counts as 0; for
            // example, " 150 " submits 150. Nothing is read when no listener is set.
            String radiusStr = mRadius.getText().toString().trim();
            radiusStr = TextUtils.isEmpty(radiusStr) ? "0" : radiusStr;
            mListener.onSubmit(Integer.parseInt(radiusStr));
        }
        AppMethodBeat.o(95625);
    }

    public void setDrawSiteAreaListener(DrawSiteAreaListener listener)
    {
        mListener = listener;
    }

    /**
     * Callbacks to the hosting screen: the submitted radius, a press of the delete-last-marker
     * button, and the newly selected draw type constant.
     */
    public interface DrawSiteAreaListener
    {
        void onSubmit(int radius);

        void onDelLastMarker();

        void onSelectChange(int drawAreaType);
    }
}
