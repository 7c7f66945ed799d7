/*
 * Connects the scenic ListView to ScenicListActivity. It assigns the list to listView and forwards
 * each item click to onScenicItemClick after ClickTracker records it; unbind later clears both the
 * field and the listener.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.scenic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScenicListActivity_ViewBinding implements Unbinder {
  private ScenicListActivity target;

  private View scenicListView;

  @UiThread
  public ScenicListActivity_ViewBinding(final ScenicListActivity target, View source) {
    AppMethodBeat.i(93657);
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, if the layout
    // lacks scenic_list.
    view = Utils.findRequiredView(source, R.id.scenic_list, "field 'listView' and method 'onScenicItemClick'");
    target.listView = Utils.castView(view, R.id.scenic_list, "field 'listView'", ListView.class);
    // The view is kept separately because unbind nulls target.listView before it removes the
    // listener.
    scenicListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      @Instrumented
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        AppMethodBeat.i(93656);
        ClickTracker.trackItemClick(parent, itemView, position);
        target.onScenicItemClick(position);
        AppMethodBeat.o(93656);
      }
    });
    AppMethodBeat.o(93657);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(93658);
    ScenicListActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) {
      IllegalStateException e = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(93658);
      throw e;
    }
    this.target = null;

    // From here on the activity's listView is null, so it must not be used once unbound.
    target.listView = null;

    ((AdapterView<?>) scenicListView).setOnItemClickListener(null);
    scenicListView = null;

    AppMethodBeat.o(93658);
  }
}
