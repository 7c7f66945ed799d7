/*
 * Shows the user's favorite bikes in a list with a batch-select mode, and a drop-down menu of
 * follow groups that opens from the title bar. init binds the views, builds the adapter and a
 * MyFavoritePresenterImpl, sets the title to the "all" label and calls presenter.refreshList.
 * onResume then calls presenter.loadFavorites each time the screen comes back. Results come back
 * through the FavoriteListCallback methods, which update the list, the bike count and the menu
 * options. The dropMenuShown flag is set by showDropMenu and hideDropMenu and read by showGroups
 * and onRightAction; it decides whether the right top-bar action toggles group edit mode or calls
 * presenter.clearFavorites.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.myfavorite;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.bicycle.model.api.response.favorite.FavoriteBikeListResponse;
import com.cytavel.android.bos.bicycle.model.entity.favorite.FavoriteBikeItem;
import com.cytavel.android.bos.bicycle.model.entity.favorite.MyFavoriteGroupItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.myfavorite.MyFavoritePresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.favorite.FavoriteListView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.BikeMonitorListAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.InputDialogHelper;
import com.cytavel.android.bos.bicycle.presentation.ui.view.MyFavoriteDropMenuView;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.bicyclemaintain.R;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * The RouterUri annotation registers this screen under the given router path, so it can be opened
 * by path as well as through start(Context).
 */
