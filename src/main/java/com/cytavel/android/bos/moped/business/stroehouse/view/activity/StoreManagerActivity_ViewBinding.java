/*
 * Binds StoreManagerActivity's views, click handling and tab titles, the way Butter Knife does for
 * @BindView, @OnClick and @BindArray. The constructor looks up each view by id under the given
 * root, casts it and writes it into the activity's fields. It attaches a debouncing listener that
 * forwards to doClickFunction on the title, back icon and actions link, and it loads the tab title
 * array. unbind reverses this once: it clears the activity's view fields and removes the three
 * listeners, and a second call throws.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.business.stroehouse.widget.CommonTabLayout;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StoreManagerActivity_ViewBinding implements Unbinder {
  private StoreManagerActivity target;

  /**
   * Kept so unbind can remove their click listeners after the activity's fields are cleared.
   */
  private View storeActionsView;
  private View leftImgView;
  private View storeTitleView;

  /**
   * Uses the activity window's decor view as the root for all lookups.
   */
  @UiThread public StoreManagerActivity_ViewBinding(StoreManagerActivity target) {
    this(target, target.getWindow().getDecorView());
    AppMethodBeat.i(47246);
    AppMethodBeat.o(47246);
  }

  @UiThread public StoreManagerActivity_ViewBinding(final StoreManagerActivity target, View source) {
    AppMethodBeat.i(47247);
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has another type, instead of
    // leaving the field null.
    target.mainTab = Utils.findRequiredViewAsType(source, R.id.main_tab, "field 'mainTab'", CommonTabLayout.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layoutHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_store_actions, "field 'tvStoreActions' and method 'doClickFunction'");
    target.tvStoreActions = Utils.castView(view, R.id.tv_store_actions, "field 'tvStoreActions'", TextView.class);
    storeActionsView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All three views route to the single
    // doClickFunction, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(47243);
        target.doClickFunction(v);
        AppMethodBeat.o(47243);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'doClickFunction'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(47244);
        target.doClickFunction(v);
        AppMethodBeat.o(47244);
      }
    });
    // viewLine is a plain View, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.tv_store_title, "field 'tvStoreTitle' and method 'doClickFunction'");
    target.tvStoreTitle = Utils.castView(view, R.id.tv_store_title, "field 'tvStoreTitle'", TextView.class);
    storeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        AppMethodBeat.i(47245);
        target.doClickFunction(v);
        AppMethodBeat.o(47245);
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Tab titles are loaded here, so they are in place before the activity's init reads
    // tabTitleArray right after binding.
    target.tabTitleArray = res.getStringArray(R.array.store_manager_tab_titles);
    AppMethodBeat.o(47247);
  }

  @Override @CallSuper public void unbind() {
    AppMethodBeat.i(47248);
    StoreManagerActivity target = this.target;
    // A binding can be cleared once; calling unbind again throws.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(47248);
      throw e;
    }
    this.target = null;

    target.mainTab = null;
    target.layoutHead = null;
    target.tvStoreActions = null;
    target.leftImg = null;
    target.viewLine = null;
    target.tvStoreTitle = null;

    // Listeners are removed through the stored views, since the activity fields that pointed to
    // them are already null.
    storeActionsView.setOnClickListener(null);
    storeActionsView = null;
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    storeTitleView.setOnClickListener(null);
    storeTitleView = null;
    AppMethodBeat.o(47248);
  }
}
