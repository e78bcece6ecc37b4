/*
 * Holds the metadata of a cached HTTP response and converts it to and from a line-based text form.
 * One constructor parses that form from a TextSource, and the other copies the fields from an
 * HttpResponse. writeTo emits the lines in the order the parsing constructor reads them: sent
 * time, received time, body flag, header count, then one "name: value" line per header. The
 * cacheControl and contentType values are wrapped in LazyValue through HeaderLazyInitializer with
 * selectors 0 and 1.
 */
package unnamed;

import android.graphics.Bitmap;

public final class CacheEntryMetadata {
    public final LazyValue cacheControl;

    public final LazyValue contentType;

    public final long sentRequestAtMillis;

    public final long receivedResponseAtMillis;

    public final boolean hasBody;

    public final HttpHeaders headers;

    public CacheEntryMetadata(final TextSource source) {
        super();
        final LazyMode none = LazyMode.NONE;
        this.cacheControl = ComposeErrors.lazy(none, new HeaderLazyInitializer(this, 0));
        this.contentType = ComposeErrors.lazy(none, new HeaderLazyInitializer(this, 1));
        // Each numeric line goes straight to Long.parseLong or Integer.parseInt, so a non-numeric
        // line fails with NumberFormatException.
        this.sentRequestAtMillis = Long.parseLong(source.readLineStrict(Long.MAX_VALUE));
        this.receivedResponseAtMillis = Long.parseLong(source.readLineStrict(Long.MAX_VALUE));
        int n = 1;
        // Any body count above zero means a body: "1" or "3" gives true, "0" or "-1" gives false;
        // writeTo only ever writes 1 or 0.
        if (Integer.parseInt(source.readLineStrict(Long.MAX_VALUE)) <= 0) {
            n = 0;
        }
        this.hasBody = (n != 0);
        // A zero or negative count leaves the loop unrun and yields empty headers.
        final int headerCount = Integer.parseInt(source.readLineStrict(Long.MAX_VALUE));
        final HeadersBuilder builder = new HeadersBuilder(0);
        for (int i = 0; i < headerCount; ++i) {
            final String line = source.readLineStrict(Long.MAX_VALUE);
            final Bitmap.Config[] configs = ImageUtils.BITMAP_CONFIGS;
            // A line without a colon is rejected. The name is the trimmed text before the colon
            // found here, and the value is everything after it, so a value may itself contain
            // colons.
            final int colon = StringHelpers.indexOf(line, ':', 0, false, 6);
            if (colon == -1) {
                throw new IllegalArgumentException("Unexpected header: ".concat(line));
            }
            final String name = StringHelpers.trim(line.substring(0, colon)).toString();
            final String headerValue = line.substring(colon + 1);
            builder.add(name, headerValue);
        }
        this.headers = builder.build();
    }

    public CacheEntryMetadata(final HttpResponse httpResponse) {
        super();
        final LazyMode none = LazyMode.NONE;
        this.cacheControl = ComposeErrors.lazy(none, new HeaderLazyInitializer(this, 0));
        this.contentType = ComposeErrors.lazy(none, new HeaderLazyInitializer(this, 1));
        this.sentRequestAtMillis = httpResponse.sentRequestAtMillis;
        this.receivedResponseAtMillis = httpResponse.receivedResponseAtMillis;
        this.hasBody = (httpResponse.body != null);
        this.headers = httpResponse.headers;
    }

    public final void writeTo(final TextSink sink) {
        // Byte 10 is the ASCII line feed that ends each record line, matching the lines
        // readLineStrict consumes.
        sink.writeDecimal(this.sentRequestAtMillis);
        sink.writeByte(10);
        sink.writeDecimal(this.receivedResponseAtMillis);
        sink.writeByte(10);
        sink.writeDecimal(this.hasBody ? 1L : 0L);
        sink.writeByte(10);
        final HttpHeaders headers = this.headers;
        sink.writeDecimal(headers.size());
        sink.writeByte(10);
        // Headers are written in index order, so parsing the output rebuilds them in the same
        // order.
        for (int size = headers.size(), i = 0; i < size; ++i) {
            sink.writeUtf8(headers.name(i));
            sink.writeUtf8(": ");
            sink.writeUtf8(headers.value(i));
            sink.writeByte(10);
        }
    }
}
