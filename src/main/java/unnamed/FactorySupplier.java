/*
 * Value provider whose product depends on kind: 0 comes from StateHolders.x, 1 is a
 * ByteRingBuffer, 2 a 12032-byte array, 3 an OkHttp client, and any other kind Unit; kinds 1 to 3
 * are built anew on each call.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import okhttp3.OkHttpClient;

public final class FactorySupplier implements ValueProvider2 {
    public final int kind;

    public FactorySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object getValue2() {
        Object buffer;
        switch (this.kind) {
            case 0:
                buffer = StateHolders.x(null, cf.l0);
                break;
            case 1:
                buffer = new ByteRingBuffer(524288, 2048);
                break;
            case 2:
                byte[] buf = new byte[12032];
                return buf;
            case 3:
                // newBuilder shares the base client's connection pool and dispatcher, so only the
                // timeouts differ: 4 seconds to connect and 15 to read.
                OkHttpClient.Builder builder = HttpClients.client.newBuilder();
                TimeUnit unit = TimeUnit.SECONDS;
                builder.connectTimeout(4L, unit);
                builder.readTimeout(15L, unit);
                buffer = builder.build();
                break;
            default:
                buffer = Unit.INSTANCE;
        }
        return buffer;
    }
}
