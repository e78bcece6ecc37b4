package unnamed;

import com.welremex.data.account.TvProfile;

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
                StateFlag stateFlag = (StateFlag) obj;
                ArgChecks.checkParam(stateFlag, "it");
                GlobalFlags.lastActive = stateFlag.isActive();
                ((SignalChannel) this.target).send(EG0.a);
                return EG0.a;
            case 3:
                return Boolean.valueOf(((Long) obj).longValue() < ((GuideTimeRange) this.target).endMillis);
            case 4:
                ArgChecks.checkParam((Wu) obj, "$this$offset");
                return new PackedOffset(DrawInvalidator.offsetOf(-((Zn0) this.target).f(), 0));
            case 5:
                ql0 layer = (ql0) obj;
                ArgChecks.checkParam(layer, "$this$graphicsLayer");
                a8 animatable = (a8) this.target;
                layer.f(((Number) animatable.d()).floatValue());
                layer.h(((Number) animatable.d()).floatValue());
                return EG0.a;
            case 6:
                SemanticsTarget semanticsTarget = (SemanticsTarget) obj;
                ArgChecks.checkParam(semanticsTarget, "$this$semantics");
                SemanticsHelpers.setDescription(semanticsTarget, ((ColorHolder) this.target).title);
                return EG0.a;
            case 7:
                DrawScope canvas = (DrawScope) obj;
                ArgChecks.checkParam(canvas, "$this$Canvas");
                BitGrid grid = (BitGrid) this.target;
                int size = grid.size;
                float f = size;
                // Square cells sized to the shorter side, grid centred in the canvas
                float cell = SizeMath.minDimension(canvas.g()) / f;
                float total = f * cell;
                float left = (SizeMath.width(canvas.g()) - total) / 2;
                float top = (SizeMath.height(canvas.g()) - total) / 2;
                for (int row = 0; row < size; row++) {
                    for (int col = 0; col < size; col++) {
                        if (grid.get(col, row) == 1) {
                            float side = 0.5f + cell;
                            DrawScopeDefaults.fillRect(canvas, Color2.foreground, BitUtils.packFloats((col * cell) + left, (row * cell) + top), ug0.b(side, side), null, 120);
                        }
                    }
                }
                return EG0.a;
            case 8:
                ArgChecks.checkParam((dw) obj, "$this$DisposableEffect");
                PreviewPlaybackObserver previewPlaybackObserver = new PreviewPlaybackObserver();
                ((AbstractChannelHolder) this.target).register(previewPlaybackObserver);
                return new DispatchTask((AbstractChannelHolder) this.target, previewPlaybackObserver, 0);
            case 9:
                ChannelRecord channelRecord = (ChannelRecord) obj;
                ConcurrentHashMap concurrentHashMap = ((Handle) this.target).cache;
                String str = channelRecord.group + "\u0001" + channelRecord.name;
                Handle handle = (Handle) this.target;
                Object obj2 = concurrentHashMap.get(str);
                if (obj2 == null) {
                    String buildChannelKey = ReleaseNameNormalizer.buildChannelKey(channelRecord.name, channelRecord.group);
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
                long j = ((PackedPair) obj).value;
                int[] iArr = (int[]) this.target;
                iArr[0] = (int) (j >> 32);
                iArr[1] = (int) (j & 4294967295L);
                return EG0.a;
            case 11:
                DrawScope drawScope2 = (DrawScope) obj;
                ArgChecks.checkParam(drawScope2, "$this$drawWithContent");
                drawScope2.drawContent();
                float inset = drawScope2.toPx(9);
                if (((lU) this.target).a()) {
                    float width = SizeMath.width(drawScope2.canvasScope.g());
                    SportsHubKt.drawPointer(drawScope2, inset, drawScope2.toPx(12) + width, true);
                }
                if (((lU) this.target).c()) {
                    SportsHubKt.drawPointer(drawScope2, inset, -drawScope2.toPx(5), false);
                }
                return EG0.a;
            case 12:
                ArgChecks.checkParam((String) obj, "k");
                Map map = (HashMap) this.target;
                Object existing = map.get(obj);
                if (existing == null) {
                    existing = new FlowSource();
                    map.put(obj, existing);
                }
                return (FlowSource) existing;
            default:
                SemanticsTarget semanticsTarget2 = (SemanticsTarget) obj;
                ArgChecks.checkParam(semanticsTarget2, "$this$semantics");
                TvProfile tvProfile = (TvProfile) this.target;
                SemanticsHelpers.setDescription(semanticsTarget2, tvProfile != null ? EpisodeFormatter.concat("Account: ", tvProfile.getUsername()) : "Account");
                return EG0.a;
        }
    }
}
