/*
 * Takes an image URI passed in as a string extra and hands it straight to the uCrop library. uCrop
 * crops it into a new file in the cache directory. When uCrop reports success, the cropped file's
 * URI goes back to the caller as a string; on error or cancel the screen just closes.
 */
package com.ixmedex.tdapassport.ui.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ixmedex.tdapassport.R
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.UUID

class CropperActivity : AppCompatActivity() {
    lateinit var result: String
    lateinit var fileUri: Uri

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cropper)

        // Must run before UCrop.of below, because fileUri is lateinit and reading it earlier
        // throws.
        readIntent()

        val options = UCrop.Options()

        // Each launch writes to a new UUID-named JPEG in cacheDir, so crops never overwrite one
        // another, and the output is capped at 2000 by 2000 pixels.
        UCrop.of(fileUri, Uri.fromFile(File(cacheDir, "${UUID.randomUUID()}.jpg")))
            .withOptions(options)
            .withAspectRatio(0f, 0f)
            .useSourceImageAspectRatio()
            .withMaxResultSize(2000, 2000)
            .start(this)
    }

    fun readIntent(){
        result = intent.getStringExtra("DATA").toString()
        fileUri = Uri.parse(result)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val intent = Intent()
            val resultUri: Uri? = UCrop.getOutput(data!!)
            // The URI goes back in its string form under "RESULT", mirroring how the input arrived
            // as a string under "DATA".
            intent.putExtra("RESULT", "$resultUri")
            setResult(RESULT_OK, intent)
            finish()
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data!!)
            finish()
        } else {
            // Crop cancelled: back to the screen that asked for it, with no result.
            finish()
        }

    }
}
