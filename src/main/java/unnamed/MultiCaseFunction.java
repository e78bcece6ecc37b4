package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.Lifecycle;
import com.google.zxing.common.BitMatrix;
import com.welremex.data.account.TvProfile;
import kotlinx.coroutines.channels.SendChannel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MultiCaseFunction implements rG {
    public final int kind;
    public final Object target;

    public MultiCaseFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0:
                ((Counter) this.target).update(((Integer) obj).intValue());
                return EG0.a;
            case 1:
                ((IoErrorHolder) this.target).hadIoError = true;
                return EG0.a;
            case 2:
                FocusState stateFlag = (FocusState) obj;
                ArgChecks.checkParam(stateFlag, "it");
                GlobalFlags.lastActive = stateFlag.isFocused();
                ((SendChannel) this.target).offer(EG0.a);
                return EG0.a;
            case 3:
                return Boolean.valueOf(((Long) obj).longValue() < ((GuideTimeRange) this.target).end);
            case 4:
                ArgChecks.checkParam((Density) obj, "$this$offset");
                return Geometry.intOffset(-((Zn0) this.target).f(), 0);
            case 5:
                GraphicsLayerScope layer = (GraphicsLayerScope) obj;
                ArgChecks.checkParam(layer, "$this$graphicsLayer");
                Animatable animatable = (Animatable) this.target;
                layer.setScaleX(((Number) animatable.getValue()).floatValue());
                layer.setScaleY(((Number) animatable.getValue()).floatValue());
                return EG0.a;
            case 6:
                SemanticsPropertyReceiver semanticsTarget = (SemanticsPropertyReceiver) obj;
                ArgChecks.checkParam(semanticsTarget, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semanticsTarget, ((ColorHolder) this.target).title);
                return EG0.a;
            case 7:
                DrawScope canvas = (DrawScope) obj;
                ArgChecks.checkParam(canvas, "$this$Canvas");
                BitMatrix grid = (BitMatrix) this.target;
                int size = grid.getWidth();
                float f = size;
                // Square cells sized to the shorter side, grid centred in the canvas
                float cell = SizeMath.minDimension(canvas.g()) / f;
                float total = f * cell;
                float left = (SizeMath.width(canvas.g()) - total) / 2;
                float top = (SizeMath.height(canvas.g()) - total) / 2;
                for (int row = 0; row < size; row++) {
                    for (int col = 0; col < size; col++) {
                        if (grid.get(col, row)) {
                            float side = 0.5f + cell;
                            DrawScopeDefaults.fillRect(canvas, ColorUtils.black, Geometry.pack((col * cell) + left, (row * cell) + top), Geometry.pack(side, side), null, 120);
                        }
                    }
                }
                return EG0.a;
            case 8:
                ArgChecks.checkParam((DisposableEffectScope) obj, "$this$DisposableEffect");
                PreviewPlaybackObserver previewPlaybackObserver = new PreviewPlaybackObserver();
                ((Lifecycle) this.target).addObserver(previewPlaybackObserver);
                return new DispatchTask((Lifecycle) this.target, previewPlaybackObserver, 0);
            case 9:
                ChannelRecord channelRecord = (ChannelRecord) obj;
                ConcurrentHashMap concurrentHashMap = ((Handle) this.target).cache;
                String str = channelRecord.catNorm + "\u0001" + channelRecord.name;
                Handle handle = (Handle) this.target;
                Object obj2 = concurrentHashMap.get(str);
                if (obj2 == null) {
                    String buildChannelKey = ReleaseNameNormalizer.INSTANCE.buildChannelKey(channelRecord.name, channelRecord.catNorm);
                    if (buildChannelKey == null) {
                        buildChannelKey = handle.missingMarker;
                    }
                    obj2 = concurrentHashMap.putIfAbsent(str, buildChannelKey);
                    if (obj2 == null) {
                        obj2 = buildChannelKey;
                    }
                }
                if (!ArgChecks.areEqual(obj2, handle.missingMarker)) {
                    return obj2;
                }
                return null;
            case 10:
                long j = Geometry.packedIntSize(obj);
                int[] iArr = (int[]) this.target;
                iArr[0] = (int) (j >> 32);
                iArr[1] = (int) (j & 4294967295L);
                return EG0.a;
            case 11:
                DrawScope drawScope2 = (DrawScope) obj;
                ArgChecks.checkParam(drawScope2, "$this$drawWithContent");
                drawScope2.drawContent();
                float inset = drawScope2.toPx(9);
                if (((LazyListState) this.target).getCanScrollForward()) {
                    float width = SizeMath.width(drawScope2.g());
                    SportsHubKt.drawChevronButton(drawScope2, inset, drawScope2.toPx(12) + width, true);
                }
                if (((LazyListState) this.target).getCanScrollBackward()) {
                    SportsHubKt.drawChevronButton(drawScope2, inset, -drawScope2.toPx(5), false);
                }
                return EG0.a;
            case 12:
                ArgChecks.checkParam((String) obj, "k");
                Map map = (HashMap) this.target;
                Object existing = map.get(obj);
                if (existing == null) {
                    existing = new FocusRequester();
                    map.put(obj, existing);
                }
                return (FocusRequester) existing;
            default:
                SemanticsPropertyReceiver semanticsTarget2 = (SemanticsPropertyReceiver) obj;
                ArgChecks.checkParam(semanticsTarget2, "$this$semantics");
                TvProfile tvProfile = (TvProfile) this.target;
                SemanticsPropertiesKt.setContentDescription(semanticsTarget2, tvProfile != null ? EpisodeFormatter.concat("Account: ", tvProfile.getUsername()) : "Account");
                return EG0.a;
        }
    }
}
