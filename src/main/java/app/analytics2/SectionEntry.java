/*
 * Pairs an AwsSection with a list, held as two final public fields.
 */
package app.analytics2;

import com.facebook.appevents.OooOOO_2;
import com.google.android.orionstream.aws.AwsSection;

import java.util.List;

import checks.Checks;

public final class SectionEntry {
    public final AwsSection section;
    public final List list;

    /**
     * Only list is null-checked; section is stored as given.
     */
    public SectionEntry(AwsSection section, List list) {
        OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
        Checks.checkParameterNotNull(list, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        this.section = section;
        this.list = list;
    }
}
