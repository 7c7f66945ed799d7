/*
 * Generic list picker. Callers launch it with a title, hint, selected item id and action id, and
 * init builds a SelectItemListAdapter plus a presenter that SelectItemFactory chooses from the
 * action id. The presenter reads the launching intent and can push items back through showItems. A
 * tap marks the item as selected in the adapter, then hands it to the presenter's selectItem.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.cytavel.android.bos.bicycle.model.entity.SelectItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.factory.SelectItemFactory;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.select.SelectItemContract;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.SelectItemListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SelectItemActivity extends BaseBackActivity
  implements SelectItemContract.SelectItemView
{
  private SelectItemListAdapter adapter;

  @BindView(2131427871)
  TextView infoHintTV;

  @BindView(2131427512)
  ListView listView;
  /**
   * Created in init from the actionId extra; null before that.
   */
  private SelectItemContract presenter;

  /**
   * requestCode -1 means launch without expecting a result; any other value uses
   * startActivityForResult. The early return keeps the plain start from also running after a
   * result launch.
   */
  public static void start(Activity activity, String title, String hint, String selectItemId, int requestCode, int actionId)
  {
    AppMethodBeat.i(92076);
    Intent intent = new Intent(activity, SelectItemActivity.class);
    intent.putExtra("title", title);
    intent.putExtra("hint", hint);
    intent.putExtra("selectItemId", selectItemId);
    intent.putExtra("actionId", actionId);
    if (requestCode != -1)
    {
      activity.startActivityForResult(intent, requestCode);
      AppMethodBeat.o(92076);
      return;
    }
    activity.startActivity(intent);
    AppMethodBeat.o(92076);
  }

  public static void startWithExtras(Activity activity, String title, String hint, String selectItemId, int requestCode, int actionId, String... extras)
  {
    AppMethodBeat.i(92077);
    Intent intent = new Intent(activity, SelectItemActivity.class);
    intent.putExtra("title", title);
    intent.putExtra("hint", hint);
    intent.putExtra("selectItemId", selectItemId);
    intent.putExtra("actionId", actionId);
    // extras are key/value pairs; an odd count is ignored
    if ((extras.length > 0) && (extras.length % 2 == 0))
    {
      int length = extras.length;
      // Example: extras "a","1","b","2" put a=1 and b=2, while "a","1","b" adds no extra at all. A
      // key equal to title, hint, selectItemId or actionId overwrites the value set above.
      for (int index = 0; index < length; index += 2)
      {
        intent.putExtra(extras[index], extras[index + 1]);
      }
    }
    // Same -1 convention as start.
    if (requestCode != -1)
    {
      activity.startActivityForResult(intent, requestCode);
    }
    else
    {
      activity.startActivity(intent);
    }
    AppMethodBeat.o(92077);
  }

  @Override
  public <T extends SelectItem> void showItems(List<T> items)
  {
    AppMethodBeat.i(92079);
    // The adapter is refreshed in place rather than replaced, so the ListView keeps the same
    // adapter it was given in init.
    this.adapter.updateSource(items);
    this.adapter.notifyDataSetChanged();
    AppMethodBeat.o(92079);
  }

  @Override
  protected int getContentView()
  {
    return R.layout.business_bicycle_activity_select_city;
  }

  @Override
  protected void init()
  {
    AppMethodBeat.i(92078);
    super.init();
    ButterKnife.bind(this);
    // The adapter is attached before the presenter is created and handed the intent, so a
    // showItems call made during handleIntent already finds it.
    this.adapter = new SelectItemListAdapter();
    this.listView.setAdapter(this.adapter);
    // actionId falls back to -1 when the launch omitted it, and the factory uses this value to
    // decide which presenter to build.
    this.presenter = SelectItemFactory.createPresenter(this, this, getIntent().getIntExtra("actionId", -1));
    this.presenter.handleIntent(getIntent());
    setTitle(getIntent().getStringExtra("title"));
    this.infoHintTV.setText(getIntent().getStringExtra("hint"));
    AppMethodBeat.o(92078);
  }

  @OnItemClick({2131427512})
  public void onCitySelected(int position)
  {
    AppMethodBeat.i(92080);
    // Assumes every adapter item is a SelectItem. The guid decides which row shows as selected,
    // and notifyDataSetInvalidated makes the list redraw its rows before the presenter acts on the
    // choice.
    SelectItem item = (SelectItem)this.adapter.getItem(position);
    this.adapter.setSelectedGuid(item.getGuid());
    this.adapter.notifyDataSetInvalidated();
    this.presenter.selectItem(item);
    AppMethodBeat.o(92080);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
}
