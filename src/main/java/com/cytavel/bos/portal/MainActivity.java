/*
 * Hosts the home screen: a title bar with city, user-center, message and start-work controls above
 * a four-column grid of banner, on-work time, category header and menu tiles. init binds the views
 * and builds the multi-type adapter, then creates a HomePresenterImpl, which drives the screen
 * back through the HomePresenter.HomeView methods such as showMenuList, showWorkTime and
 * setLoadingVisible. View clicks and tile clicks are passed to the presenter, and a confirm dialog
 * comes before starting or ending work. The banners field is shared: the banner binder fills it
 * and the banner click listener reads it. Resume, stop, activity results and destroy are relayed
 * to the presenter, and most methods are wrapped in AppMethodBeat.i/o calls that use the same id.
 */
package com.cytavel.bos.portal;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.comopent.base.BasePlatformActivity;
import com.cytavel.android.bos.comopent.base.contract.AlertView;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.moped.business.userauthor.UserAuthorView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.component.common.adapter.inter.MultiViewType;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.MultiViewTypeRecycleAdapter;
import com.cytavel.bos.service.BusinessServiceLocator;
import com.cytavel.bos.basic.api.response.HomeNoticeResult;
import com.cytavel.bos.basic.api.tracking.BosEvents;
import com.cytavel.bos.bicycle.business.BicycleBusinessRouter;
import com.cytavel.bos.moped.business.MopedBusinessLocator;
import com.cytavel.bos.portal.event.UbtUpgradeLogEvent;
import com.cytavel.bos.portal.model.BannerItem;
import com.cytavel.bos.portal.model.BannerMenuItem;
import com.cytavel.bos.portal.model.HomeMenuGroupItem;
import com.cytavel.bos.portal.model.WorkTimeItem;
import com.cytavel.bos.portal.presenter.HomePresenter;
import com.cytavel.bos.portal.presenter.HomePresenterImpl;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.syvoro.ebikemaintain.model.homemenu.HomeMenuItem;
import com.raizlabs.android.dbflow.annotation.NotNull;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

