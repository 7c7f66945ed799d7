/*
 * Screen for creating or editing an inventory plan, where the user picks a warehouse, a start time
 * and an end time and then submits them through CreateInventoryPlanPresenter. The companion open
 * methods pass an optional order number and depot id as intent extras. init reads these extras,
 * and a non-empty order number switches the screen to edit mode and asks the presenter to load
 * that plan, whose data is then applied by showInventoryPlanDetails. The picker callbacks store
 * the chosen times in startTime and endTime, which the submit button forwards with 0 standing for
 * unset. Depot selection runs through the presenter, which returns results via onActivityResult
 * and updateDepotName, and a successful create closes the screen.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inventory.view

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.contract.PlanContract
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.entry.InventoryPlan
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.presenter.CreateInventoryPlanPresenter
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity
import com.cytavel.android.bos.changebattery.business.basic.ublap.click.DebouncedClickListener
import com.cytavel.android.bos.publicbundle.dialog.date.DateTimePickerDialog
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_changebattery_activity_create_new_inventory_plan.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CreateNewInventoryPlanActivity : BusinessChangeBatteryBaseBackActivity(), PlanContract.PlanView {

    companion object {

        /**
         * Opens the screen in create mode, because both extras are null.
         */
        fun open(context: Context) {
            AppMethodBeat.i(116847);
            open(context, null)
            AppMethodBeat.o(116847);
        }

        fun open(context: Context, orderNo: String?) {
            AppMethodBeat.i(116848);
            open(context, orderNo, null)
            AppMethodBeat.o(116848);
        }

        /**
         * The extra keys "order_no" and "depotGuid" must match the keys read in init and in the
         * submit listener, or edit mode silently falls back to create mode.
         */
        fun open(context: Context, orderNo: String?, depotGuid: String?) {
            AppMethodBeat.i(116849);
            val intent = Intent(context, CreateNewInventoryPlanActivity::class.java)
            intent.putExtra("order_no", orderNo)
            intent.putExtra("depotGuid", depotGuid)
            context.startActivity(intent)
            AppMethodBeat.o(116849);
        }
    }

    /**
     * Epoch milliseconds; each stays null until the user picks a time or a loaded plan fills it
     * in.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null

    /**
     * Used only for a loaded plan; its pattern matches the one the picker callbacks use, so both
     * paths show times the same way.
     */
    private val formatter = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA)

    /**
     * Lazy, so the presenter is built on first use after the activity exists; the activity itself
     * is passed as all three constructor arguments.
     */
    private val presenterDelegate = lazy {
        AppMethodBeat.i(116857);
        val presenter = CreateInventoryPlanPresenter(this, this, this)
        AppMethodBeat.o(116857);
        presenter
    }
    private val presenter by presenterDelegate

    /**
     * Only handed to loadPlanDetails; the submit call does not send it.
     */
    private var depotGuid: String? = null

    override fun getContentView(): Int {
        return R.layout.business_changebattery_activity_create_new_inventory_plan
    }

    override fun init() {
        AppMethodBeat.i(116860);
        super.init()
        val orderNo = intent.getStringExtra("order_no")
        depotGuid = intent.getStringExtra("depotGuid")
        // TextUtils.isEmpty treats both a missing extra and an empty string as create mode.
        if (TextUtils.isEmpty(orderNo)) {
            createNewInventoryPlanTextView.text = getString(R.string.change_battery_create_inventory_plan)
            topBar.setTitle(getString(R.string.change_battery_create_inventory_plan))
        } else {
            topBar.setTitle(getString(R.string.change_battery_edit_inventory_plan))
            createNewInventoryPlanTextView.text = getString(R.string.change_battery_save)
            // Edit mode loads the plan's current values so the fields start filled in.
            presenter.loadPlanDetails(orderNo, depotGuid)
        }
        inventoryWarehouseTextView.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(116850);
                ClickTracker.trackClick(v)
                presenter.selectDepot(this@CreateNewInventoryPlanActivity)
                AppMethodBeat.o(116850);
            }

        })
        startTimeTextView.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(116852);
                ClickTracker.trackClick(v)
                val now = DateTimeUtils.now()
                // The fourth picker argument is the current start time when one is set; otherwise
                // it is now plus one day, so a click at 10:00 gives 10:00 on the next day.
                val end = if (startTime == null) {
                    val end1 = Calendar.getInstance()
                    end1.timeInMillis += DateUtils.DAY_IN_MILLIS
                    Date(end1.timeInMillis)
                } else {
                    Date(startTime ?: 0L)
                }

                DateTimePickerDialog.create(
                    this@CreateNewInventoryPlanActivity,
                    now,
                    null,
                    end,
                    object : DateTimePickerDialog.OnDateTimeSelectedListener {
                        override fun onSelectDateTime(
                            year: Int,
                            month: Int,
                            day: Int,
                            hour: Int,
                            minute: Int,
                            second: Int
                        ): Boolean {
                            AppMethodBeat.i(116851);
                            val calendar = getCalendarTime(year, month, day, hour, minute, second)
                            // The 0 fallback never applies as the code stands, because
                            // getCalendarTime always returns a calendar.
                            startTime = calendar?.timeInMillis ?: 0L
                            startTimeTextView.text =
                                DateTimeUtils.formatDate(calendar?.time, "yyyy/MM/dd HH:mm")
                            AppMethodBeat.o(116851);
                            return true
                        }

                    }).show()
                AppMethodBeat.o(116852);
            }

        })
        endTimeTextView.setOnClickListener(object : View.OnClickListener {
            @Instrumented
            override fun onClick(v: View?) {
                AppMethodBeat.i(116854);
                ClickTracker.trackClick(v)
                val now = DateTimeUtils.now()
                val end: Date
                // Picks the fourth picker argument: the existing end time if set, else the start
                // time, else now plus one day.
                if (endTime == null) {
                    // The local copy lets Kotlin smart-cast the mutable property to non-null.
                    val startTime = startTime
                    end = if (startTime != null) {
                        Date(startTime)
                    } else {
                        val start = Calendar.getInstance()
                        start.timeInMillis += DateUtils.DAY_IN_MILLIS
                        Date(start.timeInMillis)
                    }

                } else {
                    end = Date(endTime ?: 0L)
                }

                DateTimePickerDialog.create(
                    this@CreateNewInventoryPlanActivity,
                    now,
                    null,
                    end,
                    object : DateTimePickerDialog.OnDateTimeSelectedListener {
                        override fun onSelectDateTime(
                            year: Int,
                            month: Int,
                            day: Int,
                            hour: Int,
                            minute: Int,
                            second: Int
                        ): Boolean {
                            AppMethodBeat.i(116853);
                            val calendar = getCalendarTime(year, month, day, hour, minute, second)
                            endTime = calendar?.timeInMillis ?: 0L
                            endTimeTextView.text = DateTimeUtils.formatDate(
                                calendar?.time,
                                "yyyy/MM/dd HH:mm"
                            )
                            AppMethodBeat.o(116853);
                            return true
                        }

                    }).show()
                AppMethodBeat.o(116854);
            }

        })
        // Reads the order number from the intent again at click time and sends unset times as 0L;
        // the presenter decides between creating and saving.
        createNewInventoryPlanTextView.setOnClickListener(object : DebouncedClickListener() {
            override fun onLapClick(view: View) {
                AppMethodBeat.i(116855);
                presenter.createPlan(
                    intent.getStringExtra("order_no"),
                    startTime ?: 0L,
                    endTime ?: 0L
                )
                AppMethodBeat.o(116855);
            }

        })
        AppMethodBeat.o(116860);
    }

    /**
     * Called by the presenter after a successful create or save, and closes the screen.
     */
    override fun createInventoryPlanSuccess() {
        AppMethodBeat.i(116862);
        finish()
        AppMethodBeat.o(116862);
    }

    /**
     * Starts from the current instant and overwrites the year through the seconds, so the
     * milliseconds keep their current value; month goes straight into the zero-based
     * Calendar.MONTH field, so the picker must supply it zero-based, for example 0 for January.
     */
    internal fun getCalendarTime(
        year: Int,
        month: Int,
        day: Int,
        hour: Int,
        minute: Int,
        seconds: Int
    ): Calendar? {
        AppMethodBeat.i(116863);
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, seconds)
        AppMethodBeat.o(116863);
        return calendar
    }

    /**
     * Hands every result to the presenter, with the data first, so the presenter can handle the
     * depot-selection result; super is not called here.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        AppMethodBeat.i(116864);
        presenter.onActivityResult(data, requestCode, resultCode)
        AppMethodBeat.o(116864);
    }

    /**
     * Copies the loaded times into the fields so that reopening a picker or submitting without
     * changes reuses them; SimpleDateFormat.format accepts a Long as epoch milliseconds.
     */
    override fun showInventoryPlanDetails(inventoryPlan: InventoryPlan) {
        AppMethodBeat.i(116861);
        startTime = inventoryPlan.startTime
        endTime = inventoryPlan.endTime
        inventoryWarehouseTextView.text = inventoryPlan.whName
        startTimeTextView.text = formatter.format(inventoryPlan.startTime)
        endTimeTextView.text = formatter.format(inventoryPlan.endTime)
        AppMethodBeat.o(116861);
    }

    /**
     * Shows the chosen depot name; a null name clears the label.
     */
    override fun updateDepotName(depotName: String?) {
        AppMethodBeat.i(116865);
        inventoryWarehouseTextView.text = depotName
        AppMethodBeat.o(116865);
    }

}
