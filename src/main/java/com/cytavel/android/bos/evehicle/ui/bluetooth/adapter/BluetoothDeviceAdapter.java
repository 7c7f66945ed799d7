/*
 * Lists scanned BLE devices in a RecyclerView, one row per device showing a number, a name and a
 * confirm button. setDevices swaps in the list and redraws it. onCreateViewHolder and
 * onBindViewHolder hand off to createDeviceViewHolder and bindDeviceViewHolder, which fill each
 * row. Button presses are remembered by device address in confirmedStates, so a row that is
 * rebound after scrolling or after a new list keeps its pressed look, and each press goes to the
 * OnDeviceClickListener. Detaching from the RecyclerView drops both the list and the listener, so
 * later binds draw nothing and presses are no longer forwarded.
 */
package com.cytavel.android.bos.evehicle.ui.bluetooth.adapter;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.syvoro.blelibrary.packet.BleDevice;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BluetoothDeviceAdapter extends RecyclerView.Adapter {
    /**
     * Gets each button press. It may be null, and then a press only changes the button's look. It
     * is cleared on detach.
     */
    private OnDeviceClickListener listener;
    /**
     * Rows to show, in order. It is null until setDevices runs and again after detach, and while
     * null getItemCount returns 0.
     */
    private List<BleDevice> devices;

    public BluetoothDeviceAdapter(OnDeviceClickListener listener) {
        AppMethodBeat.i(124738);
        this.listener = listener;
        AppMethodBeat.o(124738);
    }

    // Device address -> whether the confirm button has already been pressed
    private final ArrayMap<String, Boolean> confirmedStates = new ArrayMap<>();

    /**
     * Switches the button between two looks: selected with the "again" text after a press,
     * unselected with the "confirm" text before one. It runs on every bind as well as on click,
     * because a recycled row still holds the previous device's button state.
     */
    private void updateButtonState(Button btn, boolean clicked) {
        AppMethodBeat.i(124742);
        btn.setSelected(clicked);
        btn.setText(clicked ? R.string.evehicle_lock_bluetooth_recognition_list_device_item_bell_again
                : R.string.evehicle_lock_bluetooth_recognition_list_device_item_bell_confirm);
        btn.setSelected(clicked);
        AppMethodBeat.o(124742);
    }

    /**
     * Inflates one row without attaching it to parent, since RecyclerView attaches rows itself.
     * viewType is not used because there is only one kind of row.
     */
    public DeviceViewHolder createDeviceViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(124740);
        DeviceViewHolder holder = new DeviceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.business_evehicle_layout_bluetooth_recognition_item, parent, false));
        AppMethodBeat.o(124740);
        return holder;
    }

    public void bindDeviceViewHolder(DeviceViewHolder holder, int position) {
        AppMethodBeat.i(124741);
        // With no list yet, or after detach, the row is left as it is.
        if (devices == null) {
            AppMethodBeat.o(124741);
            return;
        }

        Context context = holder.itemView.getContext();
        final BleDevice device = devices.get(position);
        // The number shown is the name with every "HB" removed, so HB1024 becomes 1024. A name
        // without "HB" is shown unchanged.
        String deviceId = device.getName().replace("HB", "");
        holder.numberText.setText(context.getString(R.string.evehicle_lock_bluetooth_recognition_list_device_item_no, deviceId));
        holder.nameText.setText(context.getString(R.string.evehicle_lock_bluetooth_recognition_list_device_item_name, device.getName()));
        // A missing entry means the button was never pressed. The null check avoids unboxing null.
        Boolean clicked = confirmedStates.get(device.getAddress());
        final boolean clickRecorded = clicked != null && clicked;
        updateButtonState(holder.actionButton, clickRecorded);
        // A new listener is set on each bind and captures this row's device, so a recycled button
        // never reports the device it showed before.
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(124736);
                ClickTracker.trackClick(v);
                // The pressed look is applied at once and also stored, so it survives a rebind.
                updateButtonState((Button) v, true);
                confirmedStates.put(device.getAddress(), Boolean.TRUE);

                // The listener is null after detach, and then the press only updates the button
                // and the stored state.
                if (listener != null) {
                    listener.onDeviceClicked(device);
                }
                AppMethodBeat.o(124736);
            }
        });
        AppMethodBeat.o(124741);
    }

    /**
     * Replaces the whole list by reference and redraws every row. Pressed states stay, because
     * they are keyed by address and not by position.
     */
    public void setDevices(List<BleDevice> devices) {
        AppMethodBeat.i(124739);
        this.devices = devices;
        notifyDataSetChanged();
        AppMethodBeat.o(124739);
    }

    @Override
    public int getItemCount() {
        AppMethodBeat.i(124743);
        int count = devices != null ? devices.size() : 0;
        AppMethodBeat.o(124743);
        return count;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Releases the list and the listener when the adapter leaves its RecyclerView.
        AppMethodBeat.i(124744);
        super.onDetachedFromRecyclerView(recyclerView);
        devices = null;
        listener = null;
        AppMethodBeat.o(124744);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppMethodBeat.i(124745);
        // The cast holds because onCreateViewHolder only ever creates DeviceViewHolder.
        bindDeviceViewHolder((DeviceViewHolder) holder, position);
        AppMethodBeat.o(124745);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppMethodBeat.i(124746);
        DeviceViewHolder deviceViewHolder = createDeviceViewHolder(parent, viewType);
        AppMethodBeat.o(124746);
        return deviceViewHolder;
    }

    /**
     * Looks up the three row views once per inflated row, so binding does not search the view tree
     * again.
     */
    static final class DeviceViewHolder extends CommonViewHolder {
        private TextView numberText;
        private TextView nameText;
        private Button actionButton;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            AppMethodBeat.i(124737);
            numberText = itemView.findViewById(R.id.evehicle_lock_bluetooth_recognition_list_text1);
            nameText = itemView.findViewById(R.id.evehicle_lock_bluetooth_recognition_list_text2);
            actionButton = itemView.findViewById(R.id.evehicle_lock_bluetooth_recognition_list_btn);
            AppMethodBeat.o(124737);
        }
    }

    /**
     * Called when a row's button is pressed, with that row's device.
     */
    public interface OnDeviceClickListener {
        void onDeviceClicked(BleDevice device);
    }
}
