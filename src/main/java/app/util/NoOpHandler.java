package app.util;

/**
 * The {@link Placeholder} behind {@link Constants#NO_OP_HANDLER}.
 */
class NoOpHandler implements Placeholder {
}
