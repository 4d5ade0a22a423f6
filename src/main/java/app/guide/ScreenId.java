/*
 * Lists screen identifiers; only HOME is constructed with topLevel true, and all others use the
 * default false.
 */
package app.guide;

public enum ScreenId {
    WELCOME, HOME(true), BELOW_HOME, INSTR_OS, INSTR_OS_VERSION, INSTR_OVERVIEW, INSTR_CONNECT, INSTR_DETAIL, HELP,
    SETTINGS, OTHER;

    public final boolean topLevel;

    ScreenId() {
        this(false);
    }

    ScreenId(boolean topLevel) {
        this.topLevel = topLevel;
    }
}
