package app.util;

/**
 * The {@link Placeholder} behind {@link Constants#NO_OP_OBSERVER}.
 */
class NoOpObserver implements Placeholder {
}
