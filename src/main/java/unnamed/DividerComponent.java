/*
 * Five static calls all compose a spacer the same way, forwarding the composer and modifier
 * unchanged to ComposeUi.spacer; none of them draws anything of its own.
 */
package unnamed;

/**
 * Spacer(modifier) under the names the code calls (see ComposeUi.spacer), and a supervisor job
 * (kotlinx.coroutines.SupervisorJob) for a scope of its own.
 */
public final class DividerComponent {
    private DividerComponent() {
    }

    /**
     * With no parent job, this job stands alone; as a supervisor, a failing child does not cancel
     * it or its other children.
     */
    public static kotlinx.coroutines.CompletableJob createJob() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    public static void spacer(Composer composer, androidx.compose.ui.Modifier modifier) {
        ComposeUi.spacer(composer, modifier);
    }

    public static void divider(Composer composer, androidx.compose.ui.Modifier modifier) {
        ComposeUi.spacer(composer, modifier);
    }

    public static void draw(Composer composer, androidx.compose.ui.Modifier modifier) {
        ComposeUi.spacer(composer, modifier);
    }

    public static void Spacer(Composer composer, androidx.compose.ui.Modifier modifier) {
        ComposeUi.spacer(composer, modifier);
    }

    public static void emitModifier(Composer composer, androidx.compose.ui.Modifier modifier) {
        ComposeUi.spacer(composer, modifier);
    }
}
