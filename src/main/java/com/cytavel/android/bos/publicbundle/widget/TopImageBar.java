/*
 * Builds an image-oriented title bar with a title that is either text or an image, a left image
 * and two right images, inflated from a fixed layout into this RelativeLayout. init inflates the
 * layout first, then initViews caches the children and registers this view as their click
 * listener. Only after that are XML attributes applied, through the public setters that depend on
 * those cached fields. All taps go through one onClick, which routes them by view ID to one of
 * four optional listeners. Resource IDs use -1 for "not given", and backgrounds are applied to the
 * inner main_rlt view.
 */
package com.cytavel.android.bos.publicbundle.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;

public class TopImageBar extends RelativeLayout implements View.OnClickListener {

  private TextView titleTv;
  private ImageView rightFirstImg;
  private ImageView leftImg;
  private ImageView titleImg;
  private ImageView rightSecondImg;

  private RelativeLayout mainRlt;

  private OnBackClickListener backClickListener;
  private OnRightFirstImgClickListener rightFirstImgListener;
  private OnImageBarTitleClickListener titleClickListener;
  private OnRightSecondImgClickListener rightSecondImgListener;

  public TopImageBar(Context context) {
    super(context);
    init(context, null);
  }

  public TopImageBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  /**
   * Must run after the inflate in init, because every lookup here searches the inflated children.
   * The generic findViewById infers each field's type.
   */
  private void initViews() {
    titleTv = findViewById(R.id.title);
    // The title listener is set on the text view itself; titleImg gets no listener here.
    titleTv.setOnClickListener(this);

    titleImg = findViewById(R.id.title_img);

    rightFirstImg = findViewById(R.id.right_first_img);
    rightFirstImg.setOnClickListener(this);

    rightSecondImg = findViewById(R.id.right_second_img);
    rightSecondImg.setOnClickListener(this);

    leftImg = findViewById(R.id.left_img);
    leftImg.setOnClickListener(this);

    mainRlt = findViewById(R.id.main_rlt);
  }

  private void init(final Context context, AttributeSet attrs) {

    LayoutInflater.from(context).inflate(R.layout.publicbundle_view_top_image_bar, this);
    initViews();
    // A null attrs from the one-argument constructor skips every attribute, so the views keep
    // their layout defaults.
    if (attrs != null) {
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TopImageBar);
      if (typedArray != null) {
        // The text is set before the image so that a titleImg attribute other than -1 hides the
        // text and shows the image.
        setTitle(typedArray.getString(R.styleable.TopImageBar_topImageBarTitle));
        setTitleImage(typedArray.getResourceId(R.styleable.TopImageBar_titleImg, -1));
        setRightFirstImage(typedArray.getResourceId(R.styleable.TopImageBar_rightFirstImage, -1));
        setRightSecondImage(typedArray.getResourceId(R.styleable.TopImageBar_rightSecondImage, -1));
        setLeftImage(typedArray.getResourceId(R.styleable.TopImageBar_leftImg, -1));
        // A background is applied only when one is given, and it lands on main_rlt through the
        // override.
        int bgResId = typedArray.getResourceId(R.styleable.TopImageBar_topImgBarBackground, -1);
        if (bgResId != -1) {
          setBackgroundResource(bgResId);
        }
        setTitleColor(typedArray.getResourceId(R.styleable.TopImageBar_titleColor, -1));
        // The bottom divider stays visible unless btmSplit is false.
        setBottomSplit(typedArray.getBoolean(R.styleable.TopImageBar_btmSplit, true));

        // Recycled only after the last read.
        typedArray.recycle();
      }
    }

  }

  @Override
  @Instrumented
  public void onClick(View v) {
    // Each tap is passed to ClickTracker before routing, whether or not a listener is set.
    ClickTracker.trackClick(v);
    int id = v.getId();
    if (id == R.id.left_img) {
      if (backClickListener != null) {
        backClickListener.onAction();
      }
    } else if (id == R.id.right_first_img) {
      if (rightFirstImgListener != null) {
        rightFirstImgListener.onAction();
      }
    } else if (id == R.id.title) {
      if (titleClickListener != null) {
        titleClickListener.onTitleClick();
      }
    } else if (id == R.id.right_second_img) {
      if (rightSecondImgListener != null) {
        rightSecondImgListener.onAction();
      }
    }
  }

  /**
   * Backgrounds go to the inner main_rlt view, leaving this outer layout's own background
   * untouched.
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
    findViewById(R.id.bottom_split).setVisibility(visible ? VISIBLE : GONE);
  }

  /**
   * -1 hides the view and keeps its old drawable. Any other ID sets the drawable and shows the
   * view.
   */
  public void setLeftImage(@DrawableRes int id) {
    if (id != -1) {
      leftImg.setImageResource(id);
    }
    leftImg.setVisibility(id != -1 ? VISIBLE : GONE);
  }

  public void setOnBackClickListener(OnBackClickListener backClickListener) {
    this.backClickListener = backClickListener;
  }

  public void setOnRightFirstImgClickListener(OnRightFirstImgClickListener rightFirstImgListener) {
    this.rightFirstImgListener = rightFirstImgListener;
  }

  public void setOnTitleClickListener(OnImageBarTitleClickListener titleClickListener) {
    this.titleClickListener = titleClickListener;
  }

  /**
   * Uses the same -1 rule as the left image. The second right image below follows it too.
   */
  public void setRightFirstImage(@DrawableRes int id) {
    if (id != -1) {
      rightFirstImg.setImageResource(id);
    }
    rightFirstImg.setVisibility(id != -1 ? VISIBLE : GONE);
  }

  /**
   * Changes visibility only and leaves the drawable alone. For example, View.GONE hides the icon
   * and View.VISIBLE shows again the one set before, bypassing the -1 rule of setRightFirstImage.
   */
  public void setRightFirstImageVisibility(int visibility) {
    rightFirstImg.setVisibility(visibility);
  }

  public void setRightSecondImage(@DrawableRes int id) {
    if (id != -1) {
      rightSecondImg.setImageResource(id);
    }
    rightSecondImg.setVisibility(id != -1 ? VISIBLE : GONE);
  }

  public void setRightSecondImgActionClickListener(
      OnRightSecondImgClickListener rightSecondImgListener) {
    this.rightSecondImgListener = rightSecondImgListener;
  }

  /**
   * id is a string resource ID, resolved through the context.
   */
  public void setTitle(int id) {
    setTitle(getContext().getString(id));
  }

  /**
   * Setting text always switches the title back to text mode and hides the title image.
   */
  public void setTitle(String title) {
    titleTv.setText(title);
    titleImg.setVisibility(GONE);
    titleTv.setVisibility(VISIBLE);
  }

  public void setTitleColor(int colorId) {
    if (colorId != -1) {
      titleTv.setTextColor(getResources().getColor(colorId));
    }
  }

  /**
   * -1 does nothing here, so the title stays in whatever mode it was in.
   */
  public void setTitleImage(int id) {
    if (id != -1) {
      titleImg.setImageResource(id);
      titleImg.setVisibility(VISIBLE);
      titleTv.setVisibility(GONE);
    }
  }

  /**
   * None of the callbacks take arguments. Which interface is called tells which view was tapped.
   */
  public interface OnBackClickListener {

    void onAction();
  }

  public interface OnImageBarTitleClickListener {

    void onTitleClick();
  }

  public interface OnRightFirstImgClickListener {

    void onAction();
  }

  public interface OnRightSecondImgClickListener {

    void onAction();
  }

}
