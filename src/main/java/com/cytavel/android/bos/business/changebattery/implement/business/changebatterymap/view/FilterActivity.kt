/*
 * Shows a filter screen of four radio groups for the battery-change map and hands the chosen
 * values back to the screen that opened it. Each group's change listener copies the reported id
 * into its matching field and writes it at once to preferences under a key that also serves as the
 * result extra name. Init attaches all listeners and buttons first, then re-checks buttons from
 * the stored preferences, so earlier selections reappear when the screen is opened again. Reset
 * unchecks every group and deletes the four keys. Confirm packs the four fields into the launching
 * intent, returns RESULT_OK and closes.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.widget.FlexBoxRadioGroup
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat

class FilterActivity : BusinessChangeBatteryBaseBackActivity() {

    companion object {

        /**
         * Request code the caller must match in its onActivityResult to recognize the result of
         * this screen.
         */
        const val REQUEST_CODE = 17

        /**
         * Each of these four keys names both a stored preference and an int extra in the result
         * intent, so renaming one changes both the saved selection and what callers read back.
         */
        const val ONLINE_OR_OFFLINE = "online_or_offline"

        const val ENABLE_OR_DISABLE = "enable_or_disable"

        const val BATTERY_STATE = "battery_state"

        const val BATTERY_CABINET_DOOR_STATE = "battery_cabinet_door_state"

        /**
         * Launches this screen from the given activity with REQUEST_CODE; the filter values arrive
         * later in that activity's onActivityResult as four int extras.
         */
        fun startActivityForResult(activity: Activity) {
            // Each i call is paired with an o call of the same number before the method exits,
            // marking method entry and exit for the Matrix trace library.
            AppMethodBeat.i(114597)
            val intent = Intent(activity, FilterActivity::class.java)
            activity.startActivityForResult(intent, REQUEST_CODE)
            AppMethodBeat.o(114597)
        }
    }

    /**
     * Current selection of each group as last reported by its listener; each starts at 0 and is
     * sent back unchanged on confirm, so a group the user never touches in this session returns 0.
     */
    private var onlineOrOfflineState: Int = 0

    private var enableOrDisableState: Int = 0

    private var batteryState: Int = 0

    private var batteryCabinetDoorState: Int = 0

    /**
     * Layout resource for this screen, returned to the base activity.
     */
    override fun getContentView(): Int {
        return R.layout.change_battery_activity_filter
    }

    override fun init() {
        AppMethodBeat.i(114604)
        super.init()

        // Each group listener stores the reported id in its field and persists it with apply,
        // which saves without blocking, so the value survives even if the user leaves without
        // confirming.
        val onlineOrOfflineLayout = findViewById<FlexBoxRadioGroup>(R.id.onlineOrOfflineLayout)
        onlineOrOfflineLayout.setOnCheckedChangeListener(object : FlexBoxRadioGroup.CheckedChangeListener {
            override fun onCheckedChanged(group: FlexBoxRadioGroup, onlineOrOfflineId: Int) {
                AppMethodBeat.i(114598)
                onlineOrOfflineState = onlineOrOfflineId
                PreferencesHelper.getEditor(this@FilterActivity).putInt(ONLINE_OR_OFFLINE, onlineOrOfflineState).apply()
                AppMethodBeat.o(114598)
            }
        })

        val enableOrDisableLayout = findViewById<FlexBoxRadioGroup>(R.id.enableOrDisableLayout)
        enableOrDisableLayout.setOnCheckedChangeListener(object : FlexBoxRadioGroup.CheckedChangeListener {
            override fun onCheckedChanged(group: FlexBoxRadioGroup, enableOrDisableId: Int) {
                AppMethodBeat.i(114599)
                enableOrDisableState = enableOrDisableId
                PreferencesHelper.getEditor(this@FilterActivity).putInt(ENABLE_OR_DISABLE, enableOrDisableState).apply()
                AppMethodBeat.o(114599)
            }
        })

        val batteryStateLayout = findViewById<FlexBoxRadioGroup>(R.id.batteryStateLayout)
        batteryStateLayout.setOnCheckedChangeListener(object : FlexBoxRadioGroup.CheckedChangeListener {
            override fun onCheckedChanged(group: FlexBoxRadioGroup, batteryStateId: Int) {
                AppMethodBeat.i(114600)
                batteryState = batteryStateId
                PreferencesHelper.getEditor(this@FilterActivity).putInt(BATTERY_STATE, batteryState).apply()
                AppMethodBeat.o(114600)
            }
        })

        // The value stored for this group is later compared only against 1 in restoreSavedState.
        val batteryCabinetDoorLayout = findViewById<FlexBoxRadioGroup>(R.id.batteryCabinetDoorLayout)
        batteryCabinetDoorLayout.setOnCheckedChangeListener(object : FlexBoxRadioGroup.CheckedChangeListener {
            override fun onCheckedChanged(group: FlexBoxRadioGroup, batteryCabinetDoorStateId: Int) {
                AppMethodBeat.i(114601)
                batteryCabinetDoorState = batteryCabinetDoorStateId
                PreferencesHelper.getEditor(this@FilterActivity).putInt(BATTERY_CABINET_DOOR_STATE, batteryCabinetDoorState).apply()
                AppMethodBeat.o(114601)
            }
        })

        // Reset unchecks all four groups and removes their keys, so the next opening of this
        // screen restores no selection; the screen stays open.
        val resetTextView = findViewById<TextView>(R.id.resetTextView)
        resetTextView.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(114602)
                ClickTracker.trackClick(v)
                val onlineOrOfflineLayout = findViewById<FlexBoxRadioGroup>(R.id.onlineOrOfflineLayout)
                onlineOrOfflineLayout.clearCheck()
                val enableOrDisableLayout = findViewById<FlexBoxRadioGroup>(R.id.enableOrDisableLayout)
                enableOrDisableLayout.clearCheck()
                val batteryStateLayout = findViewById<FlexBoxRadioGroup>(R.id.batteryStateLayout)
                batteryStateLayout.clearCheck()
                val batteryCabinetDoorLayout = findViewById<FlexBoxRadioGroup>(R.id.batteryCabinetDoorLayout)
                batteryCabinetDoorLayout.clearCheck()
                // Each removal uses its own editor and apply; afterwards contains() is false for
                // that key, so restoreSavedState skips the group.
                PreferencesHelper.getEditor(this@FilterActivity).remove(ONLINE_OR_OFFLINE).apply()
                PreferencesHelper.getEditor(this@FilterActivity).remove(ENABLE_OR_DISABLE).apply()
                PreferencesHelper.getEditor(this@FilterActivity).remove(BATTERY_STATE).apply()
                PreferencesHelper.getEditor(this@FilterActivity).remove(BATTERY_CABINET_DOOR_STATE).apply()
                AppMethodBeat.o(114602)
            }
        })

        // Confirm returns the four fields as extras on the intent this screen was started with,
        // then finishes; nothing is saved here because each listener already persisted its change.
        val confirmTextView = findViewById<TextView>(R.id.confirmTextView)
        confirmTextView.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(114603)
                ClickTracker.trackClick(v)
                val intent = this@FilterActivity.intent
                intent.putExtra(ONLINE_OR_OFFLINE, onlineOrOfflineState)
                intent.putExtra(ENABLE_OR_DISABLE, enableOrDisableState)
                intent.putExtra(BATTERY_STATE, batteryState)
                intent.putExtra(BATTERY_CABINET_DOOR_STATE, batteryCabinetDoorState)
                // RESULT_OK with this intent lets a caller that used startActivityForResult read
                // the extras under the same keys.
                setResult(Activity.RESULT_OK, intent)
                finish()
                AppMethodBeat.o(114603)
            }
        })

        // Restoring runs last, after every group and button listener is attached.
        restoreSavedState()
        AppMethodBeat.o(114604)
    }

    /**
     * Checks the radio button matching each stored preference. A group is touched only when its
     * key exists, and a stored value outside the listed cases (for example 5 for the online group)
     * matches no branch and leaves that group as the layout defines it.
     */
    private fun restoreSavedState() {
        AppMethodBeat.i(114605)

        if (PreferencesHelper.getPreferences(this).contains(ONLINE_OR_OFFLINE)) {
            // The 0 passed here is never used, because the contains check above guarantees the key
            // exists.
            when (PreferencesHelper.getPreferences(this).getInt(ONLINE_OR_OFFLINE, 0)) {
                0 -> {
                    val onlineOrOfflineNoLimitedRadioButton: RadioButton = findViewById(R.id.onlineOrOfflineNoLimitedRadioButton)
                    onlineOrOfflineNoLimitedRadioButton.isChecked = true
                }
                1 -> {
                    val onlineRadioButton: RadioButton = findViewById(R.id.onlineRadioButton)
                    onlineRadioButton.isChecked = true
                }
                2 -> {
                    val offlineRadioButton: RadioButton = findViewById(R.id.offlineRadioButton)
                    offlineRadioButton.isChecked = true
                }
            }
        }

        if (PreferencesHelper.getPreferences(this).contains(ENABLE_OR_DISABLE)) {
            when (PreferencesHelper.getPreferences(this).getInt(ENABLE_OR_DISABLE, 0)) {
                0 -> {
                    val enableOrDisableNoLimitedRadioButton: RadioButton = findViewById(R.id.enableOrDisableNoLimitedRadioButton)
                    enableOrDisableNoLimitedRadioButton.isChecked = true
                }
                1 -> {
                    val enableRadioButton: RadioButton = findViewById(R.id.enableRadioButton)
                    enableRadioButton.isChecked = true
                }
                2 -> {
                    val disableRadioButton: RadioButton = findViewById(R.id.disableRadioButton)
                    disableRadioButton.isChecked = true
                }
            }
        }

        if (PreferencesHelper.getPreferences(this).contains(BATTERY_STATE)) {
            // Battery state has four cases: 0 checks the no-limit button, and 1 to 3 each check
            // one specific button.
            when (PreferencesHelper.getPreferences(this).getInt(BATTERY_STATE, 0)) {
                0 -> {
                    val batteryStateNoLimitedRadioButton: RadioButton = findViewById(R.id.batteryStateNoLimitedRadioButton)
                    batteryStateNoLimitedRadioButton.isChecked = true
                }
                1 -> {
                    val zeroBatteryRadioButton: RadioButton = findViewById(R.id.zeroBatteryRadioButton)
                    zeroBatteryRadioButton.isChecked = true
                }
                2 -> {
                    val fullCabinetRadioButton: RadioButton = findViewById(R.id.fullCabinetRadioButton)
                    fullCabinetRadioButton.isChecked = true
                }
                3 -> {
                    val zeroUsefulRadioButton: RadioButton = findViewById(R.id.zeroUsefulRadioButton)
                    zeroUsefulRadioButton.isChecked = true
                }
            }
        }

        // Door state handles only 1, which checks the maintenance button; a stored 0 or any other
        // value checks nothing.
        if (PreferencesHelper.getPreferences(this).contains(BATTERY_CABINET_DOOR_STATE)) {
            if (PreferencesHelper.getPreferences(this).getInt(BATTERY_CABINET_DOOR_STATE, 0) == 1) {
                val maintenanceCabinetRadioButton: RadioButton = findViewById(R.id.maintenanceCabinetRadioButton)
                maintenanceCabinetRadioButton.isChecked = true
            }
        }
        AppMethodBeat.o(114605)
    }

    /**
     * Reports window focus changes to the trace library after the normal handling.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
