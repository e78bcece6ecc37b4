package unnamed;

import kotlin.jvm.functions.Function1;

/** Turns a value into one field of a tab-separated line: tabs and line breaks become spaces. */
public final class TabFieldTransform implements Function1<Object, CharSequence> {
    public static final TabFieldTransform INSTANCE = new TabFieldTransform();

    @Override
    public CharSequence invoke(Object value) {
        return String.valueOf(value).replace('\t', ' ').replace('\n', ' ').replace('\r', ' ');
    }
}
