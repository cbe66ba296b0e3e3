// Stand-in for AndroidX WorkManager's ListenableWorker, with its result types (obfuscated
// ListenableWorker.a_2 = Result, a_2.b_2 = Result.Retry).
package androidx.work;

public class ListenableWorker {
    public static class a_2 {
        public static final class b_2 extends a_2 {
        }
    }
}
