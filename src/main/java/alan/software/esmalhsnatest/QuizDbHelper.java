/*
 * Stores the quiz's questions and the player's scores in one on-device SQLite database through
 * SQLiteOpenHelper. The first open of the database runs onCreate. That creates both tables and
 * seeds the question table with 99 fixed rows through sorularTablosunuDoldur and addSoru, which
 * all write through the db field that onCreate sets. getAllQuestions and getAllPuan read every row
 * back into Soru and PuanClass objects, and addPuan appends one score per call. Opening is lazy,
 * so the seed rows only appear after a caller has asked for a readable or writable database, and
 * each public method does that itself.
 */
package alan.software.esmalhsnatest;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance owns the connection cached by getReadableDatabase and getWritableDatabase. The
 * public methods open it on demand, so callers need no setup call before using them.
 */
public class QuizDbHelper extends SQLiteOpenHelper {

    /**
     * File name on the device. Changing it makes a fresh database under the new name, seeded again
     * on first open, and the data under the old name is no longer read.
     */
    private static final String DATABASE_NAME = "EA_Test.db";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file. Raising it runs
     * onUpgrade on the next open, which rebuilds both tables. Lowering it makes the default
     * onDowngrade throw.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Connection used by addSoru during seeding and by the two readers. It is assigned in onCreate
     * and at the start of each reader, never in the constructor, so addSoru depends on onCreate
     * having set it first.
     */
    private SQLiteDatabase db;

    public QuizDbHelper(Context context) {

        // Only records the context, name and version; no file is opened or created here, so
        // onCreate runs later on the first getReadableDatabase or getWritableDatabase call. The
        // null factory selects the default cursor class.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Keeps the connection being created so that addSoru, which takes no database parameter,
        // writes the seed rows into it. This assignment must come before sorularTablosunuDoldur
        // runs.
        this.db = db;

        // Score table holding one integer per row, with _id assigned by SQLite. AUTOINCREMENT
        // stops ids from being reused after deletes, so ids grow in insert order.
        final String SQL_CREATE_PUAN_TABLE = "CREATE TABLE puanlar ( " +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT , " +
                "puan INTEGER" +
                ")";

        db.execSQL(SQL_CREATE_PUAN_TABLE);

        // Question table holding the text, three option strings and an integer answer number. The
        // name quiz_soruları is repeated by hand in onCreate, onUpgrade, addSoru and
        // getAllQuestions, so a rename must change all four strings.
        final String SQL_CREATE_QUESTIONS_TABLE = "CREATE TABLE quiz_soruları ( " +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "soru TEXT, " +
                "buttonA TEXT, " +
                "buttonB TEXT, " +
                "buttonC TEXT, " +
                "cevap_Numarasi INTEGER" +
                ")";

        db.execSQL(SQL_CREATE_QUESTIONS_TABLE);
        // Seeding has to follow both CREATE TABLE statements: SQLiteDatabase.insert catches the
        // error from a missing table and returns -1 instead of throwing, so the rows would
        // silently be absent. Running inside onCreate means it happens once per new database file,
        // inside the transaction the helper wraps around onCreate.
        sorularTablosunuDoldur();
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Both tables are dropped before recreating, since onCreate creates both
        database.execSQL("DROP TABLE IF EXISTS quiz_soruları");
        // A version change of any size runs this, and oldVersion and newVersion are not checked.
        // Saved scores are lost along with the questions.
        database.execSQL("DROP TABLE IF EXISTS puanlar");
        // Reusing onCreate leaves an upgraded database with the same two tables and the same 99
        // seeded questions as a new one, and it also points the db field at this connection.
        onCreate(database);
    }

