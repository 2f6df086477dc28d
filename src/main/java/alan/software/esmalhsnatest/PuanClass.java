/*
 * Holds a single integer score, with an empty and a one-argument constructor.
 */
package alan.software.esmalhsnatest;

public class PuanClass {
    int puanim;

    public PuanClass() {
    }

    public int getPuanim() {
        return puanim;
    }

    public void setPuanim(int puanim) {
        this.puanim = puanim;
    }

    public PuanClass(int puanim) {
        this.puanim = puanim;
    }
}
