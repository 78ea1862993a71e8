/*
 * Derives the item type from isHeaderItem: -99 for headers, -100 otherwise.
 */
package recycler;

public abstract class AbstractItemTypeAdapter implements ItemTypeSource {
    @Override
    public int getItemType() {
        return isHeaderItem() ? -99 : -100;
    }
}
