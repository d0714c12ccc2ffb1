// Stand-in for WorkManager's failure result (Result.failure()).
package androidx.work;

public class j {
}
