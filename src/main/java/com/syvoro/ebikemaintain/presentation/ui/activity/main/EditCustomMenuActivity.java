/*
 * Runs the screen for editing a custom menu: a vertical list of category headers, addable menu
 * items and one row that hosts a draggable four-column grid of the items already chosen. The
 * activity is also the presenter's view, so showMenuGrid refills the outer list and showHomeMenus
 * refills the grid. Add and delete buttons carry their row position and item in view tags, so one
 * shared listener per button kind can flip the item's isAddInCustom flag, tell the presenter and
 * rebind the affected row. Dragging in the grid reports the new order back to the presenter.
 */
package com.syvoro.ebikemaintain.presentation.ui.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.StringPadUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.adapter.inter.MultiViewType;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DragItemCallback;
import com.cytavel.android.component.common.adapter.recycler.MultiViewTypeRecycleAdapter;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bos.portal.model.HomeMenuGroupItem;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.config.auth.UserAuthConfig;
import com.syvoro.ebikemaintain.config.menu.MenuCategory;
import com.syvoro.ebikemaintain.model.homemenu.CustomMenuItem;
import com.syvoro.ebikemaintain.model.homemenu.HomeMenuItem;
import com.syvoro.ebikemaintain.presentation.homemenu.customize.HomeMenuCustomPresenter;
import com.syvoro.ebikemaintain.presentation.homemenu.HomeMenuView;
import com.syvoro.ebikemaintain.presentation.ui.activity.base.BaseBackActivity;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class EditCustomMenuActivity extends BaseBackActivity implements HomeMenuView.HomeMenuContentView {
    /**
     * Outer list adapter mixing three view types: 3 for category headers, 4 for menu items with an
     * add button, 5 for the row holding the custom grid.
     */
    private MultiViewTypeRecycleAdapter menuAdapter;
    private HomeMenuView presenter;

    @BindView(R.id.top_bar)
    TopBar mTopBar;

    @BindView(R.id.rv_menu)
    RecyclerView mRvMenu;

    /**
     * Adapter of the inner grid; showHomeMenus keeps at least one entry in it, a blank placeholder
     * when nothing is chosen.
     */
    private SingleTypeRecycleAdapter<HomeMenuItem> customMenuAdapter;
    /**
     * Stays null until the first bind of a type-5 row, and so doubles as the guard that wires the
     * grid and drag helper only once.
     */
    private RecyclerView customMenuRecyclerView;

    public EditCustomMenuActivity() {
        AppMethodBeat.i(135154);
        AppMethodBeat.o(135154);
    }

    /**
     * The auth config travels as JSON under the "authConfig" extra, the same key initViews reads
     * back; the caller receives the result under requestCode.
     */
    public static void start(Activity activity, UserAuthConfig authConfig, int requestCode) {
        AppMethodBeat.i(135155);
        Intent intent = new Intent(activity, EditCustomMenuActivity.class);
        intent.putExtra("authConfig", JacksonUtils.toJson(authConfig));
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(135155);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_activity_edit_custom_menu;
    }

    @Override
    protected void initViews() {
        AppMethodBeat.i(135156);
        super.initViews();
        ButterKnife.bind(this);
        UserAuthConfig authConfig = JacksonUtils.fromJson(getIntent().getStringExtra("authConfig"), UserAuthConfig.class);
        // The presenter gets this activity both as context and as its view, so its callbacks land
        // in showMenuGrid and showHomeMenus below.
        presenter = new HomeMenuCustomPresenter(this, authConfig, this);

        // A grid entry with an empty name is the placeholder from showHomeMenus and shows only the
        // dotted image; real entries show icon, name and a delete button.
        customMenuAdapter = new SingleTypeRecycleAdapter<HomeMenuItem>(this, R.layout.app_item_custom_menu) {
            @Override
            public void onBind(CommonViewHolder holder, final HomeMenuItem item, final int position) {
                AppMethodBeat.i(135146);
                if (TextUtils.isEmpty(item.getName())) {
                    holder.getView(R.id.dotted_img).setVisibility(View.VISIBLE);
                    holder.getView(R.id.custom_menu_lay).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.dotted_img).setVisibility(View.GONE);
                    holder.getView(R.id.custom_menu_lay).setVisibility(View.VISIBLE);

                    holder.setText(R.id.tv_menu_name, item.getName());
                    holder.setImage(R.id.iv_menu_icon, item.getIconResId());

                    // Position and item are stored on the button so the shared deleteClickListener
                    // can tell which entry was tapped; the position is the one at bind time.
                    holder.getView(R.id.tv_del_menu).setTag(R.id.custom_menu_position, position);
                    holder.getView(R.id.tv_del_menu).setTag(R.id.custom_menu_item, item);

                    holder.getView(R.id.tv_del_menu).setOnClickListener(deleteClickListener);
                }
                AppMethodBeat.o(135146);
            }

            @Override
            public boolean onItemClick(View view, HomeMenuItem appMenu, int position) {
                return false;
            }
        };

        menuAdapter = new MultiViewTypeRecycleAdapter(this) {
            @Override
            public void onBind(CommonViewHolder holder, MultiViewType object, int position, int viewType) {
                AppMethodBeat.i(135152);
                // Each branch also checks the object's class, so a type number paired with the
                // wrong model binds nothing.
                if (viewType == 3 && object instanceof HomeMenuGroupItem) {
                    HomeMenuGroupItem homeMenuGroupItem = (HomeMenuGroupItem) object;
                    holder.getView(R.id.group_space).setVisibility(View.GONE);
                    holder.setText(R.id.tv_category_title, homeMenuGroupItem.getName());
                    holder.setText(R.id.tv_category_subtitle, StringPadUtils.emptyIfNull(((HomeMenuGroupItem) object).getSubName()));

                    // The thick separator is hidden only for the custom category's header.
                    holder.getView(R.id.thick_line).setVisibility(TextUtils.equals(homeMenuGroupItem.getName(), MenuCategory.categoryCustom) ? View.GONE : View.VISIBLE);
                } else if (viewType == 4 && object instanceof HomeMenuItem) {
                    HomeMenuItem homeMenuItem = (HomeMenuItem) object;
                    holder.setText(R.id.tv_menu_name, homeMenuItem.getName());
                    holder.setImage(R.id.iv_menu_icon, homeMenuItem.getIconResId());
                    // Once an item is in the custom set its button is disabled and switches to the
                    // "added" text with zero padding; otherwise it shows "add" with 10/3 dimension
                    // padding.
                    holder.getView(R.id.tv_add_menu).setEnabled(!homeMenuItem.isAddInCustom());
                    TextView addBtn = ((TextView) holder.getView(R.id.tv_add_menu));
                    if (homeMenuItem.isAddInCustom()) {
                        addBtn.setText(getString(R.string.add_yet));
                        addBtn.setPadding(0, 0, 0, 0);
                    } else {
                        addBtn.setText(getString(R.string.add));
                        addBtn.setPadding(getResources().getDimensionPixelSize(R.dimen.padding_10), getResources().getDimensionPixelSize(R.dimen.padding_3), getResources().getDimensionPixelSize(R.dimen.padding_10), getResources().getDimensionPixelSize(R.dimen.padding_3));
                    }
                    // Tags let the shared addClickListener find both the row to rebind and the
                    // item to add.
                    holder.getView(R.id.tv_add_menu).setTag(R.id.custom_menu_position, position);
                    holder.getView(R.id.tv_add_menu).setTag(R.id.custom_menu_item, homeMenuItem);

                    holder.getView(R.id.tv_add_menu).setOnClickListener(addClickListener);
                } else if (viewType == 5 && object instanceof CustomMenuItem) {

                    CustomMenuItem customMenuItem = (CustomMenuItem) object;
                    if (customMenuRecyclerView == null) { // the draggable grid is set up only once
                        customMenuRecyclerView = (RecyclerView) holder.getView(R.id.rv_custom_menu);
                        customMenuRecyclerView.setAdapter(customMenuAdapter);
                        customMenuRecyclerView.setLayoutManager(new GridLayoutManager(EditCustomMenuActivity.this, 4));

                        // The drag callback works on the grid adapter; when a drag changes the
                        // order, the reordered list is handed to presenter.showMenuItems.
                        DragItemCallback dragItemCallback = new DragItemCallback(customMenuAdapter);
                        dragItemCallback.setOnDataChangedListener(new DragItemCallback.OnDataChangedListener<HomeMenuItem>() {
                            @Override
                            public void onDataChanged(List<HomeMenuItem> customMenus) {
                                AppMethodBeat.i(135161);
                                presenter.showMenuItems(customMenus);
                                AppMethodBeat.o(135161);
                            }
                        });
                        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(dragItemCallback);
                        itemTouchHelper.attachToRecyclerView(customMenuRecyclerView);
                    }
                    // Every bind of the row reloads the grid from the CustomMenuItem, even after
                    // the one-time setup above.
                    showHomeMenus(customMenuItem.getCustomMenus());
                }
                AppMethodBeat.o(135152);
            }

            @Override
            public boolean onItemClick(View view, MultiViewType object, int position, int viewType) {
                return false;
            }
        };

        // Each view type number is tied to its layout here; onBind relies on the same numbers.
        menuAdapter.addViewType(3, R.layout.app_item_menu_category);
        menuAdapter.addViewType(5, R.layout.app_custom_drag_menus);
        menuAdapter.addViewType(4, R.layout.app_item_menu_horizontal);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvMenu.setLayoutManager(layoutManager);
        mRvMenu.setAdapter(menuAdapter);

        // Runs last, so both adapters already exist before any presenter callback can reach
        // showMenuGrid or showHomeMenus.
        presenter.showEmpty();
        AppMethodBeat.o(135156);
    }

    /**
     * Disables the button at once so a second tap cannot add twice before the row rebinds.
     * Example: tapping the item at outer position 6 marks it added, rebinds row 6 so it shows the
     * "added" text, then hands the item to the presenter.
     */
    private View.OnClickListener addClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            AppMethodBeat.i(135149);
            ClickTracker.trackClick(v);
            v.setEnabled(false);
            Object position = v.getTag(R.id.custom_menu_position);
            Object menuItemTag = v.getTag(R.id.custom_menu_item);
            if (position != null && position instanceof Integer && menuItemTag != null && menuItemTag instanceof HomeMenuItem) {
                int realPos = (int) position;
                HomeMenuItem menuItem = (HomeMenuItem) menuItemTag;
                menuItem.setAddInCustom(true);
                menuAdapter.notifyItemChanged(realPos);
                presenter.showMenuItem(menuItem);
            }
            AppMethodBeat.o(135149);
        }
    };


    /**
     * The bound position may be stale after a drag or data change, so it is only used to check
     * that it still falls inside the grid's data. Example: with three grid entries, a tag of 4 is
     * ignored. On success the flag is cleared, the presenter removes the item and the matching
     * outer row is rebound so its add button becomes enabled again.
     */
    private View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            AppMethodBeat.i(135153);
            ClickTracker.trackClick(view);
            Object positionObj = view.getTag(R.id.custom_menu_position);
            Object menuItemObj = view.getTag(R.id.custom_menu_item);
            if (positionObj != null && positionObj instanceof Integer && menuItemObj != null && menuItemObj instanceof HomeMenuItem) {
                int position = (int) positionObj;
                HomeMenuItem menuItem = (HomeMenuItem) menuItemObj;
                if (position < customMenuAdapter.getDataSource().size()) {
                    menuItem.setAddInCustom(false);
                    presenter.removeMenuItem(menuItem);
                    refreshMenuItem(menuItem);
                }
            }
            AppMethodBeat.o(135153);
        }
    };

    /**
     * Finds the item in the outer list by equality and rebinds the first matching row; if the item
     * is not in that list, nothing happens.
     */
    public void refreshMenuItem(final HomeMenuItem menuItem) {
        AppMethodBeat.i(135159);
        if (menuAdapter.getDataSource().contains(menuItem)) {
            int position = menuAdapter.getDataSource().indexOf(menuItem);
            menuAdapter.notifyItemChanged(position);
        }
        AppMethodBeat.o(135159);
    }

    /**
     * The top bar's right-hand text runs the base handling first, then asks the presenter to
     * dismiss the menu.
     */
    @Override
    protected void onRightTextClick() {
        AppMethodBeat.i(135160);
        super.onRightTextClick();
        presenter.dismissMenu();
        AppMethodBeat.o(135160);
    }

    @Override
    public void showMenuGrid(List<MultiViewType> menuItems) {
        AppMethodBeat.i(135157);
        // The whole outer list is replaced and redrawn rather than updated item by item.
        menuAdapter.updateData(menuItems);
        menuAdapter.notifyDataSetChanged();
        AppMethodBeat.o(135157);
    }

    @Override
    public void showHomeMenus(List<HomeMenuItem> customMenuItems) {
        AppMethodBeat.i(135158);
        // A fresh list is built so the adapter never holds the caller's list; an empty input
        // becomes a single blank HomeMenuItem, which onBind draws as the dotted placeholder.
        List<HomeMenuItem> dataSource = new ArrayList<>();
        if (CollectionUtils.isEmpty(customMenuItems)) {
            dataSource.add(new HomeMenuItem());
        } else {
            dataSource.addAll(customMenuItems);
        }
        customMenuAdapter.updateData(dataSource);
        customMenuAdapter.notifyDataSetChanged();
        AppMethodBeat.o(135158);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the method tracer after the base class handles it.
        AppMethodBeat.at(this, hasFocus);
    }
}
