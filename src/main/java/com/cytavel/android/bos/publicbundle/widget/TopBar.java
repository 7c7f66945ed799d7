/*
 * Builds a title bar by inflating a fixed layout into this RelativeLayout and then looking up its
 * child views once in init, so that every setter can work on the cached references. XML attributes
 * are applied through the same public setters a caller would use, so XML and code follow one set
 * of rules, with -1 marking an absent resource ID. Taps on the left image, the right text, the
 * right image and the title area all arrive at the single onClick, which routes them by view ID to
 * whichever of four optional listeners is set. Backgrounds are sent to the inner main_rlt view
 * rather than to this view.
 */
package com.cytavel.android.bos.publicbundle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;

/**
 * 这个控件和topsearchbar有不少重复代码
 */
public class TopBar extends RelativeLayout implements View.OnClickListener {

  private TextView titleTv;
  private TextView rightActionTv;
  private ImageView rightImg;
  private ImageView titleImg;
  private ImageView leftImg;
  private RelativeLayout mainRlt;

  /**
   * Each slot holds one listener. A new setter call replaces the old one, and null turns that tap
   * into a no-op because onClick checks for null.
   */
  private OnLeftClickListener leftClickListener;
  private OnRightActionClickListener rightActionListener;
  private OnRightImgClickListener rightImgListener;
  private OnTitleClickListener titleClickListener;

  private LinearLayout llTitle;

  public TopBar(Context context) {
    super(context);
    init(context, null);
  }

