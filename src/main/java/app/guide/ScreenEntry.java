/*
 * One category level of the navigator's back stack: its fixed category, current page and earlier
 * pages.
 */
package app.guide;

import java.util.Stack;

class ScreenEntry {
    
    public final ScreenId type;
    public final Stack history;
    public GuidePage screen;
    
    public ScreenEntry(GuidePage screen) {
        this.type = screen.category;
        this.history = new Stack();
        this.screen = screen;
    }
    
}
