/*
 * Inflates a form row made of a label, either an editable field or a read-only text, optional top
 * and bottom tips with dividers, a hot tag, a unit and an enter arrow, and configures them from
 * XML attributes. initAttributes inflates and binds the children before anything else, and every
 * public setter relies on those bindings. The label can end in a tip icon built as a spannable:
 * two characters are appended, the first shrunk and made transparent as a gap and the last drawn
 * as a CenteredImageSpan. formType 0 shows the edit field, any other value shows the read-only
 * text, and 1 also shows the arrow.
 */
package com.cytavel.bos.library.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 表单编辑后的通用布局
 */

public class FormEditView extends FrameLayout {

    private TextView leftLabel;
    private TextView hotTag;
    private EditText middleEdit;
    private TextView middleText;
    private TextView topTips;
    private TextView bottomTips;
    private TextView rightUnit;
    private View topDivider;
    private View bottomDivider;
    private ImageView enterIcon;

    /**
     * With null attrs every attribute takes its default, so the row shows the edit field while
     * tips, dividers, arrow and hot tag stay hidden.
     */
    public FormEditView(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(83969);
        initAttributes(context, null);
        AppMethodBeat.o(83969);
    }

    public FormEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(83970);
        initAttributes(context, attrs);
        AppMethodBeat.o(83970);
    }

    /**
     * Only valid after inflate has added the layout's children; before that each lookup returns
     * null.
     */
    private void bindViews() {
        AppMethodBeat.i(83972);
        leftLabel = findViewById(R.id.tv_left);
        middleEdit = findViewById(R.id.et_input);
        middleText = findViewById(R.id.tv_input);
        enterIcon = findViewById(R.id.iv_enter);
        bottomDivider = findViewById(R.id.line);
        topDivider = findViewById(R.id.line_top);
        topTips = findViewById(R.id.tv_top_tips);
        bottomTips = findViewById(R.id.tv_bottom_tips);
        hotTag = findViewById(R.id.tv_hot);
        rightUnit = findViewById(R.id.tv_unit);
        AppMethodBeat.o(83972);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        AppMethodBeat.i(83971);
        // Using this as the root attaches the inflated layout as a child of this view.
        inflate(context, R.layout.bos_ui_form_edit_view, this);
        bindViews();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormEditView);
        String leftText = typedArray.getString(R.styleable.FormEditView_leftText);
        String middleHint = typedArray.getString(R.styleable.FormEditView_middleHint);
        String middleTextOne = typedArray.getString(R.styleable.FormEditView_middleText);
        String topTipsText = typedArray.getString(R.styleable.FormEditView_topTips);
        String bottomTipsText = typedArray.getString(R.styleable.FormEditView_bottomTips);
        String rightUnitText = typedArray.getString(R.styleable.FormEditView_rightUnit);
        boolean showLine = typedArray.getBoolean(R.styleable.FormEditView_showLine, false);
        boolean keyHot = typedArray.getBoolean(R.styleable.FormEditView_keyHot, false);
        int formType = typedArray.getInt(R.styleable.FormEditView_formType, 0);
        boolean showTips = typedArray.getBoolean(R.styleable.FormEditView_showTips, false);
        // All values are held in locals by now, so the array can be recycled before the views are
        // configured.
        typedArray.recycle();

        //输入型
        if (formType == 0) {
            middleEdit.setVisibility(VISIBLE);
            middleText.setVisibility(GONE);
        } else {
            middleEdit.setVisibility(GONE);
            middleText.setVisibility(VISIBLE);
        }

        //进入型
        if (formType == 1) {
            enterIcon.setVisibility(VISIBLE);
        } else {
            enterIcon.setVisibility(GONE);
        }

        // Replaces null so the concatenation below does not produce the text "null".
        if (leftText == null) {
            leftText = "";
        }
        // Stays null when showTips is set but the drawable cannot be loaded, which leaves the
        // label with no text.
        SpannableString spannableString = null;
        if (showTips) {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.bos_ui_what_tip);
            if (drawable != null) {
                // Example: "Name" becomes "Nameai"; index 4 is the spacer and index 5 is replaced
                // by the icon.
                spannableString = new SpannableString(leftText + "a" + "i");
                int contentHeight = leftLabel.getLineHeight();

                // The icon is three quarters of the line height wide and keeps the drawable's
                // aspect ratio: a line height of 40 gives width 30, and a drawable 24 wide and 32
                // tall then gets height 30 * 32 / 24 = 40.
                int size = contentHeight * 3 / 4;
                int height = size * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
                drawable.setBounds(0, 0, size, height);

                // 5 is the spacer's size in dip, matching the default used by setLeftTextWithIcon.
                applyTipSpans(spannableString, 5);

                spannableString.setSpan(new CenteredImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
                        spannableString.length() - 1, spannableString.length(),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        } else {
            spannableString = new SpannableString(leftText);
        }
        leftLabel.setText(spannableString);

        // INVISIBLE rather than GONE keeps the tag's space reserved, so the layout does not shift
        // when it is hidden.
        if (keyHot) {
            hotTag.setVisibility(VISIBLE);
        } else {
            hotTag.setVisibility(INVISIBLE);
        }

        // Both middle views get the hint and the text, so switching formType later keeps them.
        if (!TextUtils.isEmpty(middleHint)) {
            middleEdit.setHint(middleHint);
            middleText.setHint(middleHint);
        }

        if (!TextUtils.isEmpty(middleTextOne)) {
            middleEdit.setText(middleTextOne);
            middleText.setText(middleTextOne);
        }

        // The top tip and its divider are always shown or hidden together.
        if (!TextUtils.isEmpty(topTipsText)) {
            topDivider.setVisibility(VISIBLE);
            topTips.setVisibility(VISIBLE);
            topTips.setText(topTipsText);
        } else {
            topTips.setVisibility(GONE);
            topDivider.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(bottomTipsText)) {
            bottomTips.setVisibility(VISIBLE);
            bottomTips.setText(bottomTipsText);
        } else {
            bottomTips.setVisibility(GONE);
        }

        if (showLine) {
            bottomDivider.setVisibility(VISIBLE);
        } else {
            bottomDivider.setVisibility(GONE);
        }

        // A unit takes the place of the arrow; with no unit attribute the unit's visibility is
        // left as the layout defines it.
        if (!TextUtils.isEmpty(rightUnitText)) {
            enterIcon.setVisibility(GONE);
            rightUnit.setVisibility(VISIBLE);
            rightUnit.setText(rightUnitText);
        }
        AppMethodBeat.o(83971);
    }

    /**
     * Expects the string to end in a spacer character followed by an icon character; only the
     * spacer is made transparent and sized to textSize dip, leaving a small gap before the icon.
     */
    private void applyTipSpans(SpannableString spannableString, int textSize) {
        AppMethodBeat.i(83979);
        spannableString.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), spannableString.length() - 2, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(textSize, true), spannableString.length() - 2, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        AppMethodBeat.o(83979);
    }

    /**
     * Uses the same 5 dip spacer as the showTips attribute.
     */
    public void setLeftTextWithIcon(CharSequence text, Drawable drawable) {
        AppMethodBeat.i(83977);
        setLeftTextWithIconSize(text, drawable, 5);
        AppMethodBeat.o(83977);
    }

    /**
     * Repeats the label construction from initAttributes at run time; a null drawable gives plain
     * text and removes any earlier icon.
     */
    public void setLeftTextWithIconSize(CharSequence text, Drawable drawable, int size) {
        AppMethodBeat.i(83978);
        SpannableString spannableString = null;

        if (drawable != null) {
            spannableString = new SpannableString(text + "a" + "i");
            int contentHeight = leftLabel.getLineHeight();

            int sizeTmp = contentHeight * 3 / 4;
            int height = sizeTmp * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
            drawable.setBounds(0, 0, sizeTmp, height);

            applyTipSpans(spannableString, size);

            spannableString.setSpan(new CenteredImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
                    spannableString.length() - 1, spannableString.length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            spannableString = new SpannableString(text);
        }

        leftLabel.setText(spannableString);
        AppMethodBeat.o(83978);
    }

    /**
     * Reads the editable field only; text in the read-only view is returned by
     * getMiddleTextString.
     */
    public String getMiddleEditString() {
        AppMethodBeat.i(83987);
        String ret = middleEdit.getText().toString();
        AppMethodBeat.o(83987);
        return ret;
    }

    public EditText getMiddleEditView() {
        return middleEdit;
    }

    public String getMiddleTextString() {
        AppMethodBeat.i(83986);
        String ret = middleText.getText().toString();
        AppMethodBeat.o(83986);
        return ret;
    }

    public TextView getMiddleTextView() {
        return middleText;
    }

    /**
     * Empty or null text leaves the tip as it is rather than hiding it.
     */
    public void setBottomTips(CharSequence text) {
        AppMethodBeat.i(83983);
        if (!TextUtils.isEmpty(text)) {
            bottomTips.setVisibility(VISIBLE);
            bottomTips.setText(text);
        }
        AppMethodBeat.o(83983);
    }

    /**
     * 设置布局类型
     *
     * @param formType 0,1
     */
    public void setFormType(int formType) {
        // Repeats the visibility rules from initAttributes without touching the unit, so formType
        // 1 shows the arrow again even when a unit had hidden it.
        AppMethodBeat.i(83988);
        //输入型
        if (formType == 0) {
            middleEdit.setVisibility(VISIBLE);
            middleText.setVisibility(GONE);
        } else {
            middleEdit.setVisibility(GONE);
            middleText.setVisibility(VISIBLE);
        }

        //进入型
        if (formType == 1) {
            enterIcon.setVisibility(VISIBLE);
        } else {
            enterIcon.setVisibility(GONE);
        }
        AppMethodBeat.o(83988);
    }

    /**
     * Passes a null drawable, so the label becomes plain text.
     */
    public void setLeftText(CharSequence text) {
        AppMethodBeat.i(83976);
        setLeftTextWithIcon(text, null);
        AppMethodBeat.o(83976);
    }

    /**
     * Loads the same tip drawable used by the showTips attribute.
     */
    public void setLeftTextWithTips(CharSequence text) {
        AppMethodBeat.i(83975);
        setLeftTextWithIcon(text, ContextCompat.getDrawable(getContext(), R.drawable.bos_ui_what_tip));
        AppMethodBeat.o(83975);
    }

    public void setMiddleHint(CharSequence hint) {
        AppMethodBeat.i(83980);
        middleEdit.setHint(hint);
        middleText.setHint(hint);
        AppMethodBeat.o(83980);
    }

    public void setMiddleText(CharSequence text) {
        AppMethodBeat.i(83981);
        middleEdit.setText(text);
        middleText.setText(text);
        AppMethodBeat.o(83981);
    }

    public void setMiddleTextSingleLine(boolean singleLine) {
        AppMethodBeat.i(83984);
        middleText.setSingleLine(singleLine);
        AppMethodBeat.o(83984);
    }

    /**
     * The read-only text and the arrow share one listener; the edit field is not included.
     */
    public void setOnEnterClickListener(OnClickListener listener) {
        AppMethodBeat.i(83974);
        middleText.setOnClickListener(listener);
        enterIcon.setOnClickListener(listener);
        AppMethodBeat.o(83974);
    }

    /**
     * The listener covers the whole label, text and icon alike.
     */
    public void setOnFormTipClickListener(OnClickListener listener) {
        AppMethodBeat.i(83973);
        leftLabel.setOnClickListener(listener);
        AppMethodBeat.o(83973);
    }

    /**
     * Unlike the rightUnit attribute, this leaves the arrow's visibility unchanged.
     */
    public void setRightUnit(CharSequence text) {
        AppMethodBeat.i(83985);
        rightUnit.setVisibility(VISIBLE);
        rightUnit.setText(text);
        AppMethodBeat.o(83985);
    }

    /**
     * Empty or null text leaves the tip and its divider unchanged rather than hiding them.
     */
    public void setTopTips(CharSequence text) {
        AppMethodBeat.i(83982);
        if (!TextUtils.isEmpty(text)) {
            topTips.setVisibility(VISIBLE);
            topDivider.setVisibility(VISIBLE);
            topTips.setText(text);
        }
        AppMethodBeat.o(83982);
    }
}