    /**
     * Inserts 99 questions in a fixed order, one addSoru call per Soru. The last constructor
     * argument, stored as cevap_Numarasi, steps 1, 2, 3 and repeats, so question n gets ((n - 1) %
     * 3) + 1. For example, q34 gets 1, q35 gets 2 and q99 gets 3. The first four arguments go to
     * soru, buttonA, buttonB and buttonC in that order, so an edit that reorders options must also
     * update the number.
     */
    private void sorularTablosunuDoldur() {
        // Every question follows the same two steps: build the Soru, then pass it to addSoru,
        // which writes the row at once. Nothing is batched, so rows go one by one into the open
        // creation transaction.
        Soru q1 = new Soru("Varlığı zorunlu olan ve bütün övgülere layık bulunan zâtın husûsî ve en kapsamlı ism-i şerifi",
                "Allah", "es-Sabûr", "er-Reşîd", 1);
        addSoru(q1);
        Soru q2 = new Soru("Bütün mahlûkâta merhamet eden, hepsine de nîmetler veren. ",
                "el-Vâris", "er-Rahmân", "el-Bâkî", 2);
        addSoru(q2);
        Soru q3 = new Soru("Pek ziyâde merhamet edici, bilhassa mü’minlere rahmet eden",
                "el-Hâdî", "el-Bedî", "er-Rahîm", 3);
        addSoru(q3);
        Soru q4 = new Soru("Görünen ve görünmeyen alemlerin sahibi",
                "el-Melik", "en-Nûr", "en-Nâfi’", 1);
        addSoru(q4);
        Soru q5 = new Soru("Hatâdan, gafletten, aczden ve her türlü eksiklikten münezzeh/çok uzak ve pek temiz",
                "el-Mâni’", "el-Kuddûs", "ed-Dârr", 2);
        addSoru(q5);
        Soru q6 = new Soru("Her çeşit ârıza ve hâdiselerden sâlim kalan, her türlü tehlikelerden kullarını selâmete çıkaran, Cennet’teki bahtiyar kullarına selâm eden",
                "el-Ğaniyy", "el-Muğnî", "es-Selâm", 3);
        addSoru(q6);
        Soru q7 = new Soru("Gönüllerde îman ışığı yakan, kendine sığınanlara eman verip onları koruyan, rahatlatan, güven veren, vaadine güvenilen",
                "el-Mü’min", "el-Câmi’", "el-Muksit", 1);
        addSoru(q7);
        Soru q8 = new Soru("Kâinâtın bütün işlerini gözetip yöneten ve koruyan",
                "er-Raûf", "el-Müheymin", "Zü’l-Celâli ve’l-İkrâm", 2);
        addSoru(q8);
        Soru q9 = new Soru("Yenilmeyen yegâne gâlip", "Mâlikü’l-Mülk", "el-Afüvv", "el-Azîz", 3);
        addSoru(q9);
        Soru q10 = new Soru("Kırılanları onaran, eksikleri tamamlayan, yaratılmışların hâlini iyileştiren, irâdesini her durumda yürüten, dilediğini zorla yaptırmaya muktedir olan, hüküm ve iradesine karşı gelinmek ihtimali bulunmayan",
                "el-Cebbâr", "el-Müntekım", "et-Tevvâb", 1);
        addSoru(q10);
        Soru q11 = new Soru("Her şeyde ve her hâdisede büyüklüğünü gösteren, azamet ve yüceliğini izhâr eden",
                "el-Müteâlî", "el-Mütekebbir", "el-Berr", 2);
        addSoru(q11);
        Soru q12 = new Soru("Her şeyin varlığını ve varlığı boyunca görüp geçireceği halleri, hâdiseleri tayin ve tesbit eden ve ona göre yaratan, yoktan vâr eden",
                "el-Bâtın", "el-Vâlî", "el-Hâlık", 3);
        addSoru(q12);
        Soru q13 = new Soru("Eşyâyı ve her şeyin âzâ ve cihazlarını birbirine uygun bir hâlde yaratan, bir örneği olmaksızın canlıları yaratan",
                "el-Bâri’", "ez-Zâhir", "el-Âhir", 1);
        addSoru(q13);
        Soru q14 = new Soru("Tasvîr eden, her şeye bir şekil ve hususiyet veren",
                "el-Muahhir", "el-Musavvir", "el-Evvel", 2);
        addSoru(q14);
        Soru q15 = new Soru("Mağfireti pek bol olan. Dilediği kullarını da günahlardan koruyan",
                "el-Muktedir", "el-Mukaddim", "el-Ğaffâr", 3);
        addSoru(q15);
        Soru q16 = new Soru("Her şeye, her istediğini yapacak surette gâlib ve hâkim",
                "el-Kahhâr", "el-Kâdir", "es-Samed", 1);
        addSoru(q16);
        Soru q17 = new Soru("Çeşit çeşit nimetleri devamlı bağışlayıp duran. Her zaman, her yerde ve her şeyi karşılık beklemeden çok çok ve bol bol veren",
                "el-Vâhid", "el-Vehhâb", "el-Mâcid", 2);
        addSoru(q17);
        Soru q18 = new Soru("Yaratılmışlara, faydalanacakları şeyleri ihsân eden, bedenlerin ve ruhların gıdasını yaratıp veren",
                "el-Kayyûm", "el-Vâcid", "er-Rezzâk", 3);
        addSoru(q18);
        Soru q19 = new Soru("Her türlü müşkülleri açan ve kolaylaştıran, iyilik kapılarını açan, hakemlik yapan",
                "el-Fettâh", "el-Hayy", "el-Mümît", 1);
        addSoru(q19);
        Soru q20 = new Soru("Her şeyi hakkıyla ve çok iyi bilen",
                "el-Muhyî", "el-Alîm", "el-Mu’îd", 2);
        addSoru(q20);
        Soru q21 = new Soru("Sıkan, daraltan, rızkı daraltan, canlıların rûhunu alan",
                "el-Mübdi’", "el-Muhsî", "el-Kâbıd", 3);
        addSoru(q21);
        Soru q22 = new Soru("Açan, genişleten, rızkı bollaştıran, ruhları bedenlerine yayan",
                "el-Bâsıt", "el-Hamîd", "el-Veliyy", 1);
        addSoru(q22);
        Soru q23 = new Soru("Yukarıdan aşağıya indiren, alçaltan, zillete düşüren",
                "el-Metîn", "el-Hâfıd", "el-Kaviyy", 2);
        addSoru(q23);
        Soru q24 = new Soru("Yukarı kaldıran, yükselten, yücelten",
                "el-Vekîl", "el-Hakk", "er-Râfi’", 3);
        addSoru(q24);
        Soru q25 = new Soru("İzzet ve şeref veren, ağırlayan",
                "el-Mu’izz", "eş-Şehîd", "el-Bâis", 1);
        addSoru(q25);
        Soru q26 = new Soru("Zillete düşüren, hor ve hakîr eden",
                "el-Vedûd", "el-Müzill", "el-Mecîd", 2);
        addSoru(q26);
        Soru q27 = new Soru("Hakkıyla işiten",
                "el-Vâsi’", "el-Hakîm", "es-Semi’", 3);
        addSoru(q27);
        Soru q28 = new Soru("Hakkıyla gören",
                "el-Basîr", "el-Mücîb", "er-Rakîb", 1);
        addSoru(q28);
        Soru q29 = new Soru("Hükmeden, hakkı yerine getiren, hükmünü eksiksiz icrâ eden",
                "el-Kerîm", "el-Hakem", "el-Celîl", 2);
        addSoru(q29);
        Soru q30 = new Soru("Mutlak adâlet sahibi, aşırılığa meyletmeyen",
                "el-Mukît", "el-Hasîb", "el-Adl", 3);
        addSoru(q30);
        Soru q31 = new Soru("En ince işlerin bütün inceliklerini bilen, nasıl yapıldığına nüfuz edilemeyen en ince şeyleri yapan, yaratılmışların ihtiyacını en ince noktasına kadar bilip, sezilmez yollarla karşılayan",
                "el-Latîf", "el-Hafîz", "el-Kebîr", 1);
        addSoru(q31);
        Soru q32 = new Soru("Her şeyin iç yüzünden, gizli taraflarından haberdar olan",
                "eş-Şekûr", "el-Habîr", "el-Aliyy", 2);
        addSoru(q32);
        Soru q33 = new Soru("Suçluların cezâsını vermeye gücü yettiği hâlde onlara yumuşak davranan ve cezâlarını geriye bırakan",
                "el-Azîm", "el-Ğafûr", "el-Halîm", 3);
        addSoru(q33);
        // Option strings can repeat across questions, as el-Azîm and el-Halîm do here right after
        // q33. The table has no unique constraint, so repeated text is stored as given.
        Soru q34 = new Soru("Bütün büyüklüklerin sâhibi. Zâtının ve sıfatlarının mâhiyeti anlaşılamayacak kadar ulvî",
                "el-Azîm", "el-Halîm", "el-Habîr", 1);
        addSoru(q34);
        Soru q35 = new Soru("Mağfireti çok olan, bütün günahları bağışlayan",
                "el-Adl", "el-Ğafûr", "el-Latîf", 2);
        addSoru(q35);
        Soru q36 = new Soru("Kendi rızâsı için yapılan sâlih amelleri, daha ziyâdesiyle karşılayan, az tâat karşılığında çok büyük dereceler veren, sayılı günlerde yapılan amel karşılığında âhiret âleminde sonsuz nimetler lûtfeden",
                "el-Basîr", "el-Hakem", "eş-Şekûr", 3);
        addSoru(q36);
        Soru q37 = new Soru("Her hususta, her şeyden yüce olan. Her şey kendisinin dûnunda, emrinde ve hükmü altında olan",
                "el-Aliyy", "es-Semi’", "el-Müzill", 1);
        addSoru(q37);
        Soru q38 = new Soru("Büyüklükte kendisinden daha büyüğü düşünülemeyen, bütün büyüklükler kendisine mahsus olan",
                "el-Mu’izz", "el-Kebîr", "er-Râfi’", 2);
        addSoru(q38);
        Soru q39 = new Soru("Yapılan işleri bütün tafsilâtıyla tutan, her şeyi belli vaktine kadar âfât ve belâlardan saklayan, koruyup gözeten",
                "el-Bâsıt", "el-Hâfıd", "el-Hafîz", 3);
        addSoru(q39);
        Soru q40 = new Soru("Her yaratılmışın azığını ve gıdasını tayin eden, azıkları beden ve kalblere gönderen",
                "el-Mukît", "el-Kâbıd", "el-Alîm", 1);
        addSoru(q40);
        Soru q41 = new Soru("Herkesin hayatı boyunca yapıp ettiklerinin, bütün tafsilât ve teferruatıyla hesabını iyi bilen, her şeye ve herkese her ihtiyacı için kâfi gelen, onları hesaba çeken",
                "el-Fettâh", "el-Hasîb", "er-Rezzâk", 2);
        addSoru(q41);
        Soru q42 = new Soru("Celâdet, azamet ve heybet sâhibi, celâl sıfatları ile muttasıf",
                "el-Kahhâr", "el-Vehhâb", "el-Celîl", 3);
        addSoru(q42);
        Soru q43 = new Soru("Keremi, lütuf ve ihsânı bol, her türlü fazilete sahip olan",
                "el-Kerîm", "el-Ğaffâr", "el-Musavvir", 1);
        addSoru(q43);
        Soru q44 = new Soru("Bütün varlıklar üzerinde gözcü, bütün işler murakabesi altında bulunan",
                "el-Bâri’", "er-Rakîb", "el-Hâlık", 2);
        addSoru(q44);
        Soru q45 = new Soru("Kendine duâ edip yalvaranların isteklerini işitip cevab veren, onları cevapsız bırakmayan",
                "el-Cebbâr", "el-Mütekebbir", "el-Mücîb", 3);
        addSoru(q45);
        Soru q46 = new Soru("Geniş ve müsaadekâr. Allah’ın ilmi, ihsânı, rahmeti, kudreti, af ve mağfireti geniştir ve her şeyi kaplamıştır",
                "el-Vâsi’", "el-Azîz", "el-Müheymin", 1);
        addSoru(q46);
        Soru q47 = new Soru("Bütün emirleri ve işleri hikmetli, yerli yerinde ve sağlam olan",
                "es-Selâm", "el-Hakîm", "el-Mü’min", 2);
        addSoru(q47);
        Soru q48 = new Soru("İyi kullarını seven, onları rahmet ve rızâsına erdiren. Sevilmeye ve dostluğa lâyık yegâne varlık",
                "el-Kuddûs", "eş-Şehîd", "el-Vedûd", 3);
        addSoru(q48);
        Soru q49 = new Soru("Zâtı şerefli, ef’âli güzel olan, her türlü övgüye lâyık bulunan",
                "el-Mecîd", "el-Hayy", "el-Melik", 1);
        addSoru(q49);
        Soru q50 = new Soru("Ölüleri diriltip kabirlerinden kaldıran; gönüllerde saklı olanları meydana çıkaran",
                "er-Rahîm", "el-Bâis", "el-Kâdir", 2);
        addSoru(q50);
        Soru q51 = new Soru("Her zaman ve her şeyi gözlemiş olarak bilen, her yerde hâzır ve nâzır olan",
                "er-Reşîd", "er-Rahmân", "eş-Şehîd", 3);
        addSoru(q51);
        Soru q52 = new Soru("Fiilen var olan, mevcûdiyeti ve uluhiyeti gerçek olan, varlığı hiç değişmeden duran. Hakikaten vâr olan yalnız O’dur",
                "el-Hakk", "Allah", "es-Sabûr", 1);
        addSoru(q52);
        Soru q53 = new Soru("Usûlüne uygun şekilde, kendisine tevdi edilen işleri en güzel şekilde neticelendiren, güvenilip dayanılan, tevekkül edilen",
                "el-Bâkî", "el-Vekîl", "el-Vâris", 2);
        addSoru(q53);
        Soru q54 = new Soru("Çok kuvvetli, her şeye gücü yeten, kudretli",
                "el-Bedî’", "el-Hâdî", "el-Kaviyy", 3);
        addSoru(q54);
        Soru q55 = new Soru("Çok sağlam, kuvveti çok ve şiddetli olan",
                "el-Metîn", "en-Nûr", "en-Nâfi’", 1);
        addSoru(q55);
        Soru q56 = new Soru("İyi kullarına dost olan, yardım eden",
                "ed-Dârr", "el-Veliyy", "el-Mâni’", 2);
        addSoru(q56);
        Soru q57 = new Soru("Ancak kendisine hamd ü senâ olunan, bütün varlığın diliyle biricik övülen, medhedilen",
                "el-Ğaniyy", "el-Muğnî", "el-Hamîd", 3);
        addSoru(q57);
        Soru q58 = new Soru("Her şeyin sayısını ve miktarını tek tek ve bütün ayrıntılarıyla bilen",
                "el-Muhsî", "el-Câmi’", "el-Muksit", 1);
        addSoru(q58);
        Soru q59 = new Soru("Mahlûkatı maddesiz ve örneksiz olarak ilk baştan yaratan",
                "Zü’l-Celâli ve’l-İkrâm", "el-Mübdi’", "el-Müntekım", 2);
        addSoru(q59);
        Soru q60 = new Soru("Yaratılmışları yok ettikten sonra tekrar yaratan",
                "er-Raûf", "Mâlikü’l-Mülk", "el-Mu’îd", 3);
        addSoru(q60);
        Soru q61 = new Soru("Hayat veren, can bağışlayan, sağlık veren",
                "el-Muhyî", "et-Tevvâb", "el-Afüvv", 1);
        addSoru(q61);
        Soru q62 = new Soru("Canlı bir mahlûkun ölümünü yaratan, öldüren",
                "el-Müteâlî", "el-Mümît", "el-Berr", 2);
        addSoru(q62);
        Soru q63 = new Soru("Dâimâ diri; her şeyi bilen ve her şeye gücü yeten",
                "el-Bâtın", "el-Vâlî", "el-Hayy", 3);
        addSoru(q63);
        Soru q64 = new Soru("Gökleri, yeri, her şeyi ayakta tutan. Bir şeyin kıyâmı, yani, bir varlık sâhibi olarak durabilmesi neye bağlı ise, onu veren. Her şeyin varlığı kendisine bağlı olup kâinatı idare eden. Her şey Hak ile kâimdir",
                "el-Kayyûm", "ez-Zâhir", "el-Âhir", 1);
        addSoru(q64);
        Soru q65 = new Soru("Hiçbir şeye ihtiyacı olmayan, müstağnî; istediğini, istediği vakit bulan. Kendisi için lüzumlu olan şeylerin hiç birinden mahrum olmayan",
                "es-Samed", "el-Vâcid", "el-Muahhir", 2);
        addSoru(q65);
        Soru q66 = new Soru("Kadr ü şânı büyük, kerem ve semâhati bol",
                "Allah", "el-Muktedir", "el-Mâcid", 3);
        addSoru(q66);
        Soru q67 = new Soru("Tek. Zâtında, sıfatlarında, işlerinde, isimlerinde, hükümlerinde asla şerîki/ortağı, nazîri/benzeri ve dengi bulunmayan",
                "el-Vâhid", "el-Kâdir", "er-Rahmân", 1);
        addSoru(q67);
        Soru q68 = new Soru("Hâcetlerin bitirilmesi, ızdırapların giderilmesi için tek merci’, ihtiyaç ve dileklerde kendisine müracaat edilen, arzu ve bütün istekler kendisine sunulan, kimseye ve hiçbir şeye muhtaç olmayan",
                "er-Rahîm", "es-Samed", "el-Vâhid", 2);
        addSoru(q68);
        Soru q69 = new Soru("İstediğini, istediği gibi yapmaya gücü yeten",
                "el-Mâcid", "el-Melik", "el-Kâdir", 3);
        addSoru(q69);
        Soru q70 = new Soru("Kuvvet ve kudret sâhipleri üzerinde istediği gibi tasarruf eden",
                "el-Muktedir", "el-Vâcid", "el-Kuddûs", 1);
        addSoru(q70);
        Soru q71 = new Soru("İstediğini ileri geçiren, öne alan",
                "el-Kayyûm", "el-Mukaddim", "es-Selâm", 2);
        addSoru(q71);
        Soru q72 = new Soru("İstediğini geri koyan, arkaya bırakan",
                "el-Mü’min", "el-Hayy", "el-Muahhir", 3);
        addSoru(q72);
        Soru q73 = new Soru("Her varlıktan mukaddem olan, başlangıcı olmayan",
                "el-Evvel", "el-Müheymin", "el-Mümît", 1);
        addSoru(q73);
        Soru q74 = new Soru("Varlığının sonu olmayan",
                "el-Azîz", "el-Âhir", "el-Muhyî", 2);
        addSoru(q74);
        Soru q75 = new Soru("Âşikâr olan, kat’î delillerle bilinen",
                "el-Cebbâr", "el-Mu’îd", "ez-Zâhir", 3);
        addSoru(q75);
        Soru q76 = new Soru("Gizli olan; duyu organları ile idrâk edilemeyen, mâhiyeti bilinemeyen",
                "el-Bâtın", "el-Mübdi’", "el-Mütekebbir", 1);
        addSoru(q76);
        Soru q77 = new Soru("Mahlûkatın işlerini yoluna koyan, bu muazzam kâinatı ve her an meydana gelen hâdisatı tek başına tedbîr ve idare eden, kâinâtın hâkimi",
                "el-Muhsî", "el-Vâlî", "el-Hâlık", 2);
        addSoru(q77);
        Soru q78 = new Soru("Yaratılmışlar hakkında aklın mümkün gördüğü her şeyden, her hal ve tavırdan pek yüce ve pek münezzeh. İzzet, şeref ve hükümranlık bakımından en yüce, aşkın",
                "el-Hamîd", "el-Bâri’", "el-Müteâlî", 3);
        addSoru(q78);
        Soru q79 = new Soru("Kulları hakkında kolaylık isteyen; iyilik ve bahşişi çok olan, vaadini yerine getiren",
                "el-Berr", "el-Veliyy", "el-Musavvir", 1);
        addSoru(q79);
        Soru q80 = new Soru("Kullarını tevbeye sevkeden, tevbeleri çokça kabûl edip, günahları bağışlayan",
                "el-Ğaffâr", "et-Tevvâb", "el-Metîn", 2);
        addSoru(q80);
        Soru q81 = new Soru("Suçluları, adâleti ile müstehak oldukları cezaya çarptıran",
                "el-Kahhâr", "el-Kaviyy", "el-Müntekım", 3);
        addSoru(q81);
        Soru q82 = new Soru("Affı çok. Hiçbir sorumluluk kalmayacak şekilde günahları affeden, kökünden kazıyan",
                "el-Afüvv", "el-Vekîl", "el-Vehhâb", 1);
        addSoru(q82);
        Soru q83 = new Soru("Çok re’fet ve şefkat sâhibi",
                "el-Hakk", "er-Raûf", "er-Rezzâk", 2);
        addSoru(q83);
        Soru q84 = new Soru("Bütün mülkün mâliki ve hâkimi. Allah Teâlâ mülkün hem sâhibi, hem hükümdârıdır, mülkünde dilediği gibi tasarruf eder",
                "eş-Şehîd", "el-Fettâh", "Mâlikü’l-Mülk", 3);
        addSoru(q84);
        Soru q85 = new Soru("Hem büyüklük ve azamet, hem de fazl u kerem sâhibi",
                "Zü’l-Celâli ve’l-İkrâm", "el-Bâis", "el-Alîm", 1);
        addSoru(q85);
        Soru q86 = new Soru("Bütün işlerini denk, birbirine uygun ve yerli yerinde yapan. Adâlet sâhibi. Mazlûma acıyıp zâlimin elinden kurtaran",
                "el-Kâbıd", "el-Muksit", "el-Mecîd", 2);
        addSoru(q86);
        Soru q87 = new Soru("İstediğini, istediği zaman, istediği yerde toplayan. Birbirine benzeyen, benzemeyen ve zıd olan şeyleri bir araya getirip tutan. Kıyâmet günü hesâba çekmek için mahlukatı toplayan",
                "el-Vedûd", "el-Bâsıt", "el-Câmi’", 3);
        addSoru(q87);
        Soru q88 = new Soru("Çok zengin ve her şeyden müstağnî",
                "el-Ğaniyy", "el-Hakîm", "el-Hâfıd", 1);
        addSoru(q88);
        Soru q89 = new Soru("İstediğini zengin eden, tatmin eden",
                "el-Vâsi’", "el-Muğnî", "er-Râfi’", 2);
        addSoru(q89);
        Soru q90 = new Soru("Dilemediği şeyin gerçekleşmesine müsaade etmeyen, kötü şeylere mâni olan",
                "el-Mücîb", "el-Mu’izz", "el-Mâni’", 3);
        addSoru(q90);
        Soru q91 = new Soru("Elem ve zarar verici şeyleri yaratan",
                "ed-Dârr", "er-Rakîb", "el-Müzill", 1);
        addSoru(q91);
        Soru q92 = new Soru("Hayır ve menfaat verici şeyleri yaratan, fayda veren",
                "es-Semi’", "en-Nâfi’", "el-Kerîm", 2);
        addSoru(q92);
        Soru q93 = new Soru("Âlemleri nurlandıran; istediği sîmalara, zihinlere ve gönüllere nûr bahşeden, nûr kaynağı",
                "el-Celîl", "el-Basîr", "en-Nûr", 3);
        addSoru(q93);
        Soru q94 = new Soru("Hidâyeti yaratan, yol gösteren, murada erdiren",
                "el-Hâdî", "el-Hasîb", "el-Hakem", 1);
        addSoru(q94);
        Soru q95 = new Soru("Örneksiz, misalsiz, acîb ve hayret verici âlemler îcad eden. Zâtında, sıfatında, fiillerinde, emsâli görülmemiş olan",
                "el-Mukît", "el-Bedî’", "el-Adl", 2);
        addSoru(q95);
        Soru q96 = new Soru("Varlığı devamlı olan, sonu olmayan",
                "el-Hafîz", "el-Latîf", "el-Bâkî", 3);
        addSoru(q96);
        Soru q97 = new Soru("Servetlerin geçici sâhipleri elleri boş olarak yokluğa döndükleri zaman servetlerin hakikî sâhibi olan",
                "el-Vâris", "el-Habîr", "el-Kebîr", 1);
        addSoru(q97);
        Soru q98 = new Soru("Bütün işleri ezelî takdîrine göre yürütüp, bir nizam ve hikmet üzere âkıbetine ulaştıran; her şeyi yerli yerine koyan, en doğru şekilde nizâm veren",
                "el-Halîm", "er-Reşîd", "el-Aliyy", 2);
        addSoru(q98);
        // Last seeded row. A new question is added by appending another Soru and addSoru pair
        // here. Existing installs only receive it after DATABASE_VERSION is raised, because
        // onCreate does not run again for a file that already exists.
        Soru q99 = new Soru("Çok sabırlı",
                "el-Azîm", "eş-Şekûr", "es-Sabûr", 3);
        addSoru(q99);

    }

