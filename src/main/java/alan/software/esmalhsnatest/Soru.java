/*
 * Plain holder for one quiz question: its text, three answer labels and the number of the correct
 * answer.
 */
package alan.software.esmalhsnatest;

public class Soru {
    private String soru;
    private String buttonA;
    private String buttonB;
    private String buttonC;
    /**
     * TestActivity compares this value with the chosen option's position plus one, so 1, 2 and 3
     * stand for buttonA, buttonB and buttonC.
     */
    private int cevapNumarasi;

    /**
     * The empty constructor leaves every string null and the answer number 0, so all fields must
     * be set before the question is shown.
     */
    public Soru(){

    }

    public Soru(String soru, String buttonA, String buttonB, String buttonC, int cevapNumarasi) {
        this.soru = soru;
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.buttonC = buttonC;
        this.cevapNumarasi = cevapNumarasi;
    }

    public String getSoru() {
        return soru;
    }

    public void setSoru(String soru) {
        this.soru = soru;
    }

    public String getButtonA() {
        return buttonA;
    }

    public void setButtonA(String buttonA) {
        this.buttonA = buttonA;
    }

    public String getButtonB() {
        return buttonB;
    }

    public void setButtonB(String buttonB) {
        this.buttonB = buttonB;
    }

    public String getButtonC() {
        return buttonC;
    }

    public void setButtonC(String buttonC) {
        this.buttonC = buttonC;
    }

    public int getCevapNumarasi() {
        return cevapNumarasi;
    }

    public void setCevapNumarasi(int cevapNumarasi) {
        this.cevapNumarasi = cevapNumarasi;
    }
}
