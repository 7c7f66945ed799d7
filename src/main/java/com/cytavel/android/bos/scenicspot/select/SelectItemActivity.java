/*
 * Shows a single-choice list screen whose data source is picked by an action code in the launching
 * Intent. start and startWithExtras pack the title, hint, preselected id and action code into the
 * Intent. init reads them back, passes the action code to SelectItemPresenterFactory and asks the
 * presenter to load from the Intent. Rows arrive through showItems, and a tap marks the row in the
 * adapter before the item is handed to the presenter.
 */
package com.cytavel.android.bos.scenicspot.select;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.cytavel.android.bos.scenicspot.base.BaseBackActivity;
import com.cytavel.android.bos.scenicspot.select.model.bean.SelectItem;
import com.cytavel.android.bos.scenicspot.select.presenter.SelectPresenter;
import com.cytavel.android.bos.scenicspot.select.view.SelectItemListAdapter;
import com.cytavel.resources.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class SelectItemActivity extends BaseBackActivity implements SelectPresenter.SelectView {

    @BindView(2131427557) // info_hint
    TextView infoHintTV;

    @BindView(2131427433) // city_list
    ListView listView;

    private SelectItemListAdapter adapter;

    private SelectPresenter presenter;

    /**
     * A requestCode of -1 launches without waiting for a result; any other value uses
     * startActivityForResult, so the caller's onActivityResult later receives that code.
     */
    public static void start(Activity context, String title, String hint, String selectItemGuid, int requestCode, int actionCode) {
        AppMethodBeat.i(3754);
        Intent intent = new Intent(context, SelectItemActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("hint", hint);
        intent.putExtra("selectItemId", selectItemGuid);
        intent.putExtra("actionId", actionCode);
        if (requestCode != -1) {
            context.startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
        AppMethodBeat.o(3754);
    }

    /**
     * 参数依次为 context、title、hint、itemGuid、requestCode（-1 时不等待结果）、ActionCode，后面的为key/value数组，必须为键值对，否则忽略
     */
    public static void startWithExtras(Activity context, String title, String hint, String selectItemId, int requestCode, int actionCode, String... extras) {
        AppMethodBeat.i(3755);
        Intent intent = new Intent(context, SelectItemActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("hint", hint);
        intent.putExtra("selectItemId", selectItemId);
        intent.putExtra("actionId", actionCode);
        // Extras are added only when they form complete key/value pairs; an odd count such as
        // three strings adds none of them, not even the first pair.
        if (extras.length > 0 && extras.length % 2 == 0) {
            int length = extras.length;
            for (int i = 0; i < length; i += 2) {
                intent.putExtra(extras[i], extras[i + 1]);
            }
        }
        if (requestCode != -1) {
            context.startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
        AppMethodBeat.o(3755);
    }

    @Override
    protected int getContentView() {
        return AppResources.layout.business_scenic_activity_select_city;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void init() {
        AppMethodBeat.i(3756);
        super.init();
        ButterKnife.bind(this);

        // The adapter is attached before the presenter loads, since loadData may call showItems
        // right away and showItems writes into the adapter.
        adapter = new SelectItemListAdapter();
        listView.setAdapter(adapter);
        // An absent actionId extra yields -1, which the factory rejects with
        // IllegalArgumentException.
        presenter = SelectItemPresenterFactory.create(this, this, getIntent().getIntExtra("actionId", -1));
        presenter.loadData(getIntent());
        setTitle(getIntent().getStringExtra("title"));
        infoHintTV.setText(getIntent().getStringExtra("hint"));
        AppMethodBeat.o(3756);
    }

    @OnItemClick(2131427433) // city_list
    public void onCitySelected(int position) {
        AppMethodBeat.i(3758);
        SelectItem item = (SelectItem) adapter.getItem(position);
        // Stores the tapped item's guid as the selection, then invalidates the list so the rows
        // are redrawn against it.
        adapter.setSelectItemId(item.getGuid());
        adapter.notifyDataSetInvalidated();
        presenter.selectItem(item);
        AppMethodBeat.o(3758);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends SelectItem> void showItems(List<T> items) {
        AppMethodBeat.i(3757);
        // Replaces the adapter's rows with the given items and redraws the list.
        adapter.updateSource(items);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(3757);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the window focus change to AppMethodBeat after the normal handling.
        AppMethodBeat.at(this, hasFocus);
    }

}
