/*
 * Sends an async task's result back to its executor: run calls onPostExecute on the enclosing
 * instance of the stored task, passing the result saved at construction.
 */
package asynctask;

import com.adjust.sdk.scheduler.AsyncTaskExecutor$Ooo0000o;

public final class PostExecuteRunnable implements Runnable {
    public final Object result;
    public final AsyncTaskExecutor$Ooo0000o task;

    @Override
    public final void run() {
        this.task.this$0.onPostExecute(this.result);
    }

    public PostExecuteRunnable(AsyncTaskExecutor$Ooo0000o task, Object result) {
        this.task = task;
        this.result = result;
    }
}
