/*
 * Compound view that shows a title, an illustrative image and an ImageBatchView for collecting
 * photos. The constructor inflates the layout into this view and, when XML attributes are given,
 * fills the title and image from them. Callers then call setPhotoCallback with a photo type and a
 * configuration lambda. The lambda runs against a fresh ChangeLockPhotoListener, which is handed
 * to the ImageBatchView. The listener forwards each preview, take-photo and delete callback from
 * that view to the action the lambda registered.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.warehousemaintain.widget

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.warehousemaintain.ChangeLockPhotoType
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListenerAdapter
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be built
 * both in code and from XML layouts.
 */
class ChangeLockTakePhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        AppMethodBeat.i(100589);
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_change_lock_photo,this);
        // A view created in code has no attrs, so the title and image keep whatever the inflated
        // layout defines.
        if (attrs != null){
            val styleTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ChangeLockTakePhotoView);
            findViewById<TextView>(R.id.tvTitle).apply {
                text = styleTypedArray.getString(R.styleable.ChangeLockTakePhotoView_title)
            }
            findViewById<ImageView>(R.id.imageView).apply {
                // If imageRes is not set, the image falls back to a transparent colour resource
                // and shows nothing.
                setImageResource(styleTypedArray.getResourceId(R.styleable.ChangeLockTakePhotoView_imageRes, android.R.color.transparent))
            }
            // The TypedArray must be recycled only after the last attribute has been read from it.
            styleTypedArray.recycle();
        }
        AppMethodBeat.o(100589);
    }

    /**
     * The builder runs with the new listener as its receiver, so callers register actions inside
     * it, for example setStartPhotoAction { ... }. Each call builds a fresh listener, so actions
     * from an earlier call are not carried over.
     */
    fun setPhotoCallback(photoType: ChangeLockPhotoType, builder: ChangeLockPhotoListener.() -> Unit){
        AppMethodBeat.i(100588);
        findViewById<ImageBatchView>(R.id.imageBatchView).apply {
            setCallback(ChangeLockPhotoListener(photoType).apply(builder))
        }
        AppMethodBeat.o(100588);
    }

    /**
     * Maps ImageBatchView callbacks onto optional lambdas set through its setters. A callback
     * whose action was never set does nothing.
     */
    class ChangeLockPhotoListener(private val photoType: ChangeLockPhotoType) : ImageBatchListenerAdapter() {
        private var photoDialogAction: ((List<String>?, String?, Int, List<String>?) -> Unit)? = null
        private var getPhotoAction: (() -> Unit)? = null
        private var deletePhotoAction: ((Int) -> Unit)? = null

        fun setStartPhotoAction(action: () -> Unit) {
            AppMethodBeat.i(100582);
            this.getPhotoAction = action
            AppMethodBeat.o(100582);
        }

        fun setDeletePhotoAction(action: (Int) -> Unit) {
            AppMethodBeat.i(100583);
            this.deletePhotoAction = action
            AppMethodBeat.o(100583);
        }

        fun setPhotoDialogAction(action: (List<String>?, String?, Int, List<String>?) -> Unit) {
            AppMethodBeat.i(100581);
            photoDialogAction = action
            AppMethodBeat.o(100581);
        }

        override fun showPhotoDialog(
            thumbnailImageUrls: List<String>?,
            thumbnailImageUrl: String?,
            position: Int,
            bigImageUrls: List<String>?
        ) {
            AppMethodBeat.i(100584);
            photoDialogAction?.invoke(thumbnailImageUrls, thumbnailImageUrl, position, bigImageUrls)
            AppMethodBeat.o(100584);
        }

        override fun startGetPhoto() {
            AppMethodBeat.i(100585);
            getPhotoAction?.invoke()
            AppMethodBeat.o(100585);
        }

        override fun onDeletePhoto(lastPhotoNum: Int) {
            AppMethodBeat.i(100586);
            deletePhotoAction?.invoke(lastPhotoNum)
            AppMethodBeat.o(100586);
        }
    }
}
