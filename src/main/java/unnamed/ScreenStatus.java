package unnamed;

/** What a pairing or report screen shows: Problem is the failure with its retry flag. */
public interface ScreenStatus {
}
