/*
 * Listener adapter that implements both RatingEventListener and OnSuccessListener over one held
 * object. onEvent passes a RatingEvent to BeautifySelectPhotoActivity.onPhotoPicked. onSuccess
 * takes a CloudMessage, passes its Intent to OO0Oo_2.OoO0o, then asks the held FirebaseMessaging
 * for getProxiedNotificationData and registers a fresh instance of this class on that task.
 */
package com.elrino.beauty_full.common.beautify.template1.ui.photo;

import android.content.Intent;

import rating.RatingEvent;
import rating.RatingEventListener;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.OO0Oo_2;
import com.google.firebase.messaging.oO0O0O_2;

/*
 * Shared by two unrelated callbacks: the held object is the activity for
 * onEvent and the FirebaseMessaging instance for onSuccess.
 */
public final class BeautifyPhotoMessageListener implements RatingEventListener, OnSuccessListener {
    public final Object messaging;

    public BeautifyPhotoMessageListener(Object obj) {
        this.messaging = obj;
    }

    @Override
    public final void onEvent(Object event) {
        BeautifySelectPhotoActivity activity =
                (BeautifySelectPhotoActivity) this.messaging;
        BeautifySelectPhotoActivity.onPhotoPicked(activity, (RatingEvent) event);
    }

    @Override
    public final void onSuccess(Object token) {
        CloudMessage message = (CloudMessage) token;

        oO0O0O_2 sp = FirebaseMessaging.O0oOO0;
        FirebaseMessaging firebaseMessagingService =
                (FirebaseMessaging) this.messaging;

        // A null result ends the chain here, so no further task is requested.
        if (message == null) {
            return;
        }

        Intent intent = message.getIntent();
        OO0Oo_2.OoO0o(intent);

        Task task = firebaseMessagingService
                .oO0O00.OO0OO00O0o
                .getProxiedNotificationData();

        // The new listener wraps the same FirebaseMessaging and gets the task's result through
        // onSuccess again, so each non-null message requests the data once more; the chain stops
        // only on a null result or a task that does not succeed.
        BeautifyPhotoMessageListener listener =
                new BeautifyPhotoMessageListener(firebaseMessagingService);

        // The listener is registered with o0OOo as the executor that runs the success callback.
        task.addOnSuccessListener(firebaseMessagingService.o0OOo, listener);
    }
}
