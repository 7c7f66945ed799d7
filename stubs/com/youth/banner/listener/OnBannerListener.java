// Stand-in for youth's banner OnBannerListener: told which image of a Banner was tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
