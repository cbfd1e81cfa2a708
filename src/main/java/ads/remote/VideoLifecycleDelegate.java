package ads.remote;

/**
 * Stand-in for a Google Mobile Ads internal: the receiver of an ad's video events. No ad video
 * plays here, so the events change nothing.
 */
public final class VideoLifecycleDelegate extends VideoLifecycleCallbacksStub {

    /**
     * Every event, including a mute change, is ignored, and no state is kept between calls.
     */
    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoPlay() {
    }

    @Override
    public void onVideoPause() {
    }

    @Override
    public void onVideoEnd() {
    }

    @Override
    public void onVideoMute(boolean muted) {
    }
}
