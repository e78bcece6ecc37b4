package unnamed;

/** The selectable names under another name: the same options as Options. */
public class uQ extends Options {
    uQ(String... names) {
        super(names);
    }

    public static uQ a(String... names) {
        return new uQ(names);
    }
}
