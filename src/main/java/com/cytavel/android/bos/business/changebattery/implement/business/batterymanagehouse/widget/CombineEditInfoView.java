/*
 * A form row with a label, an editable field and a right-side icon, laid out inside a FrameLayout.
 * Construction inflates the row and then styles it from the CombineEditInfoView XML attributes.
 * Only the attribute-set constructor exists, so the row is built from XML or from an explicit
 * AttributeSet. After that, callers work directly on the child views returned by the getters.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget;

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

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CombineEditInfoView extends FrameLayout {

    private TextView tvTag;
    private EditText etShow;
    private ImageView ivRight;

    public CombineEditInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(104409);
        initView(context, attrs);
        AppMethodBeat.o(104409);
    }

    private void initView(Context context, AttributeSet attrs) {
        AppMethodBeat.i(104410);
        // With attachToRoot set to true, the children are added straight to this FrameLayout, so
        // the findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.business_changebattery_view_combine_info, this, true);
        tvTag = findViewById(R.id.tv_tag);
        etShow = findViewById(R.id.et_show);
        ivRight = findViewById(R.id.iv_right);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CombineEditInfoView);
        if (typedArray != null) {
            // When no background attribute is given, the bottom-line layer list is used.
            setBackgroundResource(typedArray.getResourceId(R.styleable.CombineEditInfoView_combine_edit_bg_color, R.drawable.business_changebattery_layer_list_with_line_bottom));
            // The flag defaults to true, which shows the icon; combine_edit_iv_visible="false"
            // sets it to GONE, so it takes no space.
            boolean isGone = typedArray.getBoolean(R.styleable.CombineEditInfoView_combine_edit_iv_visible, true);
            ivRight.setVisibility(isGone ? VISIBLE : GONE);
        }
        String tagText = typedArray.getString(R.styleable.CombineEditInfoView_combine_edit_tag_text);
        // Label text and colour go together: the colour attribute is ignored unless tag text is
        // non-empty, and the layout's own label is kept otherwise.
        if (!TextUtils.isEmpty(tagText)) {
            tvTag.setText(tagText);
            int tagColor = typedArray.getColor(R.styleable.CombineEditInfoView_combine_edit_tag_color, ResourceUtils.getColor(R.color.color_black));
            tvTag.setTextColor(tagColor);
        }
        String hint = typedArray.getString(R.styleable.CombineEditInfoView_combine_edit_hint);
        // Hint colour and length limit are read only when a hint is given; without a hint, this
        // code sets neither.
        if (!TextUtils.isEmpty(hint)) {
            etShow.setHint(hint);
            int hintColor = typedArray.getColor(R.styleable.CombineEditInfoView_combine_edit_hint_color, ResourceUtils.getColor(R.color.color_b4b4b4));
            // The value is used as a character count for LengthFilter, not as an ems width. The
            // default of Integer.MAX_VALUE means no practical cap, and setFilters replaces any
            // filters from the layout.
            int maxEms = typedArray.getInt(R.styleable.CombineEditInfoView_combine_edit_max_ems, Integer.MAX_VALUE);
            etShow.setHintTextColor(hintColor);
            etShow.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxEms)});
        }
        // This must come after the last attribute read, since the array may not be used once
        // recycled.
        typedArray.recycle();
        AppMethodBeat.o(104410);
    }

    public EditText getEtShow() {
        return etShow;
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    public TextView getTvTag() {
        return tvTag;
    }
}
