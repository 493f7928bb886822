/*
 * Adapts a reward object from another ad SDK to the Google Mobile Ads RewardItem interface,
 * choosing how to read the object held in mode3 by mode: 0 reads it as a Mintegral RewardInfo, and
 * any other value reads it as a PAGRewardItem. getAmount and getType switch on mode the same way,
 * so both always read the same type.
 */
package ads.reward;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.mbridge.msdk.out.RewardInfo;

public final class RewardItemAdapter implements RewardItem {
    public final int mode;
    public final Object mode2;
    public final Object mode3;

    public RewardItemAdapter(final int mode, final Object mode2, final Object mode3) {
        this.mode = mode;
        this.mode2 = mode2;
        this.mode3 = mode3;
    }

    @Override
    public final int getAmount() {
        int mode = this.mode;
        Object mode2 = this.mode3;
        switch (mode) {
            default:
                return ((PAGRewardItem) mode2).getRewardAmount();
            case 0:
                int rewardAmount;
                try {
                    // RewardInfo gives the amount as a String; any exception, such as parseInt
                    // failing on a non-numeric value, is logged and the amount becomes 0.
                    rewardAmount = Integer.parseInt(((RewardInfo) mode2).getRewardAmount());
                } catch (Exception e) {
                    Log.w(MintegralMediationAdapter.TAG, "Failed to get reward amount.", e);
                    rewardAmount = 0;
                }
                return rewardAmount;
        }
    }

    @Override
    public final String getType() {
        int mode = this.mode;
        final Object mintegralMediationAdapter = this.mode3;
        switch (mode) {
            default:
                return ((PAGRewardItem) mintegralMediationAdapter).getRewardName();
            case 0:
                return ((RewardInfo) mintegralMediationAdapter).getRewardName();
        }
    }
}
