/*
 * Plays rounds of TestActivity under Robolectric, answering through the radio buttons and moving
 * the main looper's clock forward so the activity's delayed steps run. The helpers find the right
 * option by matching the question on screen with the store, pick right or wrong, and read the
 * result dialog and saved scores. Tests cover scoring, the countdown, the result and back dialogs,
 * and leaving mid-round.
 */
package alan.software.esmalhsnatest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {

    private ActivityController<TestActivity> controller;
    private QuizDbHelper helper;

    @Before
    public void start() {
        // setup runs the activity through create, start and resume, so the first question is on
        // screen.
        controller = Robolectric.buildActivity(TestActivity.class).setup();
        helper = new QuizDbHelper(controller.get());
    }

    private String text(int id) {
        return ((TextView) controller.get().findViewById(id)).getText().toString();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Moves the main looper's clock forward by the given time and runs each task due in that span;
     * bekle(0) runs only what is already due.
     */
    private static void bekle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The right option of the question on screen, found by its text in the store. */
    private int cevap() {
        // Matches on question text; it throws when the text on screen is in no stored question.
        for (Soru soru : helper.getAllQuestions()) {
            if (soru.getSoru().equals(text(R.id.textview_soru))) {
                return soru.getCevapNumarasi();
            }
        }
        throw new AssertionError("question not in the store");
    }

    private RadioButton secenek(int numara) {
        // Option numbers are 1-based, as getCevapNumarasi gives them: 1 maps to radio_button1.
        int[] ids = {R.id.radio_button1, R.id.radio_button2, R.id.radio_button3};
        return controller.get().findViewById(ids[numara - 1]);
    }

    private int drawableOf(RadioButton button) {
        // The resource id the background was created from tells which style the button shows.
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    private int dogruSec() {
        secenek(cevap()).performClick();
        // Returns the running total shown after the pick.
        return Integer.parseInt(text(R.id.textview_score));
    }

    private Dialog yanlisSecVeBitir() {
        int dogru = cevap();
        // dogru % 3 + 1 always names a different option: 1 gives 2, 2 gives 3, 3 gives 1.
        RadioButton yanlis = secenek(dogru % 3 + 1);
        yanlis.performClick();
        assertEquals(R.drawable.button_yanlis, drawableOf(yanlis));
        assertEquals(R.drawable.button_dogru, drawableOf(secenek(dogru)));
        // Two seconds after a wrong pick the round-end dialog is expected; getLatestDialog returns
        // the newest dialog shown.
        bekle(2000);
        return ShadowDialog.getLatestDialog();
    }

    private int kayitliEnYuksek() {
        // Starts at -1 so an empty score table is told apart from a saved score of 0.
        int enYuksek = -1;
        for (PuanClass puan : helper.getAllPuan()) {
            enYuksek = Math.max(enYuksek, puan.getPuanim());
        }
        return enYuksek;
    }

    private void cikVeKapat() {
        controller.get().onBackPressed();
        // The exit button in the back dialog is clicked before the lifecycle is run down, so the
        // exit path runs on a live activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.oyundanCikis).performClick();
        controller.pause().stop().destroy();
    }

    @Test
    public void rightPickScoresMarksGreenAndMovesOn() {
        assertTrue(controller.get().findViewById(R.id.adView) instanceof AdView);
        assertEquals("1/99", text(R.id.textview_soruSayisi));
        for (int i = 1; i <= 3; i++) {
            assertFalse(secenek(i).getText().toString().isEmpty());
        }

        int dogru = cevap();
        int puan = dogruSec();

        // A right pick earns 20 to 40 points; the exact amount varies, so only the range is
        // checked.
        assertTrue(puan >= 20 && puan <= 40);
        assertEquals("+" + puan, text(R.id.puan));
        assertEquals(R.drawable.button_dogru, drawableOf(secenek(dogru)));
        bekle(2000);
        assertEquals("2/99", text(R.id.textview_soruSayisi));
        // Two seconds later the next question is shown and the right option's background is back
        // to the plain style.
        assertEquals(R.drawable.buttonstyle, drawableOf(secenek(dogru)));
    }

    @Test
    public void wrongPickEndsRoundWithResultAndSavesScore() {
        int puan = dogruSec();
        bekle(2000);

        Dialog sonuc = yanlisSecVeBitir();

        assertTrue(sonuc.isShowing());
        assertEquals("Toplam Puan: " + puan, text(sonuc, R.id.toplamPuanText));
        assertEquals("Toplam Doğru: 1", text(sonuc, R.id.toplamDogruText));
        // Only this round was saved, so the highest stored score is its total.
        assertEquals(puan, kayitliEnYuksek());
    }

    @Test
    public void timeoutTurnsCountdownRedThenEndsRound() {
        int dogru = cevap();
        TextView geriSayim = controller.get().findViewById(R.id.textview_geriSayim);
        // At ten seconds the countdown is not yet red; by fifteen it is.
        bekle(10000);
        assertNotEquals(Color.RED, geriSayim.getCurrentTextColor());
        bekle(5000);
        assertEquals(Color.RED, geriSayim.getCurrentTextColor());

        // By twenty seconds time has run out: the right option is marked and no option takes
        // clicks.
        bekle(5000);
        assertEquals(R.drawable.button_dogru, drawableOf(secenek(dogru)));
        for (int i = 1; i <= 3; i++) {
            assertFalse(secenek(i).isClickable());
        }
        bekle(2000);

        Dialog sonuc = ShadowDialog.getLatestDialog();
        assertTrue(sonuc.isShowing());
        assertEquals("Toplam Puan: 0", text(sonuc, R.id.toplamPuanText));
        assertEquals("Toplam Doğru: 0", text(sonuc, R.id.toplamDogruText));
        // A round with no points is still saved, so the highest stored score is 0 rather than -1.
        assertEquals(0, kayitliEnYuksek());
    }

    @Test
    public void resultDialogStartsNewRoundOrGoesHome() {
        dogruSec();
        bekle(2000);
        Dialog sonuc = yanlisSecVeBitir();
        sonuc.findViewById(R.id.yeniOyun).performClick();
        // bekle(0) runs the work the new-game click posted, so the counter is back at the first
        // question.
        bekle(0);

        assertEquals("1/99", text(R.id.textview_soruSayisi));

        yanlisSecVeBitir().findViewById(R.id.anasayfayaDon).performClick();

        assertTrue(controller.get().isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backDialogContinuesOrExitsSavingScore() {
        dogruSec();
        bekle(2000);

        controller.get().onBackPressed();
        Dialog geri = ShadowDialog.getLatestDialog();
        assertTrue(geri.isShowing());
        // The back dialog cannot be dismissed by cancelling it.
        assertFalse(shadowOf(geri).isCancelable());
        geri.findViewById(R.id.devamEt).performClick();
        assertFalse(geri.isShowing());
        int puan = dogruSec();
        bekle(2000);
        // Two right picks and their waits put the counter at 3/99, so play went on after
        // continuing.
        assertEquals("3/99", text(R.id.textview_soruSayisi));

        cikVeKapat();

        // puan is the running total after the second pick, and that total is what exiting saved.
        assertEquals(puan, kayitliEnYuksek());
        assertTrue(controller.get().isFinishing());
        assertEquals(MainActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitRightAfterAPickSavesOnceAndEndsNothingLater() {
        // Leaves right after a wrong pick, before its delayed round end has run, then leaves a
        // fresh activity right after a right pick.
        secenek(cevap() % 3 + 1).performClick();
        cikVeKapat();
        controller = Robolectric.buildActivity(TestActivity.class).setup();
        dogruSec();
        cikVeKapat();

        // Thirty seconds lets every remaining delayed step and countdown fire; exactly two saved
        // scores means each exit saved once and nothing after it saved again.
        bekle(30000);

        assertEquals(2, helper.getAllPuan().size());
    }
}
