/*
 * Keeps one shared InstanceHolder, created on first use by the synchronized getInstance, and two
 * static counters that both methods rewrite on every call. Because getInstance and advanceCounter
 * read and write counter and lastToken, what a call does depends on the order of all earlier calls
 * in the class, and getInstance can throw instead of returning.
 */
package app.challenge;

public final class InstanceHolder {
    public static int lastToken;
    public int value;
    public static int counter = 1;
    public static InstanceHolder instance;

    public static synchronized InstanceHolder getInstance() {
        // scrambles the shared counters; some states end in a deliberate exception
        int current = counter;
        // (x & k) + (x | k) equals x + k, so next is counter + 67; from the initial counter of 1
        // this gives 68, which is even, so the first call takes the creation path.
        int next = (current & 0x43) + (current | 0x43);
        int token = next % 128;
        lastToken = token;
        check: {
            if (next % 2 != 0) {
                InstanceHolder existing = instance;
                int trap = 71 / 0;
                if (existing != null) {
                    break check;
                }
            } else if (instance != null) {
                break check;
            }
            InstanceHolder holder = new InstanceHolder();
            holder.value = 0;
            instance = holder;
            // This expression reduces to token + 0x57: token 68 gives 155, so counter becomes 27.
            int mixed = (token & ~0x57 | ~token & 0x57) - ~((token & 0x57) << 1) - 1;
            counter = mixed % 128;
            int parity = mixed % 2;
        }
        InstanceHolder result = instance;
        int latest = counter;
        // Again counter + 0x31; with counter 27 this is 76, which is even, so the holder is
        // returned. Later calls skip the update above, so as long as nothing else changes counter
        // they get the same instance.
        int last = (latest & 0x31) + (latest | 0x31);
        lastToken = last % 128;
        if (last % 2 == 0) {
            return result;
        }
        throw null;
    }

    public static void advanceCounter() {
        // scrambles the shared counters
        int current = counter;
        int doubledOr = (current | 0x1f) << 1;
        int negatedXor = -(current ^ 0x1f);
        // Reduces to counter + 31, and sum then adds 0x25; from counter 1 this gives 32 and then
        // 69.
        int next = ((doubledOr | negatedXor) << 1) - (negatedXor ^ doubledOr);
        int token = next % 128;
        lastToken = token;
        int parity = next % 2;
        int sum = (token & 0x25) + (token | 0x25);
        counter = sum % 128;
        int sumParity = sum % 2;
    }
}
