// Stand-in for a class of the mobile ads SDK (obfuscated name).
package app.ads.bridge;

import k3.ra;

public final class g_2 implements Runnable {
    final ra task;

    public g_2(TaggedHolder holder, ra task) { this.task = task; }

    @Override
    public void run() { task.run(); }
}
