/*
 * Single-argument callback whose behaviour depends on kind. Kind 0 takes a packed offset, converts
 * both coordinates to dp through the density state, and stores the result as a PackedSize in the
 * shared holder. Other kinds take a value source and return a modifier. That modifier is a
 * MagnifierElement centred by a MagnifierCenter over the source and built with a kind-0 instance
 * that writes into the same holder. When magnifiers are unsupported, the plain UiElement modifier
 * is returned instead.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.MagnifierElement;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MagnifierCallback extends Lambda2 implements Function1 {

    public final LocalDensity state;
    public final MutableState magnifierStateHolder;
    public final int kind;

    public MagnifierCallback(LocalDensity  state, MutableState magnifierStateHolder, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
        this.magnifierStateHolder = magnifierStateHolder;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0 -> {
                // The offset arrives packed in one long; each coordinate is unpacked, converted
                // with toDp, and then packed again for PackedSize.
                long r = ((OffsetValue) arg).packed;
                float u  = OffsetValue.unpackX(r);
                long packed = BitUtils.pack(state.toDp(u), state.toDp(OffsetValue.unpackY(r)));

                PackedSize PackedSize = new PackedSize(packed);
                magnifierStateHolder.setValue(PackedSize);
                return Unit.INSTANCE;
            }
            default -> {
                ValueProvider2 source = (ValueProvider2)arg;
                Object modifier = Modifier.UiElement;
                MagnifierCenter center = new MagnifierCenter(source, 2);
                MagnifierCallback onSizeChanged = new MagnifierCallback(this.state, magnifierStateHolder, 0);
                if (!MagnifierSupport.isSupported()) {
                    return modifier;
                }
                // API level 28 gets its own magnifier factory; every other level uses the API 29
                // factory.
                MagnifierFactory factory = Build.VERSION.SDK_INT == 28 ? MagnifierFactoryApi28.INSTANCE : MagnifierFactoryApi29.INSTANCE;
                return MagnifierSupport.isSupported()
                        ? new MagnifierElement(center, null, onSizeChanged, Float.NaN, true, 9205357640488583168L, Float.NaN,
                        Float.NaN, true, factory) : modifier;
            }
        }
    }
}
