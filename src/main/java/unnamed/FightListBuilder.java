/*
 * Coroutine lambda with two behaviours, chosen by variant: invoke builds a fresh instance holding
 * the two arguments and runs invokeSuspend on it at once. Variant 0 pairs a title with a source.
 * The other variant merges tile rows with a provider's match entries and scheduled events. Fight
 * rows are bound to entries by league and title keywords, or else by start time. Team rows are
 * bound to events or filtered by league sets. Unused upcoming entries become extra card rows.
 * Finished rows are dropped, the rest sorted, and duplicates by key removed. Null rows give null;
 * a null provider only strips pinned fight rows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FightListBuilder extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
   public Object firstArgument;
   public Object secondArgument;
   public final int variant;

   /**
    * arity goes to the superclass; variant 0 selects the pairing branch and any other value
    * selects the row-merging branch.
    */
   public FightListBuilder(int arity, int variant, Continuation completion) {
      super(arity, completion);
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object input, Object extra, Object completion) {
      switch (this.variant) {
         case 0: {
            String title = (String) input;
            Object source = extra;
            Continuation continuation = (Continuation) completion;
            // Each call builds a new instance, so this instance's argument fields are never
            // overwritten.
            FightListBuilder builder = new FightListBuilder(3, 0, continuation);
            builder.firstArgument = title;
            builder.secondArgument = source;
            return builder.invokeSuspend(Unit.INSTANCE);
         }
         default: {
            List rows = (List) input;
            ProviderList provider = (ProviderList) extra;
            Continuation continuation = (Continuation) completion;
            FightListBuilder builder = new FightListBuilder(3, 1, continuation);
            builder.firstArgument = rows;
            builder.secondArgument = provider;
            return builder.invokeSuspend(Unit.INSTANCE);
         }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.variant) {
         case 0: {
            // Rethrows if the resumed result carries a failure.
            ResultKt.throwOnFailure(result);
            String title = (String) this.firstArgument;
            Object source = this.secondArgument;
            return new Pair2(title, source);
         }
         default: {
            ResultKt.throwOnFailure(result);
            Iterable rows = (List) this.firstArgument;
            ProviderList provider = (ProviderList) this.secondArgument;
            ArrayList deduplicated = null;
            // With null rows, deduplicated stays null and is returned as is.
            if (rows != null) {
               SportsChannelIndex index = SportsChannelIndex.INSTANCE;
               // One clock reading is used for every time comparison below, so all rows are judged
               // against the same instant.
               long currentTimeMillis = System.currentTimeMillis();
               List filtered;
               if (provider != null) {
                  Iterable categories = SportsChannelIndex.categories;
                  // Category names keep the order of SportsChannelIndex.categories, and the third
                  // sort key ranks rows by that list.
                  int capacity = CollectionSizing.collectionSizeOrDefault(categories, 10);
                  ArrayList categoryNames = new ArrayList<>(capacity);
                  for (Pair2 category : (Iterable<Pair2>) categories) {
                     categoryNames.add((String) category.first);
                  }

                  // Entries bound to a row are recorded here, so they are not added again later as
                  // card rows.
                  HashSet usedMatches = new HashSet<>();
                  ArrayList kept = new ArrayList<>();
                  Iterator iterator = rows.iterator();
                  Iterable entries;
                  while (true) {
                     boolean hasNext = iterator.hasNext();
                     // entries is reread on every pass, and the value from the last pass is used
                     // after the loop for the card rows.
                     entries = provider.entries;
                     if (!hasNext) {
                        break;
                     }

                     TileRow row = (TileRow) iterator.next();
                     // Rows are handled in three ways: fight rows are matched to entries, rows
                     // with teams are matched to events, and all other rows pass through
                     // unchanged.
                     boolean isFight = Intrinsics.areEqual(row.kind, "fight");
                     boolean live = row.live;
                     Long startTime = row.startTime;
                     if (isFight) {
                        boolean pinned = row.pinned;
                        String league = row.league;
                        MatchEntry match;
                        if (league != null) {
                           String title = row.title;
                           Intrinsics.checkNotNullParameter(title, "title");
                           // Time matching uses the row's start time when it has one and the
                           // current time otherwise.
                           long targetTime = startTime != null ? startTime.longValue() : currentTimeMillis;
                           String normalized = ProviderList.normalize(title);
                           // Split the title into letter-only words
                           Pattern pattern = Pattern.compile("[^\\p{L}]+");
                           Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                           StringsUtil.ensureNonNegative(0);
                           Matcher matcher = pattern.matcher(normalized);
                           Iterable words;
                           // With no separator, the whole normalized title is the only word.
                           // Otherwise the pieces between separators are collected; for "jones vs
                           // miocic" these are "jones", "vs" and "miocic".
                           if (!matcher.find()) {
                              words = ListFactory.singletonList(normalized.toString());
                           } else {
                              ArrayList parts = new ArrayList<>(10);
                              int start = 0;
                              do {
                                 parts.add(normalized.subSequence(start, matcher.start()).toString());
                                 start = matcher.end();
                              } while (matcher.find());
                              // The text after the last separator is added too, and it may be
                              // empty when the title ends in a separator.
                              parts.add(normalized.subSequence(start, normalized.length()).toString());
                              words = parts;
                           }

                           ArrayList keywords = new ArrayList<>();
                           for (Object word : words) {
                              String text = (String) word;
                              // Only words of four or more characters are kept, and "main" and
                              // "card" are left out. From "jones", "vs", "miocic", the kept words
                              // are "jones" and "miocic"; empty pieces also drop out.
                              if (text.length() >= 4 && !text.equals("main") && !text.equals("card")) {
                                 keywords.add(word);
                              }
                           }

                           ArrayList candidates = new ArrayList<>();
                           for (Object entry : entries) {
                              // Only entries in the same league as the row are candidates.
                              if (Intrinsics.areEqual(((MatchEntry) entry).league, league)) {
                                 candidates.add(entry);
                              }
                           }

                           // First candidate whose title or detail contains every keyword
                           Iterator candidateIterator = candidates.iterator();
                           Object found;
                           search: while (true) {
                              if (!candidateIterator.hasNext()) {
                                 found = null;
                                 break;
                              }

                              found = candidateIterator.next();
                              MatchEntry candidate = (MatchEntry) found;
                              // With no keywords, every candidate is skipped and the loop ends
                              // with found null, so the time fallback decides.
                              if (keywords.isEmpty()) {
                                 continue;
                              }

                              if (keywords.isEmpty()) {
                                 break;
                              }

                              for (String keyword : (ArrayList<String>) keywords) {
                                 // A candidate is rejected as soon as one keyword appears in
                                 // neither its normalized detail nor its normalized title, so all
                                 // keywords must be present.
                                 if (!StringsUtil.contains(ProviderList.normalize(candidate.detail), keyword) && !StringsUtil.contains(ProviderList.normalize(candidate.title), keyword)) {
                                    continue search;
                                 }
                              }

                              // Reaching this point means every keyword matched, so found holds
                              // this candidate.
                              break;
                           }

                           match = (MatchEntry) found;
                           if (match == null) {
                              // Pinned rows never use the time fallback; without a keyword match
                              // they stay unmatched.
                              if (!pinned) {
                                 // Fall back to a candidate starting within eight hours of the row
                                 Iterator timeIterator = candidates.iterator();
                                 Object closest;
                                 do {
                                    if (!timeIterator.hasNext()) {
                                       closest = null;
                                       break;
                                    }

                                    closest = timeIterator.next();
                                 } while (Math.abs(((MatchEntry) closest).startTime - targetTime) > 28800000L);

                                 match = (MatchEntry) closest;
                              } else {
                                 match = null;
                              }
                           }
                        } else {
                           match = null;
                        }

                        // A pinned fight row is kept only when its match has status "in"; a pinned
                        // row without such a match is dropped.
                        if (pinned && !Intrinsics.areEqual(match != null ? match.status : null, "in")) {
                           row = null;
                        } else {
                           if (match != null) {
                              usedMatches.add(match);
                           }

                           if (match != null) {
                              // The row becomes live if it was already live or if its match is in
                              // progress.
                              boolean isLive = live || Intrinsics.areEqual(match.status, "in");
                              // The row's own start time is preferred over the match's start time.
                              Long time = startTime != null ? startTime.longValue() : match.startTime;
                              row = new TileRow(row.key, row.kind, row.title, isLive, row.index, row.subtitle, row.teams, row.league, time, null, match, row.note, row.pinned);
                           }
                        }
                     } else if (row.teams != null) {
                        String key = row.key;
                        // Events are looked up by the part of the key before '@', or by the whole
                        // key when it has no '@'.
                        ScheduledEvent event = provider.findEvent(StringsUtil.substringBefore(key, '@', key), startTime, currentTimeMillis);
                        if (event != null) {
                           String status = event.status;
                           boolean isIn = Intrinsics.areEqual(status, "in");
                           long eventTime = event.startTime;
                           // A row is live when the event is "in", or when it is "pre", the row
                           // was live, and the event starts less than 1800000 ms (30 minutes) from
                           // now.
                           boolean isLive = isIn || Intrinsics.areEqual(status, "pre") && live && eventTime - currentTimeMillis < 1800000L;
                           Long time = eventTime;
                           row = new TileRow(row.key, row.kind, row.title, isLive, row.index, row.subtitle, row.teams, row.league, time, event, null, row.note, row.pinned);
                           // Drop events that ended more than six hours ago
                           if (Intrinsics.areEqual(status, "post") && currentTimeMillis - eventTime >= 21600000L) {
                              row = null;
                           }
                        } else {
                           // With no event found, the row is dropped when its kind is blocked or
                           // when its kind is in the allowed set, so it survives only when the
                           // kind is in neither set.
                           HashSet blockedLeagues = provider.blockedLeagues;
                           String kind = row.kind;
                           if (!blockedLeagues.contains(kind)) {
                              Intrinsics.checkNotNullParameter(kind, "league");
                              if (provider.allowedLeagues.contains(kind) && !blockedLeagues.contains(kind)) {
                                 row = null;
                              }
                           } else {
                              row = null;
                           }
                        }
                     }

                     if (row != null) {
                        kept.add(row);
                     }
                  }

                  // Upcoming matches not yet shown get a card row of their own
                  ArrayList upcoming = new ArrayList<>();
                  for (Object entry : entries) {
                     MatchEntry match = (MatchEntry) entry;
                     // An entry becomes a card only if no row used it, its status is "pre" and it
                     // starts after now.
                     if (!usedMatches.contains(match) && Intrinsics.areEqual(match.status, "pre") && match.startTime > currentTimeMillis) {
                        upcoming.add(entry);
                     }
                  }

                  int upcomingCapacity = CollectionSizing.collectionSizeOrDefault(upcoming, 10);
                  ArrayList cardRows = new ArrayList<>(upcomingCapacity);
                  for (MatchEntry match : (ArrayList<MatchEntry>) upcoming) {
                     String league = match.league;
                     long matchTime = match.startTime;
                     // The key combines the league with the start hour; a start of 7200000 ms
                     // gives hour 2, as in "ufc-card@2".
                     String key = league + "-card@" + matchTime / 3600000L;
                     Long time = matchTime;
                     String title = match.title;
                     String matchLeague = match.league;
                     cardRows.add(new TileRow(key, "fight", title, false, 0, "", null, matchLeague, time, match, null, false, 6720));
                  }

                  // Kept rows come before card rows, so on a key clash the deduplication below
                  // keeps the existing row.
                  ArrayList combined = CollectionOps.plus(kept, cardRows);
                  ArrayList visible = new ArrayList<>();
                  for (Object item : combined) {
                     TileRow row = (TileRow) item;
                     // Rows that are not live are dropped when their event status is "post"; live
                     // rows are always kept.
                     if (!row.live) {
                        ScheduledEvent event = row.event;
                        if (Intrinsics.areEqual(event != null ? event.status : null, "post")) {
                           continue;
                        }
                     }

                     visible.add(item);
                  }

                  // Sorts by five selectors in order, with each later selector breaking ties of
                  // the earlier ones; the third ranks rows by the category name list.
                  filtered = CollectionOps.sortedWith(visible,
                        kotlin.comparisons.ComparisonsKt.compareBy(new kotlin.jvm.functions.Function1[]{new MappingFunction(24), new MappingFunction(25), new CategoryRankSelector(1, categoryNames), new MappingFunction(26), new MappingFunction(27)}));
               } else {
                  // Without a provider, no matching is done; only pinned fight rows are removed.
                  ArrayList remaining = new ArrayList<>();
                  filtered = remaining;
                  for (Object item : rows) {
                     TileRow row = (TileRow) item;
                     if (Intrinsics.areEqual(row.kind, "fight") && row.pinned) {
                        continue;
                     }

                     remaining.add(item);
                  }
               }

               // Keep only the first row for each key
               HashSet seenKeys = new HashSet<>();
               deduplicated = new ArrayList<>();
               Iterator iterator = filtered.iterator();
               while (iterator.hasNext()) {
                  Object item = iterator.next();
                  // HashSet.add returns false for a key already seen, so only the first row with
                  // each key is kept.
                  if (seenKeys.add(((TileRow) item).key)) {
                     deduplicated.add(item);
                  }
               }
            }

            return deduplicated;
         }
      }
   }
}
