/*
 * Gives each thread its own EncryptingEngine, created on that thread's first get(); subclasses can
 * override createEncryptor.
 */
package auth;

import engine.EncryptingEngine;

class EncryptorHolder extends ThreadLocal {
    @Override
    protected Object initialValue() {
        return createEncryptor();
    }

    protected EncryptingEngine createEncryptor() {
        return new EncryptingEngine();
    }
}
