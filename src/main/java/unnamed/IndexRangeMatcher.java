/*
 * Tests spans against one fixed index, recording the last span that covers it.
 */
package unnamed;

public final class IndexRangeMatcher implements Identifiable {
  public final int index;
  public int matchStart;
  public int matchEnd;

  public IndexRangeMatcher(int index) {
    this.index = index;
    // Both stay at -1 until matches sees a span covering the index.
    this.matchStart = -1;
    this.matchEnd = -1;
  }

  @Override
  public Object asSelf() {
    return this;
  }

  @Override
  public boolean matches(CharSequence text, int start, int end, Cursor2 cursor) {
    boolean before;
    // Half-open test, start inclusive and end exclusive: with index 5, span 3..6 is recorded and
    // returns false, span 1..5 returns true, span 6..9 returns false unrecorded.
    if(start <= this.index && this.index < end) {
      this.matchStart = start;
      this.matchEnd = end;
      return false;
    } else {
      before = false;
      if(end <= this.index) {
        before = true;
      }

      return before;
    }
  }
}
