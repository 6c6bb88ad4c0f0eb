// Adapter: m6.n_2 is okhttp3.Dns (lookup under its real name; SYSTEM).
package m6;

import okhttp3.Dns;

public interface n_2 extends Dns {
    n_2 SYSTEM = hostname -> Dns.SYSTEM.lookup(hostname);
}
