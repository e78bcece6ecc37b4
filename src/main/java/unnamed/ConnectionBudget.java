/*
 * Limits how many connections are opened per service id by keeping one BudgetEntry per service in
 * the shared states map. Every read and write of an entry happens while holding this object's
 * monitor. Callers ask waitTimeFor, or block in awaitConnection, before connecting. They then
 * report onConnectionAcquired, onConnectionRefused and recordConnection to keep the counts
 * current. For services whose registry type is "xtream", refreshLimits fetches the server's max
 * and active counts outside the monitor, so waitTimeFor can also count connections held by other
 * clients. Connections passed to recordConnection leave the own count but stay counted for
 * windowMs plus one second, and repeated refusals add an exponential back-off.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ConnectionBudget {
   /**
    * Maps a service id to a Pair2 of provider type string and ProviderSource, or to null. While it
    * is unset, every wait time is 0 and no limits are fetched.
    */
   public static volatile Function1 registry;
   /**
    * Window in which recorded connections still count as held. Every check adds one extra second,
    * so with the default a connection counts for 31 s.
    */
   public static volatile long windowMs = 30000L;
   public static final ConnectionBudget INSTANCE = new ConnectionBudget();
   /**
    * Plain HashMap keyed by the boxed service id; every access in this class happens under this
    * object's monitor.
    */
   public static final HashMap states = new HashMap();
   /**
    * HTTP client read through a delegate by refreshLimits for the limits request.
    */
   public static final LazyValue client$delegate = ComposeErrors.lazy(new DefaultValueProvider(12));

   // Exponential back-off after refusals: 2 s doubling, capped at 30 s.
   public static long backoffRemaining(BudgetEntry entry, long now) {
      if (entry.refusalCount == 0) {
         return 0L;
      } else {
         // Example: a third refusal at 10 000 ms gives step 2 and a delay of 8000, so at 13 000 ms
         // there are 5000 ms left. From the fifth refusal on, the shift gives 32 000, which is cut
         // to 30 000.
         int step = entry.refusalCount - 1;
         if (step > 4) {
            step = 4;
         }

         long delay = Math.min(30000L, 2000L << step);
         delay = entry.lastRefusedMs + delay;
         return RangesKt.coerceAtLeast(delay - now, 0L);
      }
   }

   /**
    * Returns true only for the seven listed status codes, and false for any other, including 200.
    */
   public static boolean isRetryableStatus(int status) {
      boolean retryable;
      if (status != 401 && status != 403 && status != 429 && status != 458 && status != 503 && status != 509 && status != 551) {
         retryable = false;
      } else {
         retryable = true;
      }

      return retryable;
   }

   /**
    * Counts non-zero slots whose timestamp is less than windowMs + 1000 before now; 0 marks a
    * never-used slot. With the default window, a connection stamped at 100 000 still counts at 130
    * 999 but no longer at 131 000.
    */
   public static int countRecentConnections(BudgetEntry entry, long now) {
      int index = 0;
      long[] recent = entry.recentConnections;
      int length = recent.length;

      for (int count = 0; index < length; index++) {
         long time = recent[index];
         if (time != 0L && now - time < windowMs + 1000L) {
            count++;
         }
      }

      int result = 0;
      for (long time : recent) {
         if (time != 0L && now - time < windowMs + 1000L) {
            result++;
         }
      }

      return result;
   }

   /**
    * Returns the entry for serviceId, creating and storing an empty one on first use. It takes no
    * lock itself, and each caller here already holds the monitor.
    */
   public static BudgetEntry stateFor(long serviceId) {
      HashMap map = states;
      Long key = serviceId;
      Object existing = map.get(key);
      Object state;
      if (existing == null) {
         BudgetEntry created = new BudgetEntry();
         map.put(key, created);
         state = created;
      } else {
         state = existing;
      }

      return (BudgetEntry)state;
   }

   /**
    * Blocks until waitTimeFor returns 0 or cancelled returns true, and logs only the first wait.
    * It sleeps at most 500 ms per round, so cancellation and changed budgets are re-checked often.
    * On interrupt it restores the flag and returns, even though no slot is free.
    */
   public final void awaitConnection(long serviceId, BudgetKind purpose, Function0 cancelled) {
      Intrinsics.checkNotNullParameter(purpose, "purpose");
      boolean logged = false;

      while (!(Boolean)cancelled.invoke()) {
         long wait = this.waitTimeFor(serviceId, purpose);
         if (wait == 0L) {
            break;
         }

         if (!logged) {
            StringBuilder message = new StringBuilder();
            message.append("service ");
            message.append(serviceId);
            message.append(": no free connection for ");
            message.append(purpose);
            message.append(" \u2192 waiting ");
            message.append(wait);
            message.append(" ms");
            Log.i("WelreMexBudget", message.toString());
            logged = true;
         }

         try {
            Thread.sleep(Math.min(wait, 500L));
         } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
            return;
         }
      }
   }

   /**
    * Takes one connection off the own count, never going below zero, and stamps the current time
    * into the recent list. The connection therefore keeps counting as held until the window
    * passes.
    */
   public final synchronized void recordConnection(long serviceId) {
      if (serviceId == 0L) {
         return;
      }

      BudgetEntry entry = stateFor(serviceId);
      int ours = entry.ourConnections;
      if (ours > 0) {
         entry.ourConnections = ours - 1;
      }

      long now = SystemClock.elapsedRealtime();
      long[] recent = entry.recentConnections;
      Intrinsics.checkNotNullParameter(recent, "<this>");
      IntProgressionIterator iterator = (new PortRange(0, recent.length - 1, 1)).iterator();
      // Find the slot holding the oldest timestamp and overwrite it.
      Object oldestIndex;
      if (!iterator.hasNext) {
         oldestIndex = null;
      } else {
         oldestIndex = iterator.next();
         if (iterator.hasNext) {
            long oldest = entry.recentConnections[((Number)oldestIndex).intValue()];

            do {
               Object candidate = iterator.next();
               long time = entry.recentConnections[((Number)candidate).intValue()];
               // The strict comparison keeps the lowest index among equal timestamps, so
               // never-used slots holding 0 are filled from the front before any real timestamp is
               // overwritten.
               if (oldest > time) {
                  oldestIndex = candidate;
                  oldest = time;
               }
            } while (iterator.hasNext);
         }
      }

      Integer index = (Integer)oldestIndex;
      int slot;
      if (index != null) {
         slot = index;
      } else {
         slot = 0;
      }

      entry.recentConnections[slot] = now;
   }

   /**
    * Returns how many milliseconds to wait before opening another connection to serviceId, or 0
    * when one may be opened now. An id of 0, an unset registry and ids the registry does not know
    * are never limited.
    */
   public final long waitTimeFor(long serviceId, BudgetKind purpose) {
      Intrinsics.checkNotNullParameter(purpose, "purpose");
      if (serviceId == 0L) {
         return 0L;
      } else {
         Function1 lookup = registry;
         if (lookup == null) {
            return 0L;
         } else {
            Pair2 service = (Pair2)lookup.invoke(serviceId);
            if (service == null) {
               return 0L;
            } else {
               String type = (String)service.first;
               ProviderSource source = (ProviderSource)service.second;

               boolean needsRefresh;
               // Whether limits are missing or older than 2 s is decided under the monitor. The
               // fetch itself happens afterwards without the monitor, because refreshLimits does
               // blocking network I/O and takes the monitor on its own.
               synchronized(this) {
                  BudgetEntry entry = stateFor(serviceId);
                  long sinceRefresh = SystemClock.elapsedRealtime() - entry.lastRefreshMs;
                  needsRefresh = Intrinsics.areEqual(type, "xtream")
                     && (entry.lastRefreshMs == 0L || sinceRefresh > 2000L);
               }

               if (needsRefresh && source instanceof XtreamSource) {
                  this.refreshLimits(serviceId, (XtreamSource)source);
               }

               long backoff;
               synchronized(this) {
                  BudgetEntry entry = stateFor(serviceId);
                  long now = SystemClock.elapsedRealtime();
                  // A pending back-off wins over every other rule and is returned as it is.
                  backoff = backoffRemaining(entry, now);
                  if (backoff <= 0L) {
                     int max;
                     // Only the xtream type uses fetched limits; any other type is allowed one own
                     // connection at a time.
                     if (Intrinsics.areEqual(type, "xtream")) {
                        max = entry.maxConnections;
                     } else {
                        max = 1;
                     }

                     int others;
                     if (Intrinsics.areEqual(type, "xtream")) {
                        others = entry.othersConnections;
                     } else {
                        others = 0;
                     }

                     int active;
                     int reported;
                     // This is the server's active count corrected for own connections opened or
                     // recorded since the refresh: a reported 3 with ourAtRefresh 1 and
                     // ourConnections 2 gives 4. It stays -1, meaning unused, unless other clients
                     // were seen.
                     if (Intrinsics.areEqual(type, "xtream") && others > 0 && (reported = entry.activeConnections) >= 0) {
                        active = reported - entry.ourAtRefresh + entry.ourConnections;
                     } else {
                        active = -1;
                     }

                     int ours = entry.ourConnections;
                     int held = countRecentConnections(entry, now);
                     // A max of 0 or less allows any count. With no other clients, only own
                     // connections are compared; otherwise others, own, held and the new
                     // connection must all fit. Example: max 2, others 1, ours 0 and held 1 gives
                     // 3 > 2, so the caller waits.
                     if ((max <= 0 || (others == 0 ? ours + 1 <= max : others + ours + held + 1 <= max))
                        && (active < 0 || max <= 0 || active + 1 <= max)) {
                        return 0L;
                     }

                     long[] recent = entry.recentConnections;
                     ArrayList list = new ArrayList();
                     for (int index = 0; index < recent.length; index++) {
                        long time = recent[index];
                        if (time != 0L && now - time < windowMs + 1000L) {
                           list.add(time);
                        }
                     }

                     // Wait until the oldest held connection leaves the window.
                     Long oldest = (Long)CollectionsKt.minOrNull((Iterable<Long>) list);
                     // Example: the oldest held connection at 100 000, a window of 30 000 and now
                     // at 120 000 give 11 000, which is clamped to 5000. With nothing held, 1000
                     // is used, so every result lies in 250..5000 ms.
                     return RangesKt.coerceIn(
                        oldest != null ? oldest.longValue() + windowMs + 1000L - now : 1000L, 250L, 5000L);
                  }
               }

               return backoff;
            }
         }
      }
   }

   /**
    * Counts a newly opened connection and resets the refusal count, which ends any back-off.
    */
   public final synchronized void onConnectionAcquired(long serviceId) {
      if (serviceId == 0L) {
         return;
      }

      BudgetEntry entry = stateFor(serviceId);
      entry.ourConnections++;
      entry.refusalCount = 0;
   }

   /**
    * Counts a refusal and timestamps it for back-off. Zeroing lastRefreshMs makes the next
    * waitTimeFor fetch fresh limits for xtream services.
    */
   public final synchronized void onConnectionRefused(long serviceId) {
      if (serviceId == 0L) {
         return;
      }

      BudgetEntry entry = stateFor(serviceId);
      entry.refusalCount++;
      entry.lastRefusedMs = SystemClock.elapsedRealtime();
      entry.lastRefreshMs = 0L;
      StringBuilder message = new StringBuilder();
      message.append("service ");
      message.append(serviceId);
      message.append(" refused a connection (#");
      message.append(entry.refusalCount);
      message.append(") \u2192 back off ");
      message.append(backoffRemaining(entry, SystemClock.elapsedRealtime()) / 1000L);
      message.append(" s");
      Log.i("WelreMexBudget", message.toString());
   }

   /**
    * Fetches limits ahead of time for xtream services with an XtreamSource; other types and
    * unknown ids do nothing.
    */
   public final void prefetchLimits(long serviceId) {
      Function1 lookup = registry;
      if (lookup == null) {
         return;
      }

      Pair2 service = (Pair2)lookup.invoke(serviceId);
      if (service == null) {
         return;
      }

      String type = (String)service.first;
      ProviderSource source = (ProviderSource)service.second;
      if (Intrinsics.areEqual(type, "xtream") && source instanceof XtreamSource) {
         this.refreshLimits(serviceId, (XtreamSource)source);
      }
   }

   /**
    * Reads without creating an entry, so unknown ids report 0.
    */
   public final synchronized int ownConnections(long serviceId) {
      BudgetEntry entry = (BudgetEntry)states.get(serviceId);
      int ours;
      if (entry != null) {
         ours = entry.ourConnections;
      } else {
         ours = 0;
      }

      return ours;
   }

   /**
    * Builds debug text of the stored figures, or returns "unknown" when no entry exists yet. No
    * entry is created here.
    */
   public final synchronized String describe(long serviceId) {
      BudgetEntry entry = (BudgetEntry)states.get(serviceId);
      if (entry != null) {
         StringBuilder text = new StringBuilder();
         text.append("max=");
         text.append(entry.maxConnections);
         text.append(" active=");
         text.append(entry.activeConnections);
         text.append(" others=");
         text.append(entry.othersConnections);
         text.append(" ours=");
         text.append(entry.ourConnections);
         text.append(" held=");
         text.append(countRecentConnections(entry, SystemClock.elapsedRealtime()));
         String description = text.toString();
         if (description != null) {
            return description;
         }
      }

      return "unknown";
   }

   /**
    * Fetches max_connections and active_cons from the server and stores them in the service's
    * entry. Only one fetch per service runs at a time, guarded by the entry's refreshing flag.
    */
   public final void refreshLimits(long serviceId, XtreamSource source) {
      long start = SystemClock.elapsedRealtime();

      // Claim the refresh, or wait up to 3 s for a running one to finish.
      while (true) {
         boolean claimed;
         synchronized(this) {
            BudgetEntry entry = stateFor(serviceId);
            boolean busy = entry.refreshing;
            // A refresh that finished after this call began is recent enough, so no second request
            // is sent.
            if (!busy && entry.lastRefreshMs >= start) {
               return;
            }

            if (!busy) {
               claimed = true;
               entry.refreshing = true;
            } else {
               claimed = false;
            }
         }

         if (claimed) {
            break;
         }

         // After waiting 3 s behind a running refresh, the call gives up and the old figures stay.
         if (SystemClock.elapsedRealtime() - start > 3000L) {
            return;
         }

         try {
            Thread.sleep(15L);
         } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
            return;
         }
      }

      try {
         StringBuilder url = new StringBuilder();
         url.append(source.baseUrl());
         url.append("player_api.php?username=");
         url.append(URLEncoder.encode(source.username, "UTF-8"));
         url.append("&password=");
         url.append(URLEncoder.encode(source.password, "UTF-8"));
         OkHttpClient client = (OkHttpClient)client$delegate.getValue();
         Request.Builder request = new Request.Builder();
         request.url(url.toString());
         request.header("User-Agent", "WelreMex");
         Response response = client.newCall(request.build()).execute();

         String body;
         try {
            ResponseBody responseBody;
            // The body is read only from a successful response, and the response is closed on both
            // paths below.
            if (response.isSuccessful() && (responseBody = response.body()) != null) {
               body = responseBody.string();
            } else {
               body = null;
            }
         } catch (Throwable failure) {
            CloseableKt.closeFinally(response, failure);
            throw failure;
         }

         CloseableKt.closeFinally(response, null);
         // A failed status or a missing body leaves the old figures and lastRefreshMs untouched,
         // so the next check tries again.
         if (body == null) {
            return;
         }

         JSONObject info = new JSONObject(body).optJSONObject("user_info");
         if (info == null) {
            return;
         }

         String maxText = info.optString("max_connections");
         Intrinsics.checkNotNullExpressionValue(maxText, "optString(...)");
         // Absent or non-numeric values become -1, which the checks treat as unknown.
         Integer maxValue = StringReplaceUtils.toIntOrNull(StringsKt.trim(maxText).toString());
         int max;
         if (maxValue != null) {
            max = maxValue;
         } else {
            max = -1;
         }

         String activeText = info.optString("active_cons");
         Intrinsics.checkNotNullExpressionValue(activeText, "optString(...)");
         Integer activeValue = StringReplaceUtils.toIntOrNull(StringsKt.trim(activeText).toString());
         int active;
         if (activeValue != null) {
            active = activeValue;
         } else {
            active = -1;
         }

         synchronized(this) {
            BudgetEntry entry = stateFor(serviceId);
            long now = SystemClock.elapsedRealtime();
            entry.maxConnections = max;
            entry.activeConnections = active;
            entry.lastRefreshMs = now;
            // The own count is saved at refresh time so later checks can correct the server's
            // active count.
            int ours = entry.ourAtRefresh = entry.ourConnections;
            int others;
            // Others equals server active minus own and held connections, floored at 0: active 3,
            // ours 1 and held 1 give 1. An unknown active count also gives 0.
            if (active < 0 || (others = active - ours - countRecentConnections(entry, now)) < 0) {
               others = 0;
            }

            entry.othersConnections = others;
         }
      } catch (Exception failure) {
         StringBuilder message = new StringBuilder();
         message.append("service ");
         message.append(serviceId);
         message.append(": couldn't read its connection figures (");
         message.append(failure.getClass().getSimpleName());
         message.append(')');
         Log.i("WelreMexBudget", message.toString());
      } finally {
         // Clearing the flag here also runs after early returns and failures, so waiting callers
         // can claim the next refresh.
         synchronized(this) {
            stateFor(serviceId).refreshing = false;
         }
      }
   }
}
