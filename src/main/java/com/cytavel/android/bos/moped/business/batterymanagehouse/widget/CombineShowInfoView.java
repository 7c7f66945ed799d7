/*
 * Builds a read-only form row that pairs a label with a value text and a right-side icon,
 * configured from the CombineShowInfoView styleable. Construction inflates the layout and applies
 * the background, icon visibility, label text and color, and the default value text and color. It
 * then routes taps on the value text to an optional listener. Callers change the shown value
 * through getTvShow and react to taps through setTextClickListener.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CombineShowInfoView extends FrameLayout {

    private TextView tagView;
    private TextView showView;
    private ImageView ivRight;

    public CombineShowInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(41572);
        initView(context, attrs);
        AppMethodBeat.o(41572);
    }

    private void initView(Context context, AttributeSet attrs) {
        AppMethodBeat.i(41573);
        // The layout is attached to this FrameLayout, so the findViewById lookups resolve to its
        // children.
        LayoutInflater.from(context).inflate(R.layout.business_moped_view_combine_show_info, this, true);
        tagView = findViewById(R.id.tv_tag);
        showView = findViewById(R.id.tv_show);
        ivRight = findViewById(R.id.iv_right);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CombineShowInfoView);
        if(typedArray != null) {
            // If the attribute is absent, the background is the bottom-line layer-list drawable.
            // The icon stays shown unless combine_show_iv_visible is false.
            int colorId = typedArray.getResourceId(R.styleable.CombineShowInfoView_combine_show_bg_color
                    , R.drawable.business_moped_layer_list_with_line_bottom);
            setBackgroundResource(colorId);

            boolean visible = typedArray.getBoolean(R.styleable.CombineShowInfoView_combine_show_iv_visible, true);
            ivRight.setVisibility(visible ? VISIBLE : GONE);
        }
        String text = typedArray.getString(R.styleable.CombineShowInfoView_combine_show_tag_text);
        // The label color is read only when label text is present, and it defaults to black.
        if(!TextUtils.isEmpty(text)) {
            tagView.setText(text);
            int color = typedArray.getColor(R.styleable.CombineShowInfoView_combine_show_tag_color, ResourceUtils.getColor4(R.color.color_black));
            tagView.setTextColor(color);
        }
        String showText = typedArray.getString(R.styleable.CombineShowInfoView_combine_show_text_default);
        // The default text and its color, grey unless set, are applied together. Without default
        // text, the value view keeps the text and color from the layout.
        if(!TextUtils.isEmpty(showText)) {
            int textColor = typedArray.getColor(R.styleable.CombineShowInfoView_combine_show_center_color, ResourceUtils.getColor4(R.color.color_b4b4b4));
            showView.setText(showText);
            showView.setTextColor(textColor);
        }
        typedArray.recycle();
        // Only the value text is clickable. Taps on the label or the icon never reach
        // textClickListener.
        showView.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(41571);
                ClickTracker.trackViewClick(v);
                // The listener is read at tap time, so it can be set or replaced after inflation.
                // If none is set, the tap is only tracked.
                if(CombineShowInfoView.this.textClickListener != null) {
                    textClickListener.onTextClick();
                }
                AppMethodBeat.o(41571);
            }
        });
        AppMethodBeat.o(41573);
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    public TextView getTvShow() {
        return showView;
    }

    public TextView getTvTag() {
        return tagView;
    }

    /**
     * This field is public, so callers can also assign it directly instead of through the setter.
     */
    public OnTextClickListener textClickListener;
    public void setTextClickListener(OnTextClickListener textClickListener) {
        this.textClickListener = textClickListener;
    }

    public interface OnTextClickListener {
        void onTextClick();
    }

}
