package callbacks;

import outcomes.Outcome;

/**
 * Generic callback interface for returning onSuccess/onFailure callbacks
 */
public interface ResultCallback {
    /**
     * Invoked with an Outcome on success; onFailure receives the Outcome describing the cause.
     */
    void onSuccess(Outcome result);
    void onFailure(Outcome cause);
}
