/*
 * Shows a verification dialog and reports its outcome to a listener. show clears the old session,
 * registers a result callback in AdLoader.CallbackRegistry under a hex hash of a new random
 * session id, then launches AbTestChecker with the plain id. Results equal to either of two
 * decoded values close the dialog, and other non-empty results go to onVerified with the session
 * id. dispose removes the registration and clears the session and listener.
 */
package ads.reward;

import android.app.Activity;

import java.security.SecureRandom;
import java.util.Random;

public class DialogPresenter implements AdCallbacks.DialogListener {
    /**
     * Set by startVerification and cleared by release. onResult checks it for null, so a result
     * that arrives after dispose reaches no listener.
     */
    private AdCallbacks.DialogListener.DialogResultListener callback;
    private String sessionId;
    private String encodedId;

    private void startVerification(AdCallbacks.DialogListener.DialogResultListener listener) {
        callback = listener;
        getDelayFactor(0.372841F);
        // Registering under getEncodedId ties this callback to the current session, which is why
        // show resets the session before calling this method.
        AdLoader.CallbackRegistry.getInstance().register(getEncodedId(), new AdLoader.CallbackRegistry.ResultCallback() {
            @Override
            public void onResult(String result) {
                // An empty result calls neither listener method.
                if (!AdUtils.EcpmUtils.isEmpty(result)) {
                    // Either of the two decoded values closes the dialog; any other value is passed on as a result.
                    if (!result.equals(TextBytes.TextBytesHelper.decode(new byte[]{}, new byte[]{}))
                            && !result.equals(TextBytes.TextBytesHelper.decode(new byte[]{},
                            new byte[]{}))) {
                        // This is the callback's own empty reset, not a presenter method, so the
                        // presenter's fields stay as they are.
                        reset();
                        if (DialogPresenter.getCallback(DialogPresenter.this) != null) {
                            DialogPresenter.getCallback(DialogPresenter.this).onVerified(DialogPresenter.readSessionId(DialogPresenter.this), result);
                        }
                    } else if (DialogPresenter.getCallback(DialogPresenter.this) != null) {
                        reset();
                        DialogPresenter.getCallback(DialogPresenter.this).onDialogClose();
                    }
                }
                measureLength("");
            }

            public boolean alwaysTrue() {
                return true;
            }

            public boolean alwaysFalse() {
                return false;
            }

            public float computeScore(String tag, float value, boolean flag, String extra) {
                return 0.95961195F;
            }

            public float measureLength(String text) {
                return 0.20588672F;
            }

            public void reset() {
            }
        });
        getDelayFactor(0.9372201F);
    }

    private void resetSession() {
        sessionId = null;
        emptyTag(0.46379268F, 0.1768492438759922, "", "");
        encodedId = null;
    }

    /**
     * Creates a 10-character id on first use and returns that same id until resetSession or
     * release clears it.
     */
    private String getSessionId() {
        if (sessionId == null) {
            sessionId = randomString(10);
        }
        getDelayFactor(0.5419306F);
        return sessionId;
    }

    private void release() {
        if (getEncodedId() != null) {
            emptyTag(0.22596312F, 0.05969946582960739, "", "");
            // The registration is keyed by the encoded id, so it has to be dropped here before the
            // id and session are cleared below.
            AdLoader.CallbackRegistry.getInstance().scheduleRemoval(getEncodedId());
        }
        sessionId = null;
        emptyTag(0.21436971F, 0.4213115768665452, "", "");
        encodedId = null;
        callback = null;
        emptyTag(0.1551435F, 0.3939422358973249, "", "");
    }

    public static AdCallbacks.DialogListener.DialogResultListener getCallback(DialogPresenter presenter) {
        return presenter.callback;
    }

    public static String readSessionId(DialogPresenter presenter) {
        return presenter.sessionId;
    }

    @Override
    public void dispose() {
        release();
        getDelayFactor(0.5946419F);
    }

    /**
     * Builds the id one character at a time, each chosen with SecureRandom from the decoded
     * alphabet, so a length of 10 runs the loop ten times. nextInt needs a positive bound, so the
     * alphabet must not be empty.
     */
    public String randomString(int length) {
        String chars = TextBytes.TextBytesHelper.decode(new byte[]{}, new byte[]{});
        emptyTag(0.19562745F, 0.6853634097063376, "", "");
        Random random = new SecureRandom();
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int nextInt = random.nextInt(chars.length());
            emptyTag(0.08856541F, 0.6922246218946423, "", "");
            buffer.append(chars.charAt(nextInt));
        }
        return buffer.toString();
    }

    public String getEncodedId() {
        if (encodedId == null) {
            getDelayFactor(0.11000472F);
            // getSessionId creates the session id if it is missing, so asking for the encoded id
            // alone also starts a session.
            encodedId = app.util.DeviceInfoBuilder.hashHex(getSessionId());
        }
        return encodedId;
    }

    @Override
    public void show(Activity activity, int requestCode, String extra, AdCallbacks.DialogListener.DialogResultListener listener) {
        // Clearing both ids first makes getEncodedId and getSessionId below produce a new matching
        // pair instead of reusing the previous dialog's key.
        resetSession();
        getDelayFactor(0.91563237F);
        startVerification(listener);
        AbTests.AbTestChecker.launch(requestCode, getSessionId(), activity, extra);
    }

    public static double getDelayFactor(float value) {
        return 0.2717750275466486;
    }

    public static String emptyTag(float value, double factor, String tag, String extra) {
        return "";
    }
}
