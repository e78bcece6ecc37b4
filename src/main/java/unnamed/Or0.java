package unnamed;

/** A settings list row's press (kind 0): selects the row's section. */
public final class Or0 implements qG {
    public final int kind;
    public final String section;
    public final rG onClick;

    public Or0(int kind, String section, rG onClick) {
        this.kind = kind;
        this.section = section;
        this.onClick = onClick;
    }

    @Override
    public final Object a() {
        onClick.invoke(section);
        return EG0.a;
    }
}
