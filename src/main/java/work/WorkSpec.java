package work;

// A unit of work's record: its id and its constraint (an active network connection).
public class WorkSpec {
    public final String id;
    public boolean requiresNetwork;

    public WorkSpec(String id) {
        this.id = id;
    }
}
