/*
 * Shows a camera preview that decodes barcodes and returns the first decoded text to the activity
 * that launched it. onCreate binds the scanner view, asks for camera permission if it is not held,
 * then builds and configures the CodeScanner. onResume starts the preview and onPause releases the
 * camera, following the activity lifecycle. A decoded result is moved to the UI thread, put in the
 * "qr_code" extra with RESULT_OK, and the activity finishes; decode errors are only logged.
 */
package com.ixmedex.tdapassport.ui.member

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.ixmedex.tdapassport.R

class ScannerActivity : AppCompatActivity() {
    /**
     * Created in codeScanner() during onCreate, so onResume and onPause, which always run after
     * onCreate, find it initialised.
     */
    lateinit var codeScanner: CodeScanner
    lateinit var scn : CodeScannerView
    companion object{
        /**
         * Request code that onRequestPermissionsResult matches to recognise the answer to this
         * camera request.
         */
        private const val CAMERA_REQ = 101
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scanner)


        scn = findViewById(R.id.scn)

        // The permission request is asynchronous, so the scanner is configured straight after it
        // without waiting for the user's answer.
        setupPermissions()
        codeScanner()
    }

    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }

    override fun onPause() {
        // Frees the camera while the activity is not in front; onResume starts the preview again.
        codeScanner.releaseResources()
        super.onPause()
    }

    private fun codeScanner() {
        codeScanner = CodeScanner(this, scn)

        codeScanner.apply {
            camera = CodeScanner.CAMERA_BACK // or CAMERA_FRONT or specific camera id
            formats = CodeScanner.ALL_FORMATS // list of type BarcodeFormat,
            // ex. listOf(BarcodeFormat.QR_CODE)
            autoFocusMode = AutoFocusMode.SAFE // or CONTINUOUS
            // Continuous mode keeps decoding, but the decode callback ends the activity on its
            // first result.
            scanMode = ScanMode.CONTINUOUS // or SINGLE or PREVIEW
            isAutoFocusEnabled = true // Whether to enable auto focus or not
            isFlashEnabled = false // Whether to enable flash or not

            // Callbacks
            decodeCallback = DecodeCallback {
                // returns `com.google.zxing.Result`
                runOnUiThread {
                    // The Intent has no target; it only carries the result data back to the
                    // caller.
                    val intent = Intent()

                    // Return the scanned text to the calling activity
                    intent.putExtra("qr_code", it.text.toString())
                    // setResult must come before finish, or the caller does not receive the
                    // result.
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
            errorCallback = ErrorCallback { exception ->
                runOnUiThread {
                    // Errors neither stop nor restart the scanner; they are only logged.
                    Log.e("Main", "codeScanner: ${exception.message}")
                }

            } // or ErrorCallback.SUPPRESS
        }

        // Tapping the scanner view restarts the preview.
        scn.setOnClickListener {
            codeScanner.startPreview()
        }


    }


    private fun setupPermissions() {
        val permission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)

        if (permission != PackageManager.PERMISSION_GRANTED) {
            makeRequest()
        }
    }

    private fun makeRequest() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            CAMERA_REQ
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            CAMERA_REQ -> {
                // An empty grantResults array means the request was interrupted, so it is treated
                // as a denial; the activity only shows a toast and stays open.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(
                        this,
                        "You need the camera permission to use this app",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
