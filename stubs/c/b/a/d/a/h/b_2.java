// Stand-in for Google Play Core's task success listener (obfuscated name kept): Play Core is not served here.
package c.b.a.d.a.h;

public interface b_2<T> {
    void c(T result);
}
