package prefs;

/**
 * Shared encoders for preference values.
 */
public final class Converters {

    public static final BooleanConverter BOOLEAN = new BooleanConverter();

}
