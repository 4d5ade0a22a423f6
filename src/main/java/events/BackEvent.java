package events;

/**
 * One hardware back press, as passed to each BackHandler in turn.
 */
public final class BackEvent {
}
