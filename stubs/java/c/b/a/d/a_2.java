// Stand-in for the Bluetooth printer SDK's error (FastBle BleException, shortened name
// c.b.a.d.a_2; SDK not served): what went wrong, in words.
package c.b.a.d;

/**
 * Carries only a description, while FastBle's BleException also carries a code.
 */
public class a_2 {
    private final String description;

    public a_2(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
