/*
 * Checks two rules of the content feeds inside the app's main screen: the quiz page tells whether
 * a chosen option is right and then moves to the next item, and the short-video page reloads its
 * content widget after a failed load. Reloads are detected through widget identity. A 404 never
 * causes a reload, and only the first other failure does.
 */
package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.IDPWidget;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.braretro.content.ui.answer.DrawVideoFullScreenQuizFragment;
import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;

/** The content feeds' rules: the quiz's answer, a failed load reported once. */
@RunWith(RobolectricTestRunner.class)
public class ContentRulesTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own host.
     */
    private final AppHost host = new AppHost();

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void aQuizAnswerIsToldRightOrWrongAndTheFeedMovesOn() {
        FragmentActivity main = ContentTest.mainScreen(host);
        DrawVideoFullScreenQuizFragment quiz = DrawVideoFullScreenQuizFragment.newInstance();
        // The quiz is added straight into the main screen's container and committed at once, so
        // its first question is visible after one settle.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, quiz).commitNow();
        host.settle();
        assertTrue(host.visibleTexts().toString(), host.visibleTexts().contains("歌曲名字叫什么?"));
        // The first item's right answer is option A.
        host.tap("选项A");
        assertEquals("回答正确", ShadowToast.getTextOfLatestToast());
        // the next item: its right answer is the second option
        host.tap("选项A");
        assertEquals("回答错误", ShadowToast.getTextOfLatestToast());

        main.getSupportFragmentManager().beginTransaction().remove(quiz).commitNow();

        // a failed load is reported once (the content SDK starts again and the page reloads), a 404 never
        DrawVideoFullScreenFragment page = (DrawVideoFullScreenFragment) ContentTest.tab(host, main, "短视频");
        // The widget reference is kept so that a reload, which creates a new widget, can be told
        // apart by identity.
        IDPWidget first = page.mWidget;
        page.onLoadFail(404, "not found");
        // Making the page visible is what prompts it to act on a recorded failure.
        page.setUserVisibleHint(true);
        host.settle();
        assertSame(first, page.mWidget);
        page.onLoadFail(500, "server error");
        page.setUserVisibleHint(true);
        host.settle();
        IDPWidget reloaded = page.mWidget;
        assertNotSame(first, reloaded);
        // After the first failure has been handled, a second 500 leaves the reloaded widget in
        // place.
        page.onLoadFail(500, "server error");
        page.setUserVisibleHint(true);
        host.settle();
        assertSame(reloaded, page.mWidget);
    }
}
