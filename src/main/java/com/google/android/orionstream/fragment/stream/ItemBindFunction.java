/*
 * One Function2 class serves five unrelated callbacks, and kind picks which one runs. Kind 0 binds
 * a sort option row for FeatureListFragment, kinds 1 and 3 bind a playback line row for
 * MoviePlayWebFragment and TvPlayFragment, kind 2 fills person details after a load, and any other
 * kind is the context-checking fold of a flow collector. Each case casts owner and both arguments
 * to the types it expects, so a wrong pairing throws ClassCastException. The row binders mark the
 * selected row by comparing the item with state held on the owning fragment. They return Unit,
 * while the fold returns the boxed count.
 */
package com.google.android.orionstream.fragment.stream;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.orionstream.aws.Line;
import com.google.android.orionstream.bean.PeopleDetails;
import com.google.android.orionstream.bean.SortItem;
import com.evlavio.safe.orion.stream.R;
import com.evlavio.safe.orion.stream.databinding.FragmentTvSeasonsListBinding;

import androidx.viewbinding.ViewBinding;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import kotlin.Unit;

import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.text.StringsKt;

import views.ViewUtils;

public final class ItemBindFunction implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and paired with the matching owner type below.
     */
    public final int kind;
    public final Object owner;

    public ItemBindFunction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        // Shared scratch value: case 2 puts the biography here and the default case puts the job
        // found by its walk; it stays null if neither sets it.
        Object input = null;
        Object obj = this.owner;
        switch (i) {
            case 0:
                FeatureListFragment fragment = (FeatureListFragment) obj;
                BaseViewHolder helper = (BaseViewHolder) arg1;
                SortItem item = (SortItem) arg2;
                Intrinsics.checkNotNullParameter(helper, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(item, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                View layout = (ConstraintLayout) helper.getView(R.id.parent);
                ImageView image = (ImageView) helper.getView(R.id.icon);
                // areEqual is null-safe, so if the item's flag and sortBy are both null the row
                // counts as selected.
                if (Intrinsics.areEqual(item.getFlag(), fragment.sortBy)) {
                    // Both branches set background, icon and checker together, so a recycled
                    // holder never keeps the previous row's state.
                    layout.setBackgroundResource(R.color.sort_item_selected);
                    image.setImageResource(item.getIconSelected());
                    View checker = helper.getView(R.id.checker);
                    ViewUtils.show(checker);
                } else {
                    layout.setBackgroundResource(R.color.sort_item_normal);
                    image.setImageResource(item.getIconNormal());
                    View checker = helper.getView(R.id.checker);
                    ViewUtils.hide(checker);
                }
                TextView title = (TextView) helper.getView(R.id.title);
                title.setText(item.getTitle());
                return unit;
            case 1:
                MoviePlayWebFragment playWebFragment = (MoviePlayWebFragment) obj;
                BaseViewHolder webHolder = (BaseViewHolder) arg1;
                Line webLine = (Line) arg2;
                Intrinsics.checkNotNullParameter(webHolder, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(webLine, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                View webRow = webHolder.getView(R.id.parent);
                View webIcon = webHolder.getView(R.id.icon);
                ImageView webIconView = (ImageView) webIcon;
                // Line rows never show an icon; only background and checker mark the current line.
                ViewUtils.hide(webIconView);
                if (webLine.getId() == playWebFragment.sessionId) {
                    webRow.setBackgroundResource(R.color.sort_item_selected);
                    View checker = webHolder.getView(R.id.checker);
                    ViewUtils.show(checker);
                } else {
                    webRow.setBackgroundResource(R.color.sort_item_normal);
                    View checker = webHolder.getView(R.id.checker);
                    ViewUtils.hide(checker);
                }
                TextView webTitle = (TextView) webHolder.getView(R.id.title);
                // The title is the line string resource, a space and the id; for example, id 2
                // gives that string followed by " 2".
                webTitle.setText(playWebFragment.getString(R.string.str_line) + " " + webLine.getId());
                return unit;
            case 2:
                PersonDetailsFragment personFragment = (PersonDetailsFragment) obj;
                // Unboxing throws NullPointerException if the success flag arrives as null.
                boolean isSuccess = (Boolean) arg1;
                PeopleDetails it = (PeopleDetails) arg2;
                // Nothing is touched once the fragment is detached, and a failed load (isSuccess
                // false) also leaves the views unchanged.
                if (personFragment.isAdded()) {
                    Intrinsics.checkNotNull(personFragment.binding);
                    if (isSuccess) {
                        String birthday = it != null ? it.getBirthday() : null;
                        // A missing or blank birthday, or one equal to the given value, is replaced by a fallback text
                        String birthdayText = birthday == null || StringsKt.isBlank(birthday)
                                || Intrinsics.areEqual(birthday, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}))
                                ? com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}) : birthday;
                        ViewBinding tmp = personFragment.binding;
                        Intrinsics.checkNotNull(tmp);
                        ((FragmentTvSeasonsListBinding) tmp).genresList
                                .setText((it != null ? it.getKnown_for_department() : null) + "   " + birthdayText);
                        ViewBinding tmp2 = personFragment.binding;
                        Intrinsics.checkNotNull(tmp2);
                        TextView textView2 = ((FragmentTvSeasonsListBinding) tmp2).overview;
                        // With null details the biography stays null, and TextView treats null
                        // text as empty.
                        if (it != null) {
                            input = it.getBiography();
                        }
                        textView2.setText((String) input);
                    }
                }
                return unit;
            case 3:
                TvPlayFragment tvPlayFragment = (TvPlayFragment) obj;
                BaseViewHolder tvHolder = (BaseViewHolder) arg1;
                Line tvLine = (Line) arg2;
                Intrinsics.checkNotNullParameter(tvHolder, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(tvLine, com.facebook.appevents.OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{}));
                View tvRow = tvHolder.getView(R.id.parent);
                View tvIcon = tvHolder.getView(R.id.icon);
                ImageView tvIconView = (ImageView) tvIcon;
                ViewUtils.hide(tvIconView);
                // Same row logic as case 1, but the selected line is the one whose id equals
                // loadAttempt.
                if (tvLine.getId() == tvPlayFragment.loadAttempt) {
                    tvRow.setBackgroundResource(R.color.sort_item_selected);
                    View checker = tvHolder.getView(R.id.checker);
                    ViewUtils.show(checker);
                } else {
                    tvRow.setBackgroundResource(R.color.sort_item_normal);
                    View checker = tvHolder.getView(R.id.checker);
                    ViewUtils.hide(checker);
                }
                TextView tvTitle = (TextView) tvHolder.getView(R.id.title);
                tvTitle.setText(tvPlayFragment.getString(R.string.str_line) + " " + tvLine.getId());
                return unit;
            default:
                // Folds over the emitting context: counts elements matching the collector's context,
                // and fails when the emission comes from a job other than the collecting one
                kotlinx.coroutines.flow.internal.SafeCollector flowCollector = (kotlinx.coroutines.flow.internal.SafeCollector) obj;
                // arg1 is the running count and arg2 one element of the emitting context.
                int count = (Integer) arg1;
                Element element = (Element) arg2;
                Key key = element.getKey();
                // This is the element of the collecting context under the same key, or null when
                // that context has none.
                Element collectElement = flowCollector.collectContext.get(key);
                // Job elements may differ by instance as long as they lead back to the expected
                // job. Every other element must be the very same instance.
                if (key == Job.Key) {
                    Job expectedJob = (Job) collectElement;
                    Job job = (Job) element;
                    // Walk up through scope jobs until the expected job or another kind of job is reached
                    while (job != null) {
                        if (job == expectedJob || !(job instanceof ScopeCoroutine)) {
                            input = job;
                            break;
                        }
                        ScopeCoroutine scopeJob = (ScopeCoroutine) job;
                        // A scope coroutine with no parent handle ends the walk with input still
                        // null.
                        kotlinx.coroutines.ChildHandle parentHandle = scopeJob.getParentHandle$kotlinx_coroutines_core();
                        if (parentHandle != null) {
                            job = parentHandle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    // Worked case: if the collecting context has no job and the emitted job is a
                    // parentless scope coroutine, input and expectedJob are both null, so nothing
                    // is thrown. Any non-scope job found first makes them differ and throws.
                    if (input != expectedJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + input + ", expected child of " + expectedJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString());
                    }
                    // The count grows only for a real expected job, so the null-job case above
                    // adds nothing.
                    if (expectedJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // Integer.MIN_VALUE marks a mismatch; the few increments a context can add
                    // afterwards still leave the total negative, so it never equals a real count.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return Integer.valueOf(count);
        }
    }
}
