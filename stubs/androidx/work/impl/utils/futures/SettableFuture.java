// Stand-in for AndroidX WorkManager's SettableFuture, set by app.worker.WorkerCompletionRunnable
// (obfuscated method names kept). Only the first value counts.
package androidx.work.impl.utils.futures;

import f6.a_2;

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

    // sets the value from the future's result once it is there
    public void l(a_2 future) {
        future.addListener(() -> j(future.get()), Runnable::run);
    }
}
