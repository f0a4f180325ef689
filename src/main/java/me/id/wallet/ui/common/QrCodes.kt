package me.id.wallet.ui.common

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Shows [encodedData] as a black-on-white QR code of desiredSize x desiredSize pixels; no data
 * clears the image.
 */
fun ImageView.setQrCode(encodedData: String?, desiredSize: Int) {
    if (encodedData.isNullOrEmpty()) {
        setImageDrawable(null)
        return
    }
    val matrix = QRCodeWriter().encode(encodedData, BarcodeFormat.QR_CODE, desiredSize, desiredSize)
    val pixels = IntArray(matrix.width * matrix.height) { i ->
        if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
    }
    setImageBitmap(Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888))
}
