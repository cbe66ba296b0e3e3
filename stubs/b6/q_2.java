// Stand-in for Material's stepper controller (obfuscated b6.q_2): s a shared flag, u() a step.
package b6;

public class q_2 {
    public static boolean s;
    public int steps;

    public void u() {
        steps++;
    }
}
