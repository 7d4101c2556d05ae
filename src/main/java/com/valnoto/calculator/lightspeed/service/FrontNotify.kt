/*
 * Keeps notification objects in a process-wide singleton and prepares them. showNotification looks
 * up the system NotificationManager, registers a low-importance channel on Android O and later,
 * and stores a new NotificationCompat.Builder tied to that channel id in the shared builder field.
 */
package com.valnoto.calculator.lightspeed.service

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.valnoto.calculator.lightspeed.R

 object FrontNotify {

     /**
      * lateinit, so reading it before the first showNotification call throws
      * UninitializedPropertyAccessException.
      */
     lateinit var notificationManager: NotificationManager
     var notification: Notification?=null
     var builder: NotificationCompat.Builder?=null
     var remoteViews: RemoteViews?=null

     @JvmStatic
     fun showNotification(application: Application, whatToShow:Int?=0,waitForTime:String?=null,minute:Int?=null){
             notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from Android O; below that the builder's channel id is ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists does not add a second one, so calling
                // this again is harmless.
                val channel = NotificationChannel("Notifa", application.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
                notificationManager.createNotificationChannel(channel)
                // Each call replaces the stored builder, so earlier builder settings are lost.
                builder = NotificationCompat.Builder(application, "Notifa")
            } else {
                builder = NotificationCompat.Builder(application, "Notifa")
            }
     }

}
