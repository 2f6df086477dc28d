/*
 * Home screen. On creation it shows the best stored score, hides the action bar and asks the Play
 * in-app review API for a review flow, which it launches once that request succeeds. puanGetir
 * opens the quiz database through QuizDbHelper, reads the saved score list and the maximum of the
 * puan column in the puanlar table, and writes the result into the score label. baslat closes this
 * screen and opens TestActivity, while esmaulHusna opens the names list on top of it.
 */
package alan.software.esmalhsnatest;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import java.util.List;

public class MainActivity extends AppCompatActivity {


    private TextView textViewYuksekScore;
    private List<PuanClass> puanList;
    private PuanClass guncelPuan;
    ReviewManager reviewManager;
    ReviewInfo reviewInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        textViewYuksekScore = findViewById(R.id.textView_yuksek_skore);
        // This must run after the label is found above, because puanGetir writes into it.
        puanGetir();
        getSupportActionBar().hide();

        reviewManager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();

        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {

                if (task.isSuccessful()){
                    reviewInfo = task.getResult();
                    // The review flow needs the ReviewInfo from the finished request, so it is
                    // launched only inside this callback and only when that request succeeded.
                    Task<Void> flow = reviewManager.launchReviewFlow(MainActivity.this,reviewInfo);

                    flow.addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void unused) {

                        }
                    });
                }
            }
        });

    }

    public void baslat(View view){
        // Finishing first means backing out of the quiz does not return here; TestActivity starts
        // a new home screen itself when the user leaves.
        finish();
        startActivity(new Intent(this, TestActivity.class));

    }

    public void esmaulHusna(View view){startActivity(new Intent(this, esmaul_husnaActivity.class));

    }

    public void puanGetir(){
        QuizDbHelper dbHelper = new QuizDbHelper(this);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        puanList = dbHelper.getAllPuan();
        int puansize = puanList.size();


        // An aggregate without GROUP BY yields exactly one row, so the loop below sets the label
        // once.
        String query = "SELECT max(puan) as puan from puanlar";
        Cursor cursor = db.rawQuery(query,null);

        int columnIndex = cursor.getColumnIndex("puan");

        cursor.moveToFirst();
        while (!cursor.isAfterLast()){

            String puanObje=String.valueOf(cursor.getInt(columnIndex));

            textViewYuksekScore.setText("En Yüksek Puan: "+puanObje);
            cursor.moveToNext();
        }
        // With no stored scores the label is forced to 0, which overrides whatever the maximum row
        // produced.
        if (puansize<1){
            textViewYuksekScore.setText("En Yüksek Puan: "+0);
        }

        cursor.close();
        db.close();

    }

}
