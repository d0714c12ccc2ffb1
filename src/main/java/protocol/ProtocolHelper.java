package protocol;

import java.util.Arrays;

/**
 * The trace protocols, named by their IP version: AUTO takes the first address the host resolves
 * to, IPV4 and IPV6 only an address of that family (pinged with "ping -4" or "ping -6").
 */
public final class ProtocolHelper {
    public static final int AUTO = 0;
    public static final int IPV4 = 4;
    public static final int IPV6 = 6;

    // The first count protocols in the dialog's order: values(3) is {AUTO, IPV4, IPV6}, indexed by
    // the stored "traceproto" 0, 1, 2.
    public static int[] values(int count) {
        return Arrays.copyOf(new int[]{AUTO, IPV4, IPV6}, count);
    }
}
