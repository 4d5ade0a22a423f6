package prefs;

/**
 * The preference value codecs under the name some callers use; the same objects as Converters.
 */
public final class ValueType {

    public static final BooleanConverter BOOLEAN = Converters.BOOLEAN;

}
