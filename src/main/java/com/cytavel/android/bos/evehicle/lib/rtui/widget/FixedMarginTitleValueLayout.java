/*
 * FrameLayout that, once inflated from XML, inflates a data-bound row into itself and exposes its
 * views and bound values through getters and setters. Public names differ from the binding's:
 * getActionView returns titleView, getDescriptionView hintView, getTitleView subtitleView and
 * getValueView descriptionView, while setAction sets the hint variable and setValue the subtitle
 * variable. The action with its divider, and the description, start hidden.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cytavel.evehicle.rtui.ResourceIds;
import com.cytavel.evehicle.rtui.binding.AbstractTextBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FixedMarginTitleValueLayout extends FrameLayout {
  public interface Marker {}

  /**
   * Set only in onFinishInflate, which runs only for XML inflation; every accessor needs it.
   */
  private AbstractTextBinding binding;

  public FixedMarginTitleValueLayout(@NonNull Context context) {
    super(context);
  }

  public FixedMarginTitleValueLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public TextView getActionView() {
    return binding.titleView;
  }

  public TextView getDescriptionView() {
    return binding.hintView;
  }

  public View getDividerView() {
    return binding.dividerView;
  }

  public TextView getTitleView() {
    return binding.subtitleView;
  }

  public TextView getValueView() {
    return binding.descriptionView;
  }

  @Override
  protected void onFinishInflate() {
    AppMethodBeat.i(102669);
    super.onFinishInflate();
    // attachToRoot true adds the row after any children declared in XML.
    binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
        ResourceIds.layout.business_evehicle_widget_title_value_item, this, true);

    setActionEnabled(false);
    setDescriptionEnabled(false);
    AppMethodBeat.o(102669);
  }

  public void setAction(CharSequence action) {
    AppMethodBeat.i(102672);
    binding.setHint(action);
    AppMethodBeat.o(102672);
  }

  public void setActionEnabled(boolean enabled) {
    AppMethodBeat.i(102675);
    // Shows or hides the divider together with the action view; a later setDividerEnable call can
    // change the divider alone, so the last call wins.
    binding.dividerView.setVisibility(enabled ? VISIBLE : GONE);
    binding.titleView.setVisibility(enabled ? VISIBLE : GONE);
    AppMethodBeat.o(102675);
  }

  public void setActionTextColor(@ColorInt int color) {
    AppMethodBeat.i(102678);
    getActionView().setTextColor(color);
    AppMethodBeat.o(102678);
  }

  public void setDescription(CharSequence description) {
    AppMethodBeat.i(102674);
    binding.setDescription(description);
    AppMethodBeat.o(102674);
  }

  public void setDescriptionEnabled(boolean enabled) {
    AppMethodBeat.i(102677);
    binding.hintView.setVisibility(enabled ? VISIBLE : GONE);
    AppMethodBeat.o(102677);
  }

  public void setDividerEnable(boolean enable) {
    AppMethodBeat.i(102676);
    binding.dividerView.setVisibility(enable ? VISIBLE : GONE);
    AppMethodBeat.o(102676);
  }

  public void setOnActionClickListener(View.OnClickListener clickListener) {
    AppMethodBeat.i(102670);
    binding.setClickListener(clickListener);
    AppMethodBeat.o(102670);
  }

  public void setTitle(CharSequence title) {
    AppMethodBeat.i(102671);
    binding.setTitle(title);
    AppMethodBeat.o(102671);
  }

  @UiThread
  public void setValue(CharSequence value) {
    AppMethodBeat.i(102673);
    binding.setSubtitle(value);
    // executePendingBindings applies the new subtitle now instead of on the next frame, so the
    // text is in place before the posted relayout.
    binding.executePendingBindings();
    // The requestLayout is posted so descriptionView is measured again on a later message, after
    // the new text is set.
    binding.descriptionView.post(new Runnable() {
      @Override
      public void run() {
        AppMethodBeat.i(102668);
        binding.descriptionView.requestLayout();
        AppMethodBeat.o(102668);
      }
    });
    AppMethodBeat.o(102673);
  }
}
