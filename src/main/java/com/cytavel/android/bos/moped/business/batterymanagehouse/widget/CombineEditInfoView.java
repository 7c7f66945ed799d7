/*
 * Builds a form row from an inflated layout that holds a label, an editable field and a right-side
 * icon, configured once from XML attributes at construction. The background, icon visibility,
 * label text and color, hint text and color, and a maximum input length all come from the
 * CombineEditInfoView styleable. Callers then use the getters to reach the child views, read input
 * or attach behavior.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CombineEditInfoView extends FrameLayout {


    private TextView tagView;
    private EditText editText;
    private ImageView ivRight;

    public CombineEditInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(41569);
        initView(context, attrs);
        AppMethodBeat.o(41569);
    }

    private void initView(Context context, AttributeSet attrs) {
        AppMethodBeat.i(41570);
        // The inflated layout is attached to this FrameLayout, so the findViewById lookups below
        // find the children inside it.
        LayoutInflater.from(context).inflate(R.layout.business_moped_view_combine_info, this, true);
        tagView = findViewById(R.id.tv_tag);
        editText = findViewById(R.id.et_show);
        ivRight = findViewById(R.id.iv_right);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CombineEditInfoView);
        if(typedArray != null) {
            // If the attribute is absent, the background is the bottom-line layer-list drawable.
            // The icon stays visible unless combine_edit_iv_visible is false.
            int colorId = typedArray.getResourceId(R.styleable.CombineEditInfoView_combine_edit_bg_color
                    , R.drawable.business_moped_layer_list_with_line_bottom);
            setBackgroundResource(colorId);
            boolean visible = typedArray.getBoolean(R.styleable.CombineEditInfoView_combine_edit_iv_visible,
                    true);
            ivRight.setVisibility(visible ? VISIBLE : GONE);
        }
        String text = typedArray.getString(R.styleable.CombineEditInfoView_combine_edit_tag_text);
        // The label color is read only when label text is given, and it defaults to black.
        if(!TextUtils.isEmpty(text)) {
            tagView.setText(text);
            int color = typedArray.getColor(R.styleable.CombineEditInfoView_combine_edit_tag_color, ResourceUtils.getColor4(R.color.color_black));
            tagView.setTextColor(color);
        }
        String showText = typedArray.getString(R.styleable.CombineEditInfoView_combine_edit_hint);
        // The hint color and the length limit are applied only when a hint is set, so a field with
        // no hint gets no length filter. The length defaults to Integer.MAX_VALUE, which sets no
        // practical limit. A max of 11 stops input at the 11th character.
        if(!TextUtils.isEmpty(showText)) {
            editText.setHint(showText);
            int textColor = typedArray.getColor(R.styleable.CombineEditInfoView_combine_edit_hint_color, ResourceUtils.getColor4(R.color.color_b4b4b4));
            int mestLength = typedArray.getInt(R.styleable.CombineEditInfoView_combine_edit_max_ems, Integer.MAX_VALUE);
            editText.setHintTextColor(textColor);
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(mestLength)});
        }
        // Gives the TypedArray back to the framework; it must not be read after this call.
        typedArray.recycle();
        AppMethodBeat.o(41570);
    }



    /**
     * Returns the field so callers can read what was typed or prefill it.
     */
    public EditText getEtShow() {
        return editText;
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    public TextView getTvTag() {
        return tagView;
    }
}
