/*
 * Edit command that sets the buffer's selection from a start and end, clamped to the text and put
 * in order; equality and hashing use both fields.
 */
package unnamed;

public final class SetSelectionCommand implements EditCommand {
  public final int start;
  public final int end;

  public SetSelectionCommand(int start, int end) {
    this.start = start;
    this.end = end;
  }

  @Override
  public void apply(EditingBuffer buffer) {
    // Both ends are clamped to 0..length before ordering, e.g. start 10, end 3 on length 5 gives 5
    // and 3, then setSelection(3, 5).
    int clampedStart = RoomSqlFactory.coerceIn(this.start, 0, ((TextGapBuffer) buffer.gapBuffer).length());
    int clampedEnd = RoomSqlFactory.coerceIn(this.end, 0, ((TextGapBuffer) buffer.gapBuffer).length());
    // Equal ends fall to the else branch, which sets the same collapsed selection.
    if(clampedStart < clampedEnd) {
      buffer.setSelection(clampedStart, clampedEnd);
    } else {
      buffer.setSelection(clampedEnd, clampedStart);
    }
  }

  @Override
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    } else if(!(other instanceof SetSelectionCommand)) {
      return false;
    } else if(this.start != ((SetSelectionCommand)other).start) {
      return false;
    } else {
      return this.end == ((SetSelectionCommand)other).end;
    }
  }

  @Override
  public int hashCode() {
    // For example, start 2 and end 5 hash to 67.
    return this.start * 31 + this.end;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder().append("SetSelectionCommand(start=").append(this.start).append(", end=");
    sb.append(this.end).append(')');
    return sb.toString();
  }
}
