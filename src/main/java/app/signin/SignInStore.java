/*
 * Reads a stored Google sign-in account from a private SharedPreferences file. One instance per
 * process is created on the first getInstance call under a static lock, and each preference read
 * goes through readPref, which holds a per-instance lock. loadSignInAccount first reads the
 * default account id and then the JSON saved under a key built from it.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;

public class SignInStore {
    @GuardedBy("instanceLock")
    public static SignInStore instance;
    public static final Lock instanceLock = new ReentrantLock();
    public final Lock ioLock = new ReentrantLock();
    @GuardedBy("ioLock")
    public final SharedPreferences prefs;

    public static SignInStore getInstance(Context context) {
        Objects.requireNonNull(context, "null reference");
        instanceLock.lock();
        try {
            if (instance == null) {
                instance = new SignInStore(context.getApplicationContext());
            }
            return instance;
        } finally {
            instanceLock.unlock();
        }
    }

    public GoogleSignInAccount loadSignInAccount() {
        String accountId = readPref("defaultGoogleSignInAccount");
        // An absent or empty id ends the lookup with null. Example: the id "42" leads to the key
        // "googleSignInAccount:42".
        if (!TextUtils.isEmpty(accountId)) {
            String json = readPref("googleSignInAccount:" + accountId);
            if (json != null) {
                try {
                    // JSON that fromJson cannot parse throws JSONException, which is caught so the
                    // method falls through and returns null.
                    return GoogleSignInAccount.fromJson(json);
                } catch (JSONException ignored) {
                }
            }
        }
        return null;
    }

    public SignInStore(Context context) {
        prefs = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
    }

    public final String readPref(String key) {
        ioLock.lock();
        try {
            // The null default makes a missing key return null, which loadSignInAccount checks at
            // both of its reads.
            return prefs.getString(key, null);
        } finally {
            ioLock.unlock();
        }
    }
}
