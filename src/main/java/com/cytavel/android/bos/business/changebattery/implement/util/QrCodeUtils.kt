/*
 * Shows a user's identity code as a QR code in a dialog. requestIdentifyCode sends an
 * IdentifyCodeRequest. On success, its QrCodeCallback passes the code to showQrCodeDialog, which
 * draws it with createQrCodeBitmap into an ImageView four fifths of the screen width. A request
 * error shows the returned message as a toast.
 */
package com.cytavel.android.bos.business.changebattery.implement.util

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.support.v4.app.FragmentActivity
import android.text.TextUtils
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.AbstractOperatorCallback
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.IdentifyCodeRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.IdentifyCodeResponse
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.OperatorResponse
import com.cytavel.android.bos.publicbundle.util.DeviceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.tencent.matrix.trace.core.AppMethodBeat
import java.util.Hashtable

object QrCodeUtils {
    /**
     * 创建二维码图片
     * @param content 二维码内容信息
     * @param size 图片宽高
     * @return 返回bitmap
     */
    fun createQrCodeBitmap(content: String, size: Int): Bitmap? {
        AppMethodBeat.i(120376);
        // ZXing hints: non-ASCII content is encoded as UTF-8, error correction is level Q, and the
        // quiet zone is one module wide.
        val hints = Hashtable<EncodeHintType, Any?>()
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"
        hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.Q
        hints[EncodeHintType.MARGIN] = 1
        try {
            val matrix = MultiFormatWriter().encode(
                    content, BarcodeFormat.QR_CODE, size, size, hints)
            val width = matrix.width
            val height = matrix.height
            // The array starts all zero, which is fully transparent, and only dark modules are set
            // to opaque black, so light areas show whatever lies behind the bitmap.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = -0x1000000
                    }
                }
            }
            // The bitmap takes the matrix size, which ZXing can make larger than size when the
            // code needs more room.
            val bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            AppMethodBeat.o(120376);
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        AppMethodBeat.o(120376);
        return null
    }

    fun showQrCodeDialog(context: Activity, mIdentifyCodeString: String) {
        AppMethodBeat.i(120378);
        if (TextUtils.isEmpty(mIdentifyCodeString)) {
            ToastMaster.showToast("身份码为空")
        } else {
            // Example: a 1080-pixel-wide screen gives size 864, which is used for both the QR
            // bitmap and the dialog content.
            val size = DeviceUtils.getScreenWidth(context) * 4 / 5
            val imageView = ImageView(context)
            val bitmap = createQrCodeBitmap(mIdentifyCodeString, size)
            imageView.setImageBitmap(bitmap)
            // The white background fills the transparent light modules left by createQrCodeBitmap,
            // so the code appears dark on white.
            imageView.setBackgroundColor(Color.WHITE)
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val layoutParams = ViewGroup.LayoutParams(size, size)
            dialog.setContentView(imageView, layoutParams)
            dialog.show()
        }
        AppMethodBeat.o(120378);
    }

    fun requestIdentifyCode(context: FragmentActivity) {
        AppMethodBeat.i(120377);
        IdentifyCodeRequest().buildCmd(context, false, QrCodeUtils.QrCodeCallback(context)).execute()
        AppMethodBeat.o(120377);
    }

    class QrCodeCallback(private val activity: FragmentActivity) : AbstractOperatorCallback<IdentifyCodeResponse>() {
        override fun onSuccess(response: IdentifyCodeResponse?) {
            AppMethodBeat.i(120374);
            showIdentifyCode(response as IdentifyCodeResponse?)
            AppMethodBeat.o(120374);
        }

        override fun onError(code: Int, msg: String) {
            AppMethodBeat.i(120375);
            ToastMaster.showToast(msg)
            AppMethodBeat.o(120375);
        }

        fun showIdentifyCode(response: IdentifyCodeResponse?) {
            AppMethodBeat.i(120373);
            // A null response or an empty identity code is dropped silently, with no toast, unlike
            // onError.
            if (response != null && !TextUtils.isEmpty(response.data.identityCode)) {
                val identityCode = response.data.identityCode
                QrCodeUtils.showQrCodeDialog(this.activity, identityCode)
            }
            AppMethodBeat.o(120373);
        }
    }

    init {
        AppMethodBeat.i(120379);
        AppMethodBeat.o(120379);
    }
}
