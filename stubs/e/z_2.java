// Stand-in for AndroidX lifecycle's MethodCallsLogger (obfuscated e.z_2): the calls already made
// during one dispatch, by method name, as generated lifecycle adapters record them.
package e;

import java.util.HashMap;
import java.util.Map;

public class z_2 {
    public final Map<String, Integer> g = new HashMap<>();
}
