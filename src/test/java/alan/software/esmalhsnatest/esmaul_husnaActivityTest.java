/*
 * Opens the names screen, checks it lists one row per stored question, and that tapping a row
 * opens a dialog with that name and the text of the question at the same position.
 */
package alan.software.esmalhsnatest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class esmaul_husnaActivityTest {

    @Test
    public void listsNamesAndTapShowsNameWithDescription() {
        esmaul_husnaActivity activity = Robolectric.buildActivity(esmaul_husnaActivity.class).setup().get();
        // Runs the work posted during start-up so the list is filled and laid out before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        List<Soru> sorular = new QuizDbHelper(activity).getAllQuestions();

        assertEquals(99, recyclerView.getAdapter().getItemCount());
        for (int position : new int[] {0, 2}) {
            // findViewHolderForAdapterPosition finds only laid-out rows, so positions 0 and 2 must
            // be on screen.
            TextView row = (TextView) recyclerView.findViewHolderForAdapterPosition(position).itemView;
            row.performClick();

            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(row.getText().toString(),
                    ((TextView) dialog.findViewById(R.id.esmahüsnaTextview)).getText().toString());
            // The description is the question text at the tapped position, so rows and questions
            // line up in the same order.
            assertEquals(sorular.get(position).getSoru(),
                    ((TextView) dialog.findViewById(R.id.esmaülhüsnaBilgiTextview)).getText().toString());
        }
        // The first row reads Allah, the same text as the first question's option A.
        assertEquals("Allah", ((TextView) recyclerView.findViewHolderForAdapterPosition(0).itemView).getText());
    }
}
