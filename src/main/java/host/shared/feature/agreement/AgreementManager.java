/*
 * Answers whether the user has agreed to the privacy policy (the consent kept by ConsentManager).
 */
package host.shared.feature.agreement;

import app.home.BaseApplication;
import app.splash.ConsentManager;

public class AgreementManager {

    public static class Policy {
        public boolean isAgreed() {
            return BaseApplication.instance != null && ConsentManager.hasConsent(BaseApplication.instance);
        }
    }

    private static final AgreementManager INSTANCE = new AgreementManager();

    private final Policy policy = new Policy();

    private AgreementManager() {
    }

    public static AgreementManager getInstance() {
        return INSTANCE;
    }

    public Policy getPolicy() {
        return policy;
    }
}
