package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Draws a text as a black-on-white QR code bitmap, as the driver's identity code screen shows it.
 */
object QrCodeEncoder {

    private const val SIZE = 480

    @JvmStatic
    fun encode(text: String?): Bitmap {
        val matrix = QRCodeWriter().encode(text ?: "", BarcodeFormat.QR_CODE, SIZE, SIZE)
        val pixels = IntArray(SIZE * SIZE)
        for (y in 0 until SIZE) {
            for (x in 0 until SIZE) {
                pixels[y * SIZE + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888)
    }
}
