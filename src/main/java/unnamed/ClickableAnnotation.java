/*
 * Value type for a clickable link annotation made of a tag and a LinkStyle. equals compares both
 * through Checks.areEqual, hashCode folds them with 31, and toString shows only the tag.
 */
package unnamed;

public final class ClickableAnnotation extends AnnotationBase {
    public final String tag;
    public final LinkStyle style;

    @Override
    public final LinkStyle getStyle() {
        return this.style;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else if (!(other instanceof ClickableAnnotation)) {
            result = false;
        } else {
            ClickableAnnotation that = (ClickableAnnotation) other;
            if (!Checks.areEqual(this.tag, that.tag)) {
                result = false;
            } else if (!Checks.areEqual(this.style, that.style)) {
                result = false;
            } else if (!Checks.areEqual((Object) null, (Object) null)) {
                result = false;
            } else {
                result = true;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // The tag is dereferenced directly, so hashCode needs a non-null tag; a null style
        // contributes 0.
        int result = this.tag.hashCode();
        result = result * 31 + (this.style != null ? this.style.hashCode() : 0);
        result = result * 31;
        return result;
    }

    @Override
    public String toString() {
        // Renders as LinkAnnotation.Clickable(tag=...) with the closing parenthesis appended.
        return ComposeEndHelper.appendAndClose(new StringBuilder("LinkAnnotation.Clickable(tag="), this.tag, ')');
    }

    public ClickableAnnotation(String tag, LinkStyle style) {
        this.tag = tag;
        this.style = style;
    }
}
