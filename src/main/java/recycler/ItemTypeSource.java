/*
 * An item of a multi-type list that tells its view type; header items take their own type
 * (AbstractItemTypeAdapter maps them).
 */
package recycler;

public interface ItemTypeSource {

    int getItemType();

    boolean isHeaderItem();
}
