/*
 * Runs a timed multiple-choice quiz: questions come from QuizDbHelper, are shuffled once, and are
 * shown one at a time with three radio options and a 20-second countdown. A tap or a timeout locks
 * the options and calls cevabiKontrolEt, which scores the choice and has sonucugoster colour the
 * correct and chosen options. After two seconds a correct answer leads to the next question
 * through bekle, while a wrong or missing answer ends the quiz through bitisTimer. Ending saves
 * the score and opens a result dialog offering a new game or a return to MainActivity.
 */
package alan.software.esmalhsnatest;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class TestActivity extends AppCompatActivity {

    private TextView textViewSoru, textViewScore, textViewSoruSayisi, textViewGeriSayim, textViewRandomPuan;
    private RadioGroup rbGroup;
    private RadioButton buttonA, buttonB, buttonC;
    private Button anasayfaDon, yeniOyun;
    private TextView toplamPuan, toplamDogru;
    private ColorStateList buttonTextColorDefault;
    /**
     * Count of correctly answered questions, shown in the result dialog.
     */
    private int dogruSayisi;
    private ColorStateList textColorDefaultCd;
    private float textSizeDefaultCd;
    /**
     * countDownTimer times the current question; bitisTimer and bekleTimer are the two-second
     * pauses after a wrong answer and after any answer, kept in fields so onDestroy can cancel
     * them.
     */
    private CountDownTimer countDownTimer, bitisTimer, bekleTimer;
    /**
     * Remaining time of the current question, written by each tick and read by updateCountDownText
     * to draw the seconds.
     */
    private long timeLeftInMillis;
    private static final long COUNTDOWN_IN_MILLIS = 20000;
    private List<Soru> soruList;
    /**
     * Index of the next question to show; right after it is incremented it equals the 1-based
     * number of the question on screen, e.g. 3 in "3/10".
     */
    private int soruSayaci;
    private int toplamSoruSayısı;
    private Soru guncelSoru;
    private int randomScore;
    /**
     * Running total of all points won in this game; it is the value kaydet stores.
     */
    private int score;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        //AdView
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        getSupportActionBar().hide();

//Görünümler
        textViewRandomPuan=findViewById(R.id.puan);
        textViewSoru=findViewById(R.id.textview_soru);
        textViewScore=findViewById(R.id.textview_score);
        textViewSoruSayisi=findViewById(R.id.textview_soruSayisi);
        textViewGeriSayim=findViewById(R.id.textview_geriSayim);
        rbGroup=findViewById(R.id.radio_group);
        buttonA=findViewById(R.id.radio_button1);
        buttonB=findViewById(R.id.radio_button2);
        buttonC=findViewById(R.id.radio_button3);

        // These default colours and the countdown's size are captured before anything changes the
        // views, so each new question can restore them.
        textColorDefaultCd = textViewGeriSayim.getTextColors();
        // getTextSize returns pixels, which is why updateCountDownText restores this value with
        // COMPLEX_UNIT_PX.
        textSizeDefaultCd = textViewGeriSayim.getTextSize();
        buttonTextColorDefault = buttonA.getTextColors();

        QuizDbHelper dbHelper = new QuizDbHelper(this);
        soruList = dbHelper.getAllQuestions();
        toplamSoruSayısı = soruList.size();

        // Shuffled once per activity instance, so each new game started with recreate() gets a new
        // order.
        Collections.shuffle(soruList);

        sonrakiSoruyuGoster();
        cevapsec();


    }

    /**
     * All three options are disabled after a tap or a timeout, so a later tap cannot check the
     * same question again.
     */
    private void cevapButtonlariKapat(){
        buttonA.setClickable(false);
        buttonB.setClickable(false);
        buttonC.setClickable(false);
    }
    /**
     * Gives all three options the same handling: lock every option, then check. The tapped
     * RadioButton is already checked when onClick runs, so cevabiKontrolEt can read the choice
     * from the group.
     */
    private void cevapsec(){
        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cevapButtonlariKapat();
                cevabiKontrolEt();


            }
        });

        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cevapButtonlariKapat();
                cevabiKontrolEt();


            }
        });

        buttonC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cevapButtonlariKapat();
                cevabiKontrolEt();

            }
        });
    }

    private void cevapButtonlariAc(){
        buttonA.setClickable(true);
        buttonB.setClickable(true);
        buttonC.setClickable(true);
    }

    /**
     * Resets the options to their default text colour, background and clickable state and clears
     * the checked one, then either shows the next question with a fresh countdown or, once every
     * question has been shown, calls finishQuiz. With 10 questions, after the tenth soruSayaci is
     * 10, so the next call ends the quiz.
     */
    private void sonrakiSoruyuGoster() {
        cevapButtonlariAc();
        buttonA.setTextColor(buttonTextColorDefault);
        buttonB.setTextColor(buttonTextColorDefault);
        buttonC.setTextColor(buttonTextColorDefault);

        buttonA.setBackgroundResource(R.drawable.buttonstyle);
        buttonB.setBackgroundResource(R.drawable.buttonstyle);
        buttonC.setBackgroundResource(R.drawable.buttonstyle);
        // cevabiKontrolEt and bekle read the group's checked id, so a leftover choice from the
        // previous question would be scored for the new one.
        rbGroup.clearCheck();

        if (soruSayaci < toplamSoruSayısı) {

            guncelSoru = soruList.get(soruSayaci);

            textViewSoru.setText(guncelSoru.getSoru());
            buttonA.setText(guncelSoru.getButtonA());
            buttonB.setText(guncelSoru.getButtonB());
            buttonC.setText(guncelSoru.getButtonC());

            soruSayaci++;
            textViewSoruSayisi.setText(soruSayaci+"/"+toplamSoruSayısı);

            // Each question starts from the full 20 seconds rather than what was left of the
            // previous one.
            timeLeftInMillis = COUNTDOWN_IN_MILLIS;
            startCountDown();
        } else {
            finishQuiz();
        }
    }

    /**
     * Ticks once a second; each tick stores the remaining time and redraws it. On expiry the time
     * is set to 0 and the answer is checked with no option selected, which counts as wrong.
     */
    private void startCountDown(){
        countDownTimer = new CountDownTimer(timeLeftInMillis,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                timeLeftInMillis = 0;
                updateCountDownText();
                cevapButtonlariKapat();
                cevabiKontrolEt();
            }
        }.start();
    }

    private void updateCountDownText(){
        // The cast applies to timeLeftInMillis before the division, so partial seconds are
        // dropped: 5999 ms shows as " 5", with "%2d" padding single digits to two characters.
        int saniye = (int) timeLeftInMillis/1000;

        String formattedTime = String.format(Locale.getDefault(),"%2d",saniye);

        textViewGeriSayim.setText(formattedTime);

        // Below 6000 ms, that is from 5 shown seconds down, the text grows to 40 and turns red;
        // above it the captured size and default colour are restored.
        if (timeLeftInMillis<6000){

            textViewGeriSayim.setTextSize(40);
            textViewGeriSayim.setTextColor(Color.RED);
        }else {
            textViewGeriSayim.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeDefaultCd);
            textViewGeriSayim.setTextColor(textColorDefaultCd);
        }

    }



    /**
     * Stops the question timer, works out the 1-based position of the checked option inside
     * rbGroup and compares it with the question's answer number. With no option checked the
     * checked id is -1, the lookup yields null and indexOfChild gives -1, so answerNr is 0 and the
     * answer counts as wrong.
     */
    private void cevabiKontrolEt() {

        countDownTimer.cancel();
        RadioButton rbSelected = findViewById(rbGroup.getCheckedRadioButtonId());
        int answerNr = rbGroup.indexOfChild(rbSelected) + 1;

        if (answerNr == guncelSoru.getCevapNumarasi()) {
            dogruSayisi++;

            Random rd = new Random();
            // nextInt(21) yields 0 to 20, so a correct answer is worth 20 to 40 points, e.g. 13 +
            // 20 = 33 shown as "+33".
            randomScore=rd.nextInt(21)+20;
            score+=randomScore;
            textViewScore.setText(String.valueOf(score));
            textViewRandomPuan.setText("+"+randomScore);
            // Clears the "+points" label after one second.
            new CountDownTimer(1000,1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    textViewRandomPuan.setText(" ");
                }
            }.start();
        }
        else {
            // A wrong or missing answer ends the whole quiz after two seconds, the same pause
            // bekle uses, so the coloured result stays visible until the result dialog opens.
            bitisTimer = new CountDownTimer(2000,1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    finishQuiz();
                }
            }.start();
            }
            // Runs for both outcomes, showing which option was correct.
            sonucugoster();

    }


    /**
     * Colours the correct option with button_dogru and, if a different option was chosen, colours
     * that one with button_yanlis, both with white text. With no choice answerNr is 0 and only the
     * correct option is marked. Each of the three answer numbers then starts bekle.
     */
    private void sonucugoster(){

        RadioButton rbSelected = findViewById(rbGroup.getCheckedRadioButtonId());
        int answerNr = rbGroup.indexOfChild(rbSelected) + 1;

        int secenek = guncelSoru.getCevapNumarasi();

        switch (secenek) {
            case 1:
                buttonA.setBackgroundResource(R.drawable.button_dogru);
                buttonA.setTextColor(Color.WHITE);

                if (answerNr==2) {
                    buttonB.setBackgroundResource(R.drawable.button_yanlis);
                    buttonB.setTextColor(Color.WHITE);
                } else if (answerNr==3) {
                    buttonC.setBackgroundResource(R.drawable.button_yanlis);
                    buttonC.setTextColor(Color.WHITE);
                }
                bekle();
                break;
            case 2:
                buttonB.setBackgroundResource(R.drawable.button_dogru);
                buttonB.setTextColor(Color.WHITE);
                if (answerNr==1) {
                    buttonA.setBackgroundResource(R.drawable.button_yanlis);
                    buttonA.setTextColor(Color.WHITE);
                } else if (answerNr==3) {
                    buttonC.setBackgroundResource(R.drawable.button_yanlis);
                    buttonC.setTextColor(Color.WHITE);
                }
                bekle();
                break;
            case 3:
                buttonC.setBackgroundResource(R.drawable.button_dogru);
                buttonC.setTextColor(Color.WHITE);
                if (answerNr==2) {
                    buttonB.setBackgroundResource(R.drawable.button_yanlis);
                    buttonB.setTextColor(Color.WHITE);
                } else if (answerNr==1) {
                    buttonA.setBackgroundResource(R.drawable.button_yanlis);
                    buttonA.setTextColor(Color.WHITE);
                }
                bekle();
                break;
        }
    }

    /**
     * Waits two seconds, then re-reads the checked option; only when it is correct does the quiz
     * move on, since after a wrong answer bitisTimer ends the quiz at the same moment.
     */
    private void bekle(){

        bekleTimer = new CountDownTimer(2000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                RadioButton rbSelected = findViewById(rbGroup.getCheckedRadioButtonId());
                int answerNr = rbGroup.indexOfChild(rbSelected) + 1;

                if (answerNr == guncelSoru.getCevapNumarasi()) {
                    sonrakiSoruyuGoster();
                }
            }
        }.start();

    }

    /**
     * Saves the score before showing the result dialog; that dialog cannot be dismissed by back or
     * an outside tap, so the user must pick a new game or the main screen.
     */
    private void finishQuiz() {
        kaydet();

        sonucLayoutGoster();

    }

    /**
     * Replaces the default back action with a confirm dialog. Nothing here cancels the question
     * timer, so it keeps counting while the dialog is open. Leaving saves the current score and
     * opens MainActivity before closing this screen.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v1 = LayoutInflater.from(this).inflate(R.layout.back_pressed_dialog, findViewById(R.id.backDialog_layout));
        builder.setView(v1);
        Button devamEt = v1.findViewById(R.id.devamEt);
        Button cikis = v1.findViewById(R.id.oyundanCikis);
        AlertDialog alertDialog = builder.create();

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.setCancelable(false);
        alertDialog.show();

        devamEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.cancel();
            }
        });

        cikis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                kaydet();
                anaEkranaDon();
                finish();
            }
        });

    }

    /**
     * Fills the result dialog with the final score and the number of correct answers. A new game
     * restarts this activity with recreate(), which builds a new instance, so every field starts
     * over and the questions are loaded and shuffled again.
     */
    private void sonucLayoutGoster(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v1 = LayoutInflater.from(this).inflate(R.layout.sonuc_dialog, findViewById(R.id.souncDialog_layout));
        builder.setView(v1);
        yeniOyun = v1.findViewById(R.id.yeniOyun);
        anasayfaDon = v1.findViewById(R.id.anasayfayaDon);
        toplamPuan = v1.findViewById(R.id.toplamPuanText);
        toplamDogru = v1.findViewById(R.id.toplamDogruText);

        toplamPuan.setText("Toplam Puan: "+score);
        toplamDogru.setText("Toplam Doğru: "+dogruSayisi);
        AlertDialog alertDialog = builder.create();

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.setCancelable(false);
        alertDialog.show();

        yeniOyun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.cancel();
                recreate();
            }
        });
        anasayfaDon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                anaEkranaDon();
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(countDownTimer!=null){
            countDownTimer.cancel();
        }
        // The two-second waits are cancelled too, so no round ends or goes on after the exit.
        if(bitisTimer!=null){
            bitisTimer.cancel();
        }
        if(bekleTimer!=null){
            bekleTimer.cancel();
        }
    }

    /**
     * Writes the current total to the database through a new helper each time; it is called at the
     * natural end and when the user leaves through the back dialog.
     */
    public void kaydet(){
        QuizDbHelper quizDbHelper = new QuizDbHelper(this);

        quizDbHelper.addPuan(score);
    }

    private void anaEkranaDon(){
        startActivity(new Intent(this, MainActivity.class));
    }

}
