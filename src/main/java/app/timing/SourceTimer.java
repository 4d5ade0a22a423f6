/*
 * An ElapsedTimer driven by a Clock, starting stopped at the clock's current reading with no prior
 * duration.
 */
package app.timing;

import time.Clock;

public class SourceTimer extends ElapsedTimer {
  public SourceTimer(final Clock source) {
    super(source.now(), false);
    this.source = source;
  }

  @Override
  protected long currentTime() {
    return source.now();
  }

  private final Clock source;
}
