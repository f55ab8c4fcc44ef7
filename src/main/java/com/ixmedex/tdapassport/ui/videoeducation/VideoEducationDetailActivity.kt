/*
 * Shows one educational video passed in under the "video" extra, filling the title, author and
 * description views and playing the video in an embedded YouTube player. onCreate has to bind
 * every view before it calls setItemView, because setItemView writes to those views. onDestroy
 * releases the player that setItemView initialized.
 */
package com.ixmedex.tdapassport.ui.videoeducation

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ixmedex.tdapassport.R
import com.ixmedex.tdapassport.repository.model.VideoEducation
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

class VideoEducationDetailActivity : AppCompatActivity() {

    /**
     * These lateinit fields are set in onCreate and setItemView, and reading one before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var video: VideoEducation
    lateinit var yt_video: YouTubePlayerView
    lateinit var tv_judul: TextView
    lateinit var tv_author: TextView
    lateinit var tv_deskripsi: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_education_detail)
        yt_video = findViewById(R.id.youTubePlayerView)
        tv_judul = findViewById(R.id.edukasi_tv_judul)
        tv_author = findViewById(R.id.edukasi_tv_author)
        tv_deskripsi = findViewById(R.id.edukasi_tv_deskripsi)
        // This runs after the findViewById calls because it writes to the views they assign.
        setItemView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player that setItemView initialized, once the screen is being destroyed.
        yt_video.release()
    }

    fun setItemView() {
        // The !! throws if the activity was started without a "video" extra.
        video = intent.getParcelableExtra<VideoEducation>("video")!!

        tv_judul.text = "${video.name}"
        tv_author.text = "${video.author}"
        // A null description would otherwise show as the text "null" through the string template,
        // so the layout's own text is kept instead.
        if (video.description != null) {
            tv_deskripsi.text = "${video.description}"
        }

        // The video id is taken from whatever follows the last "?v=": "watch?v=abc123" gives
        // "abc123". A URL without "?v=" is passed through whole.
        val code_YT = "${video.video_url}".split("?v=").last()
        // imp library YT Player
        yt_video.enableAutomaticInitialization = false
        yt_video.initialize(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // hide default menu
                val defaultPlayerUiController = DefaultPlayerUiController(yt_video, youTubePlayer)
                yt_video.setCustomPlayerUi(defaultPlayerUiController.rootView)
                // playvideo
                youTubePlayer.loadVideo(code_YT, 0F)
            }
        }, IFramePlayerOptions.Builder().controls(0).build())

        // Forwards the player's full-screen callbacks to the view's own enterFullScreen and
        // exitFullScreen.
        yt_video.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() {
                yt_video.enterFullScreen()
            }
            override fun onYouTubePlayerExitFullScreen() {
                yt_video.exitFullScreen()
            }
        })
    }
}
