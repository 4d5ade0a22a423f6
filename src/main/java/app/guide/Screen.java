/*
 * Base for guide screens: subclasses render themselves in show, and back and next pages come from
 * the navigator.
 */
package app.guide;

public abstract class Screen {

    public abstract void show(Navigator context);

    public final GuidePage getBackInstruction(Navigator context) {
        return context.getPreviousScreen();
    }

    public final GuidePage getNextInstruction(Navigator context) {
        return context.getActiveScreen();
    }
}
