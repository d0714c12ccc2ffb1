// Stand-in for AndroidX's ListViewAutoScrollHelper, as task 3 reads it: flags mAnimating, mNeedsReset (restart the
// ramp), mNeedsCancel (send a cancel event); view mTarget gets the event and reposts, list mTargetList is scrolled.
package androidx.core.widget;

import android.widget.ListView;

public class ListViewAutoScrollHelper {
    // Times in ms: mStartTime, mDeltaTime (last delta, 0 before start), mStopTime (-1 while running),
    // mEffectiveRampDown after mStopTime, mRampUpDuration; mStopValue is the value at stop; mTargetVelocityY in px
    // per ms. getValueAt(time) rises from 0 at mStartTime to 0.5 after mRampUpDuration.
    public static class ClampedScroller {
        public long mStartTime, mDeltaTime, mStopTime = -1;
        public float mStopValue, mTargetVelocityY;
        public int mEffectiveRampDown, mRampUpDuration = 500;

        public float getValueAt(long time) {
            return time < mStartTime ? 0 : 0.5f * Math.min(1f, (time - mStartTime) / (float) mRampUpDuration);
        }
    }

    public final ListView mTarget, mTargetList;
    public final ClampedScroller mScroller = new ClampedScroller();
    public boolean mAnimating, mNeedsReset, mNeedsCancel;

    public ListViewAutoScrollHelper(ListView list) {
        mTarget = list;
        mTargetList = list;
    }

    // The list can scroll further in the velocity's direction.
    public boolean shouldAnimate() {
        return mScroller.mTargetVelocityY != 0 && mTargetList.canScrollList(mScroller.mTargetVelocityY > 0 ? 1 : -1);
    }
}
