package unnamed;

/** The JSON reader under its short name: the same reader as JsonReader. */
public class wQ extends JsonReader {
    public wQ(JsonReader reader) {
        super(reader.reader);
    }
}
