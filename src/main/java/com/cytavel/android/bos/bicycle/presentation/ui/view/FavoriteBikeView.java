/*
 * Shows a full-screen popup for choosing which favorite group a bike goes into. When the bike is
 * already a favorite, it skips the UI and goes straight to the presenter. init creates a
 * FavoriteBikeViewPresenterImpl with this object as its callback, and the presenter reports back
 * through setFavoriteGroupList, showError and onChangeFollowSuccess. Group rows live in
 * favoriteGroupItemRVList, which the adapter, the row click handler and the finish button all
 * share. The finish button sends the selected row's guid and the remark text to the presenter.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.bicycle.model.entity.favorite.MyFavoriteGroupItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.myfavorite.FavoriteBikeViewPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.favorite.FavoriteGroupView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.InputDialogHelper;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.widget.CompatibleScrollEditText;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FavoriteBikeView extends PopupWindow implements FavoriteGroupView.FavoriteGroupCallback {
    /**
     * Tag of the edit field inside the input dialog. The add-group handler looks up this same tag
     * string to read the typed name.
     */
    private static final String DIALOG_EDIT = "dialog_edit";
    private String bikeNo;
    private Callback callback;
    private Context context;
    /**
     * Backing rows for the group list. The adapter is given this same list, so the position passed
     * to the row click handler indexes into it directly.
     */
    private List<MyFavoriteGroupItemRV> favoriteGroupItemRVList;
    private boolean isFavorite;
    private SingleTypeRecycleAdapter mAdapter;
    private LinearLayoutManager mManager;
    private FavoriteGroupView presenter;

    /**
     * str is the bike number and z is whether the bike is already a favorite. init runs right
     * away, so the presenter is called during construction.
     */
    public FavoriteBikeView(Context context2, String str, boolean z) {
        super(context2);
        AppMethodBeat.i(95640);
        this.favoriteGroupItemRVList = new ArrayList();
        this.context = context2;
        this.bikeNo = str;
        this.isFavorite = z;
        init();
        AppMethodBeat.o(95640);
    }

    private void init() {
        AppMethodBeat.i(95641);
        this.presenter = new FavoriteBikeViewPresenterImpl(this.context, this);
        // The presenter learns the bike and its current favorite state before either branch runs,
        // since both branches call into it.
        this.presenter.setGroupFollowed(this.bikeNo, this.isFavorite);
        // Only a bike that is not yet a favorite gets the group-picking UI. Otherwise no layout is
        // inflated, mAdapter stays null, and init only calls renameGroup(null, null).
        if (!this.isFavorite) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.business_bicycle_pop_bike_detail_favorite, null, false);
            inflate.findViewById(R.id.v_add_favorite).setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                @Instrumented
                public void onClick(View view) {
                    AppMethodBeat.i(95632);
                    ClickTracker.trackClick(view);
                    // The add-favorite area only dismisses the popup; it does not call the
                    // presenter.
                    FavoriteBikeView.this.dismiss();
                    AppMethodBeat.o(95632);
                }
            });
            final CompatibleScrollEditText compatibleScrollEditText = (CompatibleScrollEditText) inflate.findViewById(R.id.et_add_remark);
            // The hint shows the remark length limit, formatted with 100.
            compatibleScrollEditText.setHint(ResourceUtils.getFormattedString(R.string.my_favorite_limit_word_size, 100));
            inflate.findViewById(R.id.tv_add_group).setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                @Instrumented
                public void onClick(View view) {
                    AppMethodBeat.i(95634);
                    ClickTracker.trackClick(view);
                    // Opens an input dialog titled for adding a group. On confirm, the text of the
                    // dialog's field tagged dialog_edit is passed to onGroupSelected.
                    InputDialogHelper.showInputDialog(FavoriteBikeView.this.context, ResourceUtils.getString(R.string.my_favorite_add_title), null, new MaterialDialog.SingleButtonCallback() {
                        @Override // com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
                        public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
                            AppMethodBeat.i(95633);
                            FavoriteBikeView.this.presenter.onGroupSelected(((EditText) materialDialog.getCustomView().findViewWithTag("dialog_edit")).getText().toString());
                            AppMethodBeat.o(95633);
                        }
                    }, null, 10);
                    // The statistics event is recorded as soon as the dialog opens, whether or not
                    // the user confirms.
                    UbtReporter.recordClickEvent(FavoriteBikeView.this.context, UbtPageConfig.bikeDetailNewCreateFollowGroup);
                    AppMethodBeat.o(95634);
                }
            });
            inflate.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                @Instrumented
                public void onClick(View view) {
                    AppMethodBeat.i(95635);
                    ClickTracker.trackClick(view);
                    // Sends the guid of the first selected row together with the current remark
                    // text. If no row is selected, as before the group list has loaded, nothing is
                    // sent.
                    Iterator it = FavoriteBikeView.this.favoriteGroupItemRVList.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            MyFavoriteGroupItemRV myFavoriteGroupItemRV = (MyFavoriteGroupItemRV) it.next();
                            if (myFavoriteGroupItemRV.isSelect) {
                                FavoriteBikeView.this.presenter.renameGroup(myFavoriteGroupItemRV.getGuid(), compatibleScrollEditText.getText().toString());
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    AppMethodBeat.o(95635);
                }
            });
            this.mManager = new LinearLayoutManager(this.context);
            this.mAdapter = new SingleTypeRecycleAdapter(this.context, R.layout.business_bicycle_item_favorite_group) {
                // Typed bind: sets the group name and copies the row's isSelect onto the
                // checkbox's selected state, not its checked state. onItemClick reads that
                // selected state back.
                public void onBind(CommonViewHolder commonViewHolder, MyFavoriteGroupItemRV myFavoriteGroupItemRV, int i) {
                    AppMethodBeat.i(95637);
                    commonViewHolder.setText(R.id.tv_favorite_group_name, myFavoriteGroupItemRV.getFollowGroupName());
                    commonViewHolder.getView(R.id.cb_favorite_group).setSelected(myFavoriteGroupItemRV.isSelect);
                    AppMethodBeat.o(95637);
                }

                @Override
                public void onBind(CommonViewHolder commonViewHolder, Object obj, int i) {
                    AppMethodBeat.i(95638);
                    onBind(commonViewHolder, (MyFavoriteGroupItemRV) obj, i);
                    AppMethodBeat.o(95638);
                }

                public boolean onItemClick(View view, final MyFavoriteGroupItemRV myFavoriteGroupItemRV, final int i) {
                    AppMethodBeat.i(95636);
                    // Tapping an already selected row does nothing, so a selection can move but
                    // never be cleared. Otherwise every row is deselected, row i is selected, and
                    // the list is redrawn. Example: with rows default, A, B and default selected,
                    // tapping B (i = 2) leaves only B selected.
                    if (!((CheckBox) view.findViewById(R.id.cb_favorite_group)).isSelected()) {
                        for (MyFavoriteGroupItemRV item : FavoriteBikeView.this.favoriteGroupItemRVList) {
                            item.setSelect(false);
                        }
                        ((MyFavoriteGroupItemRV) FavoriteBikeView.this.favoriteGroupItemRVList.get(i)).isSelect = true;
                        notifyDataSetChanged();
                    }
                    AppMethodBeat.o(95636);
                    return false;
                }

                @Override
                public boolean onItemClick(View view, Object obj, int i) {
                    AppMethodBeat.i(95639);
                    boolean handled = onItemClick(view, (MyFavoriteGroupItemRV) obj, i);
                    AppMethodBeat.o(95639);
                    return handled;
                }
            };
            ((RecyclerView) inflate.findViewById(R.id.rv_favorite_group_list)).setLayoutManager(this.mManager);
            ((RecyclerView) inflate.findViewById(R.id.rv_favorite_group_list)).setAdapter(this.mAdapter);
            setContentView(inflate);
            // -1 is MATCH_PARENT for both dimensions, so the popup covers the whole window.
            setHeight(-1);
            setWidth(-1);
            setFocusable(true);
            // A transparent background drawable is set so the focusable popup can be dismissed by
            // touches outside its content.
            setBackgroundDrawable(new ColorDrawable(0));
            setOutsideTouchable(true);
            setTouchable(true);
            // Loading starts last, after mAdapter exists, because the presenter's reply goes to
            // setFavoriteGroupList, which uses the adapter.
            this.presenter.loadGroups();
            AppMethodBeat.o(95641);
            return;
        }
        this.presenter.renameGroup(null, null);
        AppMethodBeat.o(95641);
    }

    @Override
    @NonNull
    public Lifecycle getLifecycle() {
        BaseActivity baseActivity;
        AppMethodBeat.i(95645);
        Context context2 = this.context;
        // The lifecycle comes from the hosting BaseActivity. Null is returned when the context is
        // any other type.
        if (!(context2 instanceof BaseActivity) || (baseActivity = (BaseActivity) context2) == null) {
            AppMethodBeat.o(95645);
            return null;
        }
        Lifecycle lifecycle = baseActivity.getLifecycle();
        AppMethodBeat.o(95645);
        return lifecycle;
    }

    @Override // com.cytavel.android.bos.bicycle.presentation.presenter.inter.favorite.FavoriteGroupView.FavoriteGroupCallback
    public void onChangeFollowSuccess(boolean isFollow) {
        AppMethodBeat.i(95643);
        // Reports the new follow state to the caller, then closes the popup. The callback is
        // called directly, so setCallback has to run before the presenter reaches this point.
        this.callback.onFavoriteChange(isFollow);
        dismiss();
        AppMethodBeat.o(95643);
    }

    public void setCallback(Callback callback2) {
        this.callback = callback2;
    }

    @Override // com.cytavel.android.bos.bicycle.presentation.presenter.inter.favorite.FavoriteGroupView.FavoriteGroupCallback
    public void setFavoriteGroupList(List<MyFavoriteGroupItem> list) {
        AppMethodBeat.i(95642);
        // Rebuilds the rows from scratch. First comes a default group with guid "-1" that starts
        // selected, then one unselected row per presenter item, in order. Example: server groups A
        // and B give rows default, A, B; finish targets guid -1 unless the user picks another row.
        this.favoriteGroupItemRVList.clear();
        MyFavoriteGroupItemRV myFavoriteGroupItemRV = new MyFavoriteGroupItemRV();
        myFavoriteGroupItemRV.setFollowGroupName(ResourceUtils.getString(R.string.my_favorite_defult));
        myFavoriteGroupItemRV.setGuid("-1");
        myFavoriteGroupItemRV.setSelect(true);
        this.favoriteGroupItemRVList.add(myFavoriteGroupItemRV);
        for (MyFavoriteGroupItem myFavoriteGroupItem : list) {
            MyFavoriteGroupItemRV groupItemRV = new MyFavoriteGroupItemRV();
            groupItemRV.setGuid(myFavoriteGroupItem.getGuid());
            groupItemRV.setFollowGroupName(myFavoriteGroupItem.getFollowGroupName());
            this.favoriteGroupItemRVList.add(groupItemRV);
        }
        // The adapter receives the shared list itself, then is told to redraw every row.
        this.mAdapter.updateData(this.favoriteGroupItemRVList);
        this.mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(95642);
    }

    @Override // com.cytavel.android.bos.bicycle.presentation.presenter.inter.favorite.FavoriteGroupView.FavoriteGroupCallback
    public void showError(String str) {
        AppMethodBeat.i(95644);
        // Null or empty messages are ignored, so no blank toast is shown.
        if (TextUtils.isEmpty(str)) {
            AppMethodBeat.o(95644);
            return;
        }
        ToastMaster.show(this.context, str, 0, 1);
        AppMethodBeat.o(95644);
    }

    public interface Callback {
        void onFavoriteChange(boolean z);
    }

    /**
     * Group row with a selection flag added for the list. The outer class reads and writes
     * isSelect directly as well as through the accessors.
     */
    public static final class MyFavoriteGroupItemRV extends MyFavoriteGroupItem {
        private boolean isSelect;

        public boolean isSelect() {
            return this.isSelect;
        }

        public void setSelect(boolean z) {
            this.isSelect = z;
        }
    }
}
