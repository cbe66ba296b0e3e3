// Stand-in for AndroidX WorkManager's SettableFuture, set by app.worker.WorkerCompletionRunnable
// (obfuscated method names kept). Only the first value counts.
package androidx.work.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public class SettableFuture {
    public Object value;
    public boolean done;

    // sets the value; false when it was already set
    public synchronized boolean j(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        done = true;
        return true;
    }

    // sets the value from the future's result once it is there (its error, if it failed)
    public void l(ListenableFuture<?> future) {
        future.addListener(() -> {
            try {
                j(future.get());
            } catch (InterruptedException | ExecutionException e) {
                j(e);
            }
        }, Runnable::run);
    }
}
