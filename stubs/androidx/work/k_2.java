// Stand-in for WorkManager's retry result (Result.retry()).
package androidx.work;

public class k_2 {
}
