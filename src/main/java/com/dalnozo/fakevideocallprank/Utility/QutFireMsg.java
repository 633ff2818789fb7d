/*
 * Turns Firebase data messages into one local notification. When the payload has a non-empty
 * "maintitle", a tap target is picked first: the splash screen, or a store listing when "url"
 * holds a package id. A notification is then built, either with a downloaded big picture when
 * "imgly" is present or in big-text style, and posted under a fixed id on the channel named by
 * channelId. The intent and pendingIntent fields are rewritten on every message, so they only ever
 * describe the latest one.
 */
package com.dalnozo.fakevideocallprank.Utility;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dalnozo.fakevideocallprank.Activity.SplashActivity;
import com.dalnozo.fakevideocallprank.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class QutFireMsg extends FirebaseMessagingService {
    /**
     * Both fields are reassigned inside each onMessageReceived call and carry nothing from one
     * message to the next.
     */
    public PendingIntent pendingIntent;
    public Intent intent;
    /**
     * The builders and the Android 8.0+ channel below both use this id, so the posted notification
     * goes to the channel that was registered.
     */
    public String channelId="111";


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {



        // Only the data part of the message is read, so a message with no data entries posts
        // nothing.
        Map<String,String> data= remoteMessage.getData();

        if (data.size() > 0) {
            // A payload without "maintitle", or with an empty one, is skipped.
            if(data.get("maintitle") != null && !data.get("maintitle").isEmpty()) {

                // Any "url" key takes the store branch, even with an empty value. Otherwise a tap
                // reopens the app at SplashActivity in a fresh task, clearing the activities it
                // had.
                if(!data.containsKey("url")) {
                    intent = new Intent(this, SplashActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    // Every branch builds its PendingIntent with request code 0 and no flags.
                    pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
                }
                else{
                    Uri uri = Uri.parse("market://details?id=" + data.get("url"));
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    // These flags keep the store screen out of the history and open it in a task
                    // of its own.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                    try {
                        // Without a store app, the tap opens the store's web page instead.
                        if (intent.resolveActivity(getPackageManager()) == null) {
                            throw new ActivityNotFoundException();
                        }
                        pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
                    }
                    catch (ActivityNotFoundException e1) {
                        // The web fallback is a new intent, so it does not carry the flags set
                        // above.
                        intent = new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=" + data.get("url")));
                        pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
                    }


                }



                NotificationCompat.Builder builder;
                Notification notification = null;

                // The image is downloaded inline, which works because this callback runs off the
                // main thread. On IOException notification stays null.
                if(data.containsKey("imgly")) {
                    URL url;
                    try {
                        // A malformed "imgly" value raises MalformedURLException, which is an
                        // IOException, so it also ends in the catch below with no notification.
                        url = new URL(data.get("imgly"));
                        InputStream in = url.openConnection().getInputStream();
                        Bitmap bmp = BitmapFactory.decodeStream(in);
                        in.close();

                        // The builder is only created after the image has been read, so a failed
                        // download never reaches the builder.
                        builder = new NotificationCompat.Builder(this,channelId);

                        builder.setSmallIcon(R.mipmap.ic_launcher) // the status icon
                                .setColor(getResources().getColor(R.color.colorPrimaryDark)) // the status notification color
                                .setContentTitle(data.get("maintitle")) // the label of the entry
                                .setContentText(data.get("subtitle")) // the content
                                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher)) // notification icon
                                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(
                                        bmp)) // Big Picture
                                .setDefaults(Notification.DEFAULT_ALL)
                                .setPriority(Notification.PRIORITY_HIGH)
                                .setAutoCancel(true) // clear notification when opening it.
                                .setContentIntent(pendingIntent); // from above
                        notification = builder.build();


                    } catch (IOException e) {
                        System.out.println(e);
                    }
                }

                else {

                    // Without "imgly" a notification is always built, so this path always reaches
                    // notify.
                    builder = new NotificationCompat.Builder(this, channelId);
                    builder.setSmallIcon(R.mipmap.ic_launcher) // the status icon
                            .setColor(getResources().getColor(R.color.colorPrimaryDark)) // the status notification color
                            .setContentTitle(data.get("maintitle")) // the label of the entry
                            .setContentText(data.get("subtitle")) // the content
                            .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher)) // notification icon
                            .setStyle(new NotificationCompat.BigTextStyle()) // big text style
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setPriority(Notification.PRIORITY_HIGH)
                            .setAutoCancel(  true ) // clear notification when opening it.
                            .setContentIntent( pendingIntent ); // from above
                    notification =  builder.build();
                }

                // create and  send
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                    // The channel is registered again on each message. Creating an existing
                    // channel id only refreshes its name and description.
                    CharSequence name= getString(R.string.app_name);
                    String description= "This is Analog Clock.";
                    int importance= NotificationManager.IMPORTANCE_DEFAULT;
                    NotificationChannel mChannel=new NotificationChannel(channelId,name,importance);
                    mChannel.setDescription(description);
                    NotificationManager notificationManager= getSystemService(NotificationManager.class);
                    notificationManager.createNotificationChannel(mChannel);
                }

                // no notification when the image could not be loaded
                if (notification != null) {
                    NotificationManagerCompat managerCompat = NotificationManagerCompat.from(this);
                    // The fixed id 123 makes each new notification replace any earlier one from
                    // this service that is still shown.
                    managerCompat.notify(123, notification);
                }
            }
        }
        if (remoteMessage.getNotification() != null) {

        }
    }
}
