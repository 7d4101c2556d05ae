/*
 * Receives JPush SDK callbacks and turns custom messages into locally built notifications with
 * RemoteViews layouts. onMessage hands each custom message to handleCustomMessage, which reads the
 * extra JSON. A haotudata entry starts a Glide image load, and showImageNotification posts the
 * notification once the bitmap is ready. Otherwise a url entry picks an action label and icon for
 * a second layout. Both paths rebuild the shared notificationBuilder field on one channel. Taps on
 * SDK-shown notifications reach onNotifyMessageOpened, which copies url and haotudata from the
 * extras into an intent for MainActivity.
 */
package com.valnoto.calculator.lightspeed.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import com.valnoto.calculator.lightspeed.R
import com.valnoto.calculator.lightspeed.ui.MainActivity
import com.valnoto.calculator.lightspeed.util.MmkvUtil

import org.json.JSONException
import org.json.JSONObject

class JGReceiver : JPushMessageReceiver() {
    private val logTag = "JGReceiver"
    /**
     * Reassigned at the start of every build and used only until that build posts, so nothing
     * carries over between messages.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null

    //Glide使用 Notification
    private fun showImageNotification(context: Context, haotudata: String, bitmap: Bitmap?, title: String, message: String) {

        // The layout root opens MainActivity with the raw haotudata string. The builder below gets
        // no separate content intent on this path.
        val views = RemoteViews(context.packageName, R.layout.notification_layout)
        //设置大图片的点击意图
        val bigClickIntent = Intent(context, MainActivity::class.java) //创建显式意图
        bigClickIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP) //设置标志位
        bigClickIntent.putExtra("haotudata", haotudata)
        // The request code is fixed and FLAG_UPDATE_CURRENT is set, so each new image notification
        // updates the extras of the same pending intent instead of adding another one.
        val bigClickPendingIntent = PendingIntent.getActivity(context, 12, bigClickIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        // 为自定义的布局设置点击事件
        views.setOnClickPendingIntent(R.id.layout, bigClickPendingIntent)
        views.setImageViewBitmap(R.id.icon, bitmap)
        views.setTextViewText(R.id.title, title)
        views.setTextViewText(R.id.text, message)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating one with an existing id is allowed, so this
        // runs on every message. The null sound applies when the channel is first created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("Notifa", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            channel.setSound(null, null)
            manager.createNotificationChannel(channel)

            notificationBuilder = NotificationCompat.Builder(context, "Notifa")
        } else{
            notificationBuilder = NotificationCompat.Builder(context)
        }


        //必填
        notificationBuilder!!.setSmallIcon(R.mipmap.ic_launcher)
        //设置大图标
        notificationBuilder!!.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
        notificationBuilder!!.setContent(views)
        notificationBuilder!!.setPriority(NotificationCompat.PRIORITY_LOW)


        // The id is fixed, so a newer image notification replaces the one still showing.
        manager.notify(10, notificationBuilder!!.build())
    }


    /**
     * Nulls and any failure while building are swallowed, so the base handling below still runs
     * for every message.
     */
    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        try {
            handleCustomMessage(context!!, customMessage!!)
        } catch (e: Exception) {
        }
        super.onMessage(context, customMessage)

    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageArrived(context, message)
    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage?) {
    }

    /**
     * url and haotudata stay empty strings when the extras are null, empty, or lack the key.
     */
    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        var url = ""
        if (message?.notificationExtras != null && message.notificationExtras.length > 0 && JSONObject(message.notificationExtras).has("url")) {
            url = JSONObject(message.notificationExtras).get("url").toString()
        }

        var haotudata: String? = ""
        if (message?.notificationExtras != null && message.notificationExtras.length > 0 && JSONObject(message.notificationExtras).has("haotudata")) {
            haotudata = JSONObject(message.notificationExtras).get("haotudata").toString()
        }
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP) //设置标志位
        // These keys match the ones the custom-message path puts on its own intents: "intent" for
        // the url and "haotudata" for the data.
        intent.putExtra("intent", url)
        intent.putExtra("haotudata", haotudata)
        context!!.startActivity(intent)
    }

    override fun onNotifyMessageUnShow(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageUnShow(context, message)

    }

    override fun onTagOperatorResult(context: Context?, message: JPushMessage?) {
        Log.i(logTag, "onTagOperatorResult==$message")

        super.onTagOperatorResult(context, message)
    }

    /**
     * 处理极光自定义推送消息
     */
    private fun handleCustomMessage(context: Context, customMessage: CustomMessage) {
        val extra = customMessage.extra
        val title = customMessage.title
        val message = customMessage.message
        var url = ""
        var haotudata = ""
        var imageUrl = ""

        // haotudata takes priority: url is read only when there is no haotudata key. At most one
        // of the two ends up non-empty, and a present but empty haotudata leaves both empty, so
        // nothing is shown.
        if (!TextUtils.isEmpty(extra)) {
            try {
                val json = JSONObject(extra)
                if (json.has("haotudata")) {
                    haotudata = json.getString("haotudata")

                    try {
                        // haotudata must itself be a JSON object, and its video_cover value is
                        // appended to a fixed image host. If it does not parse, imageUrl stays
                        // empty but haotudata is kept, so the image branch still runs.
                        val gqJson = JSONObject(haotudata)
                        imageUrl = "https://img.yilanvaas.com/${gqJson.optString("video_cover")}"
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                } else if (json.has("url")) {
                    url = json.getString("url")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // The notification is posted only from onResourceReady, so a failed load shows nothing.
        if (!TextUtils.isEmpty(haotudata)) {
            val listener: RequestListener<Bitmap> = object : RequestListener<Bitmap> {
                override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {

                    return false
                }

                override fun onResourceReady(bitmap: Bitmap?, model: Any, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    Log.i(logTag, "Glide==onResourceReady")
                    try {
                        // Errors while posting are swallowed. Returning false lets Glide finish
                        // its normal handling.
                        showImageNotification(context, haotudata, bitmap, title, message)
                    }catch (e:Exception){
                    }
                    return false
                }
            }
            // These are the pixel sizes for a 99x56 dp cover. For example, at density 2.5 they
            // become 248 and 140.
            val width = dpToPx(context, 99f)
            val height = dpToPx(context, 56f)
            Glide.with(context).asBitmap().listener(listener).load(imageUrl).preload(width, height)

        } else if (!TextUtils.isEmpty(url)) {
            // The stored counter is both the PendingIntent request code and the notification id,
            // so url notifications stay separate. A value from 12 to 1000 is incremented, and
            // anything else, including the default 0, restarts at 12. For example, 1000 becomes
            // 1001, and the next message resets it to 12.
            var id = MmkvUtil.getInt("notifi_action_id",0)
            if(id>=12 && id<=1000){
                id+=1
            }else{
                id=12
            }
            MmkvUtil.setInt("notifi_action_id",id)

            val views = RemoteViews(context.packageName, R.layout.notification_layout2)
            //设置大图片的点击意图
            val bigClickIntent = Intent(context, MainActivity::class.java) //创建显式意图
            bigClickIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP) //设置标志位
            bigClickIntent.putExtra("intent", url)
            val bigClickPendingIntent = PendingIntent.getActivity(context, id, bigClickIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            views.setTextViewText(R.id.title, title)
            views.setTextViewText(R.id.text, message)
            // Only these five url values set the action text and icon. Any other url leaves those
            // views as the layout defines them.
            when (url) {
                "accelerate" -> {
                    views.setTextViewText(R.id.action, "立即加速")
                    views.setImageViewResource(R.id.icon, R.mipmap.logo_a)
                }
                "clear" -> {
                    views.setTextViewText(R.id.action, "立即清理")
                    views.setImageViewResource(R.id.icon, R.mipmap.logo_b)
                }
                "powerSaving" -> {
                    views.setTextViewText(R.id.action, "一键省电")
                    views.setImageViewResource(R.id.icon, R.mipmap.logo_c)
                }
                "cool" -> {
                    views.setTextViewText(R.id.action, "立即降温")
                    views.setImageViewResource(R.id.icon, R.mipmap.logo_d)
                }
                "home" -> {
                    views.setTextViewText(R.id.action, "立即查看")
                    views.setImageViewResource(R.id.icon, R.mipmap.logo_e)
                }
            }

            // This uses the same channel id as the image path, so both kinds share one channel.
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel("Notifa", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
                channel.setSound(null, null)
                manager.createNotificationChannel(channel)

                notificationBuilder = NotificationCompat.Builder(context, "Notifa")
            } else{
                notificationBuilder = NotificationCompat.Builder(context)
            }


            //必填
            notificationBuilder!!.setSmallIcon(R.mipmap.ic_launcher)
            notificationBuilder!!.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            notificationBuilder!!.setContent(views)
            // Unlike the image path, a tap here goes through the content intent.
            notificationBuilder!!.setContentIntent(bigClickPendingIntent)
            notificationBuilder!!.setPriority(NotificationCompat.PRIORITY_LOW)
            // Auto-cancel removes the notification after a tap.
            notificationBuilder!!.setAutoCancel(true)

            manager.notify(id, notificationBuilder!!.build())

        }
    }

    //根据手机的分辨率从 dip 的单位 转成为 px
    fun dpToPx(context: Context, dp: Float): Int {
        // Adding 0.5 before truncation rounds to the nearest pixel. For example, 56 dp at density
        // 3 gives 168.5, which truncates to 168.
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }
}
