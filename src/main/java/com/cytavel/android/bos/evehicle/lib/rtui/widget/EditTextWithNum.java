/*
 * LinearLayout wrapping a data-bound input field with a live character count. The constructor
 * reads the hint and max length from XML attributes, then initView inflates the binding, hands it
 * the shared textLength counter, hint and limit, caps input with a LengthFilter and adds the
 * inflated root. A text watcher keeps textLength equal to the current text length and forwards
 * each change to the optional InputCallback.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cytavel.evehicle.rtui.ResourceIds;
import com.cytavel.evehicle.rtui.binding.EditTextWithNumberBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 自带输入字符数量统计的输入框
 */

public class EditTextWithNum extends LinearLayout {

  private EditTextWithNumberBinding binding;

  /**
   * Shared with the binding through setInputLimit, so setting it updates the bound count without
   * touching views here.
   */
  private ObservableInt textLength = new ObservableInt(0);

  private String hint = "";

  /**
   * Limit of 100 characters used when the attribute is absent.
   */
  private int maxLength = 100;

  private InputCallback callback;

  public EditTextWithNum(Context context) {
    this(context, null);
    AppMethodBeat.i(102654);
    AppMethodBeat.o(102654);
  }

  public EditTextWithNum(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EditTextWithNum(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    AppMethodBeat.i(102655);

    TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.styleable.editTextWithNum);
    String tempHint = typedArray.getString(ResourceIds.styleable.editTextWithNum_edHint);
    maxLength = typedArray.getInteger(ResourceIds.styleable.editTextWithNum_maxLength, maxLength);
    typedArray.recycle();
    // A missing or empty hint attribute becomes an empty string.
    hint = TextUtils.isEmpty(tempHint) ? "" : tempHint;

    // In the layout editor preview a fixed sample hint replaces the attribute.
    if (isInEditMode()) {
      hint = "测试";
    }

    initView();
    AppMethodBeat.o(102655);
  }

  private void initView() {
    AppMethodBeat.i(102656);
    // Inflated with attachToRoot false, then added below by addView after vertical orientation is
    // set.
    binding = DataBindingUtil.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
        ResourceIds.layout.business_evehicle_edittext_with_number, this, false);
    binding.setInputLimit(textLength);
    binding.setInputHint(hint);
    binding.setInputMaxLength(maxLength);
    binding.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    setOrientation(VERTICAL);
    addView(binding.getRoot());

    binding.input.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        AppMethodBeat.i(102653);
        // Runs after every edit, including clearInput, so the count follows the text.
        textLength.set(editable.length());
        if (callback != null) {
          callback.onInputChanged(editable);
        }
        AppMethodBeat.o(102653);
      }
    });
    AppMethodBeat.o(102656);
  }

  /**
   * Returns this for chaining; may be set at any time, since the watcher reads the field on each
   * change.
   */
  public EditTextWithNum setCallback(InputCallback callback) {
    this.callback = callback;
    return this;
  }

  public void clearInput() {
    AppMethodBeat.i(102660);
    binding.input.getText().clear();
    AppMethodBeat.o(102660);
  }

  public InputCallback getEditTextWithNumCallback() {
    return callback;
  }

  public String getInputText() {
    AppMethodBeat.i(102659);
    String text = binding.input.getText().toString();
    AppMethodBeat.o(102659);
    return text;
  }

  /**
   * Updates the bound limit and replaces the filter array, so any other InputFilter on the field
   * is dropped; the maxLength field keeps its constructor value.
   */
  public void setInputMaxLength(int inputMaxLength) {
    AppMethodBeat.i(102658);
    binding.setInputMaxLength(inputMaxLength);
    binding.input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputMaxLength)});
    AppMethodBeat.o(102658);
  }

  public void setInputTextHint(String hint) {
    AppMethodBeat.i(102657);
    binding.setInputHint(hint);
    AppMethodBeat.o(102657);
  }

  public interface InputCallback {
    void onInputChanged(Editable editable);
  }
}
