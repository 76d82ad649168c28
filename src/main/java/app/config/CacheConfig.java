/*
 * Five public, mutable slots of type Object with no logic; each field stays null until a caller
 * assigns it.
 */
package app.config;

/** The caches and helpers that a {@code ViewTextCollector} is built with. */
public final class CacheConfig {
    public Object memoryCache;
    public Object diskCache;
    public Object bitmapPool;
    public Object cookieStore;
    public Object logger;
}
