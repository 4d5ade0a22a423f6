package app.util;

/**
 * The {@link Placeholder} behind {@link Constants#NO_OP_ACTION}.
 */
class NoOpAction implements Placeholder {
}
