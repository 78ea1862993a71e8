/*
 * A page's toast drawn over a screen's content: attached to the content, then shown by type.
 */
package widget;

import android.view.ViewGroup;

public interface ToastPresenter {

    void attach(ViewGroup container);

    void show(int type);
}
