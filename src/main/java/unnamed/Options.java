package unnamed;

/** The names an adapter selects with JsonReader.selectName: Moshi's JsonReader.Options. */
public class Options {
    final com.squareup.moshi.JsonReader.Options options;

    Options(String... names) {
        this.options = com.squareup.moshi.JsonReader.Options.of(names);
    }

    public static Options of(String... names) {
        return new Options(names);
    }

    public static Options a(String... names) {
        return new Options(names);
    }
}
