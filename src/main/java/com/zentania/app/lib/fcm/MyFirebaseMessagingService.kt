/*
 * Turns incoming FCM data messages into system notifications. sendNotification parses the data map
 * into a NotificationMessage and builds the notification from it. It uses a big-picture style when
 * the image URL downloads successfully, and a big-text style otherwise. Tapping the notification
 * opens PushLandingActivity with the link extra. On API 26 and above, the silent flag decides
 * which channel is used and at what importance.
 */
package com.zentania.app.lib.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.support.v4.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.zentania.app.R
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Only the data payload is used, so every such message produces a notification.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.data != null) {
            sendNotification(remoteMessage)
        }
    }

    /**
     * The silent flag decides which id is used: channelId for silent messages and alertChannelId
     * for all others.
     */
    private val channelId = "channel_01"
    private val alertChannelId = "channel_02"
    private val channelName = "Battlecomics"

    private fun sendNotification(message: RemoteMessage) {
        val gson = Gson()
        // The data map is re-encoded as JSON so Gson can fill NotificationMessage. Keys that are
        // absent leave id at 0 and silent at false.
        val notificationMessage = gson.fromJson(JSONObject(message.data).toString(), NotificationMessage::class.java)
        val notificationManager: NotificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val builder = NotificationCompat.Builder(this, channelId)
        builder.setContentTitle(notificationMessage.title)
        builder.setContentText(notificationMessage.message)
        // On Lollipop and above, this icon is replaced at the version check further down.
        builder.setSmallIcon(applicationInfo.icon)
        builder.setWhen(System.currentTimeMillis())
        builder.setAutoCancel(true)
        builder.setPriority(Notification.PRIORITY_MAX)

        // 이미지가 있는 경우 BigPictureStyle를 사용
        val bitmap = if (notificationMessage.image.isNullOrEmpty()) null else getBitmap(notificationMessage.image)
        val style = if (bitmap != null) {
            // Chained: the styles' own member apply(accessor) would take a block passed to apply
            NotificationCompat.BigPictureStyle()
                .setBigContentTitle(notificationMessage.title)
                .setSummaryText(notificationMessage.message)
                .bigPicture(bitmap)
        } else {
            NotificationCompat.BigTextStyle()
                .setBigContentTitle(notificationMessage.title)
                .bigText(notificationMessage.message)
        }
        builder.setStyle(style)

        val intent = if (notificationMessage.link.isNullOrEmpty()) {
            Intent(this, PushLandingActivity::class.java)
        } else {
            Intent(this, PushLandingActivity::class.java)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("link", notificationMessage.link)

        // The message id is both the PendingIntent request code and the notify id. A repeated id
        // replaces the shown notification, and FLAG_UPDATE_CURRENT refreshes the stored link
        // extra.
        val pendingIntent = PendingIntent.getActivity(this, notificationMessage.id, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        builder.setContentIntent(pendingIntent)
        // Silent messages keep only the default lights, with no default sound or vibration.
        builder.setDefaults(if (notificationMessage.silent) Notification.DEFAULT_LIGHTS else Notification.DEFAULT_ALL)

        // sdk 26 를 위한 채널 설정
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 a notification without a channel is not shown.
            // Silent messages use the low-importance channel; others use one that plays sound.
            val activeChannelId = if (notificationMessage.silent) channelId else alertChannelId
            builder.setChannelId(activeChannelId)

            val notificationChannel = NotificationChannel(activeChannelId, channelName,
                if (notificationMessage.silent) NotificationManager.IMPORTANCE_LOW else NotificationManager.IMPORTANCE_DEFAULT)
            // Recreating an existing channel id does not change its importance, so each id keeps
            // the importance it was first created with.
            notificationManager.createNotificationChannel(notificationChannel)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.drawable.logo)
            builder.setLargeIcon(BitmapFactory.decodeResource(resources, applicationInfo.icon))
            builder.setColor(ContextCompat.getColor(application, R.color.colorPrimary))
        }
        val notification: Notification = builder.build()
        notificationManager.notify(notificationMessage.id, notification)
    }

    /**
     * Opens an HTTP connection and decodes the response stream. It returns null on IOException or
     * when decodeStream cannot decode the data.
     */
    private fun getBitmap(url: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.apply {
                doInput = true
                connect()
            }

            val input: InputStream = connection.inputStream
            bitmap = BitmapFactory.decodeStream(input)
        } catch (e: IOException) {
        }
        return bitmap
    }
}
