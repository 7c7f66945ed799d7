/*
 * Load-more footer built from an inflated layout that holds a progress indicator and a hint label,
 * and switches between the two by state. State 0 is normal, 1 ready and 2 loading, and setState
 * changes the views only when the state actually changes. The caller sets the pull distance
 * through setBottomMargin, and can collapse or restore the footer with hideFooter and showFooter.
 */
package com.cytavel.android.bos.publicbundle.widget.pullview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.R;

/**
 * 底部加载视图
 */
public class XFooterView extends LinearLayout {

    // 主体视图
    private View footerView;

    // 进度条
    private View progressBar;

    // 提示文本
    private TextView hintText;

    // 向上旋转动画
    private Animation rotateUpAnimation;

    // 向下旋转动画
    private Animation rotateDownAnimation;

    // 过渡时间
    private final int rotateDuration = 180;

    // 当前状态：0 普通，1 就绪，2 加载中
    private int state = 0;

    public XFooterView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context){

        // The layout is inflated without a parent, so its root's own layout params are dropped.
        // Explicit match-parent width and wrap-content height are set before it is added.
        footerView = LayoutInflater.from(context).inflate(R.layout.publicbundle_view_vw_footer, null);

        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        footerView.setLayoutParams(lp);

        super.addView(footerView);

        progressBar = footerView.findViewById(R.id.footer_progressbar);
        hintText = (TextView)footerView.findViewById(R.id.footer_hint_text);

        rotateUpAnimation = new RotateAnimation(0.0f, 180.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateUpAnimation.setDuration(rotateDuration);
        rotateUpAnimation.setFillAfter(true);

        rotateDownAnimation = new RotateAnimation(180.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateDownAnimation.setDuration(rotateDuration);
        rotateDownAnimation.setFillAfter(true);
    }

    /**
     * Reads the margin of the inner footer view, which is what setBottomMargin writes. The cast
     * holds because those params were created as LinearLayout.LayoutParams.
     */
    public int getBottomMargin(){

        LayoutParams lp = (LayoutParams)footerView.getLayoutParams();

        return lp.bottomMargin;
    }

    public void setBottomMargin(int height){

        // Negative heights are ignored rather than clamped, so the margin keeps its last value.
        if (height < 0){
            return;
        }

        LayoutParams lp = (LayoutParams)footerView.getLayoutParams();

        lp.bottomMargin = height;

        footerView.setLayoutParams(lp);
    }

    public void setState(int state){

        if (state == this.state){
            return;
        }

        // Only one of the progress indicator and the hint is visible. INVISIBLE keeps the hidden
        // one's space, so the footer's height does not jump.
        if (state == 2)
        {
            progressBar.setVisibility(VISIBLE);
            hintText.setVisibility(INVISIBLE);
        }
        else
        {
            hintText.setVisibility(VISIBLE);
            progressBar.setVisibility(INVISIBLE);
        }

        switch (state){
            case 0:
                hintText.setText(R.string.footer_hint_load_normal);
                break;
            case 1:
                if (this.state != 1){
                    hintText.setText(R.string.footer_hint_load_ready);
                }
                break;

            // State 2 and unknown values set no text. In state 2 the hint is hidden anyway.
            default:
        }

        this.state = state;
    }

    public void hideFooter(){
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) footerView.getLayoutParams();
        // Height 0 collapses the inner view while the footer itself stays in place. showFooter
        // undoes this with WRAP_CONTENT.
        layoutParams.height = 0;
        footerView.setLayoutParams(layoutParams);
    }

    public void showFooter(){
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) footerView.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        footerView.setLayoutParams(layoutParams);
    }
}
