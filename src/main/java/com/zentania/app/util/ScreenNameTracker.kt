/*
 * Holds a screen name and sends one screen view once it is set, polling from a background thread.
 */
package com.zentania.app.util

class ScreenNameTracker(private val trackerGA: GATracker) {

    private var screenName: String = ""

    fun setScreenName(screenName: String){
        this.screenName = screenName
    }

    fun sendWaitForScreenName(){

        Thread(Runnable {
            // wait until a screen name has been set
            while (!isSetScreenName()){
                // Polls once a second; the thread runs until a non-empty name arrives.
                Thread.sleep(1000)
            }

            trackerGA.sendScreen(screenName)

        }).start()
    }

    fun isSetScreenName(): Boolean{
        return screenName.isNotEmpty()
    }
}
