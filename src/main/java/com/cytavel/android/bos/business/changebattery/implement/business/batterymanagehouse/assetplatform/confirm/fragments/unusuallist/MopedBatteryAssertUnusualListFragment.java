/*
 * Shows the batteries flagged as unusual for one order and requires at least one photo before the
 * confirm step may go ahead. The host passes the order id through loadOrder, and each time the
 * fragment is shown the presenter loads that order's list and returns it through showUnusualList,
 * which fills the adapter and the count label. Photos are taken through the image view's callback,
 * which starts the camera with request code 100 and keeps the target path until onActivityResult
 * adds it to the view. submitConfirm reads the shown photos and either rejects the step or hands
 * them to the presenter for upload along with the caller's callback.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.unusuallist;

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

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.contract.ScanListContract;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.unusuallist.presenter.UnusualListContract;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.unusuallist.presenter.UnusualListPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.MopedBatteryAssertScanBean;
import com.cytavel.android.bos.component.platform.presentation.ui.fragment.base.BasePlatformFragment;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as a ScanListContract page of the confirm flow and as the view that
 * UnusualListPresenter reports back to.
 */
public class MopedBatteryAssertUnusualListFragment extends BasePlatformFragment implements ScanListContract, UnusualListContract.View {
    private ImageBatchView photoView;
    private ScanListAdapter adapter;
    private TextView scanCountView;
    /**
     * Path returned by the latest capture request, kept across the trip to the camera so
     * onActivityResult can add it; it stays empty until a capture has started.
     */
    private String photoPath = "";
    /**
     * Order id sent to the presenter on every show; it stays empty until loadOrder is called, so
     * loadOrder must come before the fragment is shown for the right list to load.
     */
    private String guid = "";
    /**
     * Created at the end of init; the null checks in onFragmentShow and submitConfirm cover calls
     * that arrive before that.
     */
    private UnusualListContract presenter;
    private RecyclerView scanList;

    /**
     * Writes the item count into the label through a format string, for example 3 after a
     * three-item list arrives; init sets it to 0 before any data comes in.
     */
    private void updateScanCount(int count) {
        AppMethodBeat.i(103719);
        scanCountView.setText(ResourceUtils.getFormattedString(R.string.business_changebattery_battery_assertUnusuallist_item_operater, count));
        AppMethodBeat.o(103719);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_fragment_batteryassert_unusuallist;
    }

