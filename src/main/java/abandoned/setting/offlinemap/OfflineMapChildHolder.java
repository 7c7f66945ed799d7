/*
 * Represents one row in an offline-map list built on the AMap SDK: bind stores an OfflineMapCity,
 * shows its name and size in MB, and draws its download state; taps and long presses then act on
 * that stored city through the shared OfflineMapManager. Each state value is routed by
 * dispatchState to a show method that sets the status text, its colour, the visibility of the
 * views and the icon's image level. Clicks do nothing until bind has stored a city. A long press
 * opens a single-choice dialog whose choice removes or updates the city, and the dialog field
 * holds that dialog so its listener can dismiss it.
 */
package abandoned.setting.offlinemap;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.offlinemap.OfflineMapCity;
import com.amap.api.maps.offlinemap.OfflineMapManager;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OfflineMapChildHolder implements View.OnClickListener , View.OnLongClickListener{
    /**
     * Supplied by the caller and shared with the rest of the list; used to start, pause and
     * restart downloads and to remove or update cities, and the dialog listeners check it for null
     * before using it.
     */
    private OfflineMapManager offlineMapManager;
    private Context context;
    private View itemView;
    /**
     * Null until bind receives a non-null city; its state and completeCode drive rendering and
     * every click action.
     */
    private OfflineMapCity offlineMapCity;
    private TextView cityNameView;
    private TextView sizeView;
    private TextView statusView;
    private ImageView imageView;
    /**
     * Holds the dialog most recently created by showDeleteDialog or showUpdateDialog, and the
     * choice listeners dismiss through this field.
     */
    private Dialog dialog;
    private boolean keepState = false;
    /**
     * When true, startDownload passes the city's name to downloadByProvinceName instead of
     * downloadByCityName.
     */
    private boolean provinceMode = false;

    /**
     * Views are inflated here, so getView returns a usable row even before the first bind.
     */
    public OfflineMapChildHolder(Context context, OfflineMapManager offlineMapManager) {
        AppMethodBeat.i(39845);
        this.context = context;
        this.offlineMapManager = offlineMapManager;
        initViews();
        AppMethodBeat.o(39845);
    }

    /**
     * Shows green waiting text with image level 2; the text carries no percentage, so completeCode
     * does not change what is shown.
     */
    private void showWaiting(int completeCode) {
        AppMethodBeat.i(39852);
        statusView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageLevel(2);
        statusView.setTextColor(Color.GREEN);
        statusView.setText(R.string.waiting);
        AppMethodBeat.o(39852);
    }

    /**
     * Routes a state value to its renderer: -1, 101, 102 and 103 all show the error view, 0 to 4,
     * 6 and 7 each have their own view, and 5 or any other value leaves the row as it was. For
     * example, state 3 with completeCode 40 shows the paused text.
     */
    private void dispatchState( int state , int completeCode){
        AppMethodBeat.i(39849);
        switch (state) {
            case -1:
            case 101:
            case 102:
            case 103:
                showError();
                break;
            case 0:
                showDownloading(completeCode);
                break;
            case 1:
                showUnzipping(completeCode);
                break;
            case 2:
                showWaiting(completeCode);
                break;
            case 3:
                showPaused(completeCode);
                break;
            case 4:
                showInstalled();
                break;
            case 5:
                break;
            case 6:
                showReady();
                break;
            case 7:
                showDownloaded();
                break;
            default:
                break;
        }
        AppMethodBeat.o(39849);
    }

    /**
     * Writes the values back into the bound city before rendering, so showPaused and
     * showDownloading, which read the city, see the same numbers; with no city bound it still
     * renders.
     */
    private void applyState( int state , int completeCode , boolean isKeep) {
        AppMethodBeat.i(39848);
        if (offlineMapCity != null) {
            offlineMapCity.setState(state);
            offlineMapCity.setCompleteCode(completeCode);
        }
        dispatchState(state, completeCode);
        AppMethodBeat.o(39848);
    }

    private void initViews() {
        AppMethodBeat.i(39846);
        // Inflating with a null parent means the row is not attached here; the caller adds the
        // view returned by getView.
        itemView = LayoutInflater.from(context).inflate(R.layout.business_moped_view_offlinemap_child, null);
        cityNameView = itemView.findViewById(R.id.tv_city_name);
        sizeView = itemView.findViewById(R.id.tv_size);
        statusView = itemView.findViewById(R.id.tv_download_status);
        imageView = itemView.findViewById(R.id.iv_download_image);
        // The whole row takes both taps and long presses, and both handlers act on the bound city.
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        AppMethodBeat.o(39846);
    }

    /**
     * Uses the bound city's completeCode in place of the argument when a city exists, and formats
     * it into the red paused text.
     */
    private void showPaused(int completeCode) {
        AppMethodBeat.i(39854);
        if (offlineMapCity != null) {
            completeCode = offlineMapCity.getcompleteCode();
        }
        statusView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageLevel(2);
        statusView.setTextColor(Color.RED);
        statusView.setText(context.getString(R.string.pause_percent,completeCode));
        AppMethodBeat.o(39854);
    }

    private void showReady() {
        AppMethodBeat.i(39850);
        // INVISIBLE rather than GONE, so the hidden text still takes up its space in the row.
        statusView.setVisibility(View.INVISIBLE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageLevel(1);
        AppMethodBeat.o(39850);
    }

    /**
     * Hides the icon and shows the argument's percentage in grey.
     */
    private void showUnzipping(int completeCode) {
        AppMethodBeat.i(39856);
        statusView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        statusView.setText(context.getString(R.string.unzip_percent, completeCode));
        statusView.setTextColor(ResourceUtils.getColor(R.color.color_898989));
        AppMethodBeat.o(39856);
    }

    /**
     * No text colour is set here, so the text keeps whichever colour the previous state left on
     * it.
     */
    private void showDownloaded() {
        AppMethodBeat.i(39851);
        statusView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageLevel(1);
        statusView.setText(R.string.downloaded_update);
        AppMethodBeat.o(39851);
    }

    /**
     * Returns with nothing changed when no city is bound; the percentage shown comes from the
     * city, which applyState has just updated.
     */
    private void showDownloading(int completeCode) {
        AppMethodBeat.i(39857);
        if (offlineMapCity == null) {
            AppMethodBeat.o(39857);
            return;
        }
        statusView.setVisibility(View.VISIBLE);
        statusView.setText(context.getString(R.string.company_percent, offlineMapCity.getcompleteCode()));
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageLevel(3);
        statusView.setTextColor(Color.BLUE);
        AppMethodBeat.o(39857);
    }

    /**
     * Uses the same icon level 2 as the waiting and paused views, with red error text.
     */
    private void showError() {
        AppMethodBeat.i(39853);
        statusView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageLevel(2);
        statusView.setTextColor(Color.RED);
        statusView.setText(R.string.download_appear_error);
        AppMethodBeat.o(39853);
    }

    /**
     * Hides the icon, like the unzipping view, and shows grey success text.
     */
    private void showInstalled() {
        AppMethodBeat.i(39855);
        statusView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);
        statusView.setText(R.string.install_success);
        statusView.setTextColor(ResourceUtils.getColor(R.color.color_898989));
        AppMethodBeat.o(39855);
    }


    /**
     * Reads offlineMapCity without a null check, so callers must bind a city first, as onClick
     * does by returning early. An AMapException is logged and turned into false so the caller can
     * show the error view.
     */
    private synchronized boolean startDownload() {
        AppMethodBeat.i(39859);
        try {
            if (provinceMode) {
                offlineMapManager.downloadByProvinceName(offlineMapCity.getCity());
            } else {
                offlineMapManager.downloadByCityName(offlineMapCity.getCity());
            }
        } catch (AMapException e) {
            Logger.logException("OfflineMapSettingListViewHolder",e);
            AppMethodBeat.o(39859);
            return false;
        }
        AppMethodBeat.o(39859);
        return true;
    }

    /**
     * onClick calls this for state 0 and then draws the paused view itself.
     */
    private synchronized void pauseAndRestart() {
        AppMethodBeat.i(39858);
        offlineMapManager.pause();
        offlineMapManager.restart();
        AppMethodBeat.o(39858);
    }


    public View getView() {
        return itemView;
    }

    /**
     * A null item is ignored, so the row keeps the city and views it had.
     */
    public void bind(OfflineMapCity item) {
        AppMethodBeat.i(39847);
        if (item != null) {
            offlineMapCity = item;
            cityNameView.setText(item.getCity());
            // 大小换算为 MB，保留两位小数
            int intSize = (int) (item.getSize() / 1024.0 / 1024.0 * 100.0);
            // The int cast truncates instead of rounding: 5,000,000 bytes gives 4.768 MB, times
            // 100 is 476.8, cast to 476, shown as 4.76.
            double size = intSize / 100.0;
            sizeView.setText(context.getString(R.string.company_m, size));
            // The state is read from the stored city and passed through applyState, so rebinding
            // redraws the row from the city's current values.
            int state = offlineMapCity.getState();
            int completeCode = offlineMapCity.getcompleteCode();
            applyState(state, completeCode, keepState);
        }
        AppMethodBeat.o(39847);
    }

    /**
     * The single "delete" choice sits at index 0 and removes cityName through the manager; -1
     * means no item starts selected, and the cancel button has no listener, so it only closes the
     * dialog.
     */
    public synchronized void showDeleteDialog(final String cityName) {
        AppMethodBeat.i(39861);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(cityName);
        builder.setSingleChoiceItems(new String[]{context.getString(R.string.delete)},-1,new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                AppMethodBeat.i(39843);
                ClickTracker.trackDialogClick(dialog, which);
                // Dismisses through the field, which is this dialog unless another one has been
                // created since.
                OfflineMapChildHolder.this.dialog.dismiss();
                if(offlineMapManager == null){
                    AppMethodBeat.o(39843);
                    return;
                }
                switch(which){
                    case 0:
                        offlineMapManager.remove(cityName);
                        break;
                }
                AppMethodBeat.o(39843);
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        dialog = builder.create();
        dialog.show();
        AppMethodBeat.o(39861);
    }

    /**
     * Only affects downloads started after it is set, because startDownload reads it on each
     * click.
     */
    public void setProvinceMode(boolean provinceMode) {
        this.provinceMode = provinceMode;
    }

    /**
     * Choices come from an array resource: index 0 removes the city, index 1 asks the manager to
     * update it and logs an AMapException, and any other index does nothing.
     */
    public void showUpdateDialog(final String cityName) {
        AppMethodBeat.i(39862);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(cityName);
        builder.setSingleChoiceItems(R.array.delete_check_update,-1,new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                AppMethodBeat.i(39844);
                ClickTracker.trackDialogClick(dialog, which);
                OfflineMapChildHolder.this.dialog.dismiss();
                if(offlineMapManager == null){
                    AppMethodBeat.o(39844);
                    return;
                }
                switch (which) {
                    case 0:
                        offlineMapManager.remove(cityName);
                        break;
                    case 1:
                        try {
                            offlineMapManager.updateOfflineCityByName(cityName);
                        } catch (AMapException e) {
                            Logger.logException("OfflineMapSettingListViewHolder",e);
                        }
                        break;
                }
                AppMethodBeat.o(39844);
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        dialog = builder.create();
        dialog.show();
        AppMethodBeat.o(39862);
    }

    /**
     * State 4 triggers no action but is still logged. State 0 pauses and restarts the manager and
     * then shows paused, and state 1 does nothing. Every other state starts a download and shows
     * waiting on success or the error view on failure.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(39860);
        ClickTracker.trackViewClick(v);
        if (offlineMapCity == null) {
            AppMethodBeat.o(39860);
            return;
        }
        int status = offlineMapCity.getState();
        int completeCode = this.offlineMapCity.getcompleteCode();
        if (status != 4) {
            switch (status) {
                case 0:
                    pauseAndRestart();
                    // The stored state is not changed here, so the paused view uses the
                    // completeCode read before the pause.
                    showPaused(completeCode);
                    break;
                case 1:
                    break;
                default:
                    boolean flag = startDownload();
                    if (flag) {
                        showWaiting(completeCode);
                    } else {
                        showError();
                    }
                    break;
            }
        }
        Logger.logVerboseWithTag("OfflineMapSettingListViewHolder",offlineMapCity.getCity() + " " + offlineMapCity.getState());
        AppMethodBeat.o(39860);
    }


    /**
     * Reads offlineMapCity without a null check, so it relies on bind having stored a city. State
     * 4 gets the delete/update dialog, 6 gets none, and every other state gets the delete dialog.
     */
    @Override
    public boolean onLongClick(View v) {
        AppMethodBeat.i(39863);
        Logger.logInfoWithTag("OfflineMapSettingListViewHolder",offlineMapCity.getCity() + " : " + offlineMapCity.getState());
        // 状态为 4 时弹出删除/更新对话框，状态为 6 时不弹出，其余弹出删除对话框
        if (offlineMapCity.getState() == 4) {
            showUpdateDialog(offlineMapCity.getCity());
        } else if(offlineMapCity.getState() != 6){
            showDeleteDialog(offlineMapCity.getCity());
        }
        AppMethodBeat.o(39863);
        // Returning true consumes the long press, so the view does not deliver onClick on release.
        return true;

    }
}
