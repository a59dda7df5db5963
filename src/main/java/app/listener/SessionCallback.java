/*
 * Declares the callback interface that receives session events.
 */
package app.listener;

import U0.SessionEvent;

import androidx.annotation.NonNull;

/**
 * Implementations get each SessionEvent through onEvent, which never takes a null event.
 */
public interface SessionCallback {


    void onEvent(@NonNull SessionEvent sessionEvent);

}
