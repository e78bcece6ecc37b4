package unnamed;

/** The selectable names under another name: the same options as Options. */
public class JsonOptions extends Options {
    JsonOptions(String... names) {
        super(names);
    }

    public static JsonOptions of(String... names) {
        return new JsonOptions(names);
    }
}
