package okio.internal;

import okio.Path;

/** An entry of a zip file system: its canonical path. */
public final class OooOO0_2 {
    public final Path OooO00o;

    public OooOO0_2(Path canonicalPath) {
        this.OooO00o = canonicalPath;
    }
}
