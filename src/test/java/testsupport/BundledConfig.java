/*
 * Robolectric shadow of checks.Checks.read: a non-empty asset name is passed on to the real
 * method, while an empty name gets a JSON file from the test resources instead.
 */
package testsupport;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Test fixture: the bundled default remote config. The program reads it from an asset whose name is a hidden value
 * (empty in this tree), so no run finds it and AwsConfig stops there (see README). Tests that begin behind that stop
 * use {@code @Config(shadows = BundledConfig.class, instrumentedPackages = "checks")}: an empty asset name then reads
 * src/test/resources/testsupport/bundled-config.json; any other name reads the real asset.
 */
@Implements(className = "checks.Checks")
public class BundledConfig {
    @Implementation
    public static StringBuilder read(Context context, String fileName) {
        // A null fileName throws NullPointerException here, before either branch runs.
        if (!fileName.isEmpty()) {
            // directlyOn calls the unshadowed original, so the call does not loop back into this
            // shadow.
            return Shadow.directlyOn(checks.Checks.class, "read",
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(Context.class, context),
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, fileName));
        }
        try (InputStream in = BundledConfig.class.getResourceAsStream("/testsupport/bundled-config.json")) {
            // The whole file is decoded as UTF-8 into a new StringBuilder on every call, so a
            // caller that edits the result cannot change later reads.
            return new StringBuilder(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // The IOException is rethrown unchecked because read declares no checked exceptions.
            throw new IllegalStateException(e);
        }
    }
}
