/*
 * Holds what was parsed for one service interface method: HTTP verb, relative path, headers,
 * response type, body and encoding flags, parameter handlers and whether the method suspends.
 * Every field is copied from a finished builder and never changes afterward.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ServiceMethod {
    public final Method method;
    public final ResponseConverter responseConverter;
    public final String httpMethod;
    public final String relativePath;
    public final HttpHeaders headers;
    public final ResponseType responseType;
    public final boolean hasBody;
    public final boolean formEncoded;
    public final boolean multipart;
    /**
     * Taken from the builder as it is.
     */
    public final ListFactory[] parameterHandlers;
    public final boolean suspendFunction;

    public ServiceMethod(ServiceMethodBuilder builder) {
        Class serviceClass = builder.serviceClass;
        this.method = builder.method;
        // The converter is taken from the builder's owner and cast, so an owner holding another
        // type throws.
        this.responseConverter = (ResponseConverter) builder.owner.converter;
        this.httpMethod = builder.httpMethod;
        this.relativePath = builder.relativePath;
        this.headers = builder.headers;
        this.responseType = builder.responseType;
        this.hasBody = builder.hasBody;
        this.formEncoded = builder.formEncoded;
        this.multipart = builder.multipart;
        this.parameterHandlers = builder.parameterHandlers;
        this.suspendFunction = builder.suspendFunction;
    }
}
