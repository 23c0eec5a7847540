/*
 * Posts app notifications through a process-wide NotificationManager and checks whether
 * notifications as a whole, or a given channel, are enabled. init must run first: it stores the
 * application context and the manager, and the other methods dereference these with !!, so calling
 * them earlier throws NullPointerException. Channels are created with high importance and the
 * bundled notification sound. sendNotification posts to a channel id that must already exist on
 * Android O and later.
 */
package com.elbebex.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.support.annotation.RequiresApi
import android.support.v4.app.NotificationCompat
import android.support.v4.app.NotificationManagerCompat

import com.elbebex.module.core.R
import com.elbebex.module.core.base.BaseApplication

object NotificationHelper {
    private var context : Context? = null
    private var notificationManager : NotificationManager? = null

    @RequiresApi(Build.VERSION_CODES.O)
    fun checkNotificationsChannelEnabled(channelId:String?):Boolean {
        // Looks up its own manager instead of the stored one, but still needs the context set by
        // init.
        val mNotificationManager = context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel: NotificationChannel? = mNotificationManager.getNotificationChannel(channelId)
        // getNotificationChannel returns null for an unknown id, which is reported as disabled.
        return notificationChannel != null && notificationChannel.importance != NotificationManager.IMPORTANCE_NONE
    }

    /**
     * Reflects the app-level notification switch, not any single channel.
     */
    fun checkNotificationsEnabled() = NotificationManagerCompat.from(context!!).areNotificationsEnabled()

    @RequiresApi(Build.VERSION_CODES.O)
    fun createNotificationChannel(id:String?, name:String?, importance:Int) {
        val channel = NotificationChannel(id, name, importance)
        // The importance argument is overwritten here, so every channel created by this method is
        // high importance.
        channel.importance = NotificationManager.IMPORTANCE_HIGH
        // On O and later the channel's sound and audio attributes govern playback; the builder's
        // setSound below only applies on earlier versions.
        channel.setSound(Uri.parse("android.resource://" + BaseApplication.getAppContext().packageName + "/" + R.raw.notification),
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
        notificationManager!!.createNotificationChannel(channel)
    }

    fun init(context:Context) {
        this.context = context.applicationContext
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @JvmStatic
    fun sendNotification(id:Int, channelId:String?, title:String?, text:CharSequence?, icon:Bitmap?, intent: Intent?) {
        // The notification id is the request code, so with FLAG_CANCEL_CURRENT a new intent only
        // replaces the pending intent of an earlier notification with the same id.
        val pendingIntent =  if(intent != null) PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_CANCEL_CURRENT) else null
        // channelId must not be null, or this !! throws.
        val notification = NotificationCompat.Builder(context!!, channelId!!)
            .setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(R.drawable.wtcore_launcher_icon)
            .setWhen(System.currentTimeMillis())
            .setSound(Uri.parse("android.resource://" + BaseApplication.getAppContext().packageName + "/" + R.raw.notification))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setDefaults(Notification.DEFAULT_ALL)
            .setFullScreenIntent(null, true)

        // Without a caller bitmap, the launcher icon resource is decoded and used as the large
        // icon.
        if (icon != null) {
            notification.setLargeIcon(icon)
        } else {
            notification.setLargeIcon(BitmapFactory.decodeResource(context!!.resources, R.drawable.wtcore_launcher_icon))
        }

        // Posting with an id that is already shown replaces that notification.
        notificationManager!!.notify(id, notification.build())
    }
}
