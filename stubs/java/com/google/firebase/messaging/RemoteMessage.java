// Stand-in for com.google.firebase.messaging.RemoteMessage: a push message as its Bundle arrives. Keys starting with
// "gcm.n." carry the notification ("gcm.n.title", "gcm.n.body"); other "gcm."/"google." keys and "from",
// "message_type", "collapse_key" are transport fields; every other string entry is the data payload.
package com.google.firebase.messaging;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(@NonNull Bundle bundle) { this.bundle = new Bundle(bundle); }

    @NonNull
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            boolean transport = key.startsWith("gcm.") || key.startsWith("google.") || key.equals("from") || key.equals("message_type") || key.equals("collapse_key");
            if (!transport && value instanceof String) data.put(key, (String) value);
        }
        return data;
    }

    @Nullable
    public Notification getNotification() {
        String title = bundle.getString("gcm.n.title");
        String body = bundle.getString("gcm.n.body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        @Nullable
        public String getTitle() { return title; }

        @Nullable
        public String getBody() { return body; }
    }
}
