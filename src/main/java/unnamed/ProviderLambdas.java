package unnamed;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument lambdas; kind picks the behaviour. Kinds 6 and 7 are the navigation options
 * of the sidebar's sections (EventHandler kind 5): a section already on top is not opened again.
 * Kinds 9 to 16 declare the arguments of the navigation graph's routes (NavHostBuilder kind 1):
 * each is a string, and the optional alt query parameter of the play route (kind 15) may be absent.
 */
public final class ProviderLambdas implements Function1 {
    public final int kind;

    public ProviderLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 6 || this.kind == 7) {
            ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
            return Unit.INSTANCE;
        }
        NavArgumentBuilder argument = (NavArgumentBuilder) obj;
        argument.setType(NavType.StringType);
        if (this.kind == 15) {
            argument.setNullable(true);
            argument.setDefaultValue(null);
        }
        return Unit.INSTANCE;
    }
}
