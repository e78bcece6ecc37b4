package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;

/**
 * PrefixedMacVerifier is a Mac implementation that prepends output with a
 * variable-sized prefix.
 */
public final class PrefixedMacVerifier implements MacPrimitive {
    public final PrimitiveSet primitiveSet;
    public final Shape encryptLogger;
    public final Shape verifyLogger;

    /**
     * Both loggers end up as NOOP_LOGGER on either branch. A non-empty key annotation list also
     * registers the set with MonitoringUtil.
     */
    public PrefixedMacVerifier(PrimitiveSet primitiveSet) {
        this.primitiveSet = primitiveSet;
        boolean isEmpty = ((KeyAnnotations) primitiveSet.info).entries.isEmpty();
        Shape NOOP_LOGGER = MonitoringUtil.NOOP_LOGGER;
        if (!isEmpty) {
            MonitoringClient client = (MonitoringClient) MonitorHolder.CURRENT.value.get();
            if (client == null) {
                client = MonitorHolder.DEFAULT_CLIENT;
            }
            MonitoringUtil.register(primitiveSet);
            client.getClass();
            this.encryptLogger = NOOP_LOGGER;
            this.verifyLogger = NOOP_LOGGER;
        } else {
            this.encryptLogger = NOOP_LOGGER;
            this.verifyLogger = NOOP_LOGGER;
        }
    }

    /**
     * Verifies an {@code (output prefix || tag)} or a {@code (RAW prefix || tag)}
     * against
     * all primitives having an output prefix that matches the given prefix,
     * or having a RAW prefix. Returns success if there is at least one
     * primitive that returns success.
     */
    @Override
    public final void verify(byte[] tag, byte[] data) throws GeneralSecurityException {
        Shape logger = this.verifyLogger;
        // Tags of five bytes or fewer are rejected, because five bytes of prefix plus at least one
        // MAC byte are needed.
        if (tag.length <= 5) {
            logger.getClass();
            throw new GeneralSecurityException("tag too short");
        }
        // A 21-byte tag splits into a 5-byte prefix, which selects candidate keys, and a 16-byte
        // MAC.
        byte[] outputPrefix = Arrays.copyOf(tag, 5);
        byte[] macFromTag = Arrays.copyOfRange(tag, 5, tag.length);

        PrimitiveSet set = this.primitiveSet;
        for (PrimitiveEntry primitiveEntry : (List<PrimitiveEntry>) set.getPrimitives(outputPrefix)) {
            byte[] dataWithEmptySlice = data;
            // LEGACY keys MAC the data with MacConstants.EMPTY_BYTES appended, matching what
            // computeMac does for a LEGACY primary.
            if (primitiveEntry.status.equals(OutputPrefixType.LEGACY)) {
                dataWithEmptySlice = CursorColumns.concat(data, MacConstants.EMPTY_BYTES);
            }
            try {
                ((MacPrimitive) primitiveEntry.primitive).verify(macFromTag, dataWithEmptySlice);
                int outputPrefixLength = dataWithEmptySlice.length;
                logger.getClass();
                return;
            } catch (GeneralSecurityException e) {
                MacConstants.LOGGER.info("tag prefix matches a key, but cannot verify: " + e);
            }
        }
        // RAW keys carry no prefix, so they get the whole tag and the plain data. Their failures
        // are ignored silently.
        for (PrimitiveEntry primitiveEntry : (List<PrimitiveEntry>) set.getPrimitives(Preconditions.RAW_PREFIX)) {
            try {
                ((MacPrimitive) primitiveEntry.primitive).verify(tag, data);
                int outputPrefixLength = data.length;
                logger.getClass();
                return;
            } catch (GeneralSecurityException e) {}
        }
        // This is reached only when no candidate verified.
        logger.getClass();
        // nothing works.
        throw new GeneralSecurityException("invalid MAC");
    }

    /**
     * Computes a MAC using the primary primitive of a PrimitiveSet and prepends the
     * primary's output prefix to it. Returns the concatenation of the prefix and the tag.
     */
    @Override
    public final byte[] computeMac(byte[] data) throws GeneralSecurityException {
        byte[] bArr;
        Shape logger = this.encryptLogger;
        PrimitiveSet set = this.primitiveSet;
        // This adds the same LEGACY suffix as verify, so tags from a LEGACY primary check out
        // there.
        if (((PrimitiveEntry) set.primary).status.equals(OutputPrefixType.LEGACY)) {
            bArr = CursorColumns.concat(data, MacConstants.EMPTY_BYTES);
        } else {
            bArr = data;
        }
        try {
            byte[] bArr2 = ((PrimitiveEntry) set.primary).prefix;
            // The primary's prefix is copied before concatenation. A null prefix stays null.
            byte[] bArr3 = bArr2 == null ? null : Arrays.copyOf(bArr2, bArr2.length);
            byte[] computeMac = ((MacPrimitive) ((PrimitiveEntry) set.primary).primitive).computeMac(bArr);
            byte[] prefixedMac = CursorColumns.concat(bArr3, computeMac);
            int outputPrefixLength = ((PrimitiveEntry) set.primary).outputPrefixLength;
            int dataLength = bArr.length;
            logger.getClass();
            return prefixedMac;
        } catch (GeneralSecurityException e) {
            logger.getClass();
            throw e;
        }
    }

}
