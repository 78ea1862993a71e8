/*
 * A row that a list adapter hands back to its click callback (app.common.LoadCallback).
 */
package recycler;

public interface ListItem {
}
