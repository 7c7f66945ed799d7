/*
 * Row of display boxes for typing a fixed-length code, backed by one tiny hidden EditText that
 * actually receives the keystrokes. createInputViews builds the boxes and caps the EditText's
 * length at their count. Each text change, and the editor action checked in initView, runs
 * onInputTextChanged. That method copies one character into each box and enables the box after the
 * last character. It then either reports progress or, once every box is filled, reports completion
 * and hides the keyboard. Touching the group or calling setInputCount sends focus back to the
 * hidden EditText.
 */
package com.cytavel.android.bos.evehicle.lib.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.evehicle.lib.common.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BicycleInputGroup
  extends LinearLayout
{
  private EditText inputEditText;
  private InputListener inputListener;
  private List<TextView> inputViews = new ArrayList<>();

  public BicycleInputGroup(Context context)
  {
    super(context);
    AppMethodBeat.i(101165);
    initView(context, null);
    AppMethodBeat.o(101165);
  }

  public BicycleInputGroup(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    AppMethodBeat.i(101166);
    initView(context, attrs);
    AppMethodBeat.o(101166);
  }

  private void createInputViews(int count)
  {
    AppMethodBeat.i(101170);
    Iterator iterator = inputViews.iterator();
    while (iterator.hasNext())
    {
      TextView inputView = (TextView)iterator.next();
      // Old boxes are detached before the list is cleared, so rebuilding with a new count leaves
      // no stale boxes on screen.
      if (inputView.getParent() != null) {
        ((ViewGroup)inputView.getParent()).removeView(inputView);
      }
    }
    // The length filter keeps typed text from exceeding the number of boxes; a count of 0 gives no
    // boxes and a zero-length limit.
    inputEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(count) });
    inputViews.clear();
    int i = 0;
    while (i < count)
    {
      TextView inputView = createInputBox(i);
      addView(inputView);
      inputViews.add(inputView);
      inputView.setImeOptions(5);
      if (i == count - 1) {
        inputView.setImeOptions(6);
      }
      i += 1;
    }
    AppMethodBeat.o(101170);
  }

  private TextView createInputBox(int index)
  {
    AppMethodBeat.i(101172);
    TextView inputBox = new TextView(getContext());
    // Boxes only display text; onInputTextChanged and requestInputFocus enable the single box for
    // the next position.
    inputBox.setEnabled(false);
    inputBox.setLines(1);
    inputBox.setTextColor(getResources().getColor(AppResources.color.color_W));
    inputBox.setBackgroundResource(AppResources.drawable.business_evehicle_selector_bg_input_code);
    inputBox.setInputType(4098);
    inputBox.setTag(Integer.valueOf(index));
    inputBox.setGravity(Gravity.CENTER);
    inputBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(AppResources.dimen.evehicle_input_code_widget_input_box_text_size));
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelOffset(AppResources.dimen.evehicle_input_code_widget_input_box_width), getResources().getDimensionPixelOffset(AppResources.dimen.evehicle_input_code_widget_input_box_height));
    // Every box but the first gets a left margin, spacing the boxes without a leading gap.
    if (index > 0) {
      layoutParams.setMargins(getResources().getDimensionPixelOffset(AppResources.dimen.padding_7), 0, 0, 0);
    }
    inputBox.setLayoutParams(layoutParams);
    AppMethodBeat.o(101172);
    return inputBox;
  }

  private void initView(Context context, AttributeSet attrs)
  {
    AppMethodBeat.i(101167);
    setOrientation(0);
    // a 1x1 hidden EditText receives the actual input, the boxes only display it
    inputEditText = new EditText(getContext());
    inputEditText.setInputType(4098);
    inputEditText.setLayoutParams(new LinearLayout.LayoutParams(1, 1));
    inputEditText.setLines(1);
    addView(inputEditText);
    if (attrs != null)
    {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.styleable.BicycleInputGroup);
      if (typedArray != null)
      {
        // Without attributes, no boxes exist until setInputCount is called; the attribute defaults
        // to 0.
        createInputViews(typedArray.getInteger(AppResources.styleable.BicycleInputGroup_input_count, 0));
        typedArray.recycle();
      }
    }
    inputEditText.addTextChangedListener(new TextWatcher()
    {
      @Override
      public void afterTextChanged(Editable editable)
      {
        AppMethodBeat.i(101163);
        onInputTextChanged();
        AppMethodBeat.o(101163);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {}
    });
    inputEditText.setOnEditorActionListener(new TextView.OnEditorActionListener()
    {
      @Override
      public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
      {
        AppMethodBeat.i(101164);
        if (actionId == 6) {
          onInputTextChanged();
        }
        AppMethodBeat.o(101164);
        return false;
      }
    });
    // Runs before any box has text, so when boxes exist it enables the first one; false takes the
    // toggleSoftInput path.
    requestInputFocus(false);
    AppMethodBeat.o(101167);
  }

  private void notifyInputComplete()
  {
    AppMethodBeat.i(101174);
    if (inputListener != null) {
      inputListener.onInputCompleted(getGroupText());
    }
    ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
    AppMethodBeat.o(101174);
  }

  private void onInputTextChanged()
  {
    AppMethodBeat.i(101168);
    Iterator iterator = inputViews.iterator();
    while (iterator.hasNext())
    {
      TextView inputView = (TextView)iterator.next();
      inputView.setEnabled(false);
      inputView.setText("");
    }
    char[] chars = inputEditText.getText().toString().toCharArray();
    int length = chars.length;
    int i = 0;
    int lastIndex = -1;
    while (i < length)
    {
      // The size check skips characters beyond the box count, which can happen when setInputCount
      // shrinks the boxes after longer text was typed, since a length filter only limits later
      // edits.
      if (i < inputViews.size()) {
        ((TextView)inputViews.get(i)).setText(String.valueOf(chars[i]));
      }
      lastIndex = i;
      i += 1;
    }
    // With 4 boxes and text "ab", lastIndex is 1 and 2 < 4, so the listener hears of a change and
    // box 2 is enabled; with "abcd", 4 >= 4 and completion is reported. With zero boxes, even
    // empty text reports completion with an empty string.
    if (lastIndex + 1 >= inputViews.size())
    {
      notifyInputComplete();
      // The trace exit must precede this early return so that every i call stays paired with an o
      // call.
      AppMethodBeat.o(101168);
      return;
    }
    if (inputListener != null) {
      inputListener.onInputChanged();
    }
    ((TextView)inputViews.get(lastIndex + 1)).setEnabled(true);
    AppMethodBeat.o(101168);
  }

  public String getGroupText()
  {
    AppMethodBeat.i(101175);
    String text = inputEditText.getText().toString();
    AppMethodBeat.o(101175);
    return text;
  }

  public void requestInputFocus(boolean showSoftInput)
  {
    AppMethodBeat.i(101169);
    Iterator iterator = inputViews.iterator();
    TextView target;
    // first box that is still empty
    do
    {
      if (!iterator.hasNext()) {
        target = null;
        break;
      }
      target = (TextView)iterator.next();
    } while (!TextUtils.isEmpty(target.getText().toString()));
    // When every box is filled, focus falls back to the last box; with no boxes, target stays null
    // and no focus or keyboard call is made.
    if (target == null && !inputViews.isEmpty()) {
      target = (TextView)inputViews.get(inputViews.size() - 1);
    }
    if (target != null)
    {
      target.setEnabled(true);
      // Focus always goes to the hidden EditText; the box is only enabled as the visible marker.
      inputEditText.requestFocus();
      inputEditText.setFocusableInTouchMode(true);
      InputMethodManager inputMethodManager = (InputMethodManager)target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (showSoftInput) {
        inputMethodManager.showSoftInput(inputEditText, 0);
      } else {
        inputMethodManager.toggleSoftInput(0, 2);
      }
    }
    if (inputListener != null) {
      inputListener.onInputChanged();
    }
    AppMethodBeat.o(101169);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event)
  {
    AppMethodBeat.i(101173);
    boolean handled = false;
    // An action of 0 refocuses the input and returns false; every other action goes to the default
    // LinearLayout handling.
    if (event.getAction() == 0) {
      requestInputFocus(false);
    } else {
      handled = super.onTouchEvent(event);
    }
    AppMethodBeat.o(101173);
    return handled;
  }

  public void setInputCount(int count)
  {
    AppMethodBeat.i(101171);
    // Order matters: boxes must exist before onInputTextChanged fills them from any text already
    // typed, and only then can requestInputFocus find the first empty box.
    createInputViews(count);
    onInputTextChanged();
    requestInputFocus(true);
    AppMethodBeat.o(101171);
  }

  public void setInputListener(InputListener listener)
  {
    inputListener = listener;
  }

  public static abstract interface InputListener
  {
    public abstract void onInputChanged();

    public abstract void onInputCompleted(String text);
  }
}
