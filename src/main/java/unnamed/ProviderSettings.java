/*
 * Message type with two fields on the PG base: version as field 1 and params as field 2. A single
 * default instance is created and registered through PG.w at class load. newBuilder, parseFrom and
 * k all start from that instance. k dispatches on StringFormat.getMethodToInvoke to hand out the
 * default, new instances, builders, field-name info and a shared parser.
 */
package unnamed;

public final class ProviderSettings extends PG {
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static final ProviderSettings DEFAULT_INSTANCE;
    private static volatile Da0 PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ProviderParams params_;
    private int version_;

    static {
        PG.w(ProviderSettings.class, DEFAULT_INSTANCE = new ProviderSettings());
    }

    /**
     * Both getClass calls make a null argument throw NullPointerException before the field is set.
     */
    public static void setParams(final ProviderSettings providerSettings, final ProviderParams params_) {
        providerSettings.getClass();
        params_.getClass();
        providerSettings.params_ = params_;
    }

    public static ProviderSettingsBuilder newBuilder() {
        return (ProviderSettingsBuilder) ProviderSettings.DEFAULT_INSTANCE.j();
    }

    public static ProviderSettings parseFrom(final sf bytes, final zB registry) throws sP {
        return (ProviderSettings) PG.u(ProviderSettings.DEFAULT_INSTANCE, bytes, registry);
    }

    public static void clearVersion(final ProviderSettings providerSettings) {
        providerSettings.version_ = 0;
    }

    /**
     * An unset params is read as ProviderParams.getDefaultInstance() instead of null.
     */
    public final ProviderParams getParams() {
        final ProviderParams params_ = this.params_;
        return params_ == null ? ProviderParams.getDefaultInstance() : params_;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final Object k(final int n) {
        final int methodToInvoke = StringFormat.getMethodToInvoke(n);
        if (methodToInvoke != 0) {
            if (methodToInvoke == 1) {
                return null;
            }
            if (methodToInvoke == 2) {
                // Field names are listed in field-number order, version_ then params_.
                return new Jh0(ProviderSettings.DEFAULT_INSTANCE, "", new Object[] { "version_", "params_" });
            }
            if (methodToInvoke != 3) {
                if (methodToInvoke != 4) {
                    if (methodToInvoke != 5) {
                        if (methodToInvoke == 6) {
                            Da0 parser;
                            // Double-checked creation: the volatile PARSER is checked again inside
                            // the class lock, so callers that race here share one BootstrapHolder.
                            if ((parser = ProviderSettings.PARSER) == null) {
                                synchronized (ProviderSettings.class) {
                                    if ((parser = ProviderSettings.PARSER) == null) {
                                        parser = new BootstrapHolder();
                                        ProviderSettings.PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        // Any selector outside 0 to 6 throws UnsupportedOperationException.
                        throw new UnsupportedOperationException();
                    }
                    return ProviderSettings.DEFAULT_INSTANCE;
                }
                else {
                    return new ProviderSettingsBuilder(ProviderSettings.DEFAULT_INSTANCE);
                }
            }
            else {
                return new ProviderSettings();
            }
        }
        else {
            // Selector 0 answers with the byte 1.
            return (byte)1;
        }
    }
}
