/*
 * Pull-to-refresh header: a container whose height the caller grows as the user pulls, showing an
 * arrow and a hint, and in the refreshing state a progress bar and the current time.
 * setVisibleHeight and getVisibleHeight work on the container's layout height, not its measured
 * size. setState moves between 0 normal, 1 ready and 2 refreshing. It turns the arrow up on
 * entering ready and back down when going from ready to normal.
 */
package com.cytavel.android.bos.publicbundle.widget.pullview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;

/**
 * 头部下拉刷新视图
 */
public class XHeaderView extends LinearLayout {

    // 主体视图
    private LinearLayout container;

    // 箭头图标
    private ImageView arrowImage;

    // 进度条
    private ProgressBar progressBar;

    // 提示文本
    private TextView hintText;

    // 上次更新时间
    private TextView timeText;

    // 向上旋转动画
    private Animation rotateUpAnimation;

    // 向下旋转动画
    private Animation rotateDownAnimation;

    // 过渡时间
    private final int rotateDuration = 180;

    // 当前状态：0 普通，1 就绪，2 刷新中
    private int state = 0;

    // 是否在刷新中
    private boolean isRefreshing;

    public XHeaderView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context){

        // 加载主体视图并添加，初始高度为0
        LinearLayout.LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        container = (LinearLayout)LayoutInflater.from(context).inflate(R.layout.publicbundle_view_vw_header, null);
        // Added with height 0, so the header shows nothing until setVisibleHeight grows it. Its
        // children can then be found through this view's findViewById.
        addView(container, lp);
        // Places the container at the bottom edge of this view.
        setGravity(Gravity.BOTTOM);

        // 箭头View
        arrowImage = (ImageView)findViewById(R.id.header_arrow);

        // 提示文本
        hintText = (TextView)findViewById(R.id.header_hint_text);

        // 上次刷新时间
        timeText = (TextView)findViewById(R.id.header_hint_time);

        // 进度条
        progressBar = (ProgressBar)findViewById(R.id.header_progressbar);

        // 设置动画
        rotateUpAnimation = new RotateAnimation(0.0f, -180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Both rotations turn about the arrow's center and are exact reverses of each other (0 to
        // -180 and back). fillAfter keeps the arrow in its end pose between the two animations.
        rotateUpAnimation.setDuration(rotateDuration);
        rotateUpAnimation.setFillAfter(true);

        rotateDownAnimation = new RotateAnimation(-180.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnimation.setDuration(rotateDuration);
        rotateDownAnimation.setFillAfter(true);
    }

    public int getVisibleHeight(){

        ViewGroup.LayoutParams lp = container.getLayoutParams();

        // Returns the layout height last set, which is 0 at first, and works even before layout
        // has run.
        return lp.height;
    }

    /**
     * 设置状态
     */
    public void setState(int state){

        // A repeated state is skipped only while isRefreshing is true. Otherwise the same state is
        // applied again, visibility included.
        if (state == this.state && isRefreshing){
            isRefreshing = true;

            return;
        }

        // 显示进度
        if (state == 2){
            // The held rotation is cleared before the arrow is hidden, so the arrow does not come
            // back flipped when it is shown again.
            arrowImage.clearAnimation();
            arrowImage.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.VISIBLE);
        } else {
            arrowImage.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            timeText.setVisibility(View.GONE);
        }

        switch (state){
            case 0:
                // Only leaving ready turns the arrow back down. Leaving refreshing just clears any
                // held rotation.
                if (this.state == 1){
                    arrowImage.startAnimation(rotateDownAnimation);
                }

                if (this.state == 2){
                    arrowImage.clearAnimation();
                }

                hintText.setText(R.string.header_hint_refresh_normal);
                break;
            case 1:
                // The up rotation starts only on entering ready, so repeated calls while already
                // in ready do not restart it.
                if (this.state != 1){
                    arrowImage.clearAnimation();
                    arrowImage.startAnimation(rotateUpAnimation);
                    hintText.setText(R.string.header_hint_refresh_ready);
                }
                break;

            case 2:
                hintText.setText(R.string.header_hint_refresh_loading);
                // Stamps the current time, formatted with the pattern from resources, each time
                // refreshing is applied.
                timeText.setText(DateTimeUtils.formatDate(DateTimeUtils.now(),
                        getResources().getString(R.string.header_hint_refresh_time_pattern)));
                break;

            default:
        }

        this.state = state;
    }

    public void setVisibleHeight(int height){

        // Negative heights clamp to 0, so a height below zero collapses the header fully.
        if (height < 0){
            height = 0;
        }

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)container.getLayoutParams();

        lp.height = height;

        container.setLayoutParams(lp);
    }
}
