package app.guide;

import android.os.Bundle;

import com.qualarel.internet.tethering.secure.bluetooth.securetether.Main;

import service.ServiceCallback;
import service.ServiceController;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Keeps a stack of screen categories, each with its own history of pages, so back and restore can
 * walk levels.
 */
public class Navigator {
    
    public final Main activity;
    
    public final ServiceController serviceController;
    
    private final Stack backStack; // ScreenEntry
    
    private ScreenEntry current;
    
    boolean backEnabled;
    
    GuidePage backTarget;
    
    /**
     * Registers a back handler on the activity, so hardware back goes through this navigator's
     * stacks.
     */
    public Navigator(Main activity, ServiceCallback tetheringListener) {
        this.activity = activity;
        this.serviceController = new ServiceController(activity, tetheringListener);
        this.backStack = new Stack();
        this.current = null;
        this.backEnabled = true;
        this.backTarget = null;
        activity.addBackHandler(new BackPressHandler(this));
    }
    
    /**
     * Off, hardware back falls through to the activity; on, it leads to the target page, or with a
     * null target to the previous screen.
     */
    public void setBackEnabled(boolean enabled, GuidePage target) {
        this.backEnabled = enabled;
        this.backTarget = target;
    }
    
    /**
     * A top-level category or an empty navigator clears everything; otherwise the page either
     * climbs to an existing category, opens a new level, or moves within the current level's
     * history.
     */
    public void navigateTo(GuidePage screen) {
        if (screen.category.topLevel || this.current == null) {
            // Top-level screen or nothing shown yet
            // --> Reset/discard everything!
            this.backStack.clear();
            this.current = new ScreenEntry(screen);
        } else {
            // Category is not top-level, and we have a current screen
            if (this.current.screen == screen) {
                // Ignore: already on this screen
                return;
            }
            if (screen.category != this.current.type) {
                // Try to switch up in back stack, otherwise move down!
                boolean backStackEntry;
                {
                    boolean found = false;
                    // Scans from the stack bottom; only presence matters, so order does not change
                    // the result.
                    for (ScreenEntry e : (Stack<ScreenEntry>)this.backStack) {
                        if (e.type == screen.category) {
                            found = true; break;
                        }
                    }
                    backStackEntry = found;
                }
                if (backStackEntry) {
                    // Need to go "up" in back stack!
                    GuidePage previousScreen = this.current.screen;
                    // Pops until the entry of the requested category is current; the scan above
                    // guarantees the loop ends before the stack empties.
                    do {
                        this.current = (ScreenEntry)this.backStack.pop();
                    } while (this.current.type != screen.category);
                    // Already at the requested screen
                    if (this.current.screen == screen) return;
                    System.err.println("WARNING: Moved up in screen-level from " + previousScreen + " to " + screen + "!");
                } else {
                    // New level --> Enter it and don't "pop" anything from current
                    this.backStack.push(this.current);
                    this.current = new ScreenEntry(screen);
                    return;
                }
            }
            // Now we know current.category == screen.category!
            boolean screenHistoryEntry;
            {
                boolean found = false;
                for (GuidePage p : (Stack<GuidePage>)this.current.history) {
                    if (p == screen) {
                        found = true; break;
                    }
                }
                screenHistoryEntry = found;
            }
            // Going to a page already in this level's history drops every page pushed after it,
            // like a back jump.
            if (screenHistoryEntry) {
                // New screen is in history, so we need to pop until we reach it!
                while (this.current.screen != screen) {
                    this.current.screen = (GuidePage)this.current.history.pop();
                }
            } else {
                // New screen not in history --> Add it, but don't remove anything!
                this.current.history.push(this.current.screen);
                this.current.screen = screen;
            }
        }
    }
    
    /**
     * Only a non-top-level screen with something on the back stack has a previous screen;
     * otherwise null, which lets back fall through.
     */
    public GuidePage getPreviousScreen() {
        if (this.current != null && !this.current.type.topLevel && !this.backStack.empty()) {
            return ((ScreenEntry)this.backStack.peek()).screen;
        } else {
            return null;
        }
    }
    
    /**
     * With no history in this level, falls back to the previous level's page.
     */
    public GuidePage getActiveScreen() {
        if (this.current == null) {
            return null;
        } else if (this.current.history.empty()) {
            return getPreviousScreen();
        } else {
            return (GuidePage)this.current.history.peek();
        }
    }
    
    /**
     * Flattens stacks bottom to top, each level's history then its screen, with the current screen
     * last; restoreState replays this order. Assumes a screen has been shown, since current must
     * not be null.
     */
    public void saveState(Bundle bundle) {
        ArrayList<Integer> screens = new ArrayList();
        for (ScreenEntry e : (Stack<ScreenEntry>)this.backStack) {
            for (GuidePage p : (Stack<GuidePage>)e.history) {
                screens.add(p.ordinal());
            }
            screens.add(e.screen.ordinal());
        }
        for (GuidePage p : (Stack<GuidePage>)this.current.history) {
            screens.add(p.ordinal());
        }
        screens.add(this.current.screen.ordinal());
        bundle.putIntegerArrayList("screens", screens);
    }
    
    /**
     * Null, missing, empty or out-of-range data all fall back to HOME; one bad ordinal discards
     * the whole list.
     */
    public GuidePage restoreState(Bundle bundle) {
        if (bundle == null) {
            return GuidePage.HOME;
        } else {
            ArrayList<Integer> screens = bundle.getIntegerArrayList("screens");
            if (screens == null || screens.isEmpty()) {
                return GuidePage.HOME;
            }
            // Check for correct indices
            for (int s : screens) {
                if (s < 0 || s >= GuidePage.values().length) {
                    return GuidePage.HOME;
                }
            }
            // Replay all but the last screen to rebuild the stacks
            for (int i = 0; i < (screens.size() - 1); ++i) {
                navigateTo(GuidePage.values()[screens.get(i)]);
            }
            return GuidePage.values()[screens.get(screens.size() - 1)];
        }
    }
    
}
