/*
 * Gives each thread its own HmacDigest, created lazily on that thread's first get().
 */
package auth;

import mac.HmacDigest;

class DigestHolder extends ThreadLocal {
    @Override
    protected Object initialValue() {
        return createDigest();
    }

    protected HmacDigest createDigest() {
        return new HmacDigest();
    }
}
