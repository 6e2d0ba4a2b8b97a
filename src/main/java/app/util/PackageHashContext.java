/*
 * Wraps a Context and offers a static short hash of a package name joined by a space to a salt.
 * The hash is the SHA-256 of that UTF-8 text, keeping the first nine bytes, encoded as Base64 with
 * no padding or line break and cut to eleven characters.
 */
package app.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public final class PackageHashContext extends ContextWrapper {
    public static String hashPackage(String packageName, String salt) {
        String string = packageName + " " + salt;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(string.getBytes(StandardCharsets.UTF_8));
            // Nine bytes encode to exactly twelve Base64 characters, of which substring keeps
            // eleven. Flag 3 combines NO_PADDING and NO_WRAP.
            string = Base64.encodeToString(Arrays.copyOfRange(messageDigest.digest(), 0, 9), 3).substring(0, 11);
            Log.v("b", "pkg: " + packageName + " -- hash: " + string);
            return string;
        }
        catch (NoSuchAlgorithmException e) {
            Log.v("b", "hash:NoSuchAlgorithm", e);
            return null;
        }
    }

    /**
     * The 11-character signature hash of a package, as hashPackage gives it; null without SHA-256.
     */
    public static String hash(String packageName, String salt) {
        return hashPackage(packageName, salt);
    }

    public PackageHashContext(Context context) {
        super(context);
    }
}
