package signin;

import com.prilano.utils.Utils;

/** Stand-in for the sign-in service, not rebuilt: stores the signed-in user where Utils reads it. */
public class SignIn {
    public static void signIn(String uid, String name, String email) {
        Utils.preferences.edit().putString("uid", uid).putString("name", name).putString("email", email).apply();
    }
}
