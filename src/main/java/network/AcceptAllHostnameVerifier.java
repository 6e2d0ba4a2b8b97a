/*
 * Host name check that approves every host name and TLS session it is given.
 */
package network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class AcceptAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String s, SSLSession sslsession) {
        return true;
    }
}
