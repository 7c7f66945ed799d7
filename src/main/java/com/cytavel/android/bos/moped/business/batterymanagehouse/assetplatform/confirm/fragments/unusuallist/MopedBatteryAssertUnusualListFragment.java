/*
 * Fragment that shows the unusual (missing) batteries for a query key and collects the photos
 * needed before confirmation. loadAssertList only stores the key; each time the fragment is shown,
 * the presenter is asked to load that list. The presenter answers through showMissBatteries, which
 * fills the adapter and the count label. Photos come from the camera and are added to the image
 * view on a successful activity result, and setPhotoSelectListener either hands their urls to the
 * presenter or rejects an empty set.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.unusuallist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.unusuallist.view.UnusualListPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.fragments.unusuallist.view.UnusualListView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.assetplatform.confirm.photo.PhotoSelectContract;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.MopedBatteryAssertScanBean;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 异常电池列表页
 */
public class MopedBatteryAssertUnusualListFragment extends MopedFragmentBase
        implements PhotoSelectContract, UnusualListView.MissBatteryCallback {

    /**
     * Holds the photos taken so far; its shown urls are what setPhotoSelectListener passes on.
     */
    private ImageBatchView photoView;

    /**
     * Created last in init, so it is null until the view is set up; callers check for null.
     */
    private UnusualListView presenter;

    private ScanItemAdapter adapter;

    private TextView scanCountView;

    private RecyclerView scanListView;

    /**
     * Path of the capture in progress, set by startGetPhoto; while it is empty no capture has been
     * started, which onActivityResult checks.
     */
    private String photoPath = "";

    /**
     * Kept until the fragment is next shown, since loading happens in onFragmentShow and not when
     * the key arrives.
     */
    private String queryKey = "";

    private void updateScanCount(int scanCount) {
        AppMethodBeat.i(40651);
        scanCountView.setText(ResourceUtils.getString(R.string.business_moped_battery_assertUnusuallist_item_operater, scanCount));
        AppMethodBeat.o(40651);
    }

    @Override
    public void setPhotoSelectListener(final PhotoSelectListener listener) {
        AppMethodBeat.i(40648);
        // Before init there is no presenter, and the listener is never called back.
        if (presenter != null) {
            List<String> urls = photoView.getImageShowUrls();
            if (CollectionUtils.isEmpty(urls)) {
                showMessage(ResourceUtils.getString(R.string.business_moped_batery_assert_take_picture));
                // With no photos, the user is told to take one and the listener gets a failed
                // result with no data.
                listener.onPhotosSelected(false, null);
            } else {
                presenter.pickImages(urls, listener);
            }
        }
        AppMethodBeat.o(40648);
    }

    @Override
    public void loadAssertList(String queryKey) {
        this.queryKey = queryKey;
    }

    @Override
    public void showMissBatteries(List<MopedBatteryAssertScanBean> missBatteries) {
        AppMethodBeat.i(40652);
        // A null list keeps the previous items and count, though the adapter is still notified; an
        // empty list clears both and shows a count of 0.
        if (missBatteries != null) {
            adapter.setItems(missBatteries);
            updateScanCount(missBatteries.size());
        }
        // setItems does not notify the RecyclerView itself, so this call is what redraws the rows.
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(40652);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_batteryassert_unusuallist;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(40647);
        super.init(view);
        scanCountView = view.findViewById(R.id.scan_count_tv);
        // Shows a count of 0 until the first list arrives.
        updateScanCount(0);
        photoView = view.findViewById(R.id.photo_door_rv);
        photoView.setMode(3);
        photoView.setCallback(new ImageBatchListener() {
            @Override
            public void showPhotoDialog(List<String> urls, String tag, int selectedIndex, List<String> descriptions) {
                AppMethodBeat.i(40635);
                PhotoViewDialog.create(getContext(), urls, selectedIndex).show();
                AppMethodBeat.o(40635);
            }

            @Override
            public void startGetPhoto() {
                AppMethodBeat.i(40634);
                Context context = getContext();
                // Capturing needs an Activity; otherwise photoPath keeps its old value and no
                // capture is started.
                if (context instanceof Activity) {
                    // Request code 100 must match the check in onActivityResult.
                    photoPath = PictureUtils.capturePhoto((Activity) context, 100, 1);
                }
                AppMethodBeat.o(40634);
            }
        });
        scanListView = view.findViewById(R.id.scan_list);
        // Stops the list from taking part in nested scrolling with a scrolling parent.
        scanListView.setNestedScrollingEnabled(false);
        scanListView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ScanItemAdapter();
        scanListView.setAdapter(adapter);
        // The presenter is created after the views and adapter exist, because its callbacks into
        // this fragment use them.
        presenter = new UnusualListPresenter(getContext(), this);
        AppMethodBeat.o(40647);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(40653);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(photoPath)) {
            photoView.addImage(photoPath);
        }
        AppMethodBeat.o(40653);
    }

    @Override
    protected void onFragmentHide(boolean hideByUser, boolean animating) {
        AppMethodBeat.i(40650);
        super.onFragmentHide(hideByUser, animating);
        AppMethodBeat.o(40650);
    }

    @Override
    protected void onFragmentShow(boolean showByUser, boolean animating, boolean firstTimeShow) {
        AppMethodBeat.i(40649);
        super.onFragmentShow(showByUser, animating, firstTimeShow);
        // firstTimeShow is ignored, so the list reloads with the last stored query key every time
        // the fragment becomes visible.
        if (presenter != null) {
            presenter.loadUnusualList(queryKey);
        }
        AppMethodBeat.o(40649);
    }

    /**
     * 电池列表
     */
    private class ScanItemAdapter extends RecyclerView.Adapter {

        /**
         * Owned by the adapter; setItems copies entries into it, so later changes to the caller's
         * list do not reach the rows.
         */
        private List<MopedBatteryAssertScanBean> items;

        private ScanItemAdapter() {
            AppMethodBeat.i(40636);
            items = new ArrayList<>();
            AppMethodBeat.o(40636);
        }

        public ScanItemHolder createItemHolder(ViewGroup parent, int viewType) {
            AppMethodBeat.i(40637);
            View item = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.business_moped_list_batteryassert_unusuallist_item, parent, false);
            ScanItemHolder scanItemHolder = new ScanItemHolder(item);
            AppMethodBeat.o(40637);
            return scanItemHolder;
        }

        public MopedBatteryAssertScanBean getItem(int position) {
            AppMethodBeat.i(40640);
            MopedBatteryAssertScanBean bean = items.get(position);
            AppMethodBeat.o(40640);
            return bean;
        }

        public void bindItem(ScanItemHolder holder, int position) {
            AppMethodBeat.i(40638);
            holder.bind(getItem(position));
            AppMethodBeat.o(40638);
        }

        public void setItems(List<MopedBatteryAssertScanBean> items) {
            AppMethodBeat.i(40641);
            this.items.clear();
            // Null or empty input leaves the list empty after the clear.
            if (items != null && items.size() > 0) {
                this.items.addAll(items);
            }
            AppMethodBeat.o(40641);
        }

        @Override
        public int getItemCount() {
            AppMethodBeat.i(40639);
            int count = items.size();
            AppMethodBeat.o(40639);
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            AppMethodBeat.i(40642);
            // Keeps the single default view type, which is why onBindViewHolder can always cast to
            // ScanItemHolder.
            int itemViewType = super.getItemViewType(position);
            AppMethodBeat.o(40642);
            return itemViewType;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AppMethodBeat.i(40643);
            bindItem((ScanItemHolder) holder, position);
            AppMethodBeat.o(40643);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            AppMethodBeat.i(40644);
            ScanItemHolder itemHolder = createItemHolder(parent, viewType);
            AppMethodBeat.o(40644);
            return itemHolder;
        }
    }

    /**
     * 电池holder
     */
    private class ScanItemHolder extends RecyclerView.ViewHolder {

        private TextView valueView;

        public ScanItemHolder(View view) {
            super(view);
            AppMethodBeat.i(40645);
            valueView = view.findViewById(R.id.value_tv);
            AppMethodBeat.o(40645);
        }

        public void bind(MopedBatteryAssertScanBean bean) {
            AppMethodBeat.i(40646);
            // One text line per battery, formatted from its battery number and its vendor battery
            // number.
            valueView.setText(ResourceUtils.getString(R.string.business_moped_batery_assert_unusnallist_item
                    , bean.getBatteryNo(), bean.getVendorBatteryNo()));
            AppMethodBeat.o(40646);
        }
    }
}
