package primitives;

import codec.IntegerWriter;

/**
 * The Integer encoder of the billing serializers; the same form as codec.IntegerWriter.
 */
public class IntegerEncoder extends IntegerWriter {

    public static final IntegerEncoder INSTANCE = new IntegerEncoder();

}
