// Stand-in for uCrop's crop screen: no UI; decodes the source, scales it down to fit the max
// result size (aspect kept), writes a JPEG to the destination and returns its Uri.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.max
import kotlin.math.roundToInt

class UCropActivity : Activity() {

    /**
     * Finishes at once without UI, so there is no user crop and no cancelled result, unlike real
     * uCrop.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val source = intent.getParcelableExtra<Uri>(UCrop.EXTRA_INPUT_URI) ?: throw IOException("No source image")
            val destination = intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI) ?: throw IOException("No destination")
            var bitmap = open(source).use { BitmapFactory.decodeStream(it) }
                ?: throw IOException("Cannot decode $source")
            val maxWidth = intent.getIntExtra(UCrop.EXTRA_MAX_WIDTH, 0)
            val maxHeight = intent.getIntExtra(UCrop.EXTRA_MAX_HEIGHT, 0)
            if (maxWidth > 0 && maxHeight > 0 && (bitmap.width > maxWidth || bitmap.height > maxHeight)) {
                val scale = minOf(maxWidth.toFloat() / bitmap.width, maxHeight.toFloat() / bitmap.height)
                bitmap = Bitmap.createScaledBitmap(
                    bitmap, max(1, (bitmap.width * scale).roundToInt()), max(1, (bitmap.height * scale).roundToInt()), true
                )
            }
            val out = if (destination.scheme == "file") FileOutputStream(destination.path!!)
            else contentResolver.openOutputStream(destination) ?: throw IOException("Cannot write $destination")
            out.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            // Only the Uri is returned; real uCrop also adds cropped size and aspect extras.
            setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination))
        } catch (e: Exception) {
            setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, e))
        }
        finish()
    }

    private fun open(uri: Uri) =
        if (uri.scheme == "file") FileInputStream(uri.path!!)
        else contentResolver.openInputStream(uri) ?: throw IOException("Cannot read $uri")
}
