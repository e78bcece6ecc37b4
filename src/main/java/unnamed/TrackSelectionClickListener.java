/*
 * Handles taps on the rows of a media3 TrackSelectionView by rewriting that view's overrides map
 * and isDisabled flag, then asking it to refresh its row states. The disable and default rows
 * clear every override. Any other row is read through its tag as TrackInfo and adds or removes its
 * track index in the override for its group.
 */
package unnamed;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.media3.ui.TrackSelectionView;

import java.util.ArrayList;
import java.util.HashMap;

public final class TrackSelectionClickListener implements View.OnClickListener {

	public TrackSelectionClickListener(TrackSelectionView trackSelectionView) {

		this.selectionView = trackSelectionView;
	}

	@Override
	public final void onClick(View view) {
		TrackSelectionView trackSelectionView = this.selectionView;
		CheckedTextView checkedTextView = trackSelectionView.disableView;
		HashMap hashMap = trackSelectionView.overrides;
		if (view == checkedTextView) {
			trackSelectionView.isDisabled = true;
			hashMap.clear();
		} else if (view == trackSelectionView.defaultView) {
			trackSelectionView.isDisabled = false;
			hashMap.clear();
		} else {
			trackSelectionView.isDisabled = false;
			Object tag = view.getTag();
			// Throws NullPointerException before the cast if the row carries no tag.
			tag.getClass();
			TrackInfo trackInfo = (TrackInfo) tag;
			TracksGroup tracksGroup = trackInfo.trackGroup;
			TrackGroup trackGroup = tracksGroup.mediaTrackGroup;
			TrackSelectionOverride override = (TrackSelectionOverride) hashMap.get(trackGroup);
			int i = trackInfo.trackIndex;
			if (override == null) {
				// Unless multiple overrides are allowed, a first pick in one group drops the
				// overrides held for every other group.
				if (!trackSelectionView.allowMultipleOverrides && hashMap.size() > 0) {
					hashMap.clear();
				}
				hashMap.put(trackGroup, new TrackSelectionOverride(trackGroup, ResourceResolver.of(i)));
			} else {
				ArrayList arrayList = new ArrayList(override.trackIndices);
				boolean zIsChecked = ((CheckedTextView) view).isChecked();
				boolean z = trackSelectionView.allowAdaptiveSelections && tracksGroup.adaptiveSupported;
				// Unchecking is allowed when the group supports adaptive selection or several
				// groups may carry overrides; otherwise tapping a checked row changes nothing.
				boolean z2 = z || (trackSelectionView.allowMultipleOverrides && trackSelectionView.trackGroups.size() > 1);
				if (zIsChecked && z2) {
					arrayList.remove(Integer.valueOf(i));
					if (arrayList.isEmpty()) {
						hashMap.remove(trackGroup);
					} else {
						hashMap.put(trackGroup, new TrackSelectionOverride(trackGroup, arrayList));
					}
				} else if (!zIsChecked) {
					// Adaptive groups add the track to the existing set, while other groups
					// replace the set with just this track.
					if (z) {
						arrayList.add(Integer.valueOf(i));
						hashMap.put(trackGroup, new TrackSelectionOverride(trackGroup, arrayList));
					} else {
						hashMap.put(trackGroup, new TrackSelectionOverride(trackGroup, ResourceResolver.of(i)));
					}
				}
			}
		}
		trackSelectionView.updateViewStates();
	}
	public final TrackSelectionView selectionView;
}
