package app.ads7;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class ParallelRunner<T> {
    public final ArrayList<Callable<T>> tasks = new ArrayList();
    public boolean started = false;

    public interface FallbackCallable<T> extends Callable<T> {
        T getFallback();
    }

    /**
     * Tasks added once runAll has started are silently dropped.
     */
    public final void addTask(Callable<T> task) {
        if (!this.started) {
            this.tasks.add(task);
        }
    }

    public final ArrayList<T> runAll() {
        this.started = true;
        ArrayList<T> results = new ArrayList();
        ArrayList<Callable<T>> tasks = this.tasks;
        // One thread per task; with no tasks a single-thread pool is used so that
        // an empty list is returned.
        ExecutorService executorService = Executors.newFixedThreadPool(Math.max(1, tasks.size()));
        ArrayList futures = new ArrayList();
        try {
            // invokeAll blocks until every task ends; if it throws, futures stays empty and an
            // empty list is returned.
            futures.addAll(executorService.invokeAll(tasks));
        } catch (Exception e) {
        } finally {
            executorService.shutdownNow();
        }
        // Result positions do not match task positions, because failed tasks are skipped.
        for (int i = 0; i < futures.size(); i++) {
            Future f = (Future) futures.get(i);
            if (f.isCancelled()) {
                // A cancelled task only contributes a value when it provides a fallback
                Callable task = (Callable) tasks.get(i);
                if (task instanceof FallbackCallable) {
                    results.add(((FallbackCallable<T>) task).getFallback());
                }
            } else {
                try {
                    results.add((T) f.get());
                } catch (Exception e2) {
                    // Failed tasks are left out of the results
                }
            }
        }
        return results;
    }
}
