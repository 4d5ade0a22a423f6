/*
 * Declares reset, ranged update and finish for a resettable digest.
 */
package digest;

public interface Digest {
    void reset();

    void update(byte[] block, int offset, int count);

    byte[] finish();
}
