package com.google.firebase.remoteconfig;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Replacement for Firebase Remote Config: fetch() reads a flat JSON object of string values from
 * {@code <data_server>remote_config}. The data server's base URL is the JVM system property
 * {@code data_server} when set, else the app's string resource {@code data_server}.
 */
public final class FirebaseRemoteConfig {

    public static FirebaseRemoteConfig instance;

    public FirebaseRemoteConfigSettings settings;
    /** Values of the last fetch, and the values in use. */
    public final Map<String, FirebaseRemoteConfigValue> fetched = new HashMap<>();
    public final Map<String, FirebaseRemoteConfigValue> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * The settings are only stored here. fetch() ignores the minimum fetch interval, unlike
     * Firebase, which throttles fetches by it.
     */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Fetches on AsyncTask's thread pool; the task fails when the data server can't be read. */
    public Task<Void> fetch() {
        final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, FirebaseRemoteConfigValue> values = parse(get(serverUrl() + "remote_config"));
                    synchronized (FirebaseRemoteConfig.this) {
                        fetched.clear();
                        fetched.putAll(values);
                    }
                    source.setResult(null);
                } catch (Exception e) {
                    // Any exception fails the task as it is thrown here, while Firebase reports
                    // fetch failures as FirebaseRemoteConfigException types.
                    source.setException(e);
                }
            }
        });
        return source.getTask();
    }

    /** Makes the fetched values the active ones; true when there were fetched values to activate. */
    public synchronized boolean activate() {
        if (fetched.isEmpty()) {
            return false;
        }
        active.clear();
        active.putAll(fetched);
        fetched.clear();
        return true;
    }

    public Task<Boolean> fetchAndActivate() {
        final TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        fetch().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                source.setResult(activate());
            } else {
                source.setException(task.getException());
            }
        });
        return source.getTask();
    }

    /**
     * Only fetched and activated values are returned, because this stub has no in-app defaults,
     * unlike Firebase's getAll.
     */
    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        return new HashMap<>(active);
    }

    /** The data server's base URL: the system property, else the app's string resource. */
    public static String serverUrl() {
        String url = System.getProperty("data_server");
        if (url != null && !url.isEmpty()) {
            return url;
        }
        FirebaseApp app = FirebaseApp.getInstance();
        if (app == null) {
            throw new IllegalStateException("FirebaseApp is not initialized and data_server is not set");
        }
        Context context = app.getApplicationContext();
        int id = context.getResources().getIdentifier("data_server", "string", context.getPackageName());
        return context.getString(id);
    }

    public static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    /** A flat JSON object of keys to values, each read as a string. */
    public static Map<String, FirebaseRemoteConfigValue> parse(String json) throws Exception {
        JSONObject object = new JSONObject(json);
        Map<String, FirebaseRemoteConfigValue> values = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            values.put(key, new FirebaseRemoteConfigValue(object.optString(key)));
        }
        return values;
    }
}