    /**
     * Copies one Soru into a row through its getters and leaves _id for SQLite to assign. It
     * writes through the db field rather than a parameter, so it only works once onCreate has set
     * that field. The column names must match the CREATE TABLE statement in onCreate.
     */
    private void addSoru(Soru soru) {
        ContentValues cv = new ContentValues();
        cv.put("soru", soru.getSoru());
        cv.put("buttonA", soru.getButtonA());
        cv.put("buttonB", soru.getButtonB());
        cv.put("buttonC", soru.getButtonC());
        cv.put("cevap_Numarasi", soru.getCevapNumarasi());
        db.insert("quiz_soruları", null, cv);
    }

    /**
     * Reads every question row into a new Soru, in the order the cursor returns them, since the
     * query has no ORDER BY. This getReadableDatabase call is what creates and seeds the database
     * if it does not exist yet. The _id column is not copied, so each returned object carries only
     * the text, options and answer number. An empty table gives an empty list.
     */
    public List<Soru> getAllQuestions() {
        List<Soru> questionList = new ArrayList<>();
        // Reassigns the field, so a connection that addPuan has closed is replaced with an open
        // one before the query runs.
        db = getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM quiz_soruları", null);

        // moveToFirst returns false on an empty result, which skips the do-while. Without this
        // check the loop body would read from a cursor that has no current row.
        if (c.moveToFirst()) {
            do {
                Soru soru = new Soru();
                // getColumnIndex looks up each column by name on every row. A misspelled name
                // would give -1 and the getString call would then fail, so these strings must
                // match the CREATE TABLE statement.
                soru.setSoru(c.getString(c.getColumnIndex("soru")));
                soru.setButtonA(c.getString(c.getColumnIndex("buttonA")));
                soru.setButtonB(c.getString(c.getColumnIndex("buttonB")));
                soru.setButtonC(c.getString(c.getColumnIndex("buttonC")));
                soru.setCevapNumarasi(c.getInt(c.getColumnIndex("cevap_Numarasi")));
                questionList.add(soru);
            } while (c.moveToNext());
        }

        // Only the cursor is closed; the connection stays open for later calls.
        c.close();
        return questionList;
    }

