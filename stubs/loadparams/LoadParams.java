// Stand-in for the vivo ad SDK's ad request parameters (AdParams) under the obfuscated name the SDK
// core's vivo reward video imports: the position id and the back-link info it is given.
package loadparams;

import com.vivo.mobilead.model.BackUrlInfo;

public class LoadParams {
    private final String positionId;
    private final BackUrlInfo backUrlInfo;

    private LoadParams(Builder builder) {
        this.positionId = builder.positionId;
        this.backUrlInfo = builder.backUrlInfo;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {
        private final String positionId;
        private BackUrlInfo backUrlInfo;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public LoadParams build() {
            return new LoadParams(this);
        }
    }
}
