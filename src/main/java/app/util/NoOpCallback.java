package app.util;

/**
 * The {@link Placeholder} behind {@link Constants#NO_OP_CALLBACK}.
 */
class NoOpCallback implements Placeholder {
}
