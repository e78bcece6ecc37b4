package unnamed;

/** The selectable names under another name: the same options as Options. */
public class JsonReaderOptions extends Options {
    JsonReaderOptions(String... names) {
        super(names);
    }

    public static JsonReaderOptions of(String... names) {
        return new JsonReaderOptions(names);
    }
}