  public TopBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  private void init(final Context context, AttributeSet attrs) {

    // Inflating with this as the root adds the layout's views as children here. Every findViewById
    // below depends on that and would return null if it ran first.
    LayoutInflater.from(context).inflate(R.layout.publicbundle_view_top_bar, this);

    llTitle = (LinearLayout) findViewById(R.id.ll_title);
    // The click listener goes on the ll_title container, not on titleTv, so onClick matches
    // R.id.ll_title for title taps.
    llTitle.setOnClickListener(this);

    titleTv = (TextView) findViewById(R.id.title);

    titleImg = (ImageView) findViewById(R.id.title_img);

    rightActionTv = (TextView) findViewById(R.id.right_action);
    rightActionTv.setOnClickListener(this);

    rightImg = (ImageView) findViewById(R.id.right_img);
    rightImg.setOnClickListener(this);

    leftImg = (ImageView) findViewById(R.id.left_img);
    leftImg.setOnClickListener(this);

    mainRlt = (RelativeLayout) findViewById(R.id.main_rlt);

    // The one-argument constructor passes null attrs, so in that case no attribute is applied and
    // the views keep the state the layout gives them.
    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopBar);
      if (typedArray != null) {
        // setTitle runs before setTitleImage so that an image attribute wins. setTitle shows the
        // text and hides the image, and then a titleImage ID other than -1 hides the text again.
        // Without a title attribute the string is null and the text view shows empty text.
        setTitle(typedArray.getString(R.styleable.TopBar_topBarTitle));
        setTitleImage(typedArray.getResourceId(R.styleable.TopBar_titleImage, -1));
        setRightAction(typedArray.getString(R.styleable.TopBar_rightAction));
        setRightImage(typedArray.getResourceId(R.styleable.TopBar_rightImage, -1));
        setLeftImage(typedArray.getResourceId(R.styleable.TopBar_leftImage, -1));
        // -1 as the default means the attribute was not given. Only a real ID replaces the
        // background, and it goes to main_rlt through the override below.
        int bgResId = typedArray.getResourceId(R.styleable.TopBar_topBarBackground, -1);
        if (bgResId != -1) {
          setBackgroundResource(bgResId);
        }
        setTitleColor(typedArray.getResourceId(R.styleable.TopBar_topBarTitleColor, -1));
        setRightActionColor(typedArray.getResourceId(R.styleable.TopBar_rightActionColor, -1));
        // When these attributes are missing, the bottom divider defaults to shown and the title
        // defaults to not selectable.
        setBottomSplit(typedArray.getBoolean(R.styleable.TopBar_bottomSplit, true));
        setTitleCanCopy(typedArray.getBoolean(R.styleable.TopBar_canCopy, false));

        // Recycling hands the TypedArray back for reuse, so it must come after the last read.
        typedArray.recycle();
      }

    }

  }

  /**
   * Exposes the title view itself so callers can change properties that have no setter here.
   */
  public TextView getTitleTv() {
    return titleTv;
  }

  @Override
  @Instrumented
  public void onClick(View v) {
    // Every tap on a registered view is passed to ClickTracker before it is routed, even when no
    // listener is set for it.
    ClickTracker.trackClick(v);
    // Routing is by view ID, so these IDs must match the views registered in init. A tap with an
    // unmatched ID does nothing.
    int id = v.getId();
    if (id == R.id.left_img) {
      if (leftClickListener != null) {
        leftClickListener.onAction();
      }
    } else if (id == R.id.right_action) {
      if (rightActionListener != null) {
        rightActionListener.onAction();
      }
    } else if (id == R.id.ll_title) {
      if (titleClickListener != null) {
        titleClickListener.onTitleClick();
      }
    } else if (id == R.id.right_img) {
      if (rightImgListener != null) {
        rightImgListener.onAction();
      }
    }
  }

  /**
   * Overridden so that color and resource backgrounds land on the inner main_rlt view. This outer
   * layout's own background is left unchanged.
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
    // Looked up on each call rather than cached, so the layout must contain bottom_split.
    findViewById(R.id.bottom_split).setVisibility(visible ? VISIBLE : GONE);
  }

  /**
   * -1 hides the view and leaves its previous drawable in place. Any other ID sets that drawable
   * and shows the view.
   */
  public void setLeftImage(@DrawableRes int id) {
    if (id != -1) {
      leftImg.setImageResource(id);
    }
    leftImg.setVisibility(id != -1 ? VISIBLE : GONE);
  }

  public void setOnLeftClickListener(OnLeftClickListener leftClickListener) {
    this.leftClickListener = leftClickListener;
  }

  public void setOnRightActionClickListener(OnRightActionClickListener rightActionListener) {
    this.rightActionListener = rightActionListener;
  }

  public void setOnRightImgActionClickListener(OnRightImgClickListener rightImgListener) {
    this.rightImgListener = rightImgListener;
  }

  public void setOnTitleClickListener(OnTitleClickListener titleClickListener) {
    this.titleClickListener = titleClickListener;
  }

  /**
   * Resolves the string resource and defers to the String overload, so an empty string resource
   * also hides the action.
   */
  public void setRightAction(@StringRes int id) {
    setRightAction(getContext().getString(id));
  }

  /**
   * Null or empty text hides the action instead of showing a blank tappable area. The old text
   * stays in the view while it is hidden.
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
   * colorId is a color resource ID, not a color value, and -1 leaves the current color as it is.
   */
  public void setRightActionColor(int colorId) {
    if (colorId != -1) {
      rightActionTv.setTextColor(getResources().getColor(colorId));
    }
  }

  public void setRightImage(@DrawableRes int id) {
    if (id != -1) {
      rightImg.setImageResource(id);
    }
    rightImg.setVisibility(id != -1 ? VISIBLE : GONE);
  }

  public void setTitle(int id) {
    setTitle(getContext().getString(id));
  }

  /**
   * Setting text always switches the title to text mode and hides any title image set earlier.
   */
  public void setTitle(String title) {
    titleTv.setText(title);
    titleImg.setVisibility(GONE);
    titleTv.setVisibility(VISIBLE);
  }

  public void setTitleCanCopy(boolean isCanCopy) {
    titleTv.setTextIsSelectable(isCanCopy);
  }

  public void setTitleColor(int colorId) {
    if (colorId != -1) {
      titleTv.setTextColor(getResources().getColor(colorId));
    }
  }

  /**
   * Only a real ID switches the title to image mode. -1 changes nothing, so this method never
   * switches back to text; setTitle does that.
   */
  public void setTitleImage(int id) {
    if (id != -1) {
      titleImg.setImageResource(id);
      titleImg.setVisibility(VISIBLE);
      titleTv.setVisibility(GONE);
    }
  }

  /**
   * Size is in raw pixels, not sp. For example, setTitleSize(48f) gives 48 px at every screen
   * density, so a value in sp or dp must be converted first.
   */
  public void setTitleSize(float size) {
    titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
  }

  /**
   * The callbacks take no arguments. Which listener is called tells which view was tapped.
   */
  public interface OnLeftClickListener {

    void onAction();
  }

  public interface OnTitleClickListener {

    void onTitleClick();
  }

  public interface OnRightActionClickListener {

    void onAction();
  }

  public interface OnRightImgClickListener {

    void onAction();
  }

}
