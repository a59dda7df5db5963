/*
 * Adapts a Performable to Runnable, so run() just calls its perform() method.
 */
package app.ads7;

public final class ActionRunnable implements Runnable {
    public final Performable task;

    public ActionRunnable(Performable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.perform();
    }
}
