// Stand-in for the GroMore mediation SDK's RewardItem: the callers only receive it in
// onRewardVerify and read nothing from it.
package com.bytedance.msdk.api.reward;

public interface RewardItem {
}
