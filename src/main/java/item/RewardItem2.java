/*
 * The reward a loaded reward ad grants: the ad code it came from.
 */
package item;

public class RewardItem2 {

    private final String codeId;

    public RewardItem2(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeId() {
        return codeId;
    }

    @Override
    public String toString() {
        return "RewardItem2{codeId=" + codeId + "}";
    }
}
