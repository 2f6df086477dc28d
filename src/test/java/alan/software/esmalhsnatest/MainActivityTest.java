/*
 * Drives MainActivity under Robolectric: each test builds the activity through its full start-up,
 * then checks the high-score label, that a review info was fetched, or which activity a tapped
 * button starts next.
 */
package alan.software.esmalhsnatest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns the first view in the window that findViewsWithText reports for the given text; it
     * throws IndexOutOfBoundsException when no view matches, which fails the test.
     */
    static View viewWithText(android.app.Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views.get(0);
    }

    private static String yuksekSkor(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.textView_yuksek_skore)).getText().toString();
    }

    @Test
    public void startShowsZeroAndRequestsReview() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // With no saved scores the label shows 0.
        assertEquals("En Yüksek Puan: 0", yuksekSkor(activity));
        // A review info must already be held once start-up returns.
        assertNotNull(activity.reviewInfo);
    }

    @Test
    public void startShowsHighestSavedScore() {
        // Scores are saved before the activity is built, so they are in place when the label is
        // filled at start-up.
        QuizDbHelper helper = new QuizDbHelper(RuntimeEnvironment.getApplication());
        helper.addPuan(45);
        helper.addPuan(120);
        // The largest value, 120, is saved in the middle, so the label must show the maximum and
        // not the last or first score saved.
        helper.addPuan(80);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("En Yüksek Puan: 120", yuksekSkor(activity));
    }

    @Test
    public void baslaFinishesAndStartsRound() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        viewWithText(activity, "Başla").performClick();

        // The start button closes this screen as well as opening the quiz.
        assertTrue(activity.isFinishing());
        assertEquals(TestActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void esmaulHusnaOpensNamesList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        viewWithText(activity, "Esmaül Hüsna").performClick();

        // getNextStartedActivity reads the next intent this activity started, and its component
        // names the target screen.
        assertEquals(esmaul_husnaActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
