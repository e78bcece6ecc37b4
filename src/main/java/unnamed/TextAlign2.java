package unnamed;

/** A text alignment as the code boxes it: the library's TextAlign value (1 left ... 6 end). */
public final class TextAlign2 {
    public final int value;

    public TextAlign2(int value) {
        this.value = value;
    }
}
