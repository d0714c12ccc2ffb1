package callbacks;

// Holds the owner of a posted TaskRunner, e.g. the AdManager of task 12.
public final class CallbackHolder {
    public final Object owner;

    public CallbackHolder(Object owner) {
        this.owner = owner;
    }
}
