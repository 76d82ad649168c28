/*
 * Relays a three-argument callback to MessageBus. A true flag wraps the int argument and the
 * stored sectionType in an AwsSection and posts it with the list as a SectionEntry; a false flag
 * posts nothing.
 */
package app.adapter;

import com.facebook.appevents.OooOOO_2;
import com.google.android.orionstream.aws.AwsSection;

import java.util.List;

import checks.Checks;

import kotlin.Unit;

import callback.SectionCallback;

import bus.MessageBus;

import app.analytics2.SectionEntry;

public final class SectionEventCallback
implements SectionCallback {
    public final int sectionType;

    public SectionEventCallback(SectionAdapter2 adapter, int sectionType) {
        this.sectionType = sectionType;
    }

    @Override
    public final Object invoke(Object o, Object object, Object object2) {
        int intValue = (Integer) o;
        boolean bl = (Boolean) object;
        List list = (List) object2;
        Checks.checkParameterNotNull(list, OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
        if (bl) {
            // With sectionType 2, invoke(3, true, list) posts AwsSection(3, 2, "") together with
            // list.
            AwsSection section = new AwsSection(intValue, sectionType, "");
            MessageBus.getInstance().post(new SectionEntry(section, list));
        }
        // Unit.INSTANCE is returned in every case, as a Kotlin function type expects.
        return Unit.INSTANCE;
    }
}
