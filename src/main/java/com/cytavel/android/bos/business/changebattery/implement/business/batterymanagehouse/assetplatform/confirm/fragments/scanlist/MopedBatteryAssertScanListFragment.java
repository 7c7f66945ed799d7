/*
 * Shows the battery scan list for one order in a pull-to-refresh list, and lets each row be
 * abandoned. Bluetooth scanner reads arrive as EventBus events, are normalized and added through
 * the ScanListPresenter held in presenter, and results come back through showScanList, which
 * refills the adapter and the scanned/total counter. The order GUID must be set with loadOrder
 * before refresh, load-more or scan calls use it; until then it is the empty string. init builds
 * the views and the presenter, onCreate and onDestroy pair the EventBus registration, and onResume
 * and pull gestures trigger reloads.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.bluetoothscannerlist.BluetoothScannerListActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.bluetoothscannerlist.model.entity.BluetoothScannerBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.contract.ScanListContract;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.b.ScanListPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.fragments.scanlist.b.ScanListView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.MopedBatteryAssertScanBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.MopedBatteryAssertScanListBean;
import com.cytavel.android.bos.business.changebattery.implement.util.MediaPlayerHelper;
import com.cytavel.android.bos.component.platform.presentation.ui.fragment.base.BasePlatformFragment;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MopedBatteryAssertScanListFragment extends BasePlatformFragment implements ScanListContract, ScanListView.ScanListDataView,
        PullLoadRecyclerView.OnPullLoadMoreListener {
    /**
     * Log tag for every log call in this class.
     */
    private static final String TAG = MopedBatteryAssertScanListFragment.class.getSimpleName();
    private PullLoadRecyclerView scanListView;
    private ScanListAdapter adapter;
    private TextView scanCountView;
    /**
     * Typed as the ScanListView interface but holds the ScanListPresenter built in init, so it is
     * null before init; that is why callers copy it and check it for null.
     */
    private ScanListView presenter;
    /**
     * GUID of the order this list belongs to; empty until loadOrder is called, and passed to every
     * presenter request.
     */
    private String orderGuid = "";

    /**
     * The device's default adapter, which is null on a device without Bluetooth; enableBluetooth
     * checks for that.
     */
    private BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    private BluetoothDevice bluetoothDevice = null;
    private BluetoothSocket bluetoothSocket = null;
    private InputStream bluetoothInputStream = null;
    /**
     * Volatile so a write from one thread is seen by other threads; stopReading clears it during
     * onDestroy.
     */
    private volatile boolean running = true;
    private StringBuffer receivedBuffer = new StringBuffer();


    @Override
    public void startPhoneScan() {
    }

    @Override
    public void openBluetoothSettings() {
        // AppMethodBeat.i and AppMethodBeat.o bracket each method body with the same id for Matrix
        // method tracing, so any early return must call o first, as onClick does.
        AppMethodBeat.i(103657);
        // Opens the Bluetooth scanner list screen from the hosting activity.
        BluetoothScannerListActivity.start(getActivity());
        AppMethodBeat.o(103657);
    }

    @Override
    public void submitConfirm(ScanListContract.ConfirmCallback callback) {
        AppMethodBeat.i(103658);
        // Confirms at once with true and a null second argument, without any request; a null
        // callback is skipped.
        if (callback != null) {
            callback.onConfirmed(true, null);
        }
        AppMethodBeat.o(103658);
    }

    @Override
    public void showScanList(MopedBatteryAssertScanListBean scanListBean) {
        AppMethodBeat.i(103673);
        // Ends any running pull or load-more indicator first, so the gesture finishes even when
        // the result is null.
        stopRefresh();
        // A null bean keeps the current rows and count, but the adapter is still notified.
        if (scanListBean != null) {
            // setItems replaces the rows rather than appending to them.
            adapter.setItems(scanListBean.getList());
            updateScanCount(scanListBean.getScandBatteryAmount(), scanListBean.getTotalBatteryAmount());
        }
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(103673);
    }

    @Override
    public void loadOrder(String orderGuid) {
        // Only stores the GUID; the next onResume or pull gesture sends it to the presenter.
        this.orderGuid = orderGuid;
    }


    private void updateScanCount(int scancount, int totalcount) {
        AppMethodBeat.i(103674);
        // The font tag colors the scanned/total pair, so 3 scanned of 10 shows 3/10 in the
        // highlight color.
        Spanned msg = Html.fromHtml("共扫码<font color=#d77200>"
                + scancount + "/"
                + totalcount
                + "</font>个电池");
        scanCountView.setText(msg);

        // The sound plays only on a full, non-empty scan: 10/10 plays, 9/10 does not, and the 0/0
        // set in init does not. Each later refresh that still reports a full scan plays it again.
        if (scancount != 0 && scancount == totalcount) {
            playSound(getContext(), "sounds/scan_finished.mp3");
        }
        AppMethodBeat.o(103674);
    }

    private void playSound(Context context, String soundname) {
        AppMethodBeat.i(103675);
        try {
            // The file is opened from the app's assets; if it is missing, the IOException is
            // logged and no sound plays.
            AssetFileDescriptor fileDescriptor = context.getAssets().openFd(soundname);
            MediaPlayerHelper.getInstance().play(fileDescriptor);
        } catch (IOException e) {
            Logger.logThrowableWithTag(TAG, "", e);
        }
        AppMethodBeat.o(103675);
    }


    public MopedBatteryAssertScanListFragment() {
        AppMethodBeat.i(103654);
        AppMethodBeat.o(103654);
    }


    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_fragment_batteryassert_scanlist;
    }

    @Override
    protected void init(View view) {
        // Views must be looked up before updateScanCount and stopRefresh write to them, and the
        // adapter is attached before the first count update. The presenter is created last, with
        // this fragment as its view.
        AppMethodBeat.i(103655);
        super.init(view);
        scanCountView = (TextView) view.findViewById(R.id.scan_count_tv);
        scanListView = (PullLoadRecyclerView) view.findViewById(R.id.scan_list);

        // The layout is set up before pull-down and push-up loading are enabled and this fragment
        // is set as their listener.
        scanListView.initLayout();
        scanListView.setPullRefreshEnable(true);
        scanListView.setPushRefreshEnable(true);
        scanListView.setOnPullLoadMoreListener(this);

        DividerDecoration divider = new DividerDecoration(1,
                new ColorDrawable(ResourceUtils.getColor4(R.color.color_f5f5f5)), 1
        );
        scanListView.addItemDecoration(divider);

        adapter = new ScanListAdapter();
        scanListView.setAdapter(adapter);
        // Shows 0/0 until the first list arrives, with no sound because the count is zero.
        updateScanCount(0, 0);

        presenter = new ScanListPresenter(getContext(), MopedBatteryAssertScanListFragment.this);

        // The permission request and Bluetooth enabling run on every init, whatever the scanner
        // state.
        requestBluetoothPermission();
        enableBluetooth();
        AppMethodBeat.o(103655);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(103656);
        super.onCreate(savedInstanceState);
        // Registration lasts for the whole fragment lifetime, from onCreate to onDestroy, so
        // onBluetoothScanner receives events only in that span.
        EventBus.getDefault().register(this);
        AppMethodBeat.o(103656);
    }

    @Override
    protected void onFragmentShow(boolean visible, boolean firstTime, boolean byViewPager) {
        AppMethodBeat.i(103659);
        super.onFragmentShow(visible, firstTime, byViewPager);
        AppMethodBeat.o(103659);
    }

    @Override
    protected void onFragmentHide(boolean visible, boolean byViewPager) {
        AppMethodBeat.i(103669);
        super.onFragmentHide(visible, byViewPager);
        // Stops the indicators when the fragment is hidden, so an unfinished refresh does not stay
        // spinning.
        stopRefresh();
        AppMethodBeat.o(103669);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(103660);
        super.onResume();
        Logger.logInfoWithTag(TAG, "onResume, " + hashCode() + ", orderGuid: " + orderGuid);

        // Reloads the list every time the fragment resumes, using the GUID set at that moment.
        ScanListView view = presenter;
        if (view != null) {
            view.refresh(orderGuid);
        }
        AppMethodBeat.o(103660);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(103661);
        super.onPause();
        Logger.logInfoWithTag(TAG, "onPause, " + hashCode() + ", orderGuid: " + orderGuid);
        AppMethodBeat.o(103661);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(103662);
        super.onDestroy();
        // Each close step logs and swallows its own exceptions, so the EventBus unregister after
        // them is still reached.
        stopReading();
        closeBluetoothInputStream();
        closeBluetoothSocket();
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(103662);
    }


    private boolean allPermissionsGranted(int[] grantResults) {
        // A single denied entry fails the check; an empty array returns true.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    private void requestBluetoothPermission() {
        AppMethodBeat.i(103664);
        // Only runs on API 23 and above and while attached to an activity. Otherwise no request is made.
        if (Build.VERSION.SDK_INT >= 23 && getActivity() != null) {
            int hasFinePermission = getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            int hasCoarsePermission = getActivity().checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both
            // are granted. With fine granted and coarse denied it is 0 + -1 = -1, and both
            // permissions are requested.
            if ((hasFinePermission + hasCoarsePermission) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1024 is matched again in onRequestPermissionsResult.
                requestPermissions(new String[]
                                {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        1024);
            } else {
                Logger.logInfoWithTag(TAG, "getBluetoothPermission, hasPermission ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION");
            }
        }
        AppMethodBeat.o(103664);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AppMethodBeat.i(103665);
        // Other request codes are ignored; the outcome is only logged, and nothing is retried or
        // blocked on denial.
        if (requestCode == 1024) {
            if (allPermissionsGranted(grantResults)) {
                Logger.logInfoWithTag(TAG, "onRequestPermissionsResult: OK");
            } else {
                Logger.logInfoWithTag(TAG, "onRequestPermissionsResult: NOT OK");
            }
        }
        AppMethodBeat.o(103665);
    }

    private void enableBluetooth() {
        AppMethodBeat.i(103666);
        // Each call starts a new thread; a null adapter is skipped, and an adapter that is already
        // on is left alone.
        new Thread() {
            @Override
            public void run() {
                AppMethodBeat.i(103642);
                if (bluetoothAdapter != null) {
                    if (!bluetoothAdapter.isEnabled()) {
                        bluetoothAdapter.enable();
                    }
                }
                AppMethodBeat.o(103642);
            }
        }.start();
        AppMethodBeat.o(103666);
    }

    private void stopReading() {
        // Only clears the flag; the stream and socket are closed separately in onDestroy.
        running = false;
    }

    private void closeBluetoothSocket() {
        AppMethodBeat.i(103667);
        try {
            // Nulling the field after close makes repeated calls do nothing; if close throws, the
            // field keeps the old socket.
            if (bluetoothSocket != null) {
                bluetoothSocket.close();
                bluetoothSocket = null;
            }
        } catch (IOException e) {
            Logger.logErrorWithTag(TAG, "closeBluetoothSocket, close Socket IOException:", e);
        } catch (Exception e) {
            Logger.logErrorWithTag(TAG, "closeBluetoothSocket, close Socket Exception:", e);
        }
        AppMethodBeat.o(103667);
    }

    private void closeBluetoothInputStream() {
        AppMethodBeat.i(103668);
        try {
            // As with the socket, the field is nulled only after a successful close, so repeated
            // calls do nothing.
            if (bluetoothInputStream != null) {
                bluetoothInputStream.close();
                bluetoothInputStream = null;
            }
        } catch (IOException e) {
            Logger.logErrorWithTag(TAG, "closeBluetoothInputStream, close Socket IOException:", e);
        } catch (Exception e) {
            Logger.logErrorWithTag(TAG, "closeBluetoothInputStream, close Socket Exception:", e);
        }
        AppMethodBeat.o(103668);
    }


    /**
     * EventBus calls this on the posting thread by default.
     */
    @Subscribe
    public void onBluetoothScanner(BluetoothScannerBean event) {
        AppMethodBeat.i(103663);
        // Only events whose flag is 2 are handled. Their data is normalized by the presenter, then
        // added to the current order with a null third argument.
        if (event.getFlag() == 2) {
            String e = event.getData();
            String number = presenter.normalizeBatteryNo(e);
            presenter.addBattery(orderGuid, number, null);
        }
        AppMethodBeat.o(103663);
    }

    private void stopRefresh() {
        AppMethodBeat.i(103672);
        // Each indicator is checked on its own, because either pull-down refresh or load-more may
        // be active.
        if (scanListView.isRefreshing()) {
            scanListView.setRefreshing(false);
        }
        if (scanListView.isLoadingMore()) {
            scanListView.finishLoadMore();
        }
        AppMethodBeat.o(103672);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(103670);
        // Copied into a local and null-checked because presenter stays null until init.
        ScanListView view = presenter;
        if (view != null) {
            view.refresh(orderGuid);
        }
        AppMethodBeat.o(103670);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(103671);
        ScanListView view = presenter;
        if (view != null) {
            // Requests the next page for the same order GUID.
            view.loadNextPage(orderGuid);
        }
        AppMethodBeat.o(103671);
    }


    /**
     * Keeps its own list of rows; setItems clears and refills it, and the fragment calls
     * notifyDataSetChanged afterwards.
     */
    private class ScanListAdapter extends RecyclerView.Adapter {
        /**
         * Never null, so getItemCount returns 0 before the first result.
         */
        private List<MopedBatteryAssertScanBean> items = new ArrayList<>();

        public ScanItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
            AppMethodBeat.i(103644);
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.business_changebattery_list_batteryassert_scanlist_item, parent, false);
            ScanItemViewHolder viewHolder = new ScanItemViewHolder(view);
            AppMethodBeat.o(103644);
            return viewHolder;
        }

        public void bindItem(ScanItemViewHolder itemView, int position) {
            AppMethodBeat.i(103645);
            MopedBatteryAssertScanBean bean = getItem(position);
            itemView.bind(bean);
            AppMethodBeat.o(103645);
        }


        @Override
        public int getItemCount() {
            AppMethodBeat.i(103646);
            int count = items.size();
            AppMethodBeat.o(103646);
            return count;
        }

        public MopedBatteryAssertScanBean getItem(int position) {
            AppMethodBeat.i(103647);
            // A position outside the list throws IndexOutOfBoundsException from ArrayList.
            MopedBatteryAssertScanBean bean = items.get(position);
            AppMethodBeat.o(103647);
            return bean;
        }

        public void setItems(List<MopedBatteryAssertScanBean> newItems) {
            AppMethodBeat.i(103648);
            items.clear();
            // A null or empty list leaves the rows empty once they have been cleared.
            if (newItems != null && newItems.size() > 0) {
                items.addAll(newItems);
            }
            AppMethodBeat.o(103648);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AppMethodBeat.i(103649);
            // The cast holds because onCreateViewHolder only ever creates ScanItemViewHolder.
            bindItem((ScanItemViewHolder) holder, position);
            AppMethodBeat.o(103649);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            AppMethodBeat.i(103650);
            ScanItemViewHolder viewHolder = createItemHolder(parent, viewType);
            AppMethodBeat.o(103650);
            return viewHolder;
        }
    }

    private class ScanItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView factoryNumView;
        private TextView batteryNumView;
        private TextView operatorView;

        /**
         * Set by bind; holders are recycled, so a click acts on the bean most recently bound to
         * this holder.
         */
        private MopedBatteryAssertScanBean currentBean = null;

        public ScanItemViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(103651);
            factoryNumView = (TextView) itemView.findViewById(R.id.factory_num_tv);
            batteryNumView = (TextView) itemView.findViewById(R.id.battery_num_tv);
            operatorView = (TextView) itemView.findViewById(R.id.operater_tv);

            // Only the abandon view gets the click listener, not the whole row.
            itemView.findViewById(R.id.abandon_tv).setOnClickListener(this);
            AppMethodBeat.o(103651);
        }


        @Instrumented
        @Override
        public void onClick(View view) {
            AppMethodBeat.i(103653);
            // The click is tracked before the presenter check, so it is recorded even when nothing
            // else happens.
            ClickTracker.trackClick(view);
            int id = view.getId();

            // The trace is closed before the early return so i and o stay paired.
            if (presenter == null) {
                AppMethodBeat.o(103653);
                return;
            }
            if (id == R.id.abandon_tv) {
                presenter.abandonBattery(orderGuid, currentBean);
            }
            AppMethodBeat.o(103653);

        }

        public void bind(MopedBatteryAssertScanBean bean) {
            AppMethodBeat.i(103652);
            currentBean = bean;
            // bean must not be null; its vendor number, battery number and creator name are put
            // into the three format strings.
            String factoryNum = ResourceUtils.getFormattedString(R.string.business_changebattery_battery_assertscanlist_item_factorynum, bean.getVendorBatteryNo());
            String batteryNum = ResourceUtils.getFormattedString(R.string.business_changebattery_battery_assertscanlist_item_batterynum, bean.getBatteryNo());
            String operater = ResourceUtils.getFormattedString(R.string.business_changebattery_battery_assertscanlist_item_operater, bean.getCreateUserName());

            factoryNumView.setText(factoryNum);
            batteryNumView.setText(batteryNum);
            operatorView.setText(operater);
            AppMethodBeat.o(103652);
        }
    }
}
