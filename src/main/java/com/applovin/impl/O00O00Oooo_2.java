/*
 * Runnable that picks one of two jobs by its int selector. Selector 0 passes its two objects to
 * the static c3_2.Ooo0000o. Any other value treats them as a request and a session, and does
 * nothing unless the request's ready flag is set. For an opening, open or pending-open session
 * whose tracker flag OOOO0O is clear, it builds a chain of futures, stores the final one in OoOOOo
 * and sets the flag. For a closing, closed, releasing or released session it passes IDLE to the
 * tracker, clears the flag and cancels the stored future.
 */
package com.applovin.impl;

import preview.AdCallback;
import preview.OpenCheck;
import preview.OpenListener;
import preview.OpenTask;

import android.content.Context;

import androidx.camera.view.Ooo0000o_2;
import androidx.camera.view.PreviewView;

import completion.CallbackFutures;

import executors.TargetingConfig;
import executors.TaskExecutor;

import java.util.ArrayList;
import java.util.concurrent.Future;

import futures.AdLogger;
import futures.AdRequestBuilder;
import futures.ChainedFuture;
import futures.FutureStage;

import lifecycle.AdManager;
import lifecycle.AdSource;
import lifecycle.AdState;

public final class O00O00Oooo_2 implements Runnable {
    /**
     * Selector set once at construction: 0 takes the c3_2 branch, and any other value takes the
     * session-status branch.
     */
    public final int o00o0;
    /**
     * An instance of c3_2 when the selector is 0, otherwise an AdManager.Request.
     */
    public final Object O0oOO0;
    /**
     * A Context when the selector is 0, otherwise an AdManager.Session.
     */
    public final Object O0o0oO;

    public O00O00Oooo_2(int i, Object obj, Object obj2) {
        this.o00o0 = i;
        this.O0oOO0 = obj;
        this.O0o0oO = obj2;
    }

    @Override
    public final void run() {
        switch (this.o00o0) {
            case 0:
                c3_2.Ooo0000o((c3_2) this.O0oOO0, (Context) this.O0o0oO);
                break;
            default:
                {
                    AdManager.Request request = (AdManager.Request) this.O0oOO0;
                    // A request that is not yet ready leaves its tracker untouched, whatever the
                    // session status.
                    if (request.ready.get()) {
                        AdManager.Session session = (AdManager.Session) this.O0o0oO;
                        // getClass works as a null check here: a null session or tracker throws
                        // NullPointerException before any state changes.
                        session.getClass();
                        PreviewView.StreamState streamState = PreviewView.StreamState.IDLE;
                        Ooo0000o_2 streamTracker = request.target;
                        streamTracker.getClass();
                        AdState.Status status = session.status;
                        // Only these four statuses reach the stop path; every other status is
                        // checked against the start group below, and statuses in neither group
                        // change nothing.
                        if (status != AdState.Status.CLOSING &&
                                status != AdState.Status.CLOSED &&
                                status != AdState.Status.RELEASING &&
                                status != AdState.Status.RELEASED) {
                            // The flag allows one chain per open cycle, so repeated runs while the
                            // session stays open do not build a second chain.
                            if ((status == AdState.Status.OPENING ||
                                    status == AdState.Status.OPEN ||
                                    status == AdState.Status.PENDING_OPEN) &&
                                    !streamTracker.OOOO0O) {
                                streamTracker.Ooo0000o(streamState);
                                ArrayList arrayList = new ArrayList();
                                AdSource adSource = streamTracker.Ooo0000o;
                                // Stages run in order: the OpenTask future, then OpenCheck, then
                                // AdLogger around AdCallback, each on the default executor from
                                // TargetingConfig.
                                ChainedFuture chainedFuture = ChainedFuture.wrap(
                                        CallbackFutures.create(new OpenTask(streamTracker, arrayList, adSource)));
                                OpenCheck openCheck = new OpenCheck(streamTracker);
                                TaskExecutor executor = TargetingConfig.defaults();
                                chainedFuture.getClass();
                                FutureStage futureStage = AdRequestBuilder.chain(chainedFuture, openCheck, executor);
                                AdCallback adCallback = new AdCallback(streamTracker);
                                TaskExecutor executor2 = TargetingConfig.defaults();
                                ChainedFuture chainedFuture2 = AdRequestBuilder.chain(futureStage, new AdLogger(adCallback), executor2);
                                // Kept so the stop path can cancel the chain later.
                                streamTracker.OoOOOo = chainedFuture2;
                                OpenListener openListener = new OpenListener(streamTracker, arrayList, adSource);
                                TaskExecutor executor3 = TargetingConfig.defaults();
                                // OpenListener is attached to the final future and runs on the
                                // default executor, sharing the same list and source as OpenTask.
                                chainedFuture2.addListener(new AdRequestBuilder.Listener<>(chainedFuture2, openListener), executor3);
                                // Set only after the chain is built, so an exception while
                                // building leaves the flag clear and a later run can try again.
                                streamTracker.OOOO0O = true;
                            }
                        } else {
                            streamTracker.Ooo0000o(streamState);
                            // Cancelling only when the flag is set makes repeated stop runs
                            // harmless; cancel(false) does not interrupt a stage that is already
                            // running.
                            if (streamTracker.OOOO0O) {
                                streamTracker.OOOO0O = false;
                                Future future = streamTracker.OoOOOo;
                                if (future != null) {
                                    future.cancel(false);
                                    // Clearing the reference means a later stop finds nothing to
                                    // cancel until a new start stores a fresh chain.
                                    streamTracker.OoOOOo = null;
                                }
                            }
                        }
                    }
                    break;
                }
        }
    }
}
