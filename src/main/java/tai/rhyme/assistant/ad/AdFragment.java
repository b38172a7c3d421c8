package tai.rhyme.assistant.ad;

import tai.rhyme.assistant.base.BaseFragment;

/** Base of tabs whose taps may show an interstitial before the tapped action runs. */
public abstract class AdFragment extends BaseFragment {

    /** Shows an interstitial when one is due, then runs runPendingAction. */
    protected void triggerPendingAction() {
        BaseAdActivity.showInterstitial(getActivity(), this::runPendingAction);
    }

    protected abstract void runPendingAction();
}
