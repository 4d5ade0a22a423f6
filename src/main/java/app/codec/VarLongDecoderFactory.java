/*
 * Creates a fresh VarLongDecoder on each request; VarLongDecoder.FACTORY holds the shared
 * instance.
 */
package app.codec;

import app.serial.DecoderFactory;

class VarLongDecoderFactory implements DecoderFactory {

    @Override
    public Object createDecoder() {
        return create();
    }

    public VarLongDecoder create() {
        return new VarLongDecoder();
    }

}
