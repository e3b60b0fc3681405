/*
 * Success callback for two kinds of task result, chosen by mode. Mode 0 starts a topic sync when
 * work is pending. Any other mode passes a received cloud message's a field to the device-id
 * provider and then calls e() on the messaging instance.
 */
package app.support;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseTokenListener implements OnSuccessListener {
    public final int mode;
    public final FirebaseMessaging messaging;

    public FirebaseTokenListener(FirebaseMessaging firebaseMessaging, int i) {
        this.mode = i;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void onSuccess(Object result) {
        int i = this.mode;
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (i) {
            case 0:
                TopicsSyncTask syncTask = (TopicsSyncTask) result;
                // Proceeds only when messaging.f.c() holds and the queue has an entry; peek()
                // leaves that entry in place.
                if (firebaseMessaging.f.c() && syncTask.pendingQueue.peek() != null) {
                    boolean scheduled;
                    // syncScheduled is read under the task's monitor, and startSync(0L) runs with
                    // no delay only when no sync is already scheduled.
                    synchronized (syncTask) {
                        scheduled = syncTask.syncScheduled;
                    }
                    if (!scheduled) {
                        syncTask.startSync(0L);
                        return;
                    }
                    return;
                }
                return;
            default:
                CloudMessage cloudMessage = (CloudMessage) result;
                TokenStore tokenStore = FirebaseMessaging.m;
                firebaseMessaging.getClass();
                if (cloudMessage != null) {
                    DeviceIdProvider.handleMessage(cloudMessage.a);
                    firebaseMessaging.e();
                }
                return;
        }
    }
}
