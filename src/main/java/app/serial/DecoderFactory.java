package app.serial;

/**
 * Makes a new Decoder on each call, since decoders hold state.
 */
public interface DecoderFactory {

    Object createDecoder();

}
