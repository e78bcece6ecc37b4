package unnamed;

/**
 * The sports hub's view switches, each setting the hub's view state: mode 22 opens the favourite
 * teams ("favs"), 23 all live games ("live"), 24 the full schedule ("schedule").
 */
public final class ChipFactory implements ValueProvider2 {
    public final MutableState view;
    public final int mode;

    public ChipFactory(MutableState view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    public ChipFactory(int mode, MutableState view) {
        this(view, mode);
    }

    @Override
    public Object getValue2() {
        switch (mode) {
            case 22:
                view.setValue("favs");
                break;
            case 23:
                view.setValue("live");
                break;
            case 24:
                view.setValue("schedule");
                break;
            default:
                throw new IllegalStateException("mode " + mode);
        }
        return kotlin.Unit.INSTANCE;
    }
}
