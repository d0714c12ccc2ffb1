package holders;

// Holds one value for a posted TaskRunner, e.g. the AdManager of task 10.
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
