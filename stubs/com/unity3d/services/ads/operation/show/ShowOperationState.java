package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/** Stand-in for Unity Ads' state of one show operation: its placement and listener. */
public class ShowOperationState {

    public final String placementId;
    public final IUnityAdsShowListener listener;

    public ShowOperationState(String placementId, IUnityAdsShowListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Reports the operation's show failure with the message. */
    public static void b(ShowOperationState state, String message) {
        state.listener.onUnityAdsShowFailure(state.placementId, UnityAds.UnityAdsShowError.NOT_READY, message);
    }
}
