// Stand-in for com.bumptech.glide.request.target.NotificationTarget (Glide image loader): puts the
// loaded bitmap into one view of a notification's RemoteViews and posts the notification again
// under its id so the shown notification updates.
package com.bumptech.glide.request.target;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import com.bumptech.glide.request.transition.Transition;

public class NotificationTarget extends CustomTarget<Bitmap> {
    private final Context context;
    private final int viewId;
    private final RemoteViews remoteViews;
    private final Notification notification;
    private final int notificationId;

    /**
     * Neither RemoteViews nor Notification is checked for null here, while Glide's constructor
     * throws NullPointerException for either; here a null is stored and fails later.
     */
    public NotificationTarget(Context context, int viewId, RemoteViews remoteViews, Notification notification, int notificationId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.viewId = viewId;
        this.remoteViews = remoteViews;
        this.notification = notification;
        this.notificationId = notificationId;
    }

    private void setBitmap(Bitmap bitmap) {
        remoteViews.setImageViewBitmap(viewId, bitmap);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(notificationId, notification);
        }
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        setBitmap(resource);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        if (errorDrawable instanceof BitmapDrawable) {
            setBitmap(((BitmapDrawable) errorDrawable).getBitmap());
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        setBitmap(null);
    }
}
