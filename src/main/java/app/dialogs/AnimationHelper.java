package app.dialogs;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationHelper {
    private AnimationHelper() {
    }

    /**
     * Starts the loading animation, looping until it is cancelled.
     */
    public static void prepare(LottieAnimationView view) {
        view.setRepeatCount(ValueAnimator.INFINITE);
        view.playAnimation();
    }
}
