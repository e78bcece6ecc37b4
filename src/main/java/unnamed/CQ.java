package unnamed;

/** The JSON writer under its short name: the same writer as JsonWriter. */
public class CQ extends JsonWriter {
    public CQ(JsonWriter writer) {
        super(writer.writer);
    }
}
