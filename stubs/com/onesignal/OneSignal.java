package com.onesignal;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for OneSignal push: there is no push service here. Init keeps the context; the permission
 * prompt answers with whether the device lets the app post notifications, as on a device without push.
 */
public final class OneSignal {

    public static Context appContext;
    public static String appId;
    public static OSNotificationOpenedHandler notificationOpenedHandler;

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }

    /** No notification ever arrives here, so the handler is only kept. */
    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        notificationOpenedHandler = handler;
    }

    /**
     * fallbackToSettings is ignored and no dialog is shown here, while OneSignal asks the user and
     * can open settings.
     */
    public static void promptForPushNotifications(boolean fallbackToSettings, final PromptForPushNotificationPermissionResponseHandler handler) {
        if (handler == null) {
            return;
        }
        final boolean accepted = notificationsAllowed();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.response(accepted);
            }
        });
    }

    /** Whether the app may post notifications (the runtime permission from Android 13, else the app's setting). */
    public static boolean notificationsAllowed() {
        if (appContext == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 33
                && appContext.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager != null && manager.areNotificationsEnabled();
    }

    /** Told when the user opens a notification. */
    public interface OSNotificationOpenedHandler {
    }

    /** Told whether the user allows notifications. */
    public interface PromptForPushNotificationPermissionResponseHandler {

        void response(boolean accepted);
    }
}
