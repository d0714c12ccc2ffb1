package work;

import android.content.Context;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// The app's work runtime, one per process, with the work database: the work specs by id, in memory.
public class WorkRuntime {
    private static WorkRuntime instance;
    public final WorkDatabase workDatabase = new WorkDatabase();

    public static synchronized WorkRuntime getInstance(Context context) {
        if (instance == null) instance = new WorkRuntime();
        return instance;
    }

    // Also its own spec access object.
    public static class WorkDatabase {
        public final Map<String, WorkSpec> specs = new ConcurrentHashMap<>();

        public final WorkDatabase workSpecDao() {
            return this;
        }

        // The spec with this id, or null.
        public final WorkSpec getWorkSpec(String id) {
            return specs.get(id);
        }
    }
}
