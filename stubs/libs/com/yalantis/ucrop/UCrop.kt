// Stand-in for Yalantis' uCrop builder: start() opens UCropActivity, which writes the image
// (whole, scaled down to the max result size, aspect kept) as a JPEG to the destination Uri.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.net.Uri

class UCrop private constructor(private val source: Uri, private val destination: Uri) {
    private var maxWidth = 0
    private var maxHeight = 0

    /**
     * Ignored here, like the next two calls; real uCrop passes options and aspect settings on to
     * its crop screen.
     */
    fun withOptions(options: Options): UCrop = this

    fun withAspectRatio(x: Float, y: Float): UCrop = this

    fun useSourceImageAspectRatio(): UCrop = this

    fun withMaxResultSize(width: Int, height: Int): UCrop {
        maxWidth = width
        maxHeight = height
        return this
    }

    fun start(activity: Activity) {
        val intent = Intent(activity, UCropActivity::class.java)
            .putExtra(EXTRA_INPUT_URI, source)
            .putExtra(EXTRA_OUTPUT_URI, destination)
            .putExtra(EXTRA_MAX_WIDTH, maxWidth)
            .putExtra(EXTRA_MAX_HEIGHT, maxHeight)
        activity.startActivityForResult(intent, REQUEST_CROP)
    }

    class Options

    companion object {
        const val REQUEST_CROP = 69
        const val RESULT_ERROR = 96
        const val EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri"
        const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        const val EXTRA_ERROR = "com.yalantis.ucrop.Error"
        const val EXTRA_MAX_WIDTH = "com.yalantis.ucrop.MaxSizeX"
        const val EXTRA_MAX_HEIGHT = "com.yalantis.ucrop.MaxSizeY"

        @JvmStatic
        fun of(source: Uri, destination: Uri): UCrop = UCrop(source, destination)

        @JvmStatic
        fun getOutput(intent: Intent): Uri? = intent.getParcelableExtra(EXTRA_OUTPUT_URI)

        @JvmStatic
        fun getError(intent: Intent): Throwable? = intent.getSerializableExtra(EXTRA_ERROR) as Throwable?
    }
}
