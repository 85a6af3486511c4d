/*
 * Keeps a concurrent map from context names such as "app", "device" or "trace" to their data
 * objects, with put as the single write path and with equality and hashing defined by that map
 * alone. The copy constructor walks another instance's entries. For each recognised name paired
 * with its expected type, it builds a fresh object and copies its collections; any other entry is
 * shared as is. A scope provider created with each instance guards the storing of the "response"
 * entry during copying.
 */
package app.telemetry;

import app.ui.util.UiHelpers;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public final class Contexts {
    /**
     * Keys are Strings and values are never null, since put removes the key instead of storing
     * null.
     */
    public final ConcurrentHashMap entries;
    public final ch.b_2 scopeProvider;

    public Contexts() {
        this.entries = new ConcurrentHashMap();
        this.scopeProvider = new ch.b_2();
    }

    /**
     * A null key is ignored and a null value deletes the key, so put(key, null) doubles as remove;
     * otherwise the value replaces any earlier one.
     */
    public final void put(String key, Object obj) {
        if (key == null) {
            return;
        }
        ConcurrentHashMap map = this.entries;
        if (obj == null) {
            map.remove(key);
        } else {
            map.put(key, obj);
        }
    }

    /**
     * Stores under "device", replacing any earlier device context; null removes it.
     */
    public final void setDevice(DeviceContext deviceContext) {
        put("device", deviceContext);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares only the entry maps via Map.equals, so the scope provider plays no part; the
        // same keys mapped to equal values make two instances equal.
        if (obj == null || !(obj instanceof Contexts)) {
            return false;
        }
        Contexts contexts = (Contexts) obj;
        return this.entries.equals(contexts.entries);
    }

    @Override
    public final int hashCode() {
        // Hashes only the entries map, matching equals.
        return this.entries.hashCode();
    }

    // Deep-copies the known context types; other values are shared
    public Contexts(Contexts contexts) {
        // this() first creates an empty map and a new scope provider, so the copy never shares
        // either with the source.
        this();
        for (Map.Entry entry : (Set<Map.Entry>) contexts.entries.entrySet()) {
            if (entry != null) {
                Object value = entry.getValue();
                // Each branch requires both the name and the runtime type; an "app" key holding
                // some other type falls through to the final branch and is shared.
                if ("app".equals(entry.getKey()) && (value instanceof AppContext)) {
                    AppContext original = (AppContext) value;
                    AppContext copy = new AppContext();
                    original.getClass();
                    copy.extras = UiHelpers.copyMap(original.extras);
                    ArrayList permissions = original.permissions;
                    // A new ArrayList of the same elements, so the list is separate but its
                    // elements are shared; null stays null.
                    copy.permissions = permissions != null ? new ArrayList(permissions) : null;
                    copy.tags = UiHelpers.copyMap(original.tags);
                    put("app", copy);
                } else if ("browser".equals(entry.getKey()) && (value instanceof BrowserContext)) {
                    BrowserContext original = (BrowserContext) value;
                    BrowserContext copy = new BrowserContext();
                    original.getClass();
                    copy.extras = UiHelpers.copyMap(original.extras);
                    put("browser", copy);
                } else if ("device".equals(entry.getKey()) && (value instanceof DeviceContext)) {
                    DeviceContext original = (DeviceContext) value;
                    // Only brand, model, archs, locale, timezone and extras are carried over;
                    // archs and timezone are cloned, and the strings are immutable, so sharing
                    // them is harmless.
                    DeviceContext copy = new DeviceContext(0);
                    original.getClass();
                    copy.brand = original.brand;
                    copy.model = original.model;
                    String[] archs = original.archs;
                    copy.archs = archs != null ? (String[]) archs.clone() : null;
                    copy.locale = original.locale;
                    TimeZone timezone = original.timezone;
                    copy.timezone = timezone != null ? (TimeZone) timezone.clone() : null;
                    copy.extras = UiHelpers.copyMap(original.extras);
                    // Goes through setDevice, which stores under the same "device" key that put
                    // would.
                    setDevice(copy);
                } else if ("os".equals(entry.getKey()) && (value instanceof OsContext)) {
                    OsContext original = (OsContext) value;
                    OsContext copy = new OsContext();
                    original.getClass();
                    copy.extras = UiHelpers.copyMap(original.extras);
                    put("os", copy);
                } else if ("runtime".equals(entry.getKey()) && (value instanceof RuntimeContext)) {
                    RuntimeContext original = (RuntimeContext) value;
                    RuntimeContext copy = new RuntimeContext();
                    original.getClass();
                    copy.extras = UiHelpers.copyMap(original.extras);
                    put("runtime", copy);
                } else if ("gpu".equals(entry.getKey()) && (value instanceof GpuContext)) {
                    GpuContext original = (GpuContext) value;
                    GpuContext copy = new GpuContext();
                    original.getClass();
                    copy.extras = UiHelpers.copyMap(original.extras);
                    put("gpu", copy);
                } else if ("trace".equals(entry.getKey()) && (value instanceof Yg.u_2)) {
                    Yg.u_2 original = (Yg.u_2) value;
                    Yg.u_2 copy = new Yg.u_2();
                    // a and b are preset to empty maps and kept when copyMap yields null; c is set
                    // only when copyMap yields a map.
                    copy.a = new ConcurrentHashMap();
                    copy.b = new ConcurrentHashMap();
                    original.getClass();
                    ConcurrentHashMap tags = UiHelpers.copyMap(original.a);
                    if (tags != null) {
                        copy.a = tags;
                    }
                    ConcurrentHashMap data = UiHelpers.copyMap(original.c);
                    if (data != null) {
                        copy.c = data;
                    }
                    ConcurrentHashMap extras = UiHelpers.copyMap(original.b);
                    if (extras != null) {
                        copy.b = extras;
                    }
                    put("trace", copy);
                } else if ("profile".equals(entry.getKey()) && (value instanceof Yg.m)) {
                    // Only field a is copied for a "profile" entry.
                    Yg.m original = (Yg.m) value;
                    Yg.m copy = new Yg.m();
                    original.getClass();
                    ConcurrentHashMap extras = UiHelpers.copyMap(original.a);
                    if (extras != null) {
                        copy.a = extras;
                    }
                    put("profile", copy);
                } else if ("response".equals(entry.getKey()) && (value instanceof ResponseContext)) {
                    ResponseContext original = (ResponseContext) value;
                    ResponseContext copy = new ResponseContext();
                    original.getClass();
                    copy.headers = UiHelpers.copyMap(original.headers);
                    copy.body = UiHelpers.copyMap(original.body);
                    // The response entry is stored while holding the lock
                    ch.a_2 guard = this.scopeProvider.a();
                    // If put throws, the guard is still closed and any close failure is attached
                    // to the first error as suppressed, as try-with-resources would do.
                    try {
                        put("response", copy);
                    } catch (Throwable error) {
                        try {
                            guard.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                    guard.close();
                } else if ("spring".equals(entry.getKey()) && (value instanceof SpringContext)) {
                    SpringContext original = (SpringContext) value;
                    SpringContext copy = new SpringContext();
                    original.getClass();
                    copy.extras = UiHelpers.copyMap(original.extras);
                    put("spring", copy);
                } else {
                    // Unrecognised names, or a known name with an unexpected type, keep the same
                    // value object as the source, so changes to that object show in both.
                    put((String) entry.getKey(), value);
                }
            }
        }
    }
}
