/*
 * A frame layout that inflates a message card made of a status icon, a text and a background
 * container, and lets callers restyle all of it in one call. The three constructors chain into the
 * three-argument one, which inflates the layout into this view and binds the fields. updateMessage
 * treats 0 in each resource argument except the message as "use the default": no icon, the rounded
 * default background, or the color_M text color.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.widget;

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

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RebootBikeMessageView extends FrameLayout {
    @BindView(2131428185)
    ImageView mIvStatus;
    @BindView(2131429273)
    TextView mTvContent;
    @BindView(2131428307)
    LinearLayout mLLContainer;

    public RebootBikeMessageView(@NonNull Context context) {
        this(context, null);
    }

    public RebootBikeMessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RebootBikeMessageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(107418);
        initView(context);
        AppMethodBeat.o(107418);
    }

    private void initView(Context context) {
        AppMethodBeat.i(107419);
        // Passing this as the parent attaches the layout's views as children of this frame, and
        // the returned root is this view, so the binding finds the icon, text and container inside
        // it.
        View root = LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_bike_reboot_msg, this);
        ButterKnife.bind(this, root);
        AppMethodBeat.o(107419);
    }

    /**
     * Example: updateMessage(msg, 0, 0, 0) hides the icon, applies the default rounded background
     * and colors the text with color_M; only message has no zero case and always goes straight to
     * setText.
     */
    public void updateMessage(@StringRes int message, @DrawableRes int status, @DrawableRes int bg, @ColorRes int textColorId) {
        AppMethodBeat.i(107420);
        if (status == 0) {
            // GONE rather than INVISIBLE, so a hidden icon takes no space in the card.
            mIvStatus.setVisibility(GONE);
        } else {
            mIvStatus.setVisibility(VISIBLE);
            mIvStatus.setImageResource(status);
        }
        if (bg == 0) {
            mLLContainer.setBackgroundResource(R.drawable.business_changebattery_shape_bg_w_m_radius_5);
        } else {
            mLLContainer.setBackgroundResource(bg);
        }
        if (textColorId == 0) {
            mTvContent.setTextColor(ResourceUtils.getColor4(R.color.color_M));
        } else {
            // The color id is resolved to a color here, so callers pass a resource id, not a color
            // value.
            mTvContent.setTextColor(ResourceUtils.getColor4(textColorId));
        }
        mTvContent.setText(message);
        AppMethodBeat.o(107420);
    }
}
