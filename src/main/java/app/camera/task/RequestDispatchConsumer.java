/*
 * Consumer that takes a NextAction request and, unless the event's callback is aborted, runs a
 * kind-0 CaptureTask for it on the NextAction's executor. Aborted requests are dropped without any
 * call.
 */
package app.camera.task;

import pool.Consumer;

public final class RequestDispatchConsumer implements Consumer {
    public final NextAction nextAction;

    public RequestDispatchConsumer(NextAction n) {
        this.nextAction = n;
    }

    @Override
    public final void accept(Object object) {
        NextAction.Request request = (NextAction.Request)object;
        NextAction nextAction = this.nextAction;
        if (!request.getEvent().callback.aborted) {
            final CaptureTask argument = new CaptureTask(0, nextAction, request);
            nextAction.executor.execute(argument);
        }
    }
}
