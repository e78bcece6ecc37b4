package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

/**
 * Suspend body that sends a telemetry ping when telemetry is enabled and enough time has passed
 * since the last one.
 */
public final class TelemetryPing
  extends SuspendBody
  implements EffectBlock
{
  public Object receiver;
  public final Context context;

  public TelemetryPing(Context context, Continuation completion)
  {
    super(2, completion);
    this.context = context;
  }

  @Override
  public final Continuation create(Continuation completion, Object receiver)
  {
    TelemetryPing ping = new TelemetryPing(this.context, completion);
    ping.receiver = receiver;
    return ping;
  }

  @Override
  public final Object invoke(Object receiver, Object completion)
  {
    CoroutineScope scope = (CoroutineScope) receiver;
    return ((TelemetryPing) create((Continuation) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result)
  {
    ResultUtils.throwOnFailure(result);
    CoroutineScope scope = (CoroutineScope) this.receiver;
    Context context = this.context;
    SharedPreferences prefs = context.getSharedPreferences("welremex_telemetry", 0);
    // Telemetry is on unless explicitly disabled. "sent" defaults to 0, so the first run always
    // passes the interval check.
    boolean enabled = prefs.getBoolean("on", true);
    kotlin.Unit unit = UnitValue.INSTANCE;
    // Sends at most one ping per 20 hours.
    if (enabled && System.currentTimeMillis() - prefs.getLong("sent", 0L) >= 72000000L)
    {
      // 72,000,000 ms is 20 hours. Any throwable from sending is caught and only logged, so this
      // body always completes normally.
      Object outcome;
      try {
        TelemetryReporter.sendPing(context, prefs);
        outcome = unit;
      }
      catch (Throwable t) {
        outcome = ResultUtils.createFailure(t);
      }
      Throwable failure = Outcome.exceptionOrNull(outcome);
      if (failure != null) {
        String simpleName = failure.getClass().getSimpleName();
        TelemetryReporter reporter = TelemetryReporter.INSTANCE;
        // The message goes through redact before logging; only the exception's class name is
        // logged as is.
        Log.i("WelreMexTelemetry", "ping not sent: " + simpleName + ": " + TelemetryReporter.redact(failure.getMessage()));
      }
    }
    return unit;
  }
}
