/*
 * Checks that WorkerCompletionRunnable, run against a finished future, stores either a
 * ListenableWorker.a_2.b_2 instance or the future's own value in the worker's n, depending on the
 * worker's m.
 */
package app.worker;

import static org.junit.Assert.*;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import org.junit.Test;

public class WorkerCompletionRunnableTest {
    @Test
    public void retryOrCompleterResult() {
        ListenableFuture<String> done = Futures.immediateFuture("result");
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        // With m set, the future's value is ignored and n holds an a_2.b_2; a fresh worker without
        // m receives "result" unchanged.
        worker.m = true;
        new WorkerCompletionRunnable(worker, done).run();
        assertTrue(worker.n.value instanceof ListenableWorker.a_2.b_2);
        worker = new ConstraintTrackingWorker();
        new WorkerCompletionRunnable(worker, done).run();
        assertEquals("result", worker.n.value);
    }
}
