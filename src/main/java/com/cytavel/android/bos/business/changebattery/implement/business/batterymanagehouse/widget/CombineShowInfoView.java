/*
 * A display-only row with a label, a TextView for the value and a right-side icon, styled from the
 * CombineShowInfoView attributes. Taps on the value text become a callback. The click listener is
 * installed once in initView and reads textClickListener at tap time. The callback can therefore
 * be set or replaced at any point after construction; until then, taps are only tracked.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CombineShowInfoView extends FrameLayout {
    private TextView tvTag;
    private TextView tvShow;
    private ImageView ivRight;

    /**
     * Can be set through this public field or through setTextClickListener; both write the same
     * reference. A null value means taps do nothing beyond tracking.
     */
    public TextClickListener textClickListener;

    public CombineShowInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(104412);
        initView(context, attrs);
        AppMethodBeat.o(104412);
    }

    private void initView(Context context, AttributeSet attrs) {
        AppMethodBeat.i(104413);
        LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_combine_show_info, this, true);
        tvTag = findViewById(R.id.tv_tag);
        tvShow = findViewById(R.id.tv_show);
        ivRight = findViewById(R.id.iv_right);
        // The attribute handling mirrors CombineEditInfoView: the default is the bottom-line
        // background, and the icon is shown unless combine_show_iv_visible is false.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CombineShowInfoView);
        if (typedArray != null) {
            setBackgroundResource(typedArray.getResourceId(R.styleable.CombineShowInfoView_combine_show_bg_color, R.drawable.business_changebattery_layer_list_with_line_bottom));
            boolean isGone = typedArray.getBoolean(R.styleable.CombineShowInfoView_combine_show_iv_visible, true);
            ivRight.setVisibility(isGone ? VISIBLE : GONE);
        }
        String tagValue = typedArray.getString(R.styleable.CombineShowInfoView_combine_show_tag_text);
        // The tag colour applies only when tag text is present; otherwise the layout's label text
        // and colour stay.
        if (!TextUtils.isEmpty(tagValue)) {
            tvTag.setText(tagValue);
            int tagColor = typedArray.getColor(R.styleable.CombineShowInfoView_combine_show_tag_color, ResourceUtils.getColor(R.color.color_black));
            tvTag.setTextColor(tagColor);
        }
        String showValue = typedArray.getString(R.styleable.CombineShowInfoView_combine_show_text_default);
        // Default text and its centre colour are applied together, with grey as the fallback
        // colour. If the text is empty, the value keeps whatever the layout defines.
        if (!TextUtils.isEmpty(showValue)) {
            int showColor = typedArray.getColor(R.styleable.CombineShowInfoView_combine_show_center_color, ResourceUtils.getColor(R.color.color_b4b4b4));
            tvShow.setText(showValue);
            tvShow.setTextColor(showColor);
        }
        // Recycling happens before the listener is wired, because no attribute reads follow.
        typedArray.recycle();
        // Only the value text gets a listener here. Taps on the label or icon need listeners that
        // callers attach through the getters.
        tvShow.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(104411);
                // Tracking runs before the null check, so each tap is recorded even when no
                // callback is set.
                ClickTracker.trackClick(v);
                if (textClickListener != null) {
                    textClickListener.onTextClick();
                }
                AppMethodBeat.o(104411);
            }
        });
        AppMethodBeat.o(104413);
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    public TextView getTvShow() {
        return tvShow;
    }

    public TextView getTvTag() {
        return tvTag;
    }

    public void setTextClickListener(TextClickListener textClickListener) {
        this.textClickListener = textClickListener;
    }

    /**
     * Fired once for each tap on the value text.
     */
    public interface TextClickListener {
        void onTextClick();
    }
}
