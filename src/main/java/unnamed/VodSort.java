package unnamed;

/** Which movies a vod query takes (all, a category, a group, or OtherCategory). */
public interface VodSort {
}