    /**
     * Appends one score row. Any int, including zero, negatives and repeats, is stored as given,
     * since puan has no constraints.
     */
    public void addPuan(int puan){
        // Uses a local connection instead of the field. If this is the first call,
        // getWritableDatabase also creates and seeds the database.
        SQLiteDatabase db = getWritableDatabase();
        // Any exception thrown while building the values or inserting is caught and dropped, so
        // the method returns normally and reaches close either way.
        try {
            ContentValues cv = new ContentValues();
            cv.put("puan",puan);
            db.insert("puanlar", null, cv);
        }catch (Exception ex){
        }
        // Closes the helper's connection after the write. The readers reopen it through
        // getReadableDatabase before each query, which is why they reassign the field instead of
        // relying on its old value.
        db.close();
    }

    /**
     * Returns every stored score as one PuanClass per row, in cursor order without sorting. Only
     * puan is copied, not _id. An empty table gives an empty list.
     */
    public List<PuanClass> getAllPuan() {
        List<PuanClass> list = new ArrayList<>();
        // Reassigns the field for the same reason as in getAllQuestions: a close in addPuan may
        // have left the previous connection unusable.
        db = getReadableDatabase();

        Cursor c = db.rawQuery("SELECT * FROM puanlar", null);

        // Same empty-result guard as in getAllQuestions: when there are no scores, moveToFirst is
        // false and the loop is skipped.
        if (c.moveToFirst()) {
            do {
                PuanClass puan = new PuanClass();
                puan.setPuanim(c.getInt(c.getColumnIndex("puan")));
                list.add(puan);
            } while (c.moveToNext());
        }

        // The cursor is closed while the connection stays open, as in getAllQuestions.
        c.close();
        return list;
    }

}
