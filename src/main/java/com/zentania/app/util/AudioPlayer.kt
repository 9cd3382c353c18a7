/*
 * Wraps one MediaPlayer that streams a URL on an endless loop, with pause, resume and stop;
 * destroy releases it, so it must be the last call.
 */
package com.zentania.app.util

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build

class AudioPlayer {

    /**
     * Created once per instance; start and stop reuse it by resetting instead of creating a new
     * player.
     */
    private val mediaPlayer: MediaPlayer = MediaPlayer()

    val isPlaying: Boolean
        get() = mediaPlayer.isPlaying

    init {

        // API 21 added audio attributes; older versions set the music stream type instead.
        if(Build.VERSION.SDK_INT >= 21){
            this.mediaPlayer.setAudioAttributes(AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build())

        }else{
            this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
    }

    fun start(url: String){

        if(this.mediaPlayer.isPlaying){
            this.mediaPlayer.stop()
        }
        // reset returns the player to idle from any state, where setDataSource is allowed.
        this.mediaPlayer.reset()

        this.mediaPlayer.setDataSource(url)
        // prepare blocks the calling thread until the source at the URL is ready to play.
        this.mediaPlayer.prepare()
        this.mediaPlayer.isLooping = true
        this.mediaPlayer.start()
    }

    fun stop(){
        this.mediaPlayer.stop()
        this.mediaPlayer.reset()
    }

    fun pause(){
        if(this.mediaPlayer.isPlaying) {
            this.mediaPlayer.pause()
        }
    }

    fun resume(){
        if(!this.mediaPlayer.isPlaying){
            this.mediaPlayer.isLooping = true
            this.mediaPlayer.start()
        }
    }

    fun destroy(){
        this.mediaPlayer.reset()
        this.mediaPlayer.release()
    }
}
