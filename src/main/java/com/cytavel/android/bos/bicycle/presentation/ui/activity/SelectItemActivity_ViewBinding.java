/*
 * Binds the picker's hint text and list into SelectItemActivity. List item taps are recorded with
 * ClickTracker and then forwarded to onCitySelected. unbind undoes both and may run only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectItemActivity_ViewBinding
  implements Unbinder
{
  private SelectItemActivity target;
  private View cityListView;

  @UiThread
  public SelectItemActivity_ViewBinding(SelectItemActivity target, View source)
  {
    AppMethodBeat.i(92082);
    this.target = target;
    target.infoHintTV = Utils.findRequiredViewAsType(source, R.id.info_hint, "field 'infoHintTV'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.city_list, "field 'listView' and method 'onCitySelected'");
    target.listView = Utils.castView(view, R.id.city_list, "field 'listView'", ListView.class);
    this.cityListView = view;
    ((AdapterView)view).setOnItemClickListener(new AdapterView.OnItemClickListener()
    {
      @Override
      @Instrumented
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id)
      {
        AppMethodBeat.i(92081);
        // Tracking runs before the handler, so a tap is recorded even if onCitySelected then
        // throws.
        ClickTracker.trackItemClick(parent, itemView, position);
        target.onCitySelected(position);
        AppMethodBeat.o(92081);
      }
    });
    AppMethodBeat.o(92082);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(92083);
    SelectItemActivity activity = this.target;
    if (activity == null)
    {
      // On a second unbind, o is called before throwing so the trace entry stays matched.
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(92083);
      throw exception;
    }
    this.target = null;
    activity.infoHintTV = null;
    activity.listView = null;
    ((AdapterView)this.cityListView).setOnItemClickListener(null);
    this.cityListView = null;
    AppMethodBeat.o(92083);
  }
}
