/*
 * A web page's layout answer (button info such as pull-to-refresh, status bar, toolbar). It is
 * the same record as LayoutConfig, under the name the web fragments use.
 */
package ad.reward.model;

public class ButtonResponse extends LayoutConfig {
}
