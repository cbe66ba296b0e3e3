package app.worker;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import f6.a_2;

public final class WorkerCompletionRunnable implements Runnable {
    public final a_2 completer;

    public final ConstraintTrackingWorker worker;

    public WorkerCompletionRunnable(ConstraintTrackingWorker worker, a_2 completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public final void run() {
        Object obj = worker.l;
        ConstraintTrackingWorker worker = this.worker;
        // Reading m and setting n both happen under the lock held in worker.l, so a change to m
        // cannot land between them.
        synchronized (obj) {
            if (worker.m) {
                worker.n.j(new ListenableWorker.a_2.b_2());
            } else {
                worker.n.l(completer);
            }
        }
    }
}
