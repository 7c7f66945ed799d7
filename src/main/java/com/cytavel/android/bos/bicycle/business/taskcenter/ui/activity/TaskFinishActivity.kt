/*
 * Shows the screen for finishing a task and passes its UI events to a TaskFinishPresenterImpl.
 * init reads the task guid, type and code number from the launch intent and closes the screen when
 * the guid is missing or blank; otherwise it builds the presenter and wires the buttons, the
 * explanation input and the photo batch view to presenter calls. The presenter calls back through
 * the TaskFinishCallback overrides to fill in tags, photos, counts and the button background.
 * Every presenter call runs through handlers that init registers after the presenter is assigned.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.support.v4.widget.NestedScrollView
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View

import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl.TaskFinishPresenterImpl
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskFinishView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.adapter.TaskFinishTagAdapter
import com.cytavel.android.bos.bicycle.model.entity.TaskFinishCustomOpts
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.bos.bicycle.presentation.ui.view.KeyValueView
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListenerAdapter
import com.cytavel.bicyclemaintain.R
import kotlinx.android.synthetic.main.business_bicycle_activity_gatask_task_finish.*

class TaskFinishActivity : BaseBackActivity(), TextWatcher, View.OnTouchListener,
    TaskFinishView.TaskFinishCallback {

    // Assigned only in init, after the guid check, so any handler that runs before that point or
    // after the early finish would hit an uninitialized lateinit.
    private lateinit var presenter: TaskFinishView

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_gatask_task_finish
    }

    override fun init() {
        super.init()
        // The safe calls make each value null when the intent or the extra is absent; the type and
        // code number stay nullable into the presenter.
        val taskGuid = intent?.getStringExtra(EXTRA_TASK_GUID)
        val taskType = intent?.getStringExtra(EXTRA_TASK_TYPE)
        val taskCodeNum = intent?.getStringExtra(EXTRA_TASK_CODE_NUM)
        // A missing or blank guid finishes the screen and returns before the presenter and
        // listeners exist, so none of the handlers below are wired.
        if (taskGuid.isNullOrBlank()) {
            finish()
            return
        }
        presenter = TaskFinishPresenterImpl(this, this, taskGuid, taskType, taskCodeNum)
        // Starts the counter at 0 of a 200 limit, in the same format that afterTextChanged uses
        // later.
        gatask_comments_finish_description_num.text = ResourceUtils.formattedString(R.string.stock_in_take_item_com_model_num, 0, 200)

        // The finish button's click calls presenter.showLoading.
        gatask_comments_finish_btn.setOnClickListener {
            presenter.showLoading()
        }

        // The activity itself receives both touch events and text changes for the explanation
        // input.
        gatask_comments_finish_explain_edit.setOnTouchListener(this@TaskFinishActivity)
        gatask_comments_finish_explain_edit.addTextChangedListener(this)
        gatask_comments_finish_photo_image.setCallback(object : ImageBatchListenerAdapter() {

            // Opens the dialog on the thumbnail list at the tapped position.
            override fun showPhotoDialog(thumbnailImageUrls: MutableList<String>?, thumbnailImageUrl: String?, position: Int, bigImageUrls: MutableList<String>?) {
                PhotoViewDialog.create(this@TaskFinishActivity, thumbnailImageUrls, position).show()
            }

            override fun startGetPhoto() {
                // Hands the activity to the presenter when the photo view starts getting a photo;
                // the outcome comes back through onActivityResult below.
                presenter.bindActivity(this@TaskFinishActivity)
            }

            // After the view removes the photo, the remaining image URLs go to the presenter,
            // matching what showHint does after an add.
            override fun onDeletePhoto(lastPhotoNum: Int) {
                super.onDeletePhoto(lastPhotoNum)
                presenter.showOptions(gatask_comments_finish_photo_image.imageShowUrls)
            }
        })
        tvJumpBikeList.setOnClickListener {
            presenter.onSubmit()
        }

        // The row click and the value click inside kv_bike_count both call presenter.onCancel.
        rl_define_site_bike_count.setOnClickListener {
            presenter.onCancel()
        }
        kv_bike_count.setValueClickListener(object : KeyValueView.ValueClickListener {
            override fun onValueClick() {
                presenter.onCancel()
            }
        })
    }

    override fun getSelectedIds(): Set<Int> {
        // The positions currently selected in the tag layout, as reported by the tag layout.
        return tagFlowLayout.selectedList
    }

    override fun selectItem(selectedBgId: Int) {
        gatask_comments_finish_btn.setBackgroundResource(selectedBgId)
    }

    override fun deselectItem(selectedBgId: Int) {
        // Makes the schedule row visible and formats the given number into its text.
        layoutScheduleBikeNum.visibility = View.VISIBLE
        tvScheduleBikeNum.text = getString(R.string.business_bicycle_schedule_bike_number, selectedBgId)
    }

    override fun showCustomOpts(data: TaskFinishCustomOpts) {
        val dataList = data.takePhotoCustomOpts
        // The adapter and tag area are set up only when the list has items; for a null or empty
        // list layoutTag keeps the visibility given by the layout.
        if (!dataList.isNullOrEmpty()) {
            tagFlowLayout.adapter = TaskFinishTagAdapter(dataList)
            layoutTag.visibility = View.VISIBLE
            // Every selection change in the tag layout calls presenter.hideLoading.
            tagFlowLayout.setOnSelectListener { presenter.hideLoading() }
        }
    }

    override fun onSelected(selectedBgId: Int) {
        // Reveals the bike count row and puts the given number into its formatted value text.
        rl_define_site_bike_count.visibility=View.VISIBLE
        kv_bike_count.setValueText(resources.getString(R.string.bike_count,selectedBgId))
    }

    override fun showHint(url: String) {
        // Adds the image first, so the list sent to the presenter already contains the new URL.
        gatask_comments_finish_photo_image.addImage(url)
        presenter.showOptions(gatask_comments_finish_photo_image.imageShowUrls)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // The full text goes to the presenter on every edit; the counter then shows its length,
        // for example typing "abc" gives 3 of 200.
        presenter.showMessage(s.toString())
        var textNum = s.toString().length

        gatask_comments_finish_description_num.text = ResourceUtils.formattedString(R.string.stock_in_take_item_com_model_num, textNum, 200)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Only finger release schedules the work, and the method returns false so the input still
        // gets its normal touch handling such as placing the cursor.
        if (event.action == MotionEvent.ACTION_UP) {
            // After the touch ends, scroll to the bottom and give the explanation input focus
            Handler().postDelayed(Runnable {
                // Runs 300 ms after the release, on the looper of the thread that handled the
                // touch, and scrolls both scroll views to their bottom.
                btn_scrollView.fullScroll(NestedScrollView.FOCUS_DOWN)
                comments_scrollView.fullScroll(NestedScrollView.FOCUS_DOWN)
                comments_scrollView.fullScroll(NestedScrollView.FOCUS_DOWN)
                // Makes the input focusable before requesting focus, then enables touch-mode focus
                // and requests focus from touch.
                gatask_comments_finish_explain_edit.isFocusable = true
                gatask_comments_finish_explain_edit.requestFocus()
                gatask_comments_finish_explain_edit.isFocusableInTouchMode = true
                gatask_comments_finish_explain_edit.requestFocusFromTouch()
            }, 300)
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter takes the arguments in the order data, request code, result code.
        presenter.onActivityResult(data, requestCode, resultCode)
    }

    // The extra keys are private, so start is the only code shown that builds an intent this
    // activity can read.
    companion object launcher {
        private const val EXTRA_TASK_GUID = "extra_task_guid"
        private const val EXTRA_TASK_TYPE = "extra_task_type"
        private const val EXTRA_TASK_CODE_NUM = "extra_task_code_num"

        /**
         * taskGuid is non-null here but may still be blank, which makes init finish at once.
         */
        fun start(context: Context, taskGuid: String, taskType: String, taskCodeNum: String?) {
            val intent = Intent(context, TaskFinishActivity::class.java)
            intent.putExtra(EXTRA_TASK_GUID, taskGuid)
            intent.putExtra(EXTRA_TASK_TYPE, taskType)
            // A null or empty code number is left out of the intent, so init reads it back as
            // null.
            if (!taskCodeNum.isNullOrEmpty()) {
                intent.putExtra(EXTRA_TASK_CODE_NUM, taskCodeNum)
            }
            context.startActivity(intent)
        }
    }
}
