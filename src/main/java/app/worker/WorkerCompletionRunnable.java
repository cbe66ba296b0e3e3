/*
 * Runnable that takes the worker's lock l and checks its flag m. When m is set it passes a new
 * ListenableWorker.a_2.b_2 to n.j, and otherwise it passes the stored future to n.l.
 */
package app.worker;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

public final class WorkerCompletionRunnable implements Runnable {
    public final ListenableFuture<?> completer;

    public final ConstraintTrackingWorker worker;

    public WorkerCompletionRunnable(ConstraintTrackingWorker worker, ListenableFuture<?> completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // Holding l makes the check of m and the call on n one step for any other code that
        // synchronizes on the same object.
        synchronized (worker.l) {
            if (worker.m) {
                worker.n.j(new ListenableWorker.a_2.b_2());
            } else {
                worker.n.l(completer);
            }
        }
    }
}
