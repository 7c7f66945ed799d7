/*
 * EditText that draws its hint right-aligned at the right padding edge instead of letting the
 * platform draw it at the cursor start. The XML hint is captured and cleared in initHint, then
 * onDraw paints it with its own Paint whenever the text is empty, using the hint color for the
 * current drawable state.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.cytavel.evehicle.rtui.ResourceIds;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * edit text 默认从光标起始位置开始。
 * 设置hint之后，在有光标的情况下也会显示文字。
 * 这里设置hint在最右边显示。用于右对齐的edittext
 *
 */
public class FixedCursorEditText extends AppCompatEditText {

  private CharSequence hintText;
  private Paint hintPaint;
  private int hintColor;

  public FixedCursorEditText(Context context) {
    this(context, null);
  }

  public FixedCursorEditText(Context context, AttributeSet attrs) {
    this(context, attrs, ResourceIds.attr.editTextStyle);
  }

  public FixedCursorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    AppMethodBeat.i(102665);
    initHint(context, attrs, defStyleAttr);
    AppMethodBeat.o(102665);
  }

  private void initHint(Context context, AttributeSet attrs, int defStyleAttr) {
    AppMethodBeat.i(102666);
    hintText = getHint();
    // Clearing the hint stops the platform from drawing it; the copy in hintText is drawn by
    // onDraw.
    setHint("");
    hintPaint = new Paint(Paint.DITHER_FLAG | Paint.ANTI_ALIAS_FLAG);
    // Text size is copied once, at construction.
    hintPaint.setTextSize(getTextSize());
    hintPaint.setTextAlign(Paint.Align.RIGHT);
    AppMethodBeat.o(102666);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    AppMethodBeat.i(102667);
    super.onDraw(canvas);
    if (TextUtils.isEmpty(hintText) || !TextUtils.isEmpty(getText())) {
      AppMethodBeat.o(102667);
      return;
    }
    canvas.save();
    ColorStateList  colorState = getHintTextColors();
    if(colorState != null) {
      int stateColor = colorState.getColorForState(getDrawableState(), 0);
      // hintColor caches the last applied color so the paint is only updated when the state color
      // changes.
      if(stateColor != hintColor) {
        hintColor = stateColor;
        hintPaint.setColor(hintColor);
      }
    }
    Paint.FontMetricsInt metricsInt = hintPaint.getFontMetricsInt();
    // Centers the font's top-to-bottom box vertically; e.g. height 100, top -30, bottom 8 gives
    // (100-8-30)/2+30 = 61, so the glyphs span 31 to 69 around 50.
    int baseLine = (getHeight() - metricsInt.bottom + metricsInt.top) / 2 - metricsInt.top;

    // getScrollX is added because the canvas is in scrolled coordinates, keeping the hint at the
    // visible right edge.
    canvas.drawText(hintText, 0, hintText.length(), getWidth() - getPaddingRight() + getScrollX(), baseLine, hintPaint);
    canvas.restore();
    AppMethodBeat.o(102667);
  }
}
