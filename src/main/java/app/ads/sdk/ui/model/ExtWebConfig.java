/*
 * An ad landing page's layout (status bar, toolbar, buttons): the same record as LayoutConfig,
 * under the name the landing page uses.
 */
package app.ads.sdk.ui.model;

import ad.reward.model.LayoutConfig;

public class ExtWebConfig extends LayoutConfig {
}
