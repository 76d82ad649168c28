/*
 * Runs one step against a fragment, chosen by branch. Branch 0 reloads a stream section's data for
 * the given ad slot. Branches 1, 2 and any other value load an ad for that slot into the adFrame
 * view of a details, web movie or TV play fragment's binding. Ad loads run only while the fragment
 * is attached, and their exceptions are printed rather than rethrown.
 */
package com.google.android.orionstream.fragment.stream;

import adloader.AdLoader2;

import androidx.viewbinding.ViewBinding;

import checks.Checks;

import com.facebook.appevents.OooOOO_2;
import com.google.android.orionstream.fragment.BindingFragment;
import com.evlavio.safe.orion.stream.databinding.FragmentMoviePlayWebBinding;
import com.evlavio.safe.orion.stream.databinding.FragmentStreamDetailsBinding;
import com.evlavio.safe.orion.stream.databinding.FragmentTvPlayBinding;

import action.Action;

import kotlin.Unit;

public final class AdFrameAction implements Action {

	public final int branch;
	public final BindingFragment target;
	public final int adSlot;

	public AdFrameAction(BindingFragment target, int adSlot, int branch) {
		this.branch = branch;
		this.target = target;
		this.adSlot = adSlot;
	}

	@Override
	public final Object invoke() {
		Object result = Unit.INSTANCE;
		int selected = this.branch;
		int adslot = this.adSlot;
		BindingFragment fragment = this.target;
		// Branch 0 expects a StreamSectionFragment, 1 a StreamDetailsFragment, 2 a
		// MoviePlayWebFragment and any other value a TvPlayFragment. Each cast sits outside the
		// try blocks, so a mismatched fragment throws ClassCastException to the caller.
		switch (selected) {
		case 0:
			StreamSectionFragment sectionFragment = (StreamSectionFragment) fragment;
			sectionFragment.loadSectionData(adslot, true);
			break;

		case 1:
			StreamDetailsFragment detailsFragment = (StreamDetailsFragment) fragment;
			try {
				// The binding is checked before the lifecycle test, so a binding that is already
				// gone fails inside the try and is only logged.
				Checks.requireNotNull(detailsFragment.binding);
				// only load the ad while the fragment is still attached
				if (detailsFragment.isAdded() && !detailsFragment.isRemoving() && !detailsFragment.isDetached()) {
					ViewBinding binding = detailsFragment.binding;
					Checks.requireNotNull(binding);
					AdLoader2.loadAd(adslot, ((FragmentStreamDetailsBinding) binding).adFrame,
							OooOOO_2.OooO0Oo(new byte[] {}, new byte[] {}));
				}
			} catch (Exception e) {
				// Logging instead of rethrowing lets the action still return Unit when the binding
				// check or ad load fails.
				e.printStackTrace();
			}
			break;

		case 2:
			MoviePlayWebFragment movieFragment = (MoviePlayWebFragment) fragment;
			try {
				Checks.requireNotNull(movieFragment.binding);
				if (movieFragment.isAdded() && !movieFragment.isRemoving() && !movieFragment.isDetached()) {
					ViewBinding binding = movieFragment.binding;
					Checks.requireNotNull(binding);
					AdLoader2.loadAd(adslot, ((FragmentMoviePlayWebBinding) binding).adFrame,
							OooOOO_2.OooO0Oo(new byte[] {}, new byte[] {}));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;

		default:
			TvPlayFragment tvFragment = (TvPlayFragment) fragment;
			try {
				Checks.requireNotNull(tvFragment.binding);
				if (tvFragment.isAdded() && !tvFragment.isRemoving() && !tvFragment.isDetached()) {
					ViewBinding binding = tvFragment.binding;
					Checks.requireNotNull(binding);
					AdLoader2.loadAd(adslot, ((FragmentTvPlayBinding) binding).adFrame,
							OooOOO_2.OooO0Oo(new byte[] {}, new byte[] {}));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		return result;
	}
}
