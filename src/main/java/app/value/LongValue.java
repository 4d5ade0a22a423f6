package app.value;

/**
 * An immutable long, as read and written by the VarLong codecs.
 */
public final class LongValue {

    private final long value;

    public LongValue(long value) {
        this.value = value;
    }

    public long longValue() {
        return value;
    }

}
