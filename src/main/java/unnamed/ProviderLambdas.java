package unnamed;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument lambdas; kind picks the behaviour. Kinds 9 to 16 declare the arguments of
 * the navigation graph's routes (NavHostBuilder kind 1): each is a string, and the optional alt
 * query parameter of the play route (kind 15) may be absent.
 */
public final class ProviderLambdas implements Function1 {
    public final int kind;

    public ProviderLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        NavArgumentBuilder argument = (NavArgumentBuilder) obj;
        argument.setType(NavType.StringType);
        if (this.kind == 15) {
            argument.setNullable(true);
            argument.setDefaultValue(null);
        }
        return Unit.INSTANCE;
    }
}
