/*
 * Drives one row of an offline map list. It inflates the row view and shows a city's name, its
 * download size, and a status line plus an icon level chosen from the city's state code. Taps
 * become download, pause or restart calls on a shared OfflineMapManager. bind stores the city and
 * routes its state through updateState and dispatchState to one of the show methods, which only
 * change text, color, visibility and image level. onClick reads that stored state to pick a
 * manager call, and onLongClick opens a delete menu or a delete-and-update menu; both menus keep
 * their dialog in one shared field.
 */
package com.syvoro.ebikemaintain.presentation.ui.adapter.offlinemap;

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
import com.syvoro.ebikemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OfflineMapItemHolder
        implements View.OnClickListener, View.OnLongClickListener {

    private TextView cityNameView, sizeView, statusView;
    private ImageView downloadImage;
    private View itemView;

    private Context context;
    private OfflineMapCity cityInfo;
    private OfflineMapManager offlineMapManager;
    /**
     * Holds the most recently built menu dialog; the listeners of both menus dismiss whatever this
     * field holds when a choice is clicked.
     */
    private Dialog dialog;
    private boolean showProgress = false;

    /**
     * Chooses in startDownload whether the stored city name is downloaded as a province or as a
     * city; false until setByProvince changes it.
     */
    private boolean byProvince = false;

    /**
     * Inflates the row at once, so getView can be called right after construction; the manager is
     * shared by every call that starts, pauses or removes a download.
     */
    public OfflineMapItemHolder(Context context, OfflineMapManager offlineMapManager) {
        AppMethodBeat.i(135215);
        this.context = context;
        this.offlineMapManager = offlineMapManager;
        initViews();
        AppMethodBeat.o(135215);
    }

    public View getView() {
        return itemView;
    }

    /**
     * A null city is ignored, leaving the previous city and views in place; otherwise the name and
     * size are rewritten and the status is redrawn from the city's own state and percent.
     */
    public void bind(OfflineMapCity cityInfo) {
        AppMethodBeat.i(135217);
        if (cityInfo != null) {
            this.cityInfo = cityInfo;
            cityNameView.setText(this.cityInfo.getCity());
            // size in MB, truncated to two decimals
            double size = (int) (this.cityInfo.getSize() / (1024 * 1024.0) * 100) / 100.0;
            // Example: 5,000,000 bytes is 4.768 MB, times 100 is 476.8, cast to int 476, so 4.76
            // is passed to the company_m format string.
            sizeView.setText(context.getString(R.string.company_m, size));
            updateState(this.cityInfo.getState(), this.cityInfo.getcompleteCode(), showProgress);
        }
        AppMethodBeat.o(135217);
    }

    /**
     * Writes the state and percent back into the stored city first, so onClick later reads the
     * same state that is drawn; with no city bound it only redraws.
     */
    private void updateState(int stateCode, int completeCode, boolean showNum) {
        AppMethodBeat.i(135218);
        if (cityInfo != null) {
            cityInfo.setState(stateCode);
            cityInfo.setCompleteCode(completeCode);
        }
        dispatchState(stateCode, completeCode);
        AppMethodBeat.o(135218);
    }

    /**
     * Codes 101, 102, 103 and -1 all draw the red error line; 5 and any unlisted code change
     * nothing, so the views keep whatever the previous state drew.
     */
    private void dispatchState(int stateCode, int completeCode) {
        AppMethodBeat.i(135219);
        switch (stateCode) {
            case 103:
            case 101:
            case 102:
            case -1:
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
            case 5:
                break;
            case 4:
                showInstalled();
                break;
            case 6:
                showDownloaded();
                break;
            case 7:
                showUpdateAvailable();
                break;
            default:
                break;
        }
        AppMethodBeat.o(135219);
    }

    /**
     * When a city is bound, its own percent replaces the argument; icon level 2 is shared with
     * showError and showWaiting, and only the text color and wording tell them apart.
     */
    private void showPaused(int completeCode) {
        AppMethodBeat.i(135224);
        if (cityInfo != null) {
            completeCode = cityInfo.getcompleteCode();
        }
        statusView.setVisibility(View.VISIBLE);
        downloadImage.setVisibility(View.VISIBLE);
        downloadImage.setImageLevel(2);
        statusView.setTextColor(Color.RED);
        statusView.setText(
                context.getString(R.string.pause_percent, completeCode));
        AppMethodBeat.o(135224);
    }

    private void showUpdateAvailable() {
        AppMethodBeat.i(135221);
        statusView.setVisibility(View.VISIBLE);
        downloadImage.setVisibility(View.VISIBLE);
        downloadImage.setImageLevel(1);
        statusView.setText(R.string.downloaded_update);
        AppMethodBeat.o(135221);
    }

    /**
     * Hides the icon and draws the status in the color_898989 resource, the same look
     * showUnzipping uses.
     */
    private void showInstalled() {
        AppMethodBeat.i(135225);
        statusView.setVisibility(View.VISIBLE);
        downloadImage.setVisibility(View.GONE);
        statusView.setText(R.string.install_success);
        statusView.setTextColor(ResourceUtils.getColor4(R.color.color_898989));
        AppMethodBeat.o(135225);
    }

    private void showError() {
        AppMethodBeat.i(135223);
        statusView.setVisibility(View.VISIBLE);
        downloadImage.setVisibility(View.VISIBLE);
        downloadImage.setImageLevel(2);
        statusView.setTextColor(Color.RED);
        statusView.setText(R.string.download_appear_error);
        AppMethodBeat.o(135223);
    }

    private void showUnzipping(int completeCode) {
        AppMethodBeat.i(135226);
        statusView.setVisibility(View.VISIBLE);
        downloadImage.setVisibility(View.GONE);
        statusView.setText(context.getString(R.string.unzip_percent, completeCode));
        statusView.setTextColor(ResourceUtils.getColor4(R.color.color_898989));
        AppMethodBeat.o(135226);
    }

    /**
     * Sets the status line INVISIBLE rather than GONE, so it keeps its space in the layout while
     * only the level 1 icon shows.
     */
    private void showDownloaded() {
        AppMethodBeat.i(135220);
        statusView.setVisibility(View.INVISIBLE);
        downloadImage.setVisibility(View.VISIBLE);
        downloadImage.setImageLevel(1);
        AppMethodBeat.o(135220);
    }

    private void showWaiting(int completeCode) {
        AppMethodBeat.i(135222);
        statusView.setVisibility(View.VISIBLE);
        downloadImage.setVisibility(View.VISIBLE);
        downloadImage.setImageLevel(2);
        statusView.setTextColor(Color.GREEN);
        statusView.setText(R.string.waiting);
        AppMethodBeat.o(135222);
    }

    /**
     * Ignores its argument and reads the percent from the bound city; with no city it returns
     * before touching the views, so the previous state stays drawn.
     */
    private void showDownloading(int completeCode) {
        AppMethodBeat.i(135227);
        if (cityInfo == null) {
            AppMethodBeat.o(135227);
            return;
        }
        statusView.setVisibility(View.VISIBLE);
        statusView.setText(context.getString(R.string.company_percent, cityInfo.getcompleteCode()));
        downloadImage.setVisibility(View.VISIBLE);
        downloadImage.setImageLevel(3);
        statusView.setTextColor(Color.BLUE);
        AppMethodBeat.o(135227);
    }

    /**
     * Calls pause and then restart on the shared manager; like startDownload and showDeleteDialog
     * it is synchronized on this holder, so those calls from one holder do not interleave.
     */
    private synchronized void pauseAndRestart() {
        AppMethodBeat.i(135228);
        offlineMapManager.pause();
        offlineMapManager.restart();
        AppMethodBeat.o(135228);
    }

    /**
     * Requests the bound city's name by province or by city according to byProvince. Returns true
     * once the manager accepts the call, or false after logging an AMapException, which onClick
     * turns into the error view. cityInfo must be non-null; onClick checks this before calling.
     */
    private synchronized boolean startDownload() {
        AppMethodBeat.i(135229);
        try {
            if (byProvince) {
                offlineMapManager.downloadByProvinceName(cityInfo.getCity());
            } else {
                offlineMapManager.downloadByCityName(cityInfo.getCity());
            }

            AppMethodBeat.o(135229);
            return true;
        } catch (AMapException e) {
            Logger.logException("OfflineMapSettingListViewHolder", e);
        }
        AppMethodBeat.o(135229);
        return false;
    }

    /**
     * Inflated without a parent, so the root's layout attributes are not turned into layout params
     * until a container adds the view; the root itself receives both the click and the long-click.
     */
    private void initViews() {
        AppMethodBeat.i(135216);
        itemView = LayoutInflater.from(context).inflate(R.layout.app_view_offlinemap_child, null);
        cityNameView = (TextView) itemView.findViewById(R.id.tv_city_name);
        sizeView = (TextView) itemView.findViewById(R.id.tv_size);
        statusView = (TextView) itemView.findViewById(R.id.tv_download_status);
        downloadImage = (ImageView) itemView.findViewById(R.id.iv_download_image);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        AppMethodBeat.o(135216);
    }

    /**
     * Offers a single entry: choosing index 0 removes the city named by title from the manager,
     * and Cancel only closes the dialog.
     */
    public synchronized void showDeleteDialog(final String title) {
        AppMethodBeat.i(135231);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        final DialogInterface.OnClickListener degListener = new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                AppMethodBeat.i(135234);
                ClickTracker.trackDialogClick(dialog, which);
                // Dismisses through the shared field rather than the callback's dialog argument;
                // this works because the field is assigned below before show.
                OfflineMapItemHolder.this.dialog.dismiss();
                if (offlineMapManager == null) {
                    AppMethodBeat.o(135234);
                    return;
                }
                if (which == 0) {
                    offlineMapManager.remove(title);
                }
                AppMethodBeat.o(135234);
            }
        };
        String[] items = {context.getString(R.string.delete)};
        // Passing -1 preselects no item, so the listener fires only when the user actually picks
        // one.
        builder.setSingleChoiceItems(items, -1, degListener);
        builder.setNegativeButton(R.string.cancel, null);
        dialog = builder.create();
        dialog.show();
        AppMethodBeat.o(135231);
    }

    public void setByProvince(boolean byProvince) {
        this.byProvince = byProvince;
    }

    /**
     * Item 0 of the delete_check_update array removes the city and item 1 asks the manager to
     * update it; any other index only closes the dialog. An AMapException from the update is
     * logged and otherwise ignored.
     */
    public void showCityMenu(final String title) {
        AppMethodBeat.i(135232);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        final DialogInterface.OnClickListener degListener = new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                AppMethodBeat.i(135235);
                ClickTracker.trackDialogClick(dialog, which);
                OfflineMapItemHolder.this.dialog.dismiss();
                if (offlineMapManager == null) {
                    AppMethodBeat.o(135235);
                    return;
                }
                switch (which) {
                    case 0:
                        offlineMapManager.remove(title);
                        break;
                    case 1:
                        try {
                            offlineMapManager.updateOfflineCityByName(title);
                        } catch (AMapException e) {
                            Logger.logException("OfflineMapSettingListViewHolder", e);
                        }
                        break;
                }
                AppMethodBeat.o(135235);
            }
        };
        builder.setSingleChoiceItems(R.array.delete_check_update, -1, degListener);
        builder.setNegativeButton(R.string.cancel, null);
        dialog = builder.create();
        dialog.show();
        AppMethodBeat.o(135232);
    }

    /**
     * Acts on the state stored by bind, not on a fresh query. State 0 pauses and restarts, then
     * draws the paused view; states 1 and 4 do nothing; 3 and every other state start a download
     * and draw waiting on success or the error line on failure. The stored state is not changed
     * here, so a second tap before the next bind repeats the same branch.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(135230);
        ClickTracker.trackViewClick(v);
        if (cityInfo != null) {
            final int state = cityInfo.getState();
            int completeCode = cityInfo.getcompleteCode();
            switch (state) {
                case 0:
                    pauseAndRestart();
                    showPaused(completeCode);
                    break;
                case 3:
                    if (startDownload()) {
                        showWaiting(completeCode);
                    } else {
                        showError();
                    }
                    break;
                case 4:
                    break;
                case 1:
                    break;
                default:
                    if (startDownload()) {
                        showWaiting(completeCode);

                    } else {
                        showError();
                    }
                    break;
            }
            Logger.logVerboseWithTag("OfflineMapSettingListViewHolder", cityInfo.getCity() + " " + cityInfo.getState());
        }
        AppMethodBeat.o(135230);
    }

    /**
     * Returns true, so the long press is consumed and no click follows. State 4 gets the
     * delete-or-update menu, state 6 gets nothing, and every other state gets the delete-only
     * dialog; a city must be bound before this runs.
     */
    @Override
    public boolean onLongClick(View view) {
        AppMethodBeat.i(135233);
        Logger.logInfoWithTag("OfflineMapSettingListViewHolder", cityInfo.getCity() + " : " + cityInfo.getState());
        if (cityInfo.getState() == 4) {
            showCityMenu(cityInfo.getCity());
        } else if (cityInfo.getState() != 6) {
            showDeleteDialog(cityInfo.getCity());
        }
        AppMethodBeat.o(135233);
        return true;
    }
}
