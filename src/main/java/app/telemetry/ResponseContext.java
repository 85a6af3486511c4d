/*
 * Holds headers and body maps that Contexts copies under the "response" key.
 */
package app.telemetry;

import java.util.concurrent.ConcurrentHashMap;

public final class ResponseContext {
    public ConcurrentHashMap headers;
    public ConcurrentHashMap body;
}
