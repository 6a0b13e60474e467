// Stand-in for kotlinx.coroutines.GlobalScope under its obfuscated name.
package u5;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class j0_2 {
    public static final CoroutineScope h = GlobalScope.INSTANCE;
}
