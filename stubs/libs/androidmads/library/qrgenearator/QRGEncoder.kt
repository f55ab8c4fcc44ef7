// Stand-in for QRGEncoder of androidmads' QRGenerator library: encodes the text as a QR code bitmap with ZXing.
package androidmads.library.qrgenearator

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Ignores bundle and type; the real encoder reformats the text by type, as for email.
 */
class QRGEncoder(private val data: String, bundle: Bundle?, type: String, private val dimension: Int) {

    @Throws(WriterException::class)
    fun encodeAsBitmap(): Bitmap {
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
        val matrix = QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, dimension, dimension, hints)
        val w = matrix.width
        val h = matrix.height
        val pixels = IntArray(w * h) { if (matrix[it % w, it / w]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }
}
