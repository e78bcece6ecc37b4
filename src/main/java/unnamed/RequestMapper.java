/*
 * A single-method contract that turns an HttpRequest into an HttpResponse.
 */
package unnamed;

public interface RequestMapper {
    HttpResponse mapRequest(HttpRequest request);
}
