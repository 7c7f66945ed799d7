/*
 * Builds a search bar with an edit field, a left image, a right text action and a right image,
 * inflated from a fixed layout into this RelativeLayout. init inflates the layout, initViews
 * caches the children and wires up their listeners, and then XML attributes are applied through
 * the public setters. Taps on the three side views go through one onClick that routes them by view
 * ID. Pressing search or Enter in the edit field hands the current text to the search listener.
 * The shared attributes are read from the TopBar attribute set, so this view takes the same
 * attribute names as TopBar plus its own search hint.
 */
package com.cytavel.android.bos.publicbundle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;

public class TopSearchBar extends RelativeLayout implements View.OnClickListener {

  private TextView rightActionTv;
  private ImageView rightImg;
  private ImageView leftImg;
  private RelativeLayout mainRlt;
  private EditText searchEdt;
  private OnSearchBarRightImgClickListener rightImgListener;
  private OnSearchBarRightActionClickListener rightActionListener;
  private OnSearchBarLeftActionClickListener leftActionListener;
  private OnSearchListener searchListener;

  public TopSearchBar(Context context) {
    super(context);
    init(context, null);
  }

  public TopSearchBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  /**
   * Must run after the inflate in init, because each lookup searches the inflated children.
   */
  private void initViews() {
    rightActionTv = findViewById(R.id.right_action);
    rightActionTv.setOnClickListener(this);

    rightImg = findViewById(R.id.right_img);
    rightImg.setOnClickListener(this);

    leftImg = findViewById(R.id.left_img);
    leftImg.setOnClickListener(this);

    mainRlt = findViewById(R.id.main_rlt);

    searchEdt = findViewById(R.id.search_edt);
    // The editor listener reads the searchListener field when an action arrives, so a listener set
    // after init is still used.
    searchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_ACTION_SEARCH comes from a keyboard's search key, and IME_NULL is reported for
        // Enter. Both call onSearch with the current text, which may be empty.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
          if (searchListener != null) {
            searchListener.onSearch(searchEdt.getText().toString());
          }
          // Returns true and consumes the action even when no listener is set, so the default
          // editor handling does not run. Other actions return false and keep that handling.
          return true;
        }
        return false;
      }
    });
  }

  private void init(final Context context, AttributeSet attrs) {

    LayoutInflater.from(context).inflate(R.layout.publicbundle_view_top_search_bar, this);
    initViews();
    if (attrs != null) {
      // Reads the TopBar styleable, so attributes such as rightAction and leftImage are declared
      // under TopBar's names. The title attributes of that set are not read here.
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopBar);
      if (typedArray != null) {
        setRightAction(typedArray.getString(R.styleable.TopBar_rightAction));
        setRightImage(typedArray.getResourceId(R.styleable.TopBar_rightImage, -1));
        setLeftImage(typedArray.getResourceId(R.styleable.TopBar_leftImage, -1));
        int bgResId = typedArray.getResourceId(R.styleable.TopBar_topBarBackground, -1);
        if (bgResId != -1) {
          setBackgroundResource(bgResId);
        }
        setRightActionColor(typedArray.getResourceId(R.styleable.TopBar_rightActionColor, -1));
        setBottomSplit(typedArray.getBoolean(R.styleable.TopBar_bottomSplit, true));

        // The first array is recycled before the variable is reused for the second attribute set.
        typedArray.recycle();
      }

      // A second pass over the same attrs picks up the attribute that only this bar defines.
      typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopSearchBar);
      if (typedArray != null) {
        // A missing searchHint gives null, which leaves the field with no hint.
        setSearchHint(typedArray.getString(R.styleable.TopSearchBar_searchHint));

        typedArray.recycle();
      }
    }

  }

  @Override
  @Instrumented
  public void onClick(View v) {
    // Each tap is passed to ClickTracker before routing, whether or not a listener is set.
    ClickTracker.trackClick(v);
    // There is no branch for the edit field, which reports through its editor listener instead.
    // Unmatched IDs do nothing.
    int id = v.getId();
    if (id == R.id.left_img) {
      if (leftActionListener != null) {
        leftActionListener.onAction();
      }
    } else if (id == R.id.right_action) {
      if (rightActionListener != null) {
        rightActionListener.onAction();
      }
    } else if (id == R.id.right_img) {
      if (rightImgListener != null) {
        rightImgListener.onAction();
      }
    }
  }

  /**
   * Backgrounds go to the inner main_rlt view, not to this outer layout.
   */
  @Override
  public void setBackgroundColor(int color) {
    mainRlt.setBackgroundColor(color);
  }

  @Override
  public void setBackgroundResource(int resid) {
    mainRlt.setBackgroundResource(resid);
  }

  public void setBottomSplit(boolean visible) {
    // Looked up on each call, so the layout must contain bottom_split.
    findViewById(R.id.bottom_split).setVisibility(visible ? VISIBLE : GONE);
  }

  /**
   * -1 hides the view and leaves its old drawable in place.
   */
  public void setLeftImage(@DrawableRes int id) {
    if (id != -1) {
      leftImg.setImageResource(id);
    }
    leftImg.setVisibility(id != -1 ? VISIBLE : GONE);
  }

  public void setOnLeftActionClickListener(
      OnSearchBarLeftActionClickListener leftActionListener) {
    this.leftActionListener = leftActionListener;
  }

  public void setOnRightActionClickListener(
      OnSearchBarRightActionClickListener rightActionListener) {
    this.rightActionListener = rightActionListener;
  }

  public void setOnRightImgActionClickListener(OnSearchBarRightImgClickListener rightImgListener) {
    this.rightImgListener = rightImgListener;
  }

  public void setOnSearchActionListener(OnSearchListener searchListener) {
    this.searchListener = searchListener;
  }

  /**
   * Resolves the string resource and defers to the String overload, so an empty string hides the
   * action.
   */
  public void setRightAction(@StringRes int id) {
    setRightAction(getContext().getString(id));
  }

  /**
   * Null or empty text hides the action. The previous text stays in the view while it is hidden.
   */
  public void setRightAction(String rightString) {
    if (TextUtils.isEmpty(rightString)) {
      rightActionTv.setVisibility(GONE);
    } else {
      rightActionTv.setVisibility(VISIBLE);
      rightActionTv.setText(rightString);
    }
  }

  /**
   * Takes a color resource ID, not a color value, and -1 keeps the current color.
   */
  public void setRightActionColor(int colorId) {
    if (colorId != -1) {
      rightActionTv.setTextColor(getResources().getColor(colorId));
    }
  }

  /**
   * Bypasses the empty-text check. Making the action VISIBLE after an empty setRightAction shows
   * the text view with whatever text it last held.
   */
  public void setRightActionVisibility(int visibility) {
    rightActionTv.setVisibility(visibility);
  }

  /**
   * Follows the same -1 rule as setLeftImage.
   */
  public void setRightImage(@DrawableRes int id) {
    if (id != -1) {
      rightImg.setImageResource(id);
    }
    rightImg.setVisibility(id != -1 ? VISIBLE : GONE);
  }

  public void setSearchHint(String hint) {
    searchEdt.setHint(hint);
  }

  public interface OnSearchBarLeftActionClickListener {

    void onAction();
  }

  public interface OnSearchBarRightActionClickListener {

    void onAction();
  }

  public interface OnSearchBarRightImgClickListener {

    void onAction();
  }

  /**
   * Receives the edit field's content as a String taken at the moment of the search action.
   */
  public interface OnSearchListener {

    void onSearch(String content);
  }

}
