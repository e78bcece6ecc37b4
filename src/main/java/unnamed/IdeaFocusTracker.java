package unnamed;

import com.welremex.data.account.TvIdea;

/** An idea card's focus listener (VotePageKt.VotePage): keeps the focused idea's id, so focus can return to it. */
public final class IdeaFocusTracker implements qG {
    public final int[] focusedIndex;
    public final int kind;
    public final TvIdea idea;

    public IdeaFocusTracker(int[] focusedIndex, int kind, TvIdea idea) {
        this.focusedIndex = focusedIndex;
        this.kind = kind;
        this.idea = idea;
    }

    @Override
    public Object a() {
        focusedIndex[0] = idea.getId();
        return EG0.a;
    }
}
