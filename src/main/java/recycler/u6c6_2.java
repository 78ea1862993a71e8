/*
 * The list-item type of the show beans: a multi-item entity of the recycler adapter library, so
 * that the beans can be items of BaseMultiItemQuickAdapter.
 */
package recycler;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface u6c6_2 extends MultiItemEntity {
}
