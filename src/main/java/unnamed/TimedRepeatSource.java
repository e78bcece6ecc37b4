/*
 * Turns a finite timed source into an endlessly repeating one: elapsed time plus an offset is
 * folded into a single period, and the wrapped window is evaluated at that folded position. Unless
 * windowIndex is 1, odd periods count down from the period's end instead of up from its start.
 * isRepeating reports true and getMaxDurationUs reports Long.MAX_VALUE, so evaluateAtEnd evaluates
 * at the largest long.
 */
package unnamed;

public final class TimedRepeatSource
  implements TimedValueSource
{
  public final RangeBounds window;
  public final int windowIndex;
  public final long periodUs;
  public final long offsetUs;

  public TimedRepeatSource(RangeBounds window, int windowIndex, long offsetSeconds) {
    this.window = window;
    this.windowIndex = windowIndex;

    int sumMs = window.getEnd();
    // The period is the window's start plus end, scaled by 1,000,000; for example, start 100 and
    // end 300 give 400,000,000, and offsetSeconds 2 gives an offset of 2,000,000.
    this.periodUs = ((window.getStart() + sumMs) * 1000000L);
    this.offsetUs = (offsetSeconds * 1000000L);
  }

  @Override
  public final boolean isRepeating()
  {
    return true;
  }

  public final long remainderUntilBoundary(long elapsedMs) {
    long l1 = elapsedMs + this.offsetUs;
    // Times at or before zero after adding the offset map to position 0.
    if (l1 <= 0L) { return 0L;
    }
    long cycle = this.periodUs;

    // Example with period 400: a folded time of 1000 is cycle 2, which is even, giving 1000 − 800
    // = 200. A time of 600 is cycle 1, so outside mode 1 it gives 800 − 600 = 200, measured back
    // from the period end.
    long l3 = l1 / cycle;
    // Odd cycles run backwards unless the mode is 1.
    if (this.windowIndex != 1 && l3 % 2 != 0L) {
      return (l3 + 1L) * cycle - l1;
    }
    return l1 - l3 * cycle;
  }

  public final FloatVector boundaryValue(long elapsedMs, FloatVector base, FloatVector current, FloatVector velocity) {
    long l1 = this.offsetUs; long l2 = this.periodUs;
    // Past one full period, the window's velocity at period minus offset is used instead of the given
    // vector.
    if (elapsedMs + l1 > l2) {
      return window.evaluateDerivative(l2 - l1, base, velocity, current);
    }
    return current;
  }

  @Override
  public final FloatVector evaluate(long elapsedMs, FloatVector base, FloatVector current, FloatVector velocity) {
    long remaining = remainderUntilBoundary(elapsedMs);
    FloatVector bDur = boundaryValue(elapsedMs, base, velocity, current);
    // The window receives the position within the period, not the raw elapsed time.
    return window.evaluate(remaining, base, current, bDur);
  }

  @Override
  public final FloatVector evaluateDerivative(long elapsedMs, FloatVector base, FloatVector current, FloatVector velocity) {
    long remaining = remainderUntilBoundary(elapsedMs);
    FloatVector bDur = boundaryValue(elapsedMs, base, velocity, current);
    return window.evaluateDerivative(remaining, base, current, bDur);
  }

  @Override
  public final FloatVector evaluateAtEnd(FloatVector current, FloatVector target, FloatVector velocity) {
    // Evaluates at the largest long, since the repetition has no finite end.
    return evaluate(Long.MAX_VALUE, current, target, velocity);
  }

  @Override
  public final long getMaxDurationUs(FloatVector current, FloatVector target, FloatVector velocity) {
    return Long.MAX_VALUE;
  }
}
