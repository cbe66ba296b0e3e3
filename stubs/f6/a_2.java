// Stand-in for Guava's ListenableFuture (obfuscated f6.a_2), handed to
// app.worker.WorkerCompletionRunnable.
package f6;

import java.util.concurrent.Executor;

public interface a_2 {
    // runs the listener on the executor once the result is there
    void addListener(Runnable listener, Executor executor);

    // the result; called once listeners run
    Object get();
}
