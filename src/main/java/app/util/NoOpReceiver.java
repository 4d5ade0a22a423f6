package app.util;

/**
 * The {@link Placeholder} behind {@link Constants#NO_OP_RECEIVER}.
 */
class NoOpReceiver implements Placeholder {
}
