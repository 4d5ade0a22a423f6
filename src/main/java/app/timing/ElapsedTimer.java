/*
 * Counts elapsed seconds against an abstract clock and pauses while stopped. Nested start and stop
 * calls are counted, and only the outermost pair pauses or resumes. Dividing by 1000 treats
 * currentTime as milliseconds.
 */
package app.timing;

public abstract class ElapsedTimer {
  public ElapsedTimer(final long baseTime, final boolean startRunning) {
    this(baseTime, 0, startRunning ? 1 : 0);
  }

  public ElapsedTimer(final long baseTime, final int thenDuration, final int recursionLevel) {
    startTime = baseTime;
    // baseTime is backdated by thenDuration so that earlier time counts; for example, base 0 with
    // thenDuration 5000 gives baseTime -5000, which reads as 5 seconds.
    this.baseTime = startTime - thenDuration;
    this.recursionLevel = recursionLevel;
  }

  public final int getElapsedSeconds() {
    // While stopped, the frozen startTime is used, so the reported seconds stop advancing until
    // the next outermost start.
    return (int)((((recursionLevel > 0) ? currentTime() : startTime) - baseTime) / 1000);
  }

  public final void start() {
    ++recursionLevel;

    if(recursionLevel == 1) {
      // Shifting baseTime by the paused span removes that span from the count. For example,
      // stopped at 10000 with baseTime -5000 reads 15; restarting at 20000 sets baseTime to 5000,
      // so at 22000 it reads 17.
      baseTime += currentTime() - startTime;
    }
  }

  public final void stop() {
    // Extra stops at level zero are ignored, so the run count never goes negative.
    if(recursionLevel != 0) {

      --recursionLevel;

      if(recursionLevel == 0) {
        startTime = currentTime();
      }
    }
  }

  public final int getRunCount() {
    return recursionLevel;
  }

  protected abstract long currentTime();

  private long        startTime;
  private long        baseTime;
  private int         recursionLevel;
}
