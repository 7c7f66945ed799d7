/*
 * Shows a status message box with an optional icon, a text, and a container background. setContent
 * applies all four values together, and a 0 for any optional one picks a default: a hidden icon, a
 * fixed rounded background, or color_M text. Every constructor funnels into the three-argument
 * one, which inflates the layout and binds the views through init.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RebootBikeMessageView
    extends FrameLayout
{
    @BindView(2131428152)
    LinearLayout mLLContainer;
    @BindView(2131428000)
    ImageView mIvStatus;
    @BindView(2131429209)
    TextView mTvContent;

    public RebootBikeMessageView(@NonNull Context context)
    {
        this(context, null);
    }

    public RebootBikeMessageView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        // A defStyleAttr of 0 applies no default style attribute.
        this(context, attrs,0);
    }

    public RebootBikeMessageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(95806);
        init(context);
        AppMethodBeat.o(95806);
    }

    private void init(Context context)
    {
        AppMethodBeat.i(95807);
        View v = LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_bike_reboot_msg, this);
        // inflate with this as an attached root returns this, so binding against v finds the same
        // children as binding the view itself.
        ButterKnife.bind(this, v);
        AppMethodBeat.o(95807);
    }

    public void setContent(@StringRes int contentResId, @DrawableRes int statusResIcon, @DrawableRes int backgroundRes, @ColorRes int textColor)
    {
        AppMethodBeat.i(95808);
        // Android never uses 0 as a valid resource id, so it means no icon here. GONE also frees
        // the icon's space, so the text moves over.
        if (statusResIcon == 0)
        {
            mIvStatus.setVisibility(View.GONE);
        }
        else
        {
            mIvStatus.setVisibility(View.VISIBLE);
            mIvStatus.setImageResource(statusResIcon);
        }
        if (backgroundRes == 0) {
            mLLContainer.setBackgroundResource(R.drawable.business_bicycle_shape_bg_w_m_radius_5);
        }
        else {
            mLLContainer.setBackgroundResource(backgroundRes);
        }
        // textColor is a color resource id that is looked up through getResources, not a packed
        // ARGB value.
        if (textColor == 0) {
            mTvContent.setTextColor(getResources().getColor(R.color.color_M));
        }
        else {
            mTvContent.setTextColor(getResources().getColor(textColor));
        }
        // contentResId has no default, and an id that is not a string resource makes setText throw
        // Resources.NotFoundException.
        mTvContent.setText(contentResId);
        AppMethodBeat.o(95808);
    }
}
