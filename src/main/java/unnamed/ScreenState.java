package unnamed;

/** A page opened over the settings sections (Repository.entries): the last one opened shows in the detail pane. */
public interface ScreenState {
}
