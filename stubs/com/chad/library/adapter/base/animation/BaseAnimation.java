// Stand-in for BaseRecyclerViewAdapterHelper's BaseAnimation: the animators for an item view
// (implemented by the tree's AlphaInAnimation).
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

public interface BaseAnimation {
    Animator[] createAnimators(View view);
}
