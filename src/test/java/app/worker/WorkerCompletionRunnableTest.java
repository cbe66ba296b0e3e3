package app.worker;

import static org.junit.Assert.*;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import f6.a_2;
import java.util.concurrent.Executor;
import org.junit.Test;

public class WorkerCompletionRunnableTest {
    @Test
    public void retryOrCompleterResult() {
        a_2 done = new a_2() {
            public void addListener(Runnable listener, Executor executor) { executor.execute(listener); }
            public Object get() { return "result"; }
        };
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        worker.m = true;
        new WorkerCompletionRunnable(worker, done).run();
        assertTrue(worker.n.value instanceof ListenableWorker.a_2.b_2);
        worker = new ConstraintTrackingWorker();
        new WorkerCompletionRunnable(worker, done).run();
        assertEquals("result", worker.n.value);
    }
}
