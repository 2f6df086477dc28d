/*
 * Names the quiz database's two tables and their columns as constants, and each nested class also
 * inherits the _ID column name from BaseColumns.
 */
package alan.software.esmalhsnatest;

import android.provider.BaseColumns;

public final class QuizContract {

    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private QuizContract(){

    }
    public static class SorularTable implements BaseColumns{
        public static final String TABLE_NAME = "quiz_soruları";
        public static final String COLUMN_SORU="soru";
        public static final String COLUMN_BUTTONA = "buttonA";
        public static final String COLUMN_BUTTONB = "buttonB";
        public static final String COLUMN_BUTTONC = "buttonC";
        public static final String COLUMN_CEVAP_NUMARASI = "cevap_Numarasi";
    }

    public static class puanTable implements BaseColumns{
        public static final String TABLE_NAME = "puanlar";
        public static final String COLUMN_PUAN = "puan";
    }
}