@RouterUri(path = "/bicycle/menu/own_attention")
public class MyFavoriteActivity
        extends BaseBackActivity
        implements
        FavoriteListView.FavoriteListCallback,
        BikeMonitorListAdapter.ItemActionListener,
        TopBar.OnTitleClickListener
{
    private FavoriteListView presenter;
    private BikeMonitorListAdapter adapter;
    /**
     * True from showDropMenu until hideDropMenu runs. onRightAction and showGroups check this
     * flag, while onTitleClick asks dropMenuView.isVisible() instead.
     */
    private boolean dropMenuShown;
    /**
     * Stays null until the first showDropMenu inflates the ViewStub, so any code that touches it
     * must first check for null or check dropMenuShown.
     */
    private MyFavoriteDropMenuView<MyFavoriteGroupMenuItem> dropMenuView;
    @BindView(R.id.list_empty_msg)
    TextView listEmptyMsgTV;
    @BindView(R.id.bike_list)
    ListView listView;
    @BindView(R.id.vs_drop_menu)
    ViewStub vsDropMenu;

    @BindView(R.id.tv_bike_sum)
    TextView tvBikeSum;
    @BindView(R.id.tv_batch_operate)
    TextView tvBatchOperate;
    @BindView(R.id.tv_cancel_favorite)
    TextView tvCancelFavorite;
    /**
     * The same list instance is handed to dropMenuView and is refilled in place by showGroups. It
     * stays empty until the first showGroups call, and until then showDropMenu does nothing.
     */
    private List<MyFavoriteGroupMenuItem> menuOptions = new ArrayList<>();

    /**
     * Starts the screen with a plain Intent; init reads no extras.
     */
    public static void start(Context context)
    {
        // Each AppMethodBeat.i/o pair brackets a method for Matrix tracing. Every early return
        // calls o before returning, so the pairs stay matched.
        AppMethodBeat.i(93320);
        context.startActivity(new Intent(context, MyFavoriteActivity.class));
        AppMethodBeat.o(93320);
    }

    /**
     * Builds the menu in a fixed order: "All" (guid null, preselected), the default group (guid
     * "-1"), each group from the list in the given order, and last the "add" entry. With 3 groups
     * the result has 5 entries at positions 0 to 4. Only the built-in entries are marked
     * non-editable. A null list throws NullPointerException at the loop.
     */
    private List<MyFavoriteGroupMenuItem> buildMenuOptions(List<MyFavoriteGroupItem> groups)
    {
        AppMethodBeat.i(93336);
        List<MyFavoriteGroupMenuItem> items = new ArrayList<>();
        // "All" entry: no guid, selected by default
        {
            MyFavoriteGroupMenuItem item = new MyFavoriteGroupMenuItem();
            MyFavoriteGroupItem group = new MyFavoriteGroupItem();
            group.setFollowGroupName(ResourceUtils.getString(R.string.my_favorite_all));
            group.setGuid(null);
            item.setGroup(group);
            item.setSelected(true);
            item.setEditable(false);
            items.add(item);
        }

        // Default group is identified by guid "-1"
        {
            MyFavoriteGroupMenuItem item = new MyFavoriteGroupMenuItem();
            MyFavoriteGroupItem group = new MyFavoriteGroupItem();
            group.setFollowGroupName(ResourceUtils.getString(R.string.my_favorite_defult));
            group.setGuid("-1");
            item.setGroup(group);
            item.setEditable(false);
            items.add(item);
        }

        for (MyFavoriteGroupItem g : groups)
        {
            MyFavoriteGroupMenuItem item = new MyFavoriteGroupMenuItem();
            item.setGroup(g);
            items.add(item);
        }
        // Trailing entry that opens the "add group" dialog
        {
            // The add entry gets no guid; handleMenuItemClick recognizes it by its text alone.
            MyFavoriteGroupMenuItem item = new MyFavoriteGroupMenuItem();
            MyFavoriteGroupItem group = new MyFavoriteGroupItem();
            group.setFollowGroupName(ResourceUtils.getString(R.string.my_favorite_add));
            item.setGroup(group);
            item.setEditable(false);
            items.add(item);
        }
        AppMethodBeat.o(93336);
        return items;
    }

    private void showDropMenu()
    {
        AppMethodBeat.i(93334);
        // Before showGroups has filled menuOptions, opening the menu is skipped, so the stub is
        // never inflated with no options to show.
        if (menuOptions.size() <= 0)
        {
            AppMethodBeat.o(93334);
            return;
        }
        if (dropMenuView == null)
        {
            // A ViewStub can be inflated only once. The null check on dropMenuView keeps this line
            // to a single run, and later opens reuse the stored view and callback.
            View dropView = vsDropMenu.inflate();
            dropMenuView = (MyFavoriteDropMenuView<MyFavoriteGroupMenuItem>) dropView.findViewById(R.id.drop_menu_view);
            dropMenuView.setCallback(new MyFavoriteDropMenuView.Callback<MyFavoriteGroupMenuItem>()
            {
                @Override
                public void onClickMenuItem(int position, MyFavoriteGroupMenuItem item)
                {
                    AppMethodBeat.i(93317);
                    handleMenuItemClick(position, item);
                    AppMethodBeat.o(93317);
                }

                @Override
                public void onClickDeleteMenuItem(int position, MyFavoriteGroupMenuItem item)
                {
                    AppMethodBeat.i(93316);
                    confirmDeleteGroup(position, item);
                    AppMethodBeat.o(93316);
                }

                @Override
                public void onClickModifyMenuItem(int position, MyFavoriteGroupMenuItem item)
                {
                    AppMethodBeat.i(93315);
                    showRenameGroupDialog(position, item);
                    AppMethodBeat.o(93315);
                }

                @Override
                public void onCloseMenu()
                {
                    AppMethodBeat.i(93314);
                    hideDropMenu();
                    AppMethodBeat.o(93314);
                }

                // Entries are told apart by text: an entry whose name equals the "add" label opens
                // the new-group dialog, and any other entry is handled as a group filter.
                public void handleMenuItemClick(int position, MyFavoriteGroupMenuItem item)
                {
                    AppMethodBeat.i(93311);
                    if (TextUtils.equals(
                            item.getText(), ResourceUtils.getString(R.string.my_favorite_add)))
                    {
                        InputDialogHelper.showInputDialog(MyFavoriteActivity.this, ResourceUtils.getString(R.string.my_favorite_add_title),
                                null, new MaterialDialog.SingleButtonCallback()
                                {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)
                                    {
                                        AppMethodBeat.i(93308);
                                        EditText editText = (EditText) dialog.getCustomView().findViewWithTag("dialog_edit");
                                        // The trimmed input is passed to
                                        // presenter.searchFavorites; the menu stays open after the
                                        // dialog.
                                        presenter.searchFavorites(editText.getText().toString().trim());
                                        AppMethodBeat.o(93308);
                                    }
                                }, null, 10, true);
                        UbtReporter.recordClickEvent(MyFavoriteActivity.this, UbtPageConfig.myFollowPageCreateGroup);
                        AppMethodBeat.o(93311);
                        return;
                    }
                    // Passes the entry's guid to presenter.removeBike: null for "All", "-1" for
                    // the default group. It then shows the entry's name in the title through
                    // showFailure and closes the menu.
                    presenter.removeBike(item.getGroup().getGuid());
                    showFailure(item.getText());
                    hideDropMenu();
                    UbtReporter.recordClickEvent(MyFavoriteActivity.this, UbtPageConfig.myFollowPageCustomTagFilter);
                    AppMethodBeat.o(93311);
                }

                // Nothing is sent until the user confirms. On confirm the entry's group goes to
                // presenter.addGroup; cancel has no listener.
                public void confirmDeleteGroup(final int position, final MyFavoriteGroupMenuItem item)
                {
                    AppMethodBeat.i(93312);
                    showAlert(null, ResourceUtils.getString(R.string.my_favorite_confirm_delete),
                            ResourceUtils.getFormattedString(R.string.my_favorite_confirm_delete_tips, item.getText()),
                            ResourceUtils.getString(R.string.ok),
                            ResourceUtils.getString(R.string.cancel),
                            new AlertView.ConfirmListener()
                            {
                                @Override
                                public void onConfirm()
                                {
                                    AppMethodBeat.i(93309);
                                    presenter.addGroup(item.getGroup());
                                    AppMethodBeat.o(93309);
                                }
                            }, null
                    );
                    AppMethodBeat.o(93312);
                }

                public void showRenameGroupDialog(final int position, final MyFavoriteGroupMenuItem item)
                {
                    AppMethodBeat.i(93313);
                    // Built-in "all" and default groups cannot be renamed
                    if (item.getGroup().getGuid() == null || "-1".equals(item.getGroup().getGuid()))
                    {
                        AppMethodBeat.o(93313);
                        return;
                    }
                    InputDialogHelper.showInputDialog(MyFavoriteActivity.this, ResourceUtils.getString(R.string.my_favorite_modify_group_name),
                            item.getText(), new MaterialDialog.SingleButtonCallback()
                            {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)
                                {
                                    AppMethodBeat.i(93310);
                                    EditText editText = (EditText) dialog.getCustomView().findViewWithTag("dialog_edit");
                                    // The group object is sent together with the trimmed new name,
                                    // and the dialog opens prefilled with the current name.
                                    presenter.renameGroupItem(item.getGroup(), editText.getText().toString().trim());
                                    AppMethodBeat.o(93310);
                                }
                            }, null, 10, true);
                    AppMethodBeat.o(93313);
                }
            });
        }
        // Options are set again on every open, so the menu always reflects the latest showGroups
        // result. The right action then reads "edit" because the menu starts outside edit mode.
        dropMenuView.setMenuOptions(menuOptions);
        dropMenuView.openMenu();
        dropMenuShown = true;
        topBar.setRightAction(R.string.my_favorite_edit);
        AppMethodBeat.o(93334);
    }

    /**
     * Can run before the menu was ever inflated; in that case only the flag and the right-action
     * label are reset.
     */
    private void hideDropMenu()
    {
        AppMethodBeat.i(93335);
        if (dropMenuView != null)
        {
            dropMenuView.closeMenu();
        }
        dropMenuShown = false;
        topBar.setRightAction(R.string.my_favorite_map);
        AppMethodBeat.o(93335);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void showEmptyState()
    {
        AppMethodBeat.i(93328);
        // The batch button's label serves as the select-mode state. When it reads "exit", select
        // mode is left and the controls return to the idle state; otherwise nothing changes.
        if (TextUtils.equals(tvBatchOperate.getText(), ResourceUtils.getString(R.string.my_favorite_exit)))
        {
            adapter.exitSelectMode();
            tvBatchOperate.setText(ResourceUtils.getString(R.string.my_favorite_batch_operate_cancel));
            tvCancelFavorite.setVisibility(View.GONE);
        }
        AppMethodBeat.o(93328);
    }

    @Override
    public void showBikeList(FavoriteBikeListResponse bikes)
    {
        AppMethodBeat.i(93324);
        // The count shown comes from getFollowCount, not from the size of the list. The adapter's
        // source is replaced and then redrawn.
        tvBikeSum.setText(
                ResourceUtils.getFormattedString(
                        R.string.my_favorite_bike_sum, bikes.getData().getFollowCount()));
        adapter.updateSource(bikes.getData().getFollows());
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(93324);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.business_bicycle_activity_favorite_list;
    }

    @Override
    protected void init()
    {
        AppMethodBeat.i(93321);
        super.init();
        // Views must be bound before the adapter is attached to listView, and the presenter must
        // exist before refreshList is called.
        ButterKnife.bind(this);
        adapter = new BikeMonitorListAdapter(this);
        adapter.setItemActionListener(this);
        listView.setAdapter(adapter);
        presenter = new MyFavoritePresenterImpl(this, this);
        topBar.setOnTitleClickListener(this);

        // Sets the title to the "all" label, matching the "All" entry that buildMenuOptions
        // preselects.
        showFailure(ResourceUtils.getString(R.string.my_favorite_all));

        presenter.refreshList();
        AppMethodBeat.o(93321);
    }

    @Override
    public void onItemClick(FavoriteBikeItem bike, int position)
    {
        AppMethodBeat.i(93330);
        // Tapping a bike row hands that bike to presenter.addBike.
        presenter.addBike(bike);
        AppMethodBeat.o(93330);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        AppMethodBeat.i(93329);
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed to the presenter only after the base class has handled it.
        presenter.handleResultIntent(requestCode, resultCode, data);
        AppMethodBeat.o(93329);
    }

    @Override
    public void showFailure(String text)
    {
        AppMethodBeat.i(93326);
        // Centers the title, adds a pull-down arrow with 8dp padding to the right of the text,
        // then sets the text. Menu clicks and init both use this to show the current group name.
        topBar.getTitleTv().setGravity(Gravity.CENTER);
        topBar.getTitleTv().setCompoundDrawablesWithIntrinsicBounds(
                null, null, ResourceUtils.getDrawable(R.drawable.publicbundle_pull_down), null);
        topBar.getTitleTv().setCompoundDrawablePadding(ScreenUtils.dpToPx(this, 8.0F));
        topBar.getTitleTv().setText(text);
        AppMethodBeat.o(93326);
    }

    @Override
    protected void onResume()
    {
        AppMethodBeat.i(93322);
        super.onResume();
        // Runs on every resume, including the first one right after init, so a fresh launch calls
        // both refreshList and loadFavorites.
        presenter.loadFavorites();
        AppMethodBeat.o(93322);
    }

    @Override
    public void showBikeCount(String bikeId, int count)
    {
        AppMethodBeat.i(93325);
        // If no row with this bike id is in the current list, the count is dropped. Otherwise it
        // is stored through setBikeStatus and the list is redrawn.
        FavoriteBikeItem bikeItem = adapter.findItemByBikeId(bikeId);
        if (bikeItem != null)
        {
            bikeItem.setBikeStatus(count);
            adapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(93325);
    }

    @Override
    public void showGroups(List<MyFavoriteGroupItem> items)
    {
        AppMethodBeat.i(93327);
        // Refills the shared list in place. An open menu is updated at once, and a closed one
        // picks up the new options at its next showDropMenu.
        menuOptions.clear();
        menuOptions.addAll(buildMenuOptions(items));
        if (dropMenuShown)
        {
            dropMenuView.setMenuOptions(menuOptions);
        }
        AppMethodBeat.o(93327);
    }

    @Override
    public void onAddRemarkClick(final FavoriteBikeItem bike, int position)
    {
        AppMethodBeat.i(93331);
        InputDialogHelper
                .showInputDialog(MyFavoriteActivity.this, ResourceUtils.getString(R.string.my_favorite_add_remark_title),
                        null, new MaterialDialog.SingleButtonCallback()
                        {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)
                            {
                                AppMethodBeat.i(93306);
                                EditText editText = (EditText) dialog.getCustomView().findViewWithTag("dialog_edit");
                                // Unlike group names, the remark is sent untrimmed. This add
                                // dialog starts empty, while the modify dialog below is prefilled
                                // with the existing remark.
                                presenter.updateBikeNote(bike, editText.getText().toString());
                                AppMethodBeat.o(93306);
                            }
                        }, null, 100);
        AppMethodBeat.o(93331);
    }

    @Override
    public void onModifyRemarkClick(final FavoriteBikeItem bike, int position)
    {
        AppMethodBeat.i(93332);
        InputDialogHelper
                .showInputDialog(MyFavoriteActivity.this, ResourceUtils.getString(R.string.my_favorite_add_modify_remark_title),
                        bike.getRemark(), new MaterialDialog.SingleButtonCallback()
                        {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which)
                            {
                                AppMethodBeat.i(93307);
                                EditText editText = (EditText) dialog.getCustomView().findViewWithTag("dialog_edit");
                                presenter.updateBikeNote(bike, editText.getText().toString());
                                AppMethodBeat.o(93307);
                            }
                        }, null, 100);
        AppMethodBeat.o(93332);
    }

    @Override
    protected void onRightAction()
    {
        AppMethodBeat.i(93323);
        super.onRightAction();
        // While the menu is open, this action toggles the menu's edit mode and switches the label
        // between "finish" and "edit". While it is closed, the action calls
        // presenter.clearFavorites.
        if (dropMenuShown)
        {
            if (dropMenuView.isEdit())
            {
                topBar.setRightAction(R.string.my_favorite_edit);
                dropMenuView.closeEdit();
            }
            else
            {
                topBar.setRightAction(R.string.my_favorite_finish);
                dropMenuView.openEdit();
            }
        }
        else
        {
            presenter.clearFavorites();
        }
        AppMethodBeat.o(93323);
    }

    @Override
    public void onTitleClick()
    {
        AppMethodBeat.i(93333);
        // Decides by the view's visibility rather than dropMenuShown, and opens the menu when it
        // was never inflated.
        if (dropMenuView != null && dropMenuView.isVisible())
        {
            hideDropMenu();
        }
        else
        {
            showDropMenu();
        }
        AppMethodBeat.o(93333);
    }

    @OnClick(R.id.tv_cancel_favorite)
    public void onViewClicked()
    {
        AppMethodBeat.i(93338);
        // The rows currently selected in the adapter go to presenter.showBikes; the selection mode
        // itself is left unchanged here.
        List<FavoriteBikeItem> selectedItems = adapter.getSelectedItems();
        presenter.showBikes(selectedItems);
        AppMethodBeat.o(93338);
    }

    @OnClick(R.id.tv_batch_operate)
    public void onViewClickedTvBatchOperate()
    {
        AppMethodBeat.i(93337);
        // The label text acts as a two-state switch. The "batch operate cancel" label enters
        // select mode and shows the cancel-favorite button. The "exit" label leaves select mode
        // and hides it. Any other text does nothing.
        if (TextUtils.equals(tvBatchOperate.getText(), ResourceUtils.getString(R.string.my_favorite_batch_operate_cancel)))
        {
            adapter.enterSelectMode();
            tvBatchOperate.setText(ResourceUtils.getString(R.string.my_favorite_exit));
            tvCancelFavorite.setVisibility(View.VISIBLE);
        }
        else if (TextUtils.equals(tvBatchOperate.getText(), ResourceUtils.getString(R.string.my_favorite_exit)))
        {
            adapter.exitSelectMode();
            tvBatchOperate.setText(ResourceUtils.getString(R.string.my_favorite_batch_operate_cancel));
            tvCancelFavorite.setVisibility(View.GONE);
        }
        AppMethodBeat.o(93337);
    }

    /**
     * Wraps a group so the drop menu can show it. getText reads the group's name, so a group must
     * be set before the item is displayed, or getText throws NullPointerException.
     */
    public static final class MyFavoriteGroupMenuItem extends MyFavoriteDropMenuView.MenuItem
    {
        private MyFavoriteGroupItem group;

        public MyFavoriteGroupItem getGroup()
        {
            return group;
        }

        public void setGroup(MyFavoriteGroupItem group)
        {
            this.group = group;
        }

        @Override
        public String getText()
        {
            AppMethodBeat.i(93318);
            String text = group.getFollowGroupName();
            AppMethodBeat.o(93318);
            return text;
        }
    }
}
