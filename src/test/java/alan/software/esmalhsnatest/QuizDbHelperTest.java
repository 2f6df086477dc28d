/*
 * Checks the question and score store directly: the questions a new database holds, and that saved
 * scores read back and are dropped on upgrade.
 */
package alan.software.esmalhsnatest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuizDbHelperTest {

    /**
     * JUnit makes a new test instance per test method, so each test builds its own helper.
     */
    private final QuizDbHelper helper = new QuizDbHelper(RuntimeEnvironment.getApplication());

    @Test
    public void newDatabaseHolds99QuestionsWithAnswersInTurn() {
        List<Soru> sorular = helper.getAllQuestions();

        assertEquals(99, sorular.size());
        for (int i = 0; i < sorular.size(); i++) {
            // The right option cycles 1, 2, 3: i % 3 + 1 gives 1 for question 0, 2 for question 1,
            // 3 for question 2, and 1 again for question 3.
            assertEquals(i % 3 + 1, sorular.get(i).getCevapNumarasi());
        }
        assertEquals("Allah", sorular.get(0).getButtonA());
    }

    @Test
    public void addPuanIsReadBackAndUpgradeEmptiesScoresAndRefillsQuestions() {
        helper.addPuan(25);
        helper.addPuan(70);
        List<PuanClass> puanlar = helper.getAllPuan();
        assertEquals(2, puanlar.size());
        // Only the sum is checked, so the test does not depend on the order the rows come back in.
        assertEquals(25 + 70, puanlar.get(0).getPuanim() + puanlar.get(1).getPuanim());

        // Upgrading from version 1 to 2 must empty the scores and still leave exactly 99
        // questions, not a doubled set.
        helper.onUpgrade(helper.getWritableDatabase(), 1, 2);

        assertTrue(helper.getAllPuan().isEmpty());
        assertEquals(99, helper.getAllQuestions().size());
    }
}
