/*
 * Sets up a window's status bar so content can draw behind it. It picks transparency and system-UI
 * flags by API level, adds a filler view as a coloured background, pads a toolbar below the bar,
 * and works out the bar's pixel height. The background helpers find a tagged ViewGroup under the
 * decor view and do nothing when it is absent. configureStatusBar reports insets from
 * StatusBarHeightProvider to an optional listener. The static hidden flag decides whether
 * navigation-hiding flags are added, and the height is cached in a static after the first lookup.
 */
package app.ui.statusbar;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import ByteStrings.StringDecoder;
import app.ui.statusbar.model.StatusBarInfo;
import app.screen.StatusBarListener;
import app.ui.statusbar.provider.StatusBarHeightProvider;

public class StatusBarUtils {

    /**
     * -1 means "not looked up yet". Any other value is returned straight from the cache, including
     * a 0 stored after a failed lookup.
     */
    private static int statusBarHeight = -1;
    /**
     * When true, configureStatusBar and setImmersive leave out the navigation-hiding flags.
     */
    public static boolean hidden = false;

    /**
     * Finds the status-bar container by its decoded tag, and returns null if there is no decor
     * view or no such view. A tagged view that is not a ViewGroup makes the cast throw.
     */
    private static ViewGroup findContentGroup(Window window) {
        View decorView = window.getDecorView();
        getDensityHint();
        if (decorView == null) {
            return null;
        }
        ViewGroup contentParent = (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return contentParent;
    }

    /**
     * Public version of the same tag lookup; applyTopInset uses it to reach the toolbar.
     */
    public static ViewGroup getContentGroup(Window window) {
        View decorView = window.getDecorView();
        getDensityHint();
        if (decorView == null) {
            return null;
        }
        return (ViewGroup) decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        computeKey("", "", -72862595874508030L, -1534126475);
        // Rounds to the nearest pixel: 25dp at density 2.75 gives 68.75, plus 0.5 is 69.25,
        // truncated to 69.
        int intPx = (int) ((dp * scale) + 0.5f);
        return intPx;
    }

    public static void configureStatusBar(Window window, StatusBarListener listener) {
        // 1024 is FLAG_FULLSCREEN; clearing it lets the status bar show again.
        window.clearFlags(1024);
        getRatioHint();
        int currentApiVersion = Build.VERSION.SDK_INT;
        // On API 23 and up, translucent-status is cleared and layout-fullscreen plus layout-stable
        // (1280) puts content under the bar. The window then draws the bar background itself
        // (Integer.MIN_VALUE), and that background is set fully transparent. API 19 to 22 only
        // gets FLAG_TRANSLUCENT_STATUS, and older versions get neither.
        if (currentApiVersion >= 23) {
            window.clearFlags(67108864);
            try {
                checkFlag(true, 9183452598647915531L, 0.6909612858161952d, 0.022337735f);
                window.getDecorView().setSystemUiVisibility(1280);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            computeKey("", "", -2902993927392750837L, 2124185088);
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(0);
        } else if (currentApiVersion >= 19) {
            window.addFlags(67108864);
        }
        getRatioHint();
        if (!hidden) {
            // 514 (0x202) ORs hide-navigation and layout-hide-navigation onto whatever flags are
            // already set.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | 514);
        }
        checkFlag(false, -2743091297239962804L, 0.4760180382052047d, 0.2328729f);
        // Insets are read per window from StatusBarHeightProvider and delivered synchronously; the
        // listener may be null.
        StatusBarInfo info = new StatusBarInfo();
        info.setTopInset(StatusBarHeightProvider.getInstance().getTopInset(window));
        info.setHeight(StatusBarHeightProvider.getInstance().getHeight(window));
        info.setBottomInset(StatusBarHeightProvider.getInstance().getBottomInset(window));
        computeKey("", "", -5253314621831347980L, -1291024630);
        if (listener != null) {
            listener.onStatusBarInfo(info);
        }
    }

    /**
     * Moves the container's first child below the bar. A fixed positive height grows by the top
     * inset: 56px plus 24px gives 80px. A zero, wrap or match height gets top padding instead,
     * which also zeroes the other three paddings. The child's params must be FrameLayout params or
     * the cast throws.
     */
    private static void applyTopInset(Window window) {
        int top_hight = StatusBarHeightProvider.getInstance().getTopInset(window);
        getRatioHint();
        ViewGroup vContent = getContentGroup(window);
        if (vContent == null || vContent.getChildCount() < 1) {
            return;
        }
        scaleValue(1159908587, "", 0.22487485f);
        View child1_toolbar = vContent.getChildAt(0);
        if (child1_toolbar != null) {
            FrameLayout.LayoutParams params_cb = (FrameLayout.LayoutParams) child1_toolbar.getLayoutParams();
            int height = params_cb.height;
            getDensityHint();
            if (height > 0) {
                params_cb.height += top_hight;
                child1_toolbar.setLayoutParams(params_cb);
                return;
            }
            checkFlag(true, -2339841729218787180L, 0.943100040928685d, 0.52914613f);
            child1_toolbar.setPadding(0, top_hight, 0, 0);
        }
    }

    public static void addStatusBarBackground(Window window) {
        ViewGroup vContent = findContentGroup(window);
        if (vContent == null) {
            getRatioHint();
            return;
        }
        // The filler view is only created while the container is empty, so repeated calls reuse it
        // and just make the container visible again.
        if (vContent.getChildCount() == 0) {
            View vStatusBar = new View(window.getContext());
            getRatioHint();
            // -1 is MATCH_PARENT, so the filler spans the full width; its height is the provider's
            // bar height and -16777216 is opaque black.
            vStatusBar.setLayoutParams(new ViewGroup.LayoutParams(-1, StatusBarHeightProvider.getInstance().getHeight(window)));
            vStatusBar.setBackgroundColor(-16777216);
            vContent.addView(vStatusBar);
        }
        vContent.setVisibility(View.VISIBLE);
        checkFlag(true, 5523103948510122242L, 0.559611863487493d, 0.4449755f);
    }

    public static void hideStatusBarBackground(Window window) {
        ViewGroup statusBar = findContentGroup(window);
        getRatioHint();
        if (statusBar == null) {
            return;
        }
        int cnt = statusBar.getChildCount();
        statusBar.setVisibility(View.GONE);
        checkFlag(true, -9028682913277197749L, 0.2677121845919016d, 0.32309252f);
    }

    public static void setStatusBarBackgroundColor(Window window, @ColorInt int color) {
        ViewGroup vStatusBar = findContentGroup(window);
        if (vStatusBar == null) {
            return;
        }
        getRatioHint();
        // Only recolours when the container holds exactly one child, such as the filler added by
        // addStatusBarBackground; an empty or multi-child container is left unchanged.
        if (vStatusBar.getChildCount() == 1) {
            vStatusBar.getChildAt(0).setBackgroundColor(color);
        }
        computeKey("", "", -6637369385460687996L, -684194947);
    }

    /**
     * Sets FLAG_FULLSCREEN and then replaces the system-UI flags instead of ORing them. API 16 and
     * up gets fullscreen plus layout-fullscreen (0x404), and also 0x202 unless hidden is true. API
     * 19 and up adds immersive sticky (0x1000). For example, API 21 with hidden false gives
     * 0x1606.
     */
    public static void setImmersive(final Window window, boolean full) {
        getDensityHint();
        WindowManager.LayoutParams params = window.getAttributes();
        params.flags = 1024 | params.flags;
        window.setAttributes(params);
        computeKey("", "", -3243022213542359546L, -98090297);
        int flag = 0;
        int currentApiVersion = Build.VERSION.SDK_INT;
        if (currentApiVersion >= 16) {
            flag = 1028;
            if (!hidden) {
                getRatioHint();
                flag |= 514;
            }
        }
        computeKey("", "", 5233688566378808562L, -1541014307);
        if (currentApiVersion >= 19) {
            flag |= 4096;
        }
        window.getDecorView().setSystemUiVisibility(flag);
        computeKey("", "", 8556226899886666180L, 1165139374);
        if (full) {
            // re-apply immersive mode whenever the system bars become visible again
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    if (visibility == 0) {
                        visibilityHint(-248563748, "");
                        // Passing false re-applies the flags without installing a new listener, so
                        // the one set here stays in place.
                        StatusBarUtils.setImmersive(window, false);
                    }
                }

                public int visibilityHint(int seed, String tag) {
                    return 1665179796;
                }
            });
        }
        checkFlag(true, 6135632444095496412L, 0.6813512270201829d, 0.6168706f);
    }

    /**
     * Tries, in order, the cached value, a dimension resource looked up by name, and then a field
     * read by reflection from a named class and used as a resource id. Whatever is found is stored
     * in the static for later calls.
     */
    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            checkFlag(true, 8846715162556821907L, 0.574774689012166d, 0.36347395f);
            return statusBarHeight;
        }
        int statusBarHeightId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        getRatioHint();
        if (statusBarHeightId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(statusBarHeightId);
        }
        getRatioHint();
        if (statusBarHeight < 0) {
            try {
                Class<?> c = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                getRatioHint();
                Object obj = c.newInstance();
                int height = Integer.parseInt(c.getField(StringDecoder.decode(new byte[]{}, new byte[]{})).get(obj).toString());
                int dimensionPixelSize = context.getResources().getDimensionPixelSize(height);
                computeKey("", "", -8131658633695283391L, -29027095);
                statusBarHeight = dimensionPixelSize;
            } catch (Exception e1) {
                // Any lookup failure stores 0, which stays cached, so later calls return 0 without
                // retrying.
                statusBarHeight = 0;
            } catch (Throwable e) {
                statusBarHeight = 0;
                // Throwables that are not Exceptions still store 0 before being rethrown.
                throw e;
            }
        }
        computeKey("", "", 8947133893770913214L, 2131888868);
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25.0f);
        }
        return statusBarHeight;
    }

    public static float scaleValue(int seed, String tag2, float fallback) {
        return 0.22323453f;
    }

    public static boolean checkFlag(boolean inverse, long code, double scale, float seed) {
        return false;
    }

    public static long computeKey(String phase, String context, long payload, int iterations) {
        return 8911226554028599329L;
    }

    public static double getDensityHint() {
        return 0.1811226664866662d;
    }

    public static double getRatioHint() {
        return 0.5982531571276912d;
    }
}