    /**
     * Binds the views, sets up the photo picker and the list, and only then creates the presenter,
     * so presenter callbacks find the adapter and the count label ready.
     */
    @Override
    protected void init(View view) {
        AppMethodBeat.i(103715);
        super.init(view);
        scanCountView = view.findViewById(R.id.scan_count_tv);
        updateScanCount(0);
        photoView = view.findViewById(R.id.photo_door_rv);
        photoView.setMode(3);
        photoView.setCallback(new ImageBatchListener() {

            @Override
            public void startGetPhoto() {
                AppMethodBeat.i(103702);
                Context context = getContext();
                // capturePhoto needs an Activity; when the context is not one, nothing is started
                // and photoPath keeps its previous value.
                if (context instanceof Activity) {
                    // the returned path is added to the view once the capture result arrives
                    photoPath = PictureUtils.capturePhoto((Activity) context, 100, 1);
                }
                AppMethodBeat.o(103702);
            }

            @Override
            public void showPhotoDialog(List<String> photoList, String currentPhoto, int currentPhotoIndex, List<String> urlList) {
                AppMethodBeat.i(103703);
                // Only the local photo list and index are passed on; the current path and url list
                // arguments are not used.
                PhotoViewDialog.create(getContext(), photoList, currentPhotoIndex).show();
                AppMethodBeat.o(103703);
            }
        });
        scanList = view.findViewById(R.id.scan_list);
        // Nested scrolling is turned off so the list does not take scroll gestures separately from
        // the page layout.
        scanList.setNestedScrollingEnabled(false);
        scanList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ScanListAdapter();
        scanList.setAdapter(adapter);
        presenter = new UnusualListPresenter(getContext(), this);
        AppMethodBeat.o(103715);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(103721);
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks matter: 100 matches the request code used in startGetPhoto, a cancelled
        // capture gives a non-OK result, and an empty path means no capture was started, so no
        // bogus image gets added.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(photoPath)) {
            photoView.addImage(photoPath);
        }
        AppMethodBeat.o(103721);
    }

    @Override
    protected void onFragmentHide(boolean firstShow, boolean state) {
        AppMethodBeat.i(103718);
        super.onFragmentHide(firstShow, state);
        AppMethodBeat.o(103718);
    }

    /**
     * Reloads on every show, not only the first, so coming back to this page refreshes the list
     * for the current guid.
     */
    @Override
    protected void onFragmentShow(boolean firstShow, boolean startBySwitchTab, boolean state) {
        AppMethodBeat.i(103717);
        super.onFragmentShow(firstShow, startBySwitchTab, state);
        if (presenter != null) {
            presenter.loadUnusualList(guid);
        }
        AppMethodBeat.o(103717);
    }

    /**
     * Needs at least one photo: with none, it shows a prompt and reports onConfirmed(false, null)
     * at once; otherwise the photos and the callback go to the presenter, which reports the
     * outcome. Does nothing until init has created the presenter.
     */
    @Override
    public void submitConfirm(ConfirmCallback callback) {
        AppMethodBeat.i(103716);
        if (presenter != null) {
            List<String> photoList = photoView.getImageShowUrls();
            if (CollectionUtils.isEmpty(photoList)) {
                showMessage(ResourceUtils.getString(R.string.business_changebattery_batery_assert_take_picture));
                callback.onConfirmed(false, null);
            } else {
                presenter.uploadImages(photoList, callback);
            }
        }
        AppMethodBeat.o(103716);
    }

    @Override
    public void startPhoneScan() {

    }

    @Override
    public void openBluetoothSettings() {

    }


    /**
     * Only stores the id; the list is not loaded until the next onFragmentShow.
     */
    @Override
    public void loadOrder(String guid) {
        this.guid = guid;
    }


    /**
     * Holds the single text view of one list row.
     */
    private class ScanItemHolder extends RecyclerView.ViewHolder {
        private TextView valueView;


        public ScanItemHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(103713);
            valueView = itemView.findViewById(R.id.value_tv);
            AppMethodBeat.o(103713);
        }

        /**
         * Fills one formatted line with the battery number followed by the vendor battery number,
         * in the order the format string expects.
         */
        public void bind(MopedBatteryAssertScanBean scanBean) {
            AppMethodBeat.i(103714);
            valueView.setText(ResourceUtils.getFormattedString(R.string.business_changebattery_batery_assert_unusnallist_item, scanBean.getBatteryNo(),scanBean.getVendorBatteryNo()));
            AppMethodBeat.o(103714);
        }
    }


    /**
     * Keeps its own copy of the rows, filled by setItems; only one view type is used, so every
     * holder is a ScanItemHolder.
     */
    private class ScanListAdapter extends RecyclerView.Adapter {
        /**
         * Never null; setItems refills it in place instead of replacing it.
         */
        private List<MopedBatteryAssertScanBean> items;

        private ScanListAdapter() {
            AppMethodBeat.i(103704);
            items = new ArrayList<>();
            AppMethodBeat.o(103704);
        }

        public ScanItemHolder createHolder(ViewGroup parent, int viewType) {
            AppMethodBeat.i(103705);
            View styledView = LayoutInflater.from(parent.getContext()).inflate(R.layout.business_changebattery_list_batteryassert_unusuallist_item, parent, false);
            ScanItemHolder holder = new ScanItemHolder(styledView);
            AppMethodBeat.o(103705);
            return holder;
        }

        public void bindHolder(ScanItemHolder holder, int position) {
            AppMethodBeat.i(103706);
            holder.bind(getItem(position));
            AppMethodBeat.o(103706);
        }


        @Override
        public int getItemCount() {
            AppMethodBeat.i(103707);
            int count = items.size();
            AppMethodBeat.o(103707);
            return count;
        }

        public MopedBatteryAssertScanBean getItem(int position) {
            AppMethodBeat.i(103708);
            MopedBatteryAssertScanBean item = items.get(position);
            AppMethodBeat.o(103708);
            return item;
        }

        /**
         * Clears first, so a null or empty argument leaves the adapter empty. It does not notify
         * the RecyclerView, so callers must call notifyDataSetChanged afterwards, as
         * showUnusualList does.
         */
        public void setItems(List<MopedBatteryAssertScanBean> values) {
            AppMethodBeat.i(103709);
            items.clear();
            if (values != null && values.size() > 0) {
                items.addAll(values);
            }
            AppMethodBeat.o(103709);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AppMethodBeat.i(103711);
            // The cast holds because onCreateViewHolder only ever returns a ScanItemHolder.
            bindHolder((ScanItemHolder) holder, position);
            AppMethodBeat.o(103711);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
            AppMethodBeat.i(103712);
            // The view type is passed along, but createHolder does not use it.
            ScanItemHolder holder = createHolder(viewGroup, type);
            AppMethodBeat.o(103712);
            return holder;
        }

        @Override
        public int getItemViewType(int position) {
            AppMethodBeat.i(103710);
            // Keeps the base adapter's default type, so all rows share one layout.
            int type = super.getItemViewType(position);
            AppMethodBeat.o(103710);
            return type;
        }
    }

    /**
     * A null list leaves the current rows and count as they are. A non-null list replaces both,
     * even when empty: an empty list clears the rows and shows 0. The adapter is notified either
     * way.
     */
    @Override
    public void showUnusualList(List<MopedBatteryAssertScanBean> list) {
        AppMethodBeat.i(103720);
        if(list!=null) {
            adapter.setItems(list);
            updateScanCount(list.size());
        }
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(103720);
    }

}
