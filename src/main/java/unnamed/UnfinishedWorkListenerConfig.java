/*
 * Holds the log tag and a one-hour timeout, 3,600,000 milliseconds, both set once when the class
 * loads.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class UnfinishedWorkListenerConfig {
	static {
		String strN = WorkLogger.tagWithPrefix("UnfinishedWorkListener");
		Preconditions.checkNotNullExpressionValue(strN, "tagWithPrefix(\"UnfinishedWorkListener\")");
		TAG = strN;
		TIMEOUT_MILLIS = TimeUnit.HOURS.toMillis(1L);
	}

	public static final long TIMEOUT_MILLIS;

	public static final String TAG;
}
