// Stand-in for Google Play Core's in-app update options (obfuscated name kept): Play Core is not served here.
package c.b.a.d.a.a;

public class c_2 {
    public final int updateType; // 0 flexible, 1 immediate

    private c_2(int updateType) {
        this.updateType = updateType;
    }

    public static c_2 a(int updateType) {
        return new c_2(updateType);
    }
}