@RouterUri(path = {"PortalActivityPath", "/app/home"})
public class MainActivity extends BasePlatformActivity
        implements View.OnClickListener,HomePresenter.HomeView
{


    View userCenterLayout;
    TextView titleView;
    TextView cityView;
    LinearLayout cityLayout;
    View messageHintView;
    ViewStub dropMenuStub;
    RelativeLayout startWorkLayout;

    TextView currentTimeView;
    FrameLayout contentLayout;

    TextView retryView;
    RecyclerView homeRecyclerView;

    // Starts the home screen with NEW_TASK and CLEAR_TASK together, so any existing task is
    // cleared and this activity becomes its only entry; the flags are needed because a
    // non-activity context may start it.
    public static void startAsNewTask(Context context)
    {
        AppMethodBeat.i(81364);
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        AppMethodBeat.o(81364);
    }

    // Starts the home screen with CLEAR_TOP, so if an instance is already in the task, every
    // activity above it is finished instead of a second copy being stacked.
    public static void startClearTop(Context context)
    {
        AppMethodBeat.i(81365);
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        AppMethodBeat.o(81365);
    }

    private HomePresenter presenter;
    private MultiViewTypeRecycleAdapter<MultiViewType> menuAdapter;
    // Set by the type-1 banner binder in onBind and read by bannerClickListener; it stays null
    // until a banner row has been bound.
    private List<BannerItem> banners;
    // Turns a banner tap into a presenter.setTag call with that banner's forward URL and title.
    private OnBannerListener bannerClickListener = new OnBannerListener()
    {
        @Override
        public void OnBannerClick(int position)
        {
            AppMethodBeat.i(81353);
            // Guards against a click arriving before any banner was bound, or after a rebind left
            // fewer entries; for example, position 3 with only 2 banners is ignored.
            if ((!CollectionUtils.isEmpty(banners)) && (position < banners.size())) {
                presenter.setTag(((BannerItem)banners.get(position)).getForwardUrl(), ((BannerItem)banners.get(position)).getTitle());
            }
            AppMethodBeat.o(81353);
        }
    };
    // Attached to the off-work button of the type-2 on-work row; the work only starts after the
    // user confirms the dialog.
    private View.OnClickListener offWorkClickListener = new View.OnClickListener()
    {
        @Override
        @Instrumented
        public void onClick(View view)
        {
            AppMethodBeat.i(81355);
            ClickTracker.trackClick(view);
            // The cancel path passes a null callback, so cancelling only closes the dialog;
            // confirming asks the presenter to show loading and records the end-work event.
            showAlert("", getString(R.string.prompt), getString(R.string.msg_makesure_off_work_new), getString(R.string.confirm), getString(R.string.cancel), new AlertView.ConfirmCallback()
            {
                @Override
                public void onConfirm()
                {
                    AppMethodBeat.i(81354);
                    presenter.showLoading();
                    UbtReporter.recordEvent(MainActivity.this, BosEvents.clickBikeEndWork);
                    AppMethodBeat.o(81354);
                }
            }, null);
            AppMethodBeat.o(81355);
        }
    };
    // Attached to the edit link of editable category headers (type 3) and opens the presenter's
    // settings.
    private View.OnClickListener editCategoryClickListener = new View.OnClickListener()
    {
        @Override
        @Instrumented
        public void onClick(View view)
        {
            AppMethodBeat.i(81356);
            ClickTracker.trackClick(view);
            presenter.openSettings();
            AppMethodBeat.o(81356);
        }
    };
    // Time of the last back press that showed the exit toast, in milliseconds; 0 means none yet,
    // so the first press always counts as more than 3 s ago.
    private long lastBackPressTime = 0L;

    // Must run before the adapter and presenter are set up in init, because later code and the
    // presenter callbacks dereference these fields.
    private void initViews()
    {
        AppMethodBeat.i(81367);
        userCenterLayout = findViewById(R.id.bike_usercenter_layout);
        titleView = findViewById(R.id.title);
        cityView = findViewById(R.id.bike_city);
        messageHintView = findViewById(R.id.messageHintView);
        cityLayout = findViewById(R.id.bike_city_layout);
        dropMenuStub = findViewById(R.id.vs_drop_menu);
        startWorkLayout = findViewById(R.id.start_work_lay);
        currentTimeView = findViewById(R.id.tv_current_time);
        contentLayout = findViewById(R.id.fl_content_lay);
        retryView = findViewById(R.id.tv_retry);
        homeRecyclerView = findViewById(R.id.home_rv);
        // All of these views share this activity's onClick, which dispatches on the view id.
        titleView.setOnClickListener(this);
        userCenterLayout.setOnClickListener(this);
        startWorkLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        messageHintView.setOnClickListener(this);
        retryView.setOnClickListener(this);
        findViewById(R.id.message).setOnClickListener(this);
        AppMethodBeat.o(81367);
    }

    // Called when the title or the city layout is tapped: it tells the presenter the page is
    // hidden and records the change-city page view and button events.
    private void trackChangeCity()
    {
        AppMethodBeat.i(81371);
        presenter.onPageHidden();
        UbtReporter.recordEvent(this, UbtUpgradeLogEvent.BOS_PV_CHANGE_CITY);
        UbtReporter.recordEvent(this, UbtUpgradeLogEvent.BOS_BTN_EVENT_CHANGE_CITY);
        AppMethodBeat.o(81371);
    }

    // Shows only the watermark; the grid and other views are left as they are.
    @Override
    public void showEmpty()
    {
        AppMethodBeat.i(81379);
         setWatermark();
        AppMethodBeat.o(81379);
    }
    // noticeResult is copied to a final local so that the anonymous click listener can capture it.
    @Override
    public void showNotice(Drawable drawable, @NotNull HomeNoticeResult noticeResult)
    {
        AppMethodBeat.i(81382);
        final HomeNoticeResult notice = noticeResult;
        View.OnClickListener onClickListener = null;
        // A listener is only built when the notice has its forward flag set; otherwise null is
        // passed, and the dialog gets no click action.
        if (noticeResult.isForwardFlag()) {
            onClickListener = new View.OnClickListener()
            {
                @Override
                @Instrumented
                public void onClick(View view)
                {
                    AppMethodBeat.i(81362);
                    ClickTracker.trackClick(view);
                    presenter.trackEvent(notice.getGuid(), notice.getForwardUrl());
                    AppMethodBeat.o(81362);
                }
            };
        }
        BicycleBusinessRouter.getService().showHomeNoticeDialog(this, drawable, onClickListener);
        AppMethodBeat.o(81382);
    }
    // Updates the message count of a tile that is already in the adapter, matched with equals, and
    // refreshes only that row instead of the whole list.
    @Override
    public void showMenuItem(HomeMenuItem item)
    {
        AppMethodBeat.i(81378);
        if (item == null)
        {
            AppMethodBeat.o(81378);
            return;
        }
        List<MultiViewType> dataSource = menuAdapter.getDataSource();
        if (!CollectionUtils.isEmpty(dataSource))
        {
            int count = 0;
            // The count <= 1 condition stops the scan after the second match, so at most two equal
            // entries are updated; with matches at positions 5, 9 and 12, only 5 and 9 change.
            for (int i = 0; (i < dataSource.size()) && (count <= 1); i++) {
                if (item.equals(dataSource.get(i)))
                {
                    ((HomeMenuItem)dataSource.get(i)).setMessageCount(item.getMessageCount());
                    menuAdapter.notifyItemChanged(i);
                    count++;
                }
            }
        }
        AppMethodBeat.o(81378);
    }
    // An empty or null name hides the whole city layout rather than showing a blank label.
    @Override

    public void showTitle(String name)
    {
        AppMethodBeat.i(81372);
        if (TextUtils.isEmpty(name)) {
            cityLayout.setVisibility(View.GONE);
        } else {
            cityLayout.setVisibility(View.VISIBLE);
            cityView.setText(name);
        }
        AppMethodBeat.o(81372);
    }
    // Replaces the whole data source and redraws every row; the type of each item must be one
    // registered with addViewType in init, or onBind draws nothing for it.
    @Override
    public void showMenuList(List<MultiViewType> mutilList)
    {
        AppMethodBeat.i(81373);
        menuAdapter.updateData(mutilList);
        menuAdapter.notifyDataSetChanged();
        AppMethodBeat.o(81373);
    }
    // Despite the name, this only shows or hides the message hint view.
    @Override
    public void setRefreshing(boolean visible)
    {
        AppMethodBeat.i(81374);
        messageHintView.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(81374);
    }

    // vals must hold at least two entries: index 0 is the hour and index 1 is the minute of the
    // on-work time.
    @Override
    public void showWorkTime(String[] vals, WorkTimeItem workTimeItem)
    {
        AppMethodBeat.i(81381);
        // Only an item that is already in the adapter is updated, so a WorkTimeItem not yet
        // delivered through showMenuList is ignored.
        if ((workTimeItem != null) && (menuAdapter.getDataSource().contains(workTimeItem)))
        {
            int index = menuAdapter.getDataSource().indexOf(workTimeItem);
            workTimeItem.setOnWorkHour(vals[0]);
            workTimeItem.setOnWorkMinute(vals[1]);
            menuAdapter.notifyItemChanged(index);
        }
        AppMethodBeat.o(81381);
    }

    @Override
    public void showCity(String n)
    {
        AppMethodBeat.i(81375);
        titleView.setText(n);
        AppMethodBeat.o(81375);
    }

    // The two layouts are shown in turn: while visible is true the content frame shows and the
    // start-work button hides, and false reverses this.
    @Override
    public void setLoadingVisible(boolean visible)
    {
        AppMethodBeat.i(81376);
        startWorkLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        contentLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(81376);
    }

    // An empty time keeps the text that was shown before instead of clearing it.
    @Override
    public void showCurrentTime(String time)
    {
        AppMethodBeat.i(81383);
        if (!TextUtils.isEmpty(time)) {
            currentTimeView.setText(time);
        }
        AppMethodBeat.o(81383);
    }

    // Shows either the retry link or the menu grid, never both.
    @Override
    public void setNoticeVisible(boolean visible)
    {
        AppMethodBeat.i(81377);
        retryView.setVisibility(visible ? View.VISIBLE : View.GONE);
        homeRecyclerView.setVisibility(visible ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(81377);
    }

    // Shows the moped user-author panel inside user_author_fl; the container is hidden when
    // visible is false or when the moped service returns no controller.
    @Override
    public void setMenuVisible(boolean visible)
    {
        AppMethodBeat.i(81380);
        final FrameLayout userAuthorFl = findViewById(R.id.user_author_fl);
        final UserAuthorView userAuthorView = MopedBusinessLocator.getMopedBusinessService().getUserAuthorController(this);
        if (visible)
        {
            userAuthorFl.setVisibility(View.VISIBLE);
            if (userAuthorView != null)
            {
                userAuthorView.show(this, userAuthorFl, new UserAuthorView.ActionListener()
                {
                    @Override
                    public void onConfirm()
                    {
                        AppMethodBeat.i(81359);
                        // Confirming the author panel starts the base activity's loading state,
                        // which onCancel and onSkip end with hideLoading.
                        showLoading(false, true);
                        AppMethodBeat.o(81359);
                    }

                    @Override
                    public void onCancel()
                    {
                        AppMethodBeat.i(81360);
                        hideLoading();
                        AppMethodBeat.o(81360);
                    }

                    // Skipping ends loading and shows an alert whose single confirm button
                    // dismisses the author panel.
                    @Override
                    public void onSkip()
                    {
                        AppMethodBeat.i(81361);
                        hideLoading();
                        showAlert("", "", "系统繁忙，请稍后再试", "刷新", "", new AlertView.ConfirmCallback()
                        {
                            @Override
                            public void onConfirm()
                            {
                                AppMethodBeat.i(81358);
                                userAuthorView.dismiss();
                                AppMethodBeat.o(81358);
                            }
                        }, null);
                        AppMethodBeat.o(81361);
                    }
                });
            }
            else {
                userAuthorFl.setVisibility(View.GONE);
            }
        }
        else {
            userAuthorFl.setVisibility(View.GONE);
        }
        AppMethodBeat.o(81380);
    }

    // The base activity inflates this layout before init runs, so the ids looked up in initViews
    // must exist in it.
    @Override
    protected int getContentView()
    {
        return R.layout.portal_activity_main;
    }

    // Order matters: views are bound first, the home menu cache is cleared, the adapter and grid
    // are set up, and only then is the presenter created, because presenter callbacks such as
    // showMenuList and showWorkTime use menuAdapter.
    @Override
    protected void init()
    {

        AppMethodBeat.i(81366);
        super.init();
        initViews();
        BusinessServiceLocator.getAppBusinessService().clearHomeMenuCache();
        // onBind picks the drawing code from the view type and checks the item's class as well, so
        // an item whose type and class do not match is left unbound.
        menuAdapter = new MultiViewTypeRecycleAdapter<MultiViewType>(this){

            @Override
            public void onBind(CommonViewHolder holder, MultiViewType item, int position, int type) {

                AppMethodBeat.i(81351);
                // Type 2 is the on-work row: it formats hour and minute into the on-work text and
                // attaches the off-work listener.
                if ((type == 2) && ((item instanceof WorkTimeItem)))
                {
                    WorkTimeItem workTimeItem = (WorkTimeItem)item;
                    holder.setText(R.id.tv_on_work_time, getString(R.string.on_work_time_format_new, new Object[] { workTimeItem.getOnWorkHour(), workTimeItem.getOnWorkMinute() }));
                    holder.getView(R.id.tv_off_work).setOnClickListener(offWorkClickListener);
                }
                else if ((type == 3) && ((item instanceof HomeMenuGroupItem)))
                {
                    HomeMenuGroupItem groupItem = (HomeMenuGroupItem) item;
                    holder.setText(R.id.tv_category_title, groupItem.getName());
                    // Read-only categories show a thin divider and no edit link; editable ones
                    // show a thick divider and an edit link that opens settings.
                    if (!groupItem.isEditable())
                    {
                        holder.getView(R.id.thick_line).setVisibility(View.GONE);
                        holder.getView(R.id.tv_category_edit).setVisibility(View.GONE);
                        holder.getView(R.id.thin_line).setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        holder.getView(R.id.tv_category_edit).setVisibility(View.VISIBLE);
                        holder.getView(R.id.thick_line).setVisibility(View.VISIBLE);
                        holder.getView(R.id.thin_line).setVisibility(View.GONE);
                        holder.getView(R.id.tv_category_edit).setOnClickListener(editCategoryClickListener);
                    }
                }
                else if ((type == 4) && ((item instanceof HomeMenuItem)))
                {
                    HomeMenuItem homeMenuItem = (HomeMenuItem) item;
                    holder.setText(R.id.tv_menu_name, homeMenuItem.getName());
                    holder.setImage(R.id.iv_menu_icon, homeMenuItem.getIconResId());
                    int messageCount = homeMenuItem.getMessageCount();
                    // A positive count shows the red badge and hides the new-tile flag; with no
                    // count, the new flag is shown only if the item was newly added.
                    if (messageCount > 0)
                    {
                        holder.getView(R.id.red_point_count).setVisibility(View.VISIBLE);
                        // Counts above 99 are capped: 150 shows the max-count format filled with
                        // 99, while 42 shows 42.
                        holder.setText(R.id.red_point_count, messageCount > 99 ? getString(R.string.message_count_max_format, new Object[] { Integer.valueOf(99) }) : String.valueOf(homeMenuItem.getMessageCount()));
                        holder.getView(R.id.new_menu_flag).setVisibility(View.INVISIBLE);
                    }
                    else
                    {
                        holder.getView(R.id.red_point_count).setVisibility(View.INVISIBLE);
                        View view = holder.getView(R.id.new_menu_flag);
                        // INVISIBLE rather than GONE keeps the flag's space, so tiles keep the
                        // same layout whether or not it is shown.
                        int i = View.INVISIBLE;
                        if (homeMenuItem.isNewAdd()) {
                            i = View.VISIBLE;
                        }
                        view.setVisibility(i);
                    }
                }
                else if ((type == 1) && ((item instanceof BannerMenuItem)))
                {
                    BannerMenuItem menuItem = (BannerMenuItem)item;
                    Banner banner = (Banner)holder.getView(R.id.banner);
                    List<String> imgs = new ArrayList<>();
                    // Stores the list for bannerClickListener; only non-empty image URLs go to the
                    // carousel.
                    banners = menuItem.getBanners();
                    for (BannerItem bannerItem : banners) {
                        if (!TextUtils.isEmpty(bannerItem.getImageUrl())) {
                            imgs.add(bannerItem.getImageUrl());
                        }
                    }
                    // The interval is multiplied by 1000 to give milliseconds, so an interval of 3
                    // sets a 3000 ms delay; start() begins the autoplay.
                    banner.setOnBannerListener(bannerClickListener)
                            //设置图片集合
                            .setImages(imgs)
                            //设置轮播时间
                            .setDelayTime(menuItem.getInterval() * 1000)
                            //设置图片加载器
                            .setImageLoader(new ImageLoader()
                            {
                                // Casts the path to String, so the image list must contain only
                                // URL strings, as the list built above does.
                                public void loadImage(Context context, Object path, ImageView imageView)
                                {
                                    AppMethodBeat.i(81348);
                                    ImageLoadUtil.getInstance().loadImage(context,(String) path,imageView);
                                    AppMethodBeat.o(81348);
                                }

                                // The banner library calls displayImage with a plain View, which
                                // is cast to ImageView and handed to loadImage.
                                @Override
                                public void displayImage(Context context, Object path, View imageView)
                                {
                                    AppMethodBeat.i(81349);
                                    loadImage(context, path, (ImageView)imageView);
                                    AppMethodBeat.o(81349);
                                }
                            }
                    ).start();

                }
                AppMethodBeat.o(81351);
            }

            // Only menu tiles (type 4) react to taps, by asking the presenter to navigate using
            // the tile's class and tag.
            @Override
            public boolean onItemClick(View view, MultiViewType item, int position, int type) {
                AppMethodBeat.i(81350);
                if ((type == 4) && ((item instanceof HomeMenuItem)))
                {
                    HomeMenuItem homeMenuItem = (HomeMenuItem)item;
                    presenter.navigateTo(homeMenuItem.getClazz(), homeMenuItem.getTag());
                }
                AppMethodBeat.o(81350);
                // Returns false for every tap, tile or not.
                return false;
            }
        };
        // The type ids 1 to 4 used in onBind and onItemClick are tied to these layouts here:
        // banner, on-work, category header and menu tile.
        menuAdapter.addViewType(1, R.layout.portal_item_banner);
        menuAdapter.addViewType(2, R.layout.portal_item_onwork);
        menuAdapter.addViewType(3, R.layout.portal_item_menu_category);
        menuAdapter.addViewType(4, R.layout.portal_item_menu);

        // The grid is four spans wide; the lookup below decides how many spans each row takes.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                AppMethodBeat.i(81352);
                // An adapter span size of 0 means a full row: a banner with span 0 gets all 4
                // spans, while a tile with span 1 takes a quarter of the row.
                int spanSize = menuAdapter.getItemSpanSize(position) == 0 ? layoutManager.getSpanCount() : menuAdapter.getItemSpanSize(position);
                AppMethodBeat.o(81352);
                return spanSize;
            }
        });
        homeRecyclerView.setLayoutManager(layoutManager);

        homeRecyclerView.setAdapter(menuAdapter);
        messageHintView.setVisibility(View.GONE);
        // The presenter gets this activity as both its context and its view; onCreate starts its
        // work once the adapter is in place.
        presenter = new HomePresenterImpl(this, this);
        presenter.onCreate();
        UbtReporter.recordEvent(this, BosEvents.pvHomepage);
        AppMethodBeat.o(81366);

    }


    // Results are passed to the presenter after the base class has handled them.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        AppMethodBeat.i(81385);
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
        AppMethodBeat.o(81385);
    }
    @Override
    @Instrumented
    public void onClick(View v)
    {
        AppMethodBeat.i(81370);
        ClickTracker.trackClick(v);
        Log.i("Main", "Main onClick:v.getId() == " + v.getId());
        // Both the title and the city layout lead to the change-city tracking.
        if ((v.getId() == R.id.title) || (v.getId() == R.id.bike_city_layout))
        {
            trackChangeCity();
        }
        else if (v.getId() == R.id.bike_usercenter_layout)
        {
            // The user-center layout calls openScan on the presenter and records the user-center
            // event.
            presenter.openScan();
            UbtReporter.recordEvent(this, UbtUpgradeLogEvent.BOS_BTN_EVENT_USER_CENTER);
        }
        else if (v.getId() == R.id.start_work_lay)
        {
            // Start work needs confirmation; on confirm the presenter refreshes data and the
            // start-work event is recorded, while cancel does nothing.
            showAlert("", getString(R.string.prompt), getString(R.string.msg_makesure_start_work_new), getString(R.string.confirm), getString(R.string.cancel), new AlertView.ConfirmCallback()
            {
                @Override
                public void onConfirm()
                {
                    AppMethodBeat.i(81357);
                    presenter.refreshData();
                    UbtReporter.recordEvent(MainActivity.this, BosEvents.clickBikeStartWork);
                    AppMethodBeat.o(81357);
                }
            }, null);
        }
        else if (v.getId() == R.id.message)
        {
            // The message icon calls onPageShown on the presenter and records the
            // notification-center page view.
            presenter.onPageShown();
            UbtReporter.recordEvent(getApplicationContext(), UbtUpgradeLogEvent.BOS_PV_NOTIFICATION_CENTER);
        }
        else if (v.getId() == R.id.tv_retry)
        {
            presenter.onRetry();
        }
        AppMethodBeat.o(81370);
    }
    // The presenter is released and set to null so it no longer holds this activity; onResume and
    // onStop dereference it without a null check, so they must not run after this.
    @Override
    protected void onDestroy()
    {
        AppMethodBeat.i(81386);
        super.onDestroy();
        if (presenter != null)
        {
            presenter.onDestroy();
            presenter = null;
        }
        AppMethodBeat.o(81386);
    }
    // Back must be pressed twice within 3 seconds to exit the app.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        AppMethodBeat.i(81384);
        boolean toNext;
        // Returning true consumes the press, so the
        // default finish never runs. Example: presses at 10000 and 12000 ms are 2000 ms apart, so
        // the app exits; a press at 14000 ms instead shows the toast again.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN))
        {
            toNext =true;
            // The gap is measured from the press that showed the toast, and the exit path does not
            // reset lastBackPressTime.
            if (System.currentTimeMillis() - lastBackPressTime > 3000L)
            {
                toast(R.string.msg_exit_app);
                lastBackPressTime = System.currentTimeMillis();
            }
            else
            {
                BusinessServiceLocator.getAppBusinessService().exitApp(this);
            }
        }
        else
        {
            toNext = super.onKeyDown(keyCode, event);
        }
        AppMethodBeat.o(81384);
        return toNext;
    }
    // Forwarded after the base class so the presenter sees a resumed activity.
    @Override
    protected void onResume()
    {
        AppMethodBeat.i(81368);
        super.onResume();
        presenter.onResume();
        AppMethodBeat.o(81368);
    }
    @Override
    protected void onStop()
    {
        AppMethodBeat.i(81369);
        super.onStop();
        presenter.onStop();
        AppMethodBeat.o(81369);
    }
    // Passes each focus change to AppMethodBeat together with this activity.
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

}
