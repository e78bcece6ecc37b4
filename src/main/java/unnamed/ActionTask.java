/*
 * Runs one of several small UI actions picked by `kind` and reads its four untyped arguments by
 * position. Kind 0 compares a channel with another channel's guide id and a category tag, kind 2
 * toggles a favourite and posts a message, and kind 4 checks login fields and then connects. Every
 * call to `getValue2` works from the stored arguments, and any other kind throws
 * `IllegalStateException`.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ActionTask implements ValueProvider2 {

    public ActionTask(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final Object getValue2() {
        // Each branch casts `firstArg` to `fourthArg` to different types, so the arguments must
        // match what the constructor's `kind` expects or a `ClassCastException` follows.
        switch (this.kind) {
            case 0: {
                ChannelEntity channel = (ChannelEntity) this.firstArg;
                // `rTag` is the category parsed from the channel itself, and its name is compared
                // with the `thirdArg` tag below.
                ChannelTag rTag = MediaUtils.parseCategory(channel);
                String gid = ((ChannelEntity) this.secondArg).guideId;
                String gid2 = channel.guideId;
                // A match needs a non-blank guide id on `secondArg`. If the channel's own guide id
                // is null, `equalsIgnoreCase` returns false, so there is no match.
                boolean guidMatch = gid != null && !StringUtils.isBlank(gid) && gid.equalsIgnoreCase(gid2);
                ChannelTag tag = (ChannelTag) this.thirdArg;

                // For example, guide ids "abc" and "ABC" with tag names "News" and "Sport" return
                // an AUDIO ref here. A null `rTag` name skips this case and falls through to the
                // conflict list.
                if (!Preconditions.areEqual(rTag.name, tag.name) && guidMatch && rTag.name != null) {
                    return new ChannelRef(channel, ItemKind.AUDIO, 0, "same guide id, name differs");
                }

                if (!Preconditions.areEqual(rTag.name, tag.name)) {
                    // When the names differ and nothing matched, a readable line goes into the
                    // `fourthArg` list and the result is null. For a channel "One" whose parsed
                    // name is null, the line is "One (another channel: event slot)".
                    String tagName = rTag.name == null ? "event slot" : rTag.name;
                    String line = channel.name + " (another channel: " + tagName + ")";
                    ((ArrayList) this.fourthArg).add(line);
                    return null;
                } else {
                    // The guide ids differ only when both are present and not equal (ignoring case).
                    boolean guidDiffers = gid != null && !StringUtils.isBlank(gid)
                            && gid2 != null && !StringUtils.isBlank(gid2)
                            && !gid.equalsIgnoreCase(gid2);
                    // With equal names, one blank or missing guide id counts as the same channel
                    // (ID). Only two non-blank, unequal ids give AUDIO.
                    ItemKind matchKind = guidDiffers ? ItemKind.AUDIO : ItemKind.ID;
                    String reason = guidDiffers ? "same name, different guide id" : "same channel";
                    return new ChannelRef(channel, matchKind, 0, reason);
                }
            }
            case 2: {
                String channelId = (String) this.firstArg;
                // A null id skips the toggle and the message but still returns `Unit`.
                if (channelId != null) {
                    BaseIptvViewModel viewModel = (BaseIptvViewModel) this.secondArg;
                    ProviderStore database = viewModel.database;
                    // The text follows the boolean from `toggle`: true gives "Added", false gives
                    // "Removed".
                    String isOn = database.toggle(viewModel.repository, channelId)
                            ? "Added to Favourites"
                            : "Removed from Favourites";
                    MutableState message = (MutableState) this.thirdArg;
                    message.setValue(isOn);
                    Counter counter = (Counter) this.fourthArg;
                    // The counter goes up by one for each toggle, after the message is set.
                    counter.set(counter.get() + 1);
                }

                return Unit.INSTANCE;
            }
            case 4: {
                // Validates the login form and connects with the entered credentials.
                MutableState serverState = (MutableState) this.secondArg;
                MutableState userState = (MutableState) this.thirdArg;
                MutableState passwordState = (MutableState) this.fourthArg;
                // Server and user are trimmed, but the password is kept as typed. That is why the
                // password check below tests only its length, so a password made only of spaces
                // passes.
                String server = StringUtils.trim((String) serverState.getValue()).toString();
                String user = StringUtils.trim((String) userState.getValue()).toString();
                String pass = (String) passwordState.getValue();
                ProviderViewModel2 viewModel = (ProviderViewModel2) this.firstArg;
                Preconditions.checkNotNullParameter(server, "server");
                Preconditions.checkNotNullParameter(user, "user");
                Preconditions.checkNotNullParameter(pass, "pass");
                // The checks run in order, so a blank server is reported before missing
                // credentials.
                if (StringUtils.isBlank(server)) {
                    viewModel.showError("Enter the server address.");
                } else if (StringUtils.isBlank(user) || pass.length() == 0) {
                    viewModel.showError("Enter your username and password.");
                } else {
                    ProviderSource.Companion.getClass();
                    // The server string is normalized by `ProviderSource` before the
                    // `XtreamSource` is built and handed to `connect`.
                    viewModel.connect(new XtreamSource(ProviderSource.normalizeServer(server), StringUtils.trim(user).toString(), pass));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Kinds 1 and 3 (no caller builds them; their coroutines are missing) and the
                // default kind, WorkManager's setForegroundAsync body, are in ActionTaskLibraryParts.
                throw new IllegalStateException("kind " + this.kind);
            }
        }

    }

    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
}
